/*
 * Reuses the all-magazines list inside the advert screen. Title taps are forwarded to an enclosing
 * PlusAdvertFragment, and once the view exists the up arrow is hidden and the action bar title is
 * set.
 */
package com.dorvavo.pocketmagsplus.ui.advert

import android.os.Bundle
import android.view.View

import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment

import io.swagger.client.models.TitleAppData

class PlusAllMagazinesAdvertFragment : PlusAllMagazinesFragment() {
    /**
     * Taps are dropped when the parent is not a PlusAdvertFragment.
     */
    override fun onTitleClick(title: TitleAppData) {
        (parentFragment as? PlusAdvertFragment)?.onTitlePress(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseActivity = activity as? BaseActivity
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        baseActivity?.supportActionBar?.title = getString(R.string.pocketmags_plus)
    }
}
