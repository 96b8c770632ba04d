/*
 * Shows one magazine's title page as a grid list with a menu for search, sharing, title info and
 * login. The fragment is a passive view. The injected presenter fills the grid through the View
 * callbacks (adapter, home layout colours, loading state and the screens to open). The fragment
 * forwards lifecycle events, menu choices, activity results and download status updates to the
 * presenter. The presenter is attached in onViewCreated, onResume and onActivityResult, and
 * detached in onPause and onDestroy. The colours and logo URL received in setHomeLayout are passed
 * on to every screen launched from here.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.LoginTools
import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool
import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.HomeLayout
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus
import com.dorvavo.magclonerreader.ui.search.SearchTitleActivity
import com.dorvavo.magclonerreader.utils.AppInfo
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.ArrayList
import javax.inject.Inject

/**
 * Serves as the presenter's view and as a download status listener, so download progress for an
 * issue reaches the presenter through this fragment.
 */
class TitlePageFragment: BaseFragment(), TitlePagePresenter.View, OnUpdateDownloadStatus {

    @Inject
    lateinit var presenter: TitlePagePresenter

    @Inject
    lateinit var loginTools: LoginTools

    @Inject
    lateinit var appInfo: AppInfo

    /**
     * Kept after inflation so onPrepareOptionsMenu can toggle search without looking the item up
     * again; null until onCreateOptionsMenu has run.
     */
    private var menuSearch:MenuItem? = null

