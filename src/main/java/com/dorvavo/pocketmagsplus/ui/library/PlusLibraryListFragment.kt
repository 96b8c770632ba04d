/*
 * Shows a single library list picked by a tag string and leaves loading to
 * PlusLibraryListPresenter. newInstance stores the tag in the arguments, and onViewCreated reads
 * it back. It then attaches itself to the presenter, sets presenter.tag, starts the presenter,
 * builds the UI and sets the action bar title from the same tag. A click on an issue opens the
 * reader. A click on a title goes to the hosting activity. The presenter is lateinit and set only
 * by onInject, so injection must happen before onViewCreated uses it.
 */
package com.dorvavo.pocketmagsplus.ui.library

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.main.PmPlusCallback
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerFragment
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter
import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData
import javax.inject.Inject

class PlusLibraryListFragment : BasePlusRecyclerFragment(), BasePlusLibraryPresenter.View {
    @Inject
    lateinit var presenter: PlusLibraryListPresenter

    companion object {
        /**
         * The tag should be one that the presenter and setTitle match, such as "recentissues" or
         * "favouritemagazines".
         */
        fun newInstance(tag: String): PlusLibraryListFragment {
            val fragment = PlusLibraryListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TAG, tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds the activity-level component from the application's app component to fill presenter;
     * activity!! requires the fragment to be attached.
     */
    override fun onInject() {
        (activity!!.application as BaseApplication)
                .appComponent
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)
    }

    override fun onIssueClick(issue: IssueAppData) {
        startReadMagazineUtil.StartReadMagazine(Issue(issue), null, Color.BLACK)
    }

    /**
     * With as?, a host activity that does not implement PmPlusCallback quietly ignores the click.
     */
    override fun onTitleClick(magazine: TitleAppData) {
        (activity as? PmPlusCallback)?.loadPmPlusTitle(Magazine(magazine), true)
    }

    override fun getRecyclerPresenter(): BasePlusRecyclerPresenter<*> {
        return presenter
    }

    /**
     * Reloads with showLoading false; for "recentissues" the presenter ignores that flag.
     */
    override fun onRefresh() {
        presenter.loadLibrary(false)
    }

    override fun onViewMoreClick(tag: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tag = arguments!!.getString(KEY_TAG)
        presenter.attachView(this)
        // loadLibrary and setupAdapterDefaults read the lateinit tag, so it is set before start().
        presenter.tag = tag!!
        presenter.start()

        initUi()
        setTitle(tag)
    }

    private fun setTitle(tag: String) {
        // Each known tag maps to a title string resource, and any other tag yields 0.
        val titleRes: Int = when (tag) {
            "favouriteissues" -> R.string.plus_favourite_issues
            "favouritemagazines" -> R.string.plus_favourite_magazines
            "recentissues" -> R.string.plus_recent_issues
            else -> 0
        }
        (activity as? BaseActivity)?.supportActionBar?.setTitle(titleRes)
    }
}

/**
 * Argument key shared by newInstance, which writes the tag, and onViewCreated, which reads it.
 */
private const val KEY_TAG = "tag"
