/*
 * Shows the library's magazine titles by handing the base library fragment an injected
 * LibraryTitlesPresenter: onInject fills the presenter field from the activity-scoped component,
 * and libraryPresenter and attachPresenter expose and bind it.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.titles

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBaseFragment
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter
import com.dorvavo.magclonerreader.datamodel.Magazine

import javax.inject.Inject

class LibraryTitlesFragment : LibraryBaseFragment<LibraryTitlesPresenter.View,Magazine>(), LibraryTitlesPresenter.View{

    @Inject lateinit var presenter: LibraryTitlesPresenter

    /**
     * Uses activity!!, so it throws if called while the fragment is not attached to an activity.
     */
    override fun onInject() {
        (activity!!.application as BaseApplication).appComponent
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)
    }

    override val libraryPresenter get() = presenter as LibraryBasePresenter<LibraryTitlesPresenter.View, Magazine>

    override fun attachPresenter() {
        presenter.attachView(this)
    }

    /**
     * Left empty, so this screen starts no API login.
     */
    override fun startApiLogin() {
        //do nothing
    }
}
