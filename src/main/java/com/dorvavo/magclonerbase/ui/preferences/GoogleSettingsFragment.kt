/*
 * Google variant of the settings screen, which also serves as the view for LogoutPresenter. Once
 * injected it attaches itself; startLogout hands off to that presenter, and setResultAndFinish
 * closes the host activity with the given result.
 */
package com.dorvavo.magclonerbase.ui.preferences

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter

import javax.inject.Inject

class GoogleSettingsFragment : BaseSettingsFragment(), LogoutPresenter.View {

    @Inject
    lateinit var presenter: GoogleSettingsPresenter
    @Inject
    lateinit var mLogoutPresenter: LogoutPresenter

    override fun getSettingsPresenter(): SettingsPresenter {
        return presenter
    }
    override fun onInject() {
        (activity?.application as BaseApplication)
                .appComponent
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)

        // This must follow inject(this), because mLogoutPresenter is a lateinit field set by
        // injection and reading it earlier throws.
        mLogoutPresenter.attachView(this)
    }
    override fun setResultAndFinish(result: Int) {
        // The result is set before finish so the activity that started this one receives it.
        activity?.setResult(result)
        activity?.finish()
    }
    override fun startLogout() {
        mLogoutPresenter.beginLogout()
    }
}
