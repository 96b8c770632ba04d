/*
 * Loads and caches the title page data for one magazine (home layout, issues, subscriptions, print
 * subscriptions, custom issues and featured articles) through asynchronous Retrofit calls. getData
 * either replays the cached layout and prices to the view and callback, or fetches the home layout
 * and then starts the issue, subscription and print subscription requests. Issue responses go to
 * TitlePagePresenterDataLoadIssuesClosure, which is given this instance.
 * DataCallback.finishedLoadingData fires once both loadedIssues and loadedSubscriptions are true.
 * callback and magazine must be set before loading, and assigning a different magazine clears
 * every cached value.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage

import com.dorvavo.base.api.AppService
import com.dorvavo.base.api.IssueTitleService
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerbase.pm.utils.Filtering
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.FeaturedArticlesSection
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.HomeLayout
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.DeviceInfo
import com.dorvavo.magclonerreader.utils.ServerAppInfo

import io.github.luizgrp.sectionedrecyclerviewadapter.Section

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles getting the data from the api etc
 */
@Singleton
class TitlePagePresenterData @Inject constructor() {

    /**
     * Must be assigned before getData or any load method runs, because lateinit throws on access
     * before assignment.
     */
    lateinit var callback: DataCallback

    @Inject lateinit var accountData: AccountData
    @Inject lateinit var deviceInfo: DeviceInfo
    @Inject lateinit var serverAppInfo: ServerAppInfo
    @Inject lateinit var getCustomIssues: GetCustomIssues
    @Inject lateinit var filtering: Filtering
    @Inject lateinit var appInfo: AppInfo

    /**
     * Only a non-null magazine that differs from the current one resets the cache. Switching from
     * A to B clears everything. Re-setting A, or setting null, keeps the cached data, and with
     * null every later load fails on magazine!!.
     */
    var magazine: Magazine? = null
        set(value) {
            if(value != null && value != field){
                homeLayout = null
                issues = null
                subscriptions = null
                printSubs = null
                customIssues = null
                allowSearch = false
                featuredArticles = null
                loadedIssues = false
                loadedSubscriptions = false
            }
            field = value
        }
    var homeLayout: HomeLayout? = null
        internal set
    var issues: ArrayList<Issue>? = null
        internal set
    var subscriptions: GetSubscriptions.GetSubscriptionsValue? = null
        internal set
    var printSubs: GetPrintSubs.PrintSubsData? = null
        internal set
    var customIssues: ArrayList<CustomIssue>? = null
        internal set
    var allowSearch = false
    var view: TitlePagePresenter.View? = null
    internal var featuredArticles: List<FeaturedArticle>? = null

    internal var loadedIssues = false
    internal var loadedSubscriptions = false

    @Inject lateinit var appService: AppService
    @Inject lateinit var issueTitleService: IssueTitleService

    fun getData(refresh: Boolean){
        // The cached path needs both homeLayout and issues. Subscriptions are optional here, so a
        // title whose subscription call failed still replays from cache. refresh = true always
        // goes back to the network.
        if (refresh.not() && homeLayout != null && issues != null){
            setHomeLayoutData(homeLayout!!)
            issues?.let {
                callback.getTitlePagePurchasing().getIssuePrices(it)
            }
            subscriptions?.let {
                callback.getTitlePagePurchasing().getSubscriptionPrices(it.listSubsInfoAppData)
            }
            // On this path finishedLoadingData is called synchronously, before getData returns.
            callback.finishedLoadingData()
        } else {
            loadHomeLayout()
        }
    }

