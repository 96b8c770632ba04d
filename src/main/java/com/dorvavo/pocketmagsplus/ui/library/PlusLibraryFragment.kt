/*
 * Hosts the library screen. Once its view is created, it attaches itself to the injected
 * presenter, starts it and builds the UI; it also forwards resume and refresh to the presenter.
 * Presenter callbacks become navigation: a list screen for a section tag, the reader for an issue,
 * or a title page through the host activity. Injection goes through the application component,
 * using an activity module built for this fragment's activity.
 */
package com.dorvavo.pocketmagsplus.ui.library

import android.graphics.Color
import android.os.Bundle

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.main.PmPlusCallback
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerFragment
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject

class PlusLibraryFragment :
    BasePlusRecyclerFragment(),
    BasePlusLibraryPresenter.View
{

    // Presenter/View
    @Inject lateinit var presenter: PlusLibraryPresenter
    override fun getRecyclerPresenter(): BasePlusRecyclerPresenter<*> = presenter



    override fun loadTitleLogo() {
        (activity as? HomePmBaseActivity)?.setToolbarImage(R.drawable.logo_pm_plus_full)
    }


    // activity!! throws if the fragment has no activity. Injection fills the presenter field.
    override fun onInject() {
        (activity!!.application as BaseApplication)
            .appComponent
            .plusActivityComponent( ActivityModule(activity) )
            .inject(this)
    }


    // Pushes a list fragment for the tapped section and uses the tag in the transaction name, e.g.
    // plus_library_recentissues. Nothing happens if the host is not a HomePmBaseActivity.
    override fun onViewMoreClick(tag: String) {
        (activity as? HomePmBaseActivity)?.replaceFragment(
            true,
            PlusLibraryListFragment.newInstance(tag),
            "plus_library_"+tag
        )
    }


    // The API issue is wrapped in the reader's Issue model before reading starts, with black
    // passed as the colour argument.
    override fun onIssueClick(issue: IssueAppData) {
        startReadMagazineUtil.StartReadMagazine(
            Issue(issue),
            null,
            Color.BLACK
        )
    }


    // The title is wrapped in a Magazine and only loaded when the activity implements
    // PmPlusCallback.
    override fun onTitleClick(magazine: TitleAppData) {
        (activity as? PmPlusCallback)?.loadPmPlusTitle(
            Magazine(magazine),
            true
        )
    }


    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before start() so the first load's callbacks can reach it; with no
        // view attached, the presenter would drop them.
        presenter.attachView(this)
        presenter.start()
        initUi()
    }


    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }


    override fun onRefresh() {
        presenter.refresh()
    }
}
