/*
 * Runs a magazine's title page. start wires presenterData, the purchasing helper and the view
 * together, registers for push outside the Pocketmags app and asks presenterData for data.
 * finishedLoadingData then rebuilds the shared adapter's sections (latest issue, optional featured
 * articles, back issues and optional more-from-publisher) and may show the welcome tour. Taps from
 * sections, purchase callbacks and popup results all come back here. Ownership and the
 * subscription-only setting then decide between reading, buying and the subscription popup.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage

import android.content.Intent
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.SkuDetails
import com.google.firebase.appindexing.Action
import com.dorvavo.base.api.AppService
import com.dorvavo.base.firebase.RemoteConfigImpl
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.indexing.PmAppIndexing
import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup
import com.dorvavo.magclonerbase.push.google.GooglePushSetup
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasingCallback
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.BackIssuesSection
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.FeaturedArticlesSection
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.MoreFromPublisherSection
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.TitlePageSectionCallback
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.TitlePageSectionFactory
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.TitlePageSectionFactoryImpl
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite
import com.dorvavo.magclonerreader.constants.Consts
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.HomeLayout
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData
import com.dorvavo.magclonerreader.preferences.MCPreferences
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.DeviceInfo
import com.dorvavo.magclonerreader.utils.FileTools
import com.dorvavo.magclonerreader.utils.PmShare
import com.dorvavo.magclonerreader.utils.ServerAppInfo
import com.dorvavo.pocketmagsplus.database.PlusTitles
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus
import com.dorvavo.pocketmagsplus.user.PlusUser
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.ArrayList
import javax.inject.Inject

/**
 * Title page of a magazine: the latest issue with its purchase options, featured articles and back issues
 */