    private fun loadHomeLayout(){
        issueTitleService.getHomeLayout(accountData.userDetails.userGuid, appInfo.storeId, magazine!!.titleGuid)
                .enqueue(object: Callback<HomeLayout> {
            // A failed layout request still loads issues and subscriptions, so the page can finish
            // without a layout. homeLayout then stays null after a magazine change.
            override fun onFailure(call: Call<HomeLayout>, t: Throwable) {
                loadAll()
            }

            override fun onResponse(call: Call<HomeLayout>, response: Response<HomeLayout>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { hl ->
                        homeLayout = hl
                        // Server app info is updated from the layout before the view receives it.
                        serverAppInfo.setAppSetupInfo(hl)
                        setHomeLayoutData(hl)
                    }
                }
                // Runs for every response, including unsuccessful ones, so the layout result never
                // blocks the remaining loads.
                loadAll()
            }
        })
    }

    /**
     * The three requests run concurrently. Only issues and subscriptions decide when loading is
     * finished, so print subscriptions may arrive after finishedLoadingData.
     */
    private fun loadAll(){
        loadIssues()
        loadSubscriptions()
        loadPrintSubs()
    }

    private fun loadPrintSubs(){
        issueTitleService.getPrintSubs(magazine!!.titleGuid).enqueue(object: Callback<GetPrintSubs.PrintSubsData> {
            // Failure is ignored, and printSubs keeps whatever value it had.
            override fun onFailure(call: Call<GetPrintSubs.PrintSubsData>, t: Throwable) {
            }

            override fun onResponse(call: Call<GetPrintSubs.PrintSubsData>, response: Response<GetPrintSubs.PrintSubsData>) {
                // Retrofit's body() is null for unsuccessful responses, so an error response
                // clears printSubs.
                printSubs = response.body()
            }
        })
    }

    /**
     * All three conditions must hold: the layout forces API login, the user has no active API
     * subscription, and the app is not the Pocketmags app.
     */
    private fun needsApiLogin(homeLayout: HomeLayout): Boolean {
        return (homeLayout.isForceAPILogin && homeLayout.hasActiveApiSubscription().not() &&
                appInfo.isPocketmagsApp.not())
    }

    fun loadIssues(){
        issueTitleService.getIssues(accountData.userDetails.userGuid, appInfo.storeId, magazine!!.titleGuid)
                .enqueue(TitlePagePresenterDataLoadIssuesClosure(this))
    }

    fun loadSubscriptions(){
        issueTitleService.getSubscriptions(accountData.userDetails.userGuid, appInfo.storeId, magazine!!.titleGuid)
                .enqueue(object: Callback<GetSubscriptions.GetSubscriptionsValue> {
            override fun onFailure(call: Call<GetSubscriptions.GetSubscriptionsValue>, t: Throwable) {
                // A failure still counts as loaded, so the page can finish without subscription
                // data.
                loadedSubscriptions = true
                onLoadedIssuesOrSubs()
            }

            override fun onResponse(call: Call<GetSubscriptions.GetSubscriptionsValue>, response: Response<GetSubscriptions.GetSubscriptionsValue>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { value ->
                        subscriptions = value
                        callback.getTitlePagePurchasing().getSubscriptionPrices(value.listSubsInfoAppData)
                    }
                }
                loadedSubscriptions = true
                onLoadedIssuesOrSubs()
            }
        })
    }

    /**
     * Called from both the subscription and issue paths. Whichever finishes second triggers
     * finishedLoadingData, and any later call with both flags still true fires it again.
     */
    internal fun onLoadedIssuesOrSubs(){
        if (loadedIssues && loadedSubscriptions){
            callback.finishedLoadingData()
        }
    }

    private fun setHomeLayoutData(hl: HomeLayout){
        view?.setHomeLayout(hl)
        if (needsApiLogin(hl)){
            view?.showApiLogin()
        }
    }

    /**
     * Matches by equality on the issue. Returns null when custom issues were never loaded or no
     * entry matches.
     */
    fun getCustomIssue(issue: Issue): CustomIssue? = customIssues?.find { it.issue == issue }

    /**
     * Get custom issues for the given issues when this is a custom build
     */
    internal fun getCustomIssues(filteredIssues: ArrayList<Issue>){
        // Does nothing for non-custom builds, so customIssues stays null and getCustomIssue always
        // returns null there.
        if (deviceInfo.customBuildVersion != DeviceInfo.CUSTOM_BUILD_VERSION.NONE) {
            getCustomIssues.start(filteredIssues, object : GetCustomIssues.OnGetCustomIssues {
                override fun onGetCustomIssues(list: ArrayList<CustomIssue>) {
                    customIssues = list
                    callback.setCustomIssues(list)
                }
            })
        }
    }

    fun shouldShowLogin(): Boolean {
        return (accountData.shouldShowLoginOption() && appInfo.isPocketmagsApp.not())
    }

    fun loadFeaturedArticles(featuredArticlesSection: FeaturedArticlesSection) {
        // Featured articles are fetched once per magazine and then served from featuredArticles
        // until the magazine setter clears them.
        if (featuredArticles == null){
            // Uses the id of the first issue, so issues must already be loaded and non-empty when
            // this runs.
            appService.getFeaturedArticles(accountData.userDetails.userGuid, issues!![0].id)
                    .enqueue(object: Callback<List<FeaturedArticle>> {
                        override fun onFailure(call: Call<List<FeaturedArticle>>, t: Throwable) {
                            featuredArticlesSection.setVisible(false)
                            callback.updateAdapter()
                        }

                        override fun onResponse(call: Call<List<FeaturedArticle>>, response: Response<List<FeaturedArticle>>) {
                            if (response.isSuccessful && response.body() != null) {
                                featuredArticles = response.body()
                                featuredArticlesSection.articles = response.body()
                                featuredArticlesSection.setState(Section.State.LOADED)
                                // The footer appears only when more articles exist than the
                                // section shows. For example, 7 articles with maxItems 5 gives a
                                // footer, and 5 articles gives none.
                                featuredArticlesSection.setHasFooter((response.body()?.size ?: 0) > featuredArticlesSection.maxItems)
                                callback.updateAdapter()
                            } else {
                                featuredArticlesSection.setVisible(false)
                                callback.updateAdapter()
                            }
                        }
                    })
        } else {
            // The cached branch updates the section but does not call updateAdapter, unlike both
            // network outcomes.
            featuredArticlesSection.articles = featuredArticles!!
            featuredArticlesSection.setState(Section.State.LOADED)
            featuredArticlesSection.setHasFooter(featuredArticles!!.size > featuredArticlesSection.maxItems)
        }
    }

    /**
     * Implemented by the presenter side. It receives completion and custom issue results, supplies
     * the purchasing helper used for price lookups, and refreshes the list adapter.
     */
    interface DataCallback {
        fun finishedLoadingData()
        fun setCustomIssues(customIssues: ArrayList<CustomIssue>)
        fun getTitlePagePurchasing(): TitlePagePurchasing
        fun updateAdapter()
    }
}
