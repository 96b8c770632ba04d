/*
 * Drives a PocketmagsPlus instance through the store home screen's lifecycle and turns deep-link
 * slugs into screens. start loads titles and then deletes old issues, onPause runs the base pause
 * handling before calling dispatchEvents, and onLoggedIn starts Plus again only for a
 * non-anonymous account. openCategory and openTitle each make one asynchronous Retrofit call and
 * pass the first match to the attached view. A failed call, an empty body or no match leaves the
 * screen unchanged.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags

import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.indexing.DeepLinking
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pmsearch.api.SearchApi
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus
import io.swagger.client.models.CategoryAppData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import javax.inject.Inject

/**
 * Keeps the Pocketmags Plus data of the store app up to date
 */
class HomePmBasePresenter @Inject constructor() : BasePresenter<HomePmBasePresenter.View>() {

    /**
     * All five fields are assigned by field injection after construction; reading any of them
     * before that throws UninitializedPropertyAccessException, as Kotlin does for any lateinit
     * property.
     */
    @Inject lateinit var pocketmagsPlus: PocketmagsPlus
    @Inject lateinit var accountData: AccountData
    @Inject lateinit var appRequests: AppRequests
    @Inject lateinit var plusApi: PlusApi
    @Inject lateinit var searchApi: SearchApi

    public override fun start() {
        pocketmagsPlus.loadTitles()
        pocketmagsPlus.deleteOldIssues()
    }

    /**
     * Reloads the user's Plus subscription once they are logged in
     */
    fun onLoggedIn() {
        // Anonymous users are skipped, so pocketmagsPlus.start is reached only for a signed-in
        // account.
        if (!accountData.isUserAnon) {
            pocketmagsPlus.start(null)
        }
    }

    override fun onPause() {
        super.onPause()
        pocketmagsPlus.dispatchEvents()
    }

    /**
     * Opens the store category whose slug a deep link names
     */
    fun openCategory(slug: String) {
        plusApi.getCategories().enqueue(object : Callback<List<CategoryAppData>> {
            override fun onResponse(call: Call<List<CategoryAppData>>, response: Response<List<CategoryAppData>>) {
                // Each category's fullSlugUrl, or "/" when it is null, is turned into a title by
                // universalUrlToTitle and compared with the slug, and the first equal one wins.
                // The view is read through a safe call when the response arrives, so a null view
                // receives nothing.
                response.body()?.firstOrNull { DeepLinking.universalUrlToTitle(it.fullSlugUrl ?: "/") == slug }
                        ?.let { mView?.loadFragmentCategory(it) }
            }

            // Failures are dropped with no message, so a category that cannot be fetched simply
            // does not open.
            override fun onFailure(call: Call<List<CategoryAppData>>, t: Throwable) {}
        })
    }

    /**
     * Opens the store page of the title whose slug a deep link names
     */
    fun openTitle(slug: String) {
        // Hyphens in the slug become spaces to form the query, so "my-mag" is searched as "my
        // mag".
        searchApi.search(slug.replace('-', ' '), 1).enqueue(object : Callback<ArrayList<Magazine>> {
            override fun onResponse(call: Call<ArrayList<Magazine>>, response: Response<ArrayList<Magazine>>) {
                // Only the first search hit is used; a null or empty body opens nothing.
                response.body()?.firstOrNull()?.let { mView?.loadFragmentTitleStorePage(it) }
            }

            override fun onFailure(call: Call<ArrayList<Magazine>>, t: Throwable) {}
        })
    }

    /**
     * The presenter calls these from the Retrofit callbacks above, once per successful match.
     */
    interface View : BaseView {
        fun loadFragmentCategory(category: CategoryAppData)

        fun loadFragmentTitleStorePage(magazine: Magazine?)
    }
}