class TitlePagePresenter @Inject constructor() : BasePresenter<TitlePagePresenter.View>(),
    TitlePagePresenterData.DataCallback,
    TitlePageSectionCallback,
    TitlePagePurchasingCallback {

    /**
     * Filled by field injection after construction; start and every callback below read these
     * without checks, so the presenter must be injected before use.
     */
    @Inject lateinit var presenterData: TitlePagePresenterData
    @Inject lateinit var deviceInfo: DeviceInfo
    @Inject lateinit var adapter: SectionedRecyclerViewAdapter
    @Inject lateinit var fileTools: FileTools
    @Inject lateinit var accountData: AccountData
    @Inject lateinit var analyticsSuite: AnalyticsSuite
    @Inject lateinit var resources: Resources
    @Inject lateinit var purchasing: TitlePagePurchasing
    @Inject lateinit var subscriptionPricing: SubscriptionPricing
    @Inject lateinit var appInfo: AppInfo
    @Inject lateinit var share: PmShare
    @Inject lateinit var indexing: PmAppIndexing
    @Inject lateinit var libraryUtils: LibraryUtils
    @Inject lateinit var googlePushSetup: GooglePushSetup
    @Inject lateinit var amazonPushSetup: AmazonPushSetup
    @Inject lateinit var preferences: MCPreferences
    @Inject lateinit var serverAppInfo: ServerAppInfo
    @Inject lateinit var plusUser: PlusUser
    @Inject lateinit var remoteConfigImpl: RemoteConfigImpl
    @Inject lateinit var plusTitles: PlusTitles
    @Inject lateinit var appService: AppService
    @Inject lateinit var appRequests: AppRequests

    /**
     * Default factory, replaceable before setSections runs. It supplies the latest-issue and
     * back-issues sections, while the featured-articles and more-from-publisher sections are built
     * directly.
     */
    var sectionFactory: TitlePageSectionFactory = TitlePageSectionFactoryImpl()

    /**
     * Must be set before start, which copies it into presenterData, and before onResume builds the
     * indexing action from it.
     */
    lateinit var magazine: Magazine

    /**
     * Holds the action started in onResume so onStop can stop that same action; while it is null,
     * onStop does nothing.
     */
    private var indexingAction: Action? = null

    val isPocketmags: Boolean
        get() = appInfo.isPocketmagsApp

    val userGuid: String?
        get() = accountData.userDetails.userGuid

    override val isSubscriptionOnly: Boolean
        get() = appInfo.isSubscriptionOnly

    interface View : BaseView {
        fun setAdapter(adapter: SectionedRecyclerViewAdapter)
        fun setHomeLayout(homeLayout: HomeLayout)
        fun setLoadingVisible(visible: Boolean)
        fun setMagazineName(name: String?)
        fun showApiLogin()
        fun showArticle(article: FeaturedArticle)
        fun showIssuePopup(issue: Issue)
        fun showLoginScreen()
        fun showRestore()
        fun showSubscriptionPopup(subscriptions: GetSubscriptions.GetSubscriptionsValue, latestIssue: Issue)
        fun showWelcomeTour(issues: ArrayList<Issue>, subs: GetSubscriptions.GetSubscriptionsValue)
        fun readIssue(issue: Issue, page: Int)
        fun goBack()
        fun gotoAppStore(magazine: Magazine)
        fun gotoPlus()
        fun reloadOptions()
    }

    /**
     * presenterData's callback, view and magazine are set before loadData, so the results of the
     * load reach this presenter through its DataCallback methods.
     */
    public override fun start() {
        presenterData.callback = this
        presenterData.view = mView
        presenterData.magazine = magazine
        purchasing.setListener(mView, this)

        mView?.setMagazineName(magazine.name)
        mView?.setAdapter(adapter)

        // Push registration only runs outside the Pocketmags app: Amazon builds register with
        // AmazonPushSetup, and all others check registration with GooglePushSetup.
        if (!appInfo.isPocketmagsApp) {
            if (appInfo.isAmazon) amazonPushSetup.register() else googlePushSetup.checkRegistration()
        }

        loadData(false)
    }

    /**
     * The view is handed to presenterData and purchasing again on every resume, so they use
     * whatever mView holds now rather than the one seen in start.
     */
    override fun onResume() {
        super.onResume()
        presenterData.view = mView
        purchasing.setListener(mView, this)

        // The action is built with a share link tagged android_appindexing for this title, and a
        // new one is started on each resume.
        val action = indexing.getTitleStoreAction(magazine, appInfo.getPocketmagsWebsiteShareLink("android_appindexing", magazine.titleId))
        indexing.start(action)
        indexingAction = action
    }

    fun onStop() {
        indexingAction?.let { indexing.stop(it) }
    }

    fun setActivity(activity: FragmentActivity) {
        purchasing.activity = activity
    }

    /**
     * Shows the spinner before asking for data, and finishedLoadingData hides it again; refresh is
     * passed to presenterData unchanged.
     */
    fun loadData(refresh: Boolean) {
        mView?.setLoadingVisible(true)
        presenterData.getData(refresh)
    }

    fun shouldShowLogin(): Boolean = presenterData.shouldShowLogin()

    fun allowSearch(): Boolean = presenterData.allowSearch

    fun getSpanCount(): Int = resources.getInteger(R.integer.titlepage_span)

    /**
     * Example with a span count of 3: a loaded item of the back-issues section takes 1 column, so
     * back issues form a three-wide grid. Headers, footers, loading states and every other section
     * take all 3. Positions at or past itemCount get 1 without the adapter being asked about them.
     */
    fun getSpanSize(position: Int): Int {
        if (position >= adapter.itemCount) return 1
        val isBackIssue = adapter.getSectionForPosition(position) is BackIssuesSection &&
                adapter.getSectionItemViewType(position) == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM_LOADED
        return if (isBackIssue) 1 else getSpanCount()
    }

    /**
     * Shares the first issue, the one setSections shows as latest; if issues is null or empty,
     * nothing is shared.
     */
    fun shareLatestIssue() {
        val latestIssue = presenterData.issues?.firstOrNull() ?: return
        mView?.goToIntent(share.getShareIntent(latestIssue, null))
    }

    fun updateDownloadStatus(issueId: Int) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Handles the choices made in the popups started from the title page
     * @return true if the result was handled here
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Example: resultCode 3001 with an Issue under KEY_ISSUE goes to onIssueBuyClick, 3004
        // opens the subscription popup, and an unknown code returns false so the caller can handle
        // it. A known code returns true even when its extra is missing and nothing happens.
        when (resultCode) {
            RESULT_PURCHASE_ISSUE, RESULT_WELCOME_ISSUE ->
                data?.getParcelableExtra<Issue>(BaseActivity.KEY_ISSUE)?.let { onIssueBuyClick(it) }
            RESULT_PURCHASE_SUBSCRIPTION -> {
                data?.getParcelableExtra<SubsInfoAppData>(SubscriptionsActivity.KEY_SELECTED_SUB)?.let {
                    purchasing.startSubscriptionPurchase(it, magazine)
                }
            }
            RESULT_SHOW_SUBSCRIPTIONS, RESULT_WELCOME_SUBSCRIPTION -> onSubscriptionClick()
            RESULT_SHOW_LOGIN -> mView?.showLoginScreen()
            RESULT_WELCOME_ISSUE_DETAILS -> presenterData.issues?.firstOrNull()?.let { onIssueClick(it) }
            RESULT_WELCOME_RESTORE -> mView?.showRestore()
            // Search results open the returned issue at the page in the extra named page, or at
            // page 0 when it is absent.
            Consts.RESULT_SEARCH -> data?.getParcelableExtra<Issue>(BaseActivity.KEY_ISSUE)?.let { mView?.readIssue(it, data.getIntExtra("page", 0)) }
            else -> return false
        }
        return true
    }

    /**
     * Passes -1 as the page, unlike search results, which carry a page number.
     */
    private fun readIssue(issue: Issue) {
        mView?.readIssue(issue, -1)
    }

    /**
     * Clears every section first, so each load rebuilds the page from scratch instead of adding
     * duplicates; with no issues the page stays empty.
     */
    private fun setSections() {
        adapter.removeAllSections()
        val issues = presenterData.issues
        if (issues.isNullOrEmpty()) {
            adapter.notifyDataSetChanged()
            return
        }

        // The layout's button colour wins; the app's brand colour is used when there is no layout
        // or the layout has no colour.
        val colour = presenterData.homeLayout?.buttonColour ?: appInfo.appBrandColour
        val allowCustom = deviceInfo.customBuildVersion != DeviceInfo.CUSTOM_BUILD_VERSION.NONE
        val plusTitleList = plusTitles.getTitles(PocketmagsPlus.PackageId)
        // Plus is offered only in the Pocketmags app and only when a Plus title has this
        // magazine's titleId; a null title list counts as no match.
        val showPlus = appInfo.isPocketmagsApp &&
                plusTitleList?.values?.any { it.titleId?.toInt() == magazine.titleId } ?: false

        val latestIssueSection = sectionFactory.getLatestIssueSection(this, allowCustom, appInfo.isSubscriptionOnly,
            presenterData.subscriptions, colour, subscriptionPricing, resources, showPlus, plusUser, plusTitleList?.size ?: 0)
        // issues[0] is treated as the latest issue, and the rest become back issues below.
        latestIssueSection.issue = issues[0]
        adapter.addSection(TAG_LATEST_ISSUE, latestIssueSection)

        if (presenterData.homeLayout?.ShowFeaturedArticles == true) {
            val featuredArticlesSection = FeaturedArticlesSection(this, colour)
            // Added in the LOADING state and filled by presenterData once the articles arrive.
            featuredArticlesSection.setState(Section.State.LOADING)
            adapter.addSection(TAG_FEATURED_ARTICLES, featuredArticlesSection)
            presenterData.loadFeaturedArticles(featuredArticlesSection)
        }

        if (issues.size > 1) {
            // Two rows' worth of back issues. Example: a span count of 3 gives maxItems 6; 8
            // issues leave 7 back issues, more than 6, so the footer is shown, while 7 issues
            // leave exactly 6 and no footer.
            val maxItems = getSpanCount() * 2
            val backIssuesSection = sectionFactory.getBackIssuesSection(this,
                resources.getString(R.string.titlepage_back_issues_header), allowCustom, colour, maxItems)
            backIssuesSection.issues = issues.drop(1)
            backIssuesSection.setHasFooter(issues.size - 1 > maxItems)
            adapter.addSection(TAG_BACK_ISSUES, backIssuesSection)
        }

        if (presenterData.homeLayout?.ShowMoreFromUs == true) {
            val moreFromPublisherSection = MoreFromPublisherSection(this, colour)
            moreFromPublisherSection.setState(Section.State.LOADING)
            adapter.addSection(TAG_MORE_FROM_PUBLISHER, moreFromPublisherSection)
            loadMoreFromPublisher(moreFromPublisherSection)
        }

        // One notify after all sections are in place, rather than one per section.
        adapter.notifyDataSetChanged()
    }

    /**
     * The publisher's other apps for this store, without this title
     */
    private fun loadMoreFromPublisher(section: MoreFromPublisherSection) {
        // Apps with no link for the current store, Amazon or not, are dropped too. An empty or
        // null result and a failed request both hide the section instead of leaving it loading.
        appRequests.getMoreFromPublisher(magazine.titleGuid, { response ->
            val apps = response?.value?.PublisherTitlesInfo
                ?.filter { it.titleGuid != magazine.titleGuid && it.getAppLink(appInfo.isAmazon) != null }
            if (apps.isNullOrEmpty()) {
                section.setVisible(false)
            } else {
                section.apps = apps
                section.setState(Section.State.LOADED)
            }
            adapter.notifyDataSetChanged()
        }, {
            section.setVisible(false)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Returns unless both issues and subscriptions are loaded. The tour is only for non-Pocketmags
     * apps whose server info enables it, and the seen flag is written before showing it, so it
     * appears at most once.
     */
    private fun checkWelcomeTour() {
        val issues = presenterData.issues ?: return
        val subscriptions = presenterData.subscriptions ?: return
        if (!appInfo.isPocketmagsApp && serverAppInfo.showWelcomeScreen() && !preferences.seenWelcomeTour()) {
            preferences.setSeenWelcomeTour()
            mView?.showWelcomeTour(issues, subscriptions)
        }
    }

    //region DataCallback
    override fun finishedLoadingData() {
        // Hides the spinner, rebuilds the sections and then checks the welcome tour, which needs
        // the same loaded issues and subscriptions.
        mView?.setLoadingVisible(false)
        setSections()
        checkWelcomeTour()
    }

    override fun setCustomIssues(customIssues: ArrayList<CustomIssue>) {
        adapter.notifyDataSetChanged()
    }

    override fun getTitlePagePurchasing(): TitlePagePurchasing = purchasing

    override fun updateAdapter() {
        adapter.notifyDataSetChanged()
    }
    //endregion

    //region TitlePageSectionCallback
    override fun notifyChange() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Owned issues are read, any other issue shows its details and purchase options
     */
    override fun onIssueClick(issue: Issue) {
        if (issue.isOwned) {
            readIssue(issue)
        } else {
            mView?.showIssuePopup(issue)
        }
    }

    /**
     * Owned issues get the library popup menu, and nothing shows if that menu is null; other
     * issues open the same popup as a tap.
     */
    override fun onIssueMenuClick(issue: Issue, view: android.view.View) {
        if (issue.isOwned) {
            libraryUtils.getPopupMenu(issue, view, libraryListener)?.show()
        } else {
            mView?.showIssuePopup(issue)
        }
    }

    override fun onIssueBuyClick(issue: Issue) {
        // Order matters: ownership is checked first, so an owned issue is read even in a
        // subscription-only app. In such an app a paid issue leads to the subscription popup,
        // while a free one goes through the normal issue purchase.
        when {
            issue.isOwned -> readIssue(issue)
            isSubscriptionOnly && !issue.isFree -> onSubscriptionClick()
            else -> purchasing.startIssuePurchase(issue)
        }
    }

    override fun onArticleClick(article: FeaturedArticle) {
        mView?.showArticle(article)
    }

    override fun onAppClick(magazine: Magazine) {
        mView?.gotoAppStore(magazine)
    }

    override fun onSubscriptionClick() {
        // Both subscriptions and a latest issue are needed; if either is not loaded yet, the tap
        // is ignored.
        val subscriptions = presenterData.subscriptions ?: return
        val latestIssue = presenterData.issues?.firstOrNull() ?: return
        mView?.showSubscriptionPopup(subscriptions, latestIssue)
    }

    override fun onPlusClick() {
        mView?.gotoPlus()
    }

    override fun getIssueDownloadProgress(issue: Issue, custom: Boolean): Int {
        // Custom issues are looked up through presenterData before fileTools is asked for their
        // progress.
        return if (custom) {
            fileTools.getCustomIssueDownloaded(presenterData.getCustomIssue(issue))
        } else {
            fileTools.getIssueDownloadPercentage(issue)
        }
    }
    //endregion

    //region TitlePagePurchasingCallback
    override fun startReading(issue: Issue) {
        readIssue(issue)
    }

    override fun refreshIssueData() {
        presenterData.loadIssues()
    }

    override fun refreshSubscriptionData() {
        presenterData.loadSubscriptions()
    }

    override fun showLoadingDialog() {
        mView?.showLoadingDialog()
    }

    override fun hideLoadingDialog() {
        mView?.hideLoadingDialog()
    }

    override fun showError(@StringRes message: Int) {
        mView?.showDialog(R.string.error, message)
    }

    override fun setGoogleIssuePrices(skuDetails: List<SkuDetails>) {
        // Each issue gets the SkuDetails whose sku equals its androidInAppPurchaseString; issues
        // with no match keep the price they had.
        presenterData.issues?.forEach { issue ->
            skuDetails.find { it.sku == issue.androidInAppPurchaseString }?.let { issue.setGooglePrice(it) }
        }
        adapter.notifyDataSetChanged()
    }

    override fun setGoogleSubscriptionPrices(skuDetails: List<SkuDetails>) {
        // The same matching for subscription plans, by inAppPurchaseString; nothing happens until
        // subscriptions are loaded.
        presenterData.subscriptions?.listSubsInfoAppData?.forEach { sub ->
            skuDetails.find { it.sku == sub.inAppPurchaseString }?.let { sub.setGooglePrice(it) }
        }
        adapter.notifyDataSetChanged()
    }
    //endregion

    private val libraryListener = object : LibraryUtils.OnLibraryUtilsListener {
        override fun refreshDownload(issue: Issue?) = adapter.notifyDataSetChanged()
        override fun refreshDownload(issueId: Int) = adapter.notifyDataSetChanged()
        override fun deleteAllIssues(magazine: Magazine) {}
        override fun refreshFilter() = adapter.notifyDataSetChanged()
        override fun reBindToService() {}
        override fun refresh() = adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Tags under which each section is added to the adapter.
         */
        private const val TAG_LATEST_ISSUE = "latestissue"
        private const val TAG_FEATURED_ARTICLES = "featuredarticles"
        private const val TAG_BACK_ISSUES = "backissues"
        private const val TAG_MORE_FROM_PUBLISHER = "morefrompublisher"

        /**
         * Result codes read in onActivityResult; 3001 and 3004 equal FeaturedArticlePresenter's
         * RESULT_PURCHASE_ISSUE and RESULT_SHOW_SUBSCRIPTIONS, so those two codes mean the same
         * here.
         */
        private const val RESULT_PURCHASE_ISSUE = 3001
        private const val RESULT_PURCHASE_SUBSCRIPTION = 3002
        private const val RESULT_SHOW_SUBSCRIPTIONS = 3004
        private const val RESULT_WELCOME_ISSUE = 6002
        private const val RESULT_WELCOME_SUBSCRIPTION = 6003
        private const val RESULT_SHOW_LOGIN = 6004
        private const val RESULT_WELCOME_ISSUE_DETAILS = 6005
        private const val RESULT_WELCOME_RESTORE = 6006
    }
}
