/*
 * Holds a LayoutInflater and DeviceInfo for a list of BaseIssueTitle items; both are
 * field-injected after construction, so they are still unset inside the constructor.
 */
package com.dorvavo.magclonerbase.ui.fragments.magazinelist

import android.view.LayoutInflater
import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle
import com.dorvavo.magclonerreader.utils.DeviceInfo
import javax.inject.Inject

class MagazineListAdapter<T : BaseIssueTitle> @Inject constructor() {

    @Inject
    lateinit var layoutInflater: LayoutInflater

    @Inject
    lateinit var deviceInfo: DeviceInfo
}
