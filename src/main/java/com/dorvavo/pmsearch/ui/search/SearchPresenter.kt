/*
 * Runs a search screen that shows a delayed magazine search section above a category grid, both
 * inside one sectioned recycler adapter. start must run first: it registers the two sections under
 * fixed tags, gives the adapter to the view, requests categories and loads the Plus title map.
 * Typed text reaches search, which waits 500 ms before startSearch calls the search API. Results
 * are kept in searchSuggestions and passed through filterSearch, which may drop non-Plus titles,
 * before setSearchResults updates the section. Section clicks come back through
 * OnSectionClickListener and are passed on to the view.
 */
package com.dorvavo.pmsearch.ui.search

import android.content.res.Resources
import android.os.Handler

import com.dorvavo.base.firebase.RemoteConfigImpl
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pmsearch.api.SearchApi
import com.dorvavo.pmsearch.ui.search.sections.CategorySection
import com.dorvavo.pmsearch.ui.search.sections.OnSectionClickListener
import com.dorvavo.pmsearch.ui.search.sections.SearchMagazineSection
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.database.PlusTitles
import com.dorvavo.pocketmagsplus.user.PlusUser

import io.github.luizgrp.sectionedrecyclerviewadapter.Section.State
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.swagger.client.models.CategoryAppData
import io.swagger.client.models.TitleAppData

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchPresenter @Inject constructor() : BasePresenter<SearchPresenter.View>(),OnSectionClickListener {

    /**
     * The screen must supply these calls. The presenter reads the current search text and the
     * Plus-only switch from it, and sends navigation and adapter updates to it.
     */
    interface View : BaseView, OnFeatureItemClick {
        fun getSearchText():String

        fun setAdapter(adapter: SectionedRecyclerViewAdapter)
        fun setPlusFilterOn(on:Boolean)
        fun isPlusOnly():Boolean
        fun setPlusFilterVisible(visible:Boolean)
        fun onViewMore(magazines: ArrayList<Magazine>)
        fun onPlusTitleClick(magazine:Magazine)
    }

    @Inject lateinit var adapter: SectionedRecyclerViewAdapter
    @Inject lateinit var searchApi: SearchApi
    @Inject lateinit var plusApi: PlusApi
    @Inject lateinit var resources: Resources

    @Inject
    lateinit var plusTitles: PlusTitles

    @Inject
    lateinit var plusUser:PlusUser

    @Inject lateinit var remoteConfig: RemoteConfigImpl

    /**
     * These keys store the sections in addSection and find them again in getSearchSection and
     * getCategorySection, so both uses must match.
     */
    private val TagSearch = "SEARCH"
    private val TagCategories = "Categories"

    private var searchQueryStart = ""
    private var searchHandler: Handler? = null
    var searchSuggestions: ArrayList<Magazine>? = null
    /**
     * Keyed by title id and filled in start. A magazine counts as a Plus title when its titleId is
     * a key here.
     */
    private var plusMagazines:Map<Int,TitleAppData>? = null
    var query:String? = null
    /**
     * Holds the last query passed to filterSearch, so onPlusToggled can filter again without a new
     * request.
     */
    private var savedQuery = ""

    public override fun start() {
        mView?.setPlusFilterVisible(false)
        setupAdapterDefaults()
        mView?.setAdapter(adapter)
        loadCategories()
        plusMagazines = plusTitles.getTitles(1)
    }

    override fun onMagazineClick(magazine: Magazine) {
        // Plus handling happens only for an active Plus user and a title in plusMagazines. Every
        // other click opens the normal magazine view with the source "search".
        if (plusUser.isActive() && plusMagazines?.containsKey(magazine.titleId) == true){
            mView?.onPlusTitleClick(magazine)
        } else{
            mView?.onMagazineClick(magazine,null,true, "search")
        }
    }

    override fun onCategoryClick(category: CategoryAppData) {
        mView?.onCategoryClick(category);
    }

    override fun onSearchViewMore(magazines: ArrayList<Magazine>) {
        mView?.onViewMore(magazines)
    }

    override fun removePlusFilter() {
        mView?.setPlusFilterOn(false)
        // Filters the cached suggestions again instead of searching again. With the switch off,
        // every suggestion passes.
        filterSearch(query!!)
    }

    override fun retry() {
        search(query)
    }

    fun onPlusToggled(){
        filterSearch(savedQuery)
    }

    /**
     * There are three cases. Text longer than 2 characters, such as "abc", schedules a search.
     * Null or empty text clears the results. Text of 1 or 2 characters, such as "ab", only resets
     * searchQueryStart and leaves the current results shown.
     */
    fun search(searchQuery: String?){
        query = searchQuery
        if (searchQuery?.length!! > 2) {
            searchQueryStart = searchQuery!!.substring(0, 2)
            // Reusing the handler cancels the search still waiting, so only the latest text is
            // searched. The first call creates a Handler on the calling thread's looper.
            if (searchHandler != null) {
                searchHandler!!.removeCallbacksAndMessages(null)
            } else {
                searchHandler = Handler()
            }

            // Debounce typing: only the last query within the delay is searched
            searchHandler?.postDelayed(object : Runnable {
                override fun run() {
                    startSearch(searchQuery!!)
                }
            }, 500)
        } else if (searchQuery.isNullOrEmpty()) {
            // Cancels any waiting search, so a late timer cannot show the section again after it
            // was cleared.
            searchHandler?.removeCallbacksAndMessages(null)
            clearSearch()
            getSearchSection()?.isVisible = false
            mView?.setPlusFilterVisible(false)
            adapter.notifyDataSetChanged()
        } else {
            searchQueryStart = ""
        }
    }

    fun getSpanCount(): Int {
        return resources.getInteger(R.integer.search_categories_span)
    }

    /**
     * Suppose the span count is 6 and search_titles_span is 2. Headers and footers take 6 columns,
     * each search title takes 2, and each category cell takes 1.
     */
    fun getSpanSize(position: Int): Int {
        when (adapter.getSectionItemViewType(position)) {
            // Header (0) and footer (1) span the full row
            0,
                1 -> return getSpanCount()
            else -> {
                if (adapter.getSectionForPosition(position) is SearchMagazineSection) {
                    return resources.getInteger(R.integer.search_titles_span)
                }
                return when (adapter.getSectionForPosition(position)) {
                    is CategorySection -> 1
                    else -> 1
                }
            }
        }
    }

    /**
     * Gives two full rows of titles. With spans of 6 and 2, (6 / 2) * 2 = 6 items. The division is
     * an integer division.
     */
    private fun getMaxSearchItems(): Int{
        return (getSpanCount() / resources.getInteger(R.integer.search_titles_span)) * 2
    }

    private fun clearSearch(){
        searchQueryStart = ""
        searchSuggestions?.clear()
        getSearchSection()?.magazines?.clear()
        adapter.notifyDataSetChanged()
    }

    private fun filterSearch(query: String){
        savedQuery = query
        searchSuggestions?.let {
            val filteredList = arrayListOf<Magazine>()
            var plusHidden = false
            for (magazine in it) {
                // In Plus-only mode, only titles found in plusMagazines are kept. plusHidden
                // records that at least one title was dropped and reaches the section as
                // plusFiltered.
                if (mView?.isPlusOnly()!!){
                    if (plusMagazines?.containsKey(magazine.titleId)!!){
                        filteredList.add(magazine)
                    } else{
                        plusHidden = true
                    }
                } else{
                    filteredList.add(magazine)
                }
            }
           // Runs even when every title was filtered out. setSearchResults then shows the EMPTY
           // state.
           setSearchResults(filteredList, plusHidden)
        }
    }

    /**
     * The search section is added first, so it sits above the categories. It stays hidden until a
     * search starts, and its item limit is computed only here.
     */
    private fun setupAdapterDefaults() {
        val searchSection = SearchMagazineSection(this)
        searchSection.isVisible = false
        searchSection.maxSearchItems = getMaxSearchItems()
        adapter.addSection(TagSearch, searchSection)
        val categorySection = CategorySection(this)
        adapter.addSection(TagCategories, categorySection)
    }

    private fun startSearch(searchQuery: String) {
        // The Plus filter switch is shown only to active Plus users. The section shows LOADING
        // with no footer until a response arrives.
        mView?.setPlusFilterVisible(plusUser.isActive())
        getSearchSection()?.isVisible = true
        getSearchSection()?.setState(State.LOADING)
        getSearchSection()?.setHasFooter(false)
        adapter.notifyDataSetChanged()
        searchApi.search(searchQuery, 1).enqueue(object : Callback<ArrayList<Magazine>> {
            override fun onResponse(call: Call<ArrayList<Magazine>>?, response: Response<ArrayList<Magazine>>?) {
                val searchText = mView?.getSearchText()
                // Empty text means the user cleared the search while the request was running, so
                // the response is dropped.
                if (searchText.isNullOrEmpty()) return
                // Ignore responses that no longer match the current search text
                if (searchText.startsWith(searchQuery) || searchQuery.startsWith(searchText)) {
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        searchSuggestions = response.body()
                        // With no results, the state goes straight to EMPTY. Otherwise LOADED is
                        // set, and filterSearch sets the final state after filtering.
                        val suggestionCount = searchSuggestions?.size!!
                        if (suggestionCount > 0) {
                            getSearchSection()?.setState(State.LOADED)
                            filterSearch(searchQuery)
                        } else {
                            getSearchSection()?.setState(State.EMPTY)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        getSearchSection()?.setState(State.FAILED)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            // Sets FAILED without checking the current text. retry() then runs search(query)
            // again.
            override fun onFailure(call: Call<ArrayList<Magazine>>?, t: Throwable?) {
                getSearchSection()?.setState(State.FAILED)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun setSearchResults(magazines: ArrayList<Magazine>, plusFiltered:Boolean){
        getSearchSection()?.magazines = magazines
        getSearchSection()?.plusMagazines = plusMagazines
        getSearchSection()?.plusFiltered = plusFiltered
        getSearchSection()?.isVisible = true
        // The footer appears only when there are more titles than the limit, for example 7 titles
        // against a limit of 6.
        getSearchSection()?.setHasFooter(magazines.size > getMaxSearchItems())
        if (magazines.size == 0) {
            getSearchSection()?.setState(State.EMPTY)
        } else {
            getSearchSection()?.setState(State.LOADED)
        }
        adapter.notifyDataSetChanged()
    }

    private fun loadCategories() {
        plusApi.getCategories().enqueue(object : Callback<List<CategoryAppData>> {
            override fun onResponse(call: Call<List<CategoryAppData>>, response: Response<List<CategoryAppData>>) {
                if (response.isSuccessful) {
                    // The list is copied into an ArrayList for the section. A failed or
                    // unsuccessful call leaves the categories as they were.
                    getCategorySection()?.categories = ArrayList(response.body()!!)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<List<CategoryAppData>>, t: Throwable) {}
        })
    }

    /**
     * as? gives null when the tag is missing or holds another section type. The callers use ?., so
     * their calls do nothing before start has added the sections.
     */
    private fun getSearchSection() = adapter.getSection(TagSearch) as? SearchMagazineSection
    private fun getCategorySection() = adapter.getSection(TagCategories) as? CategorySection
}
