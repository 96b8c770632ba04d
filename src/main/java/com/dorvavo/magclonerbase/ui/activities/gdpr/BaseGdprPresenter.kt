/*
 * Shared base for the consent presenters. It holds the injected services they call and the consent
 * data that each subclass renders. Subclasses must set `gdpr` before `start`, which reads it.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import com.dorvavo.base.api.UserService
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.base.utils.StringUtils
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerreader.datamodel.Gdpr
import com.dorvavo.magclonerreader.utils.AppInfo
import javax.inject.Inject

abstract class BaseGdprPresenter<T : BaseView> : BasePresenter<T>() {

    @Inject lateinit var appInfo: AppInfo
    @Inject lateinit var stringUtils: StringUtils
    @Inject lateinit var userService: UserService
    @Inject lateinit var accountData: AccountData

    /**
     * Reading it before it is assigned throws Kotlin's uninitialized-property exception. Both
     * activities assign it from the intent before calling `start`.
     */
    lateinit var gdpr: Gdpr

    /**
     * Redeclared abstract so each consent screen must supply its own `start`.
     */
    public abstract override fun start()

    /**
     * Shared failure path for a failed call or a non-success response. If the view is already
     * detached, both calls are skipped.
     */
    fun onUpdateFail() {
        mView?.hideLoadingDialog()
        mView?.showDialog(R.string.error, R.string.dialog_error_no_server)
    }
}
