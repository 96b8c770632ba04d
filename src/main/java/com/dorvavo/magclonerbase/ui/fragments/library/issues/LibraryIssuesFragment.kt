/*
 * Shows library issues, either for one magazine or for a listing type, by passing its arguments to
 * an injected presenter and acting as that presenter's view. Instances come from getInstance,
 * which writes the type, and optionally a parcelable magazine, into the arguments. onViewCreated
 * reads the type before calling super. attachPresenter then copies the magazine and the type into
 * the presenter before attaching the view. Because type is lateinit, attachPresenter must not run
 * before onViewCreated has set it. The presenter drives the view back through setMagazineName,
 * setHomeLayout and startApiLogin.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.issues

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBaseFragment
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter
import com.dorvavo.magclonerreader.datamodel.HomeLayout
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine

import javax.inject.Inject

class LibraryIssuesFragment: LibraryBaseFragment<LibraryIssuesPresenter.View, Issue>(), LibraryIssuesPresenter.View {

    /**
     * This key must match the literal "magazine" that getInstance writes.
     */
    private val KEY_MAGAZINE = "magazine"

    @Inject lateinit var presenter: LibraryIssuesPresenter

    lateinit var type: LibraryIssuesPresenter.LibraryIssuesType

    var magazine: Magazine? = null

    override val libraryPresenter: LibraryBasePresenter<LibraryIssuesPresenter.View, Issue>
            get() = presenter

    override fun onInject() {
        (requireActivity().application as BaseApplication)
                .appComponent
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)
    }

    override fun attachPresenter(){
        magazine = arguments?.getParcelable(KEY_MAGAZINE)
        presenter.magazine = magazine
        presenter.type = type
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the arguments or the type entry are missing, for example when the
        // fragment was not created through getInstance.
        val newType = arguments?.getSerializable(KEY_TYPE) as LibraryIssuesPresenter.LibraryIssuesType
        this.type = newType

        // The type is assigned before super so that it is already set if attachPresenter runs
        // during view creation.
        super.onViewCreated(view, savedInstanceState)

        baseActivityA?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun setMagazineName(name: String?) {
        baseActivityA?.supportActionBar?.setTitle(name)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The store page opens for the presenter's magazine only when the host is a
        // HomePmBaseActivity. The item is still reported as handled otherwise.
        if (item.itemId == R.id.menu_store) {
            (activity as? HomePmBaseActivity)?.loadFragmentTitleStorePage(presenter.magazine)
            return true
        }

        return super.onOptionsItemSelected(item)
    }
        /**
         * Stores the layout's colours and logo in the base fields, restyles the host toolbar and
         * tints the progress bar with the button colour. The tint is skipped if the view has no
         * progress bar.
         */
        override fun setHomeLayout(homeLayout: HomeLayout) {
        toolBarColour = homeLayout.titleColour
        toolbarLogoUrl = homeLayout.AppLogoURL
        brandColour = homeLayout.buttonColour

        (activity as? HomeBaseActivity)?.setToolbar(homeLayout.titleColour, true, homeLayout.AppLogoURL)

        requireView().findViewById<ProgressBar>(R.id.progressbar)?.indeterminateTintList = ColorStateList.valueOf(homeLayout.buttonColour)

    }

    /**
     * Hands off to the host activity's print-subscription activation for the current magazine.
     * Nothing happens if the host is not a HomeBaseActivity.
     */
    override fun startApiLogin() {
        (activity as? HomeBaseActivity)?.showPrintSubActivation(presenter.magazine)
    }

    companion object {

        const val KEY_TYPE = "type"

        /**
         * Passing a magazine always selects the SINGLE_TITLE type.
         */
        fun getInstance(magazine: Magazine): LibraryIssuesFragment {
            val fragment = LibraryIssuesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("magazine", magazine)
                    putSerializable("type", LibraryIssuesPresenter.LibraryIssuesType.SINGLE_TITLE)
                }
            }
            return fragment
        }

        /**
         * No magazine is stored here, so attachPresenter gives the presenter a null magazine.
         */
        fun getInstance(type: LibraryIssuesPresenter.LibraryIssuesType): LibraryIssuesFragment {
            val fragment = LibraryIssuesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
            return fragment
        }
    }
}