    /**
     * Uses the fragment view's window token; if the activity, service or view is missing, the safe
     * calls make this do nothing.
     */
    private fun hideKeyboard() {
        val inputMethodManager: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0);
    }

    /**
     * Set in onAttach only when the host activity implements the interface, otherwise null.
     */
    private var downloadServiceTool: GetDownloadServiceTool? = null

    /**
     * The presenter is detached in onPause while the launched screen is in front, so it is
     * re-attached before handling the result. super only sees results the presenter did not
     * consume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.attachView(this)
        val consumed = presenter.onActivityResult(requestCode, resultCode, data)
        if (!consumed) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        downloadServiceTool = activity as? GetDownloadServiceTool
    }

    /**
     * Login visibility is decided by the presenter each time the menu is built. The info item is
     * only forced visible for Pocketmags; otherwise it keeps its menu resource default.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.titlepage_menu, menu)

        //get the menu items
        menuSearch = menu.findItem(R.id.menu_search)
        val menuLogin = menu.findItem(R.id.menu_login)

        menuLogin.isVisible = presenter.shouldShowLogin()

        val menuInfo = menu.findItem(R.id.menu_title_info)
        if (presenter.isPocketmags) {
            menuInfo.isVisible = true
        }

        // Get the search menu and data
        val activity: Activity? = activity
        // Search is wired only while attached to an activity, because the searchable info is
        // looked up by the activity's component name.
        if (null != activity) {
            val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager

            // Setup search
            val searchView: SearchView? = menuSearch?.actionView as? SearchView
            searchView?.queryHint = getString(R.string.search)
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))

            // The view starts collapsed to an icon and is not focusable, so opening the page does
            // not pull focus into the query field.
            searchView?.setIconifiedByDefault(true)
            searchView?.isFocusable = false

            //handle search submitting
            searchView?.setOnQueryTextListener(TitlePageFragmentOnCreateOptionsMenuInlinedLetLambda1(searchView, this))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_generic_recycler, container, false)
    }

    /**
     * Detaching here as well covers an attach made after the last onPause, for example from
     * onActivityResult.
     */
    override fun onDestroy() {
        super.onDestroy()
        // now detach the presenter from the view
        presenter.detachView()
    }

    /**
     * Builds an activity-scoped component from the application's component and injects the fields
     * above. This throws if the fragment has no activity or the application is not a
     * BaseApplication.
     */
    override fun onInject() {
        activity!!
            .application
            .let { app -> app as BaseApplication }
            .appComponent
            .plusActivityComponent(ActivityModule(activity))
            .inject(this)
    }

    /**
     * Each handled item returns true. Title info consumes the tap even when the host is not a
     * HomePmBaseActivity, in which case nothing opens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when(item.itemId) {
            R.id.menu_share_single -> {
                presenter.shareLatestIssue()
                return true
            }
            R.id.menu_title_info -> {
                val activity = activity as? HomePmBaseActivity
                activity?.loadFragmentTitleInfo(presenter.magazine, toolBarColour, toolbarLogoUrl)
                return true
            }
            R.id.menu_login -> {
                showLoginScreen()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    override fun onPause() {
        super.onPause()
        presenter.detachView()
    }

    /**
     * Runs again after every invalidateOptionsMenu (see reloadOptions), so search follows the
     * presenter's current allowSearch state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuSearch?.isVisible = presenter.allowSearch()
        menuSearch?.isEnabled = presenter.allowSearch()
    }

    override fun onResume() {
        super.onResume()
        // attach the view again
        presenter.attachView(this)
        presenter.onResume()
        hideKeyboard()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    /**
     * The grid is set up before the presenter starts, so setAdapter and the span lookup find a
     * configured RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        setupRecyclerView()

        //is its a standalone we get the magazine from the app info else we get it from the args
        val magazine: Magazine
        // The Pocketmags app needs the "magazine" argument from newInstance; without it the !!
        // throws. Standalone apps ignore the arguments.
        if (appInfo.isPocketmagsApp()) {
            magazine = arguments?.getParcelable("magazine")!!
        } else {
            magazine = appInfo.getStandaloneMagazine()
        }
        // Magazine and activity are set before start so the presenter's first load can use both.
        presenter.attachView(this)
        presenter.magazine = magazine
        presenter.setActivity(activity!!)
        presenter.start()
    }

    fun restorePurchases() {
        val homeBaseActivity = activity as? HomeBaseActivity
        homeBaseActivity?.restorePurchases()
    }

    /**
     * requireView throws if the presenter calls this when the fragment has no view.
     */
    override fun setAdapter(adapter: SectionedRecyclerViewAdapter) {
        requireView().findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
    }

    /**
     * The colours and logo URL are stored for later launches of popups, articles, subscriptions
     * and the reader.
     */
    override fun setHomeLayout(homeLayout: HomeLayout) {
        toolBarColour = homeLayout.titleColour
        toolbarLogoUrl = homeLayout.AppLogoURL
        brandColour = homeLayout.buttonColour
        val homeActivity = activity as? HomeBaseActivity
        homeActivity?.setToolbar(homeLayout.getTitleColour(), true, homeLayout.AppLogoURL)
        requireView().findViewById<ProgressBar>(R.id.progressbar)?.indeterminateTintList = ColorStateList.valueOf(homeLayout.buttonColour)
    }

    /**
     * Hiding the loader also ends the pull-to-refresh spinner, because a swipe starts
     * loadData(true) and completion is reported through this call.
     */
    override fun setLoadingVisible(visible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressbar)?.visibility = if (visible) View.VISIBLE else View.GONE

        // on pull to refresh
        if (!visible) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).isRefreshing = false
        }
    }

    override fun setMagazineName(name: String?) {
        // set the magazine title
        baseActivityA?.supportActionBar?.title = name
    }


    /**
     * Request code 1003 with this fragment as the caller routes the result back to
     * onActivityResult here, where the presenter can consume it.
     */
    override fun showApiLogin() {
        context?.let { context ->
           WebViewActivity.showPrintSubscription(context, this, presenter.magazine, 1003, presenter.userGuid)
        }
    }

    /**
     * Pairs the article with the first loaded issue; throws if issues is null or empty.
     */
    override fun showArticle(article: FeaturedArticle) {
        FeaturedArticleActivity
            .show(this, article, presenter.presenterData.issues!![0] ,presenter.presenterData.subscriptions, toolBarColour)
    }

    fun showGiftActivation() {
        GiftActivationActivity.show(this)
    }

    override fun showIssuePopup(issue: Issue) {
        PopupIssue.show(this, issue,toolBarColour, brandColour, toolbarLogoUrl)
    }

    override fun showLoginScreen() {
        loginTools.showLogin(this, presenter.presenterData.printSubs)
    }

    override fun showRestore() {
        val fragment = RestorePurchaseDialog
            .newInstance(presenter.presenterData.printSubs)
        activity?.supportFragmentManager?.let { fragment.show(it, "restoredialog") }
    }

    override fun showSubscriptionPopup(subscriptions: GetSubscriptions.GetSubscriptionsValue, latestIssue: Issue) {
        SubscriptionsActivity.show(this, subscriptions, latestIssue, toolBarColour, brandColour)
    }

    override fun showWelcomeTour(issues: ArrayList<Issue>, subs: GetSubscriptions.GetSubscriptionsValue) {
        ActivityWelcomeTourBranded.show(this, issues, subs)
    }

    private fun setupRecyclerView() {

        // The span count and the per-position span sizes both come from the presenter. With a span
        // count of 2, a position whose size is 2 fills a whole row and positions of size 1 sit two
        // to a row.
        val gridLayoutManager = GridLayoutManager(context, presenter.getSpanCount())
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return presenter.getSpanSize(position)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = gridLayoutManager

        // add spacing
        requireView().findViewById<RecyclerView>(R.id.recyclerview)
            .addItemDecoration(ItemOffsetDecoration(16))

        // disable animations
        val animator = requireView().findViewById<RecyclerView>(R.id.recyclerview).itemAnimator
        // With change animations off, an item updated in place (for example a download status) is
        // rebound without the cross-fade.
        if (animator is SimpleItemAnimator) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val swipeLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout)
        // Passes true to loadData; the spinner is cleared when the presenter calls
        // setLoadingVisible(false).
        swipeLayout.setOnRefreshListener {
            presenter.loadData(true)
        }
    }

    internal fun showSearch(query: String){
        SearchTitleActivity.showSearch(this, query, presenter.magazine)
    }

    /**
     * Opens the reader at the given page with the stored title colour and a null second argument.
     */
    override fun readIssue(issue: Issue, page: Int) {
        startReadMagazineUtil.StartReadMagazine(issue, null, toolBarColour, page)
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Download updates arrive by issue id, and the presenter decides which grid item to refresh.
     */
    override fun updateDownloadStatus(issueId: Int) {
        presenter.updateDownloadStatus(issueId)
    }

    override fun gotoAppStore(magazine: Magazine) {
        // The store link carries a referral built from the fixed "android_morefrompub" source and
        // the app name.
        startActivity(appInfo.getAppStoreIntent(magazine, appInfo.getUtmReferral("android_morefrompub",appInfo.appName)))
    }

    override fun gotoPlus() {
        val activity = activity as? HomePmBaseActivity
        activity?.loadPmPlusTitle(presenter.magazine, false)
    }

    /**
     * Invalidating rebuilds the menu, so shouldShowLogin and allowSearch are evaluated again.
     */
    override fun reloadOptions() {
        activity?.invalidateOptionsMenu()
    }

    companion object {

        /**
         * Stores the magazine under "magazine", the key onViewCreated reads in the Pocketmags app.
         */
        fun newInstance(
            magazine: Magazine
        ): TitlePageFragment {

            val fragment = TitlePageFragment()

            val extras = Bundle()
            extras.putParcelable("magazine", magazine)
            fragment.arguments = extras

            return fragment
        }

    }
}
