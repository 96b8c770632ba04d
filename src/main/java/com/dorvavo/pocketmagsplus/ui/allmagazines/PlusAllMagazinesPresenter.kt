/*
 * Shows a grid of magazine titles that the user can narrow by category and reorder with one of
 * four sort modes. start first reads titles from the local PlusTitles store and falls back to a
 * network fetch. Both paths end in setTitles, which attaches the adapter, rebuilds the visible
 * list, builds the sort options and requests the categories. Filter and sort choices live in
 * selectedCategories and selectedSort on this singleton, so they persist alongside the loaded
 * titles. Popup callbacks change that state and the PopupFilterItem flags together, then call
 * updateTitles to push a fresh list into the adapter.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines

import android.content.res.Resources

import com.dorvavo.base.ui.recycler.BaseRecyclerView
import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.database.PlusTitles
import com.dorvavo.pocketmagsplus.model.PopupFilterItem
import com.dorvavo.pocketmagsplus.ui.adapters.MagazineAdapter
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter

import io.swagger.client.models.CategoryAppData
import io.swagger.client.models.PackageAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class PlusAllMagazinesPresenter @Inject constructor() : BasePlusRecyclerPresenter<PlusAllMagazinesPresenter.View>(), MagazineAdapter.TitleClickListener {

    @Inject
    lateinit var api: PlusApi
    @Inject
    lateinit var resources: Resources
    @Inject
    lateinit var adapter: MagazineAdapter
    @Inject
    lateinit var plusTitles : PlusTitles

    /**
     * Category ids the user has ticked. When it is empty, no filtering is applied; otherwise a
     * title is shown if its categoryId matches any entry.
     */
    private val selectedCategories: ArrayList<Int> = arrayListOf()
    /**
     * Matches the PopupFilterItem ids built in setTitles: 0 sorts by sortOrder, 1 by name A to Z,
     * 2 by name Z to A, and 3 by newest dateAdded first.
     */
    private var selectedSort = 0

    /**
     * Full, unfiltered title list. It is null until loaded, and start uses that null to decide
     * whether to read the cache or fetch.
     */
    var titles: ArrayList<TitleAppData>? = null
    /**
     * Stays null until the categories response arrives, and onPressFilterButton does nothing while
     * it is null.
     */
    var categoryFilters : ArrayList<PopupFilterItem>? = null
    var sortFilters : ArrayList<PopupFilterItem>? = null

    override fun getSpanSize(position: Int): Int {
        return 1
    }

    override fun getSpanCount(): Int {
        // The column count comes from a resource integer, so it can vary by configuration;
        // getSpanSize gives every item one column.
        return resources.getInteger(R.integer.plus_all_magazine_span)
    }

    fun loadTitles(showLoading : Boolean) {
        if (showLoading) mView?.setLoadingIndicatorVisible(true)
        // Uses the same argument 1 that start passes to the cache lookup.
        api.getTitles(1).enqueue(object: Callback<PackageAppData> {
            override fun onFailure(call: Call<PackageAppData>?, t: Throwable?) {
                mView?.setLoadingIndicatorVisible(false)
            }

            override fun onResponse(call: Call<PackageAppData>?, response: Response<PackageAppData>?) {
                mView?.setLoadingIndicatorVisible(false)
                // A failed call or a null body leaves titles untouched; the loading indicator has
                // already been hidden either way.
                if (response != null && response.isSuccessful && response.body() != null) {

                    // Stores the response locally, so the next start with titles still null can
                    // skip the network.
                    plusTitles.updateTitles(response.body()!!)
                    titles = ArrayList<TitleAppData>(response.body()!!.titles!!.toList())

                    setTitles()
                }

            }
        })
    }

    /**
     * Sorts in place and returns the same list. When no category is selected, this list is titles
     * itself, so the master list is reordered too. Any other selectedSort value leaves the order
     * unchanged. Lowercasing puts "apple" before "Banana".
     */
    private fun sortTitles(titles: ArrayList<TitleAppData>): ArrayList<TitleAppData> {
        when (selectedSort) {
            0 -> {
                if (titles.size > 1) titles.sortBy { it.sortOrder }
            }
            1 -> {
                if (titles.size > 1) titles.sortBy { it.name!!.toLowerCase() }
            }
            2 -> {
                if (titles.size > 1) titles.sortByDescending { it.name!!.toLowerCase() }
            }
            3 -> {
                if (titles.size > 1) titles.sortByDescending { it.dateAdded }
            }
        }
        return titles
    }

    private fun updateTitles() {
        var sortedTitles = titles
        if (selectedCategories.size > 0)
            // filter produces a new list, so the master list is untouched. Example: selected [3]
            // with titles in categories 3, 5 and 3 yields the two category-3 titles.
            sortedTitles = ArrayList<TitleAppData>(titles?.filter { t -> selectedCategories.contains(t.categoryId) }!!.toList())
        sortedTitles = sortTitles(sortedTitles!!)
        adapter.magazines = sortedTitles
        adapter.notifyDataSetChanged()
    }

    fun onPressFilterButton() {
        if (categoryFilters != null) {
            mView?.showPopupFilter(categoryFilters!!)
        }
    }

    fun onPressSortButton() {
        if (sortFilters != null) {
            mView?.showPopupSort(sortFilters!!)
        }
    }

    fun onPopupItemSelected(type: PlusFilterPopup.PopupType, item : PopupFilterItem) {
        if (type == PlusFilterPopup.PopupType.FILTER) {
            if (selectedCategories.contains(item.id)) {
                selectedCategories.remove(item.id)
                // The id list and the item flag are toggled together so the popup's ticks match
                // the filtering. Choosing an already-selected category removes it.
                categoryFilters!!.filter { it.id == item.id }.forEach { it.isSelected = false }
            } else {
                selectedCategories.add(item.id)
                categoryFilters!!.filter { it.id == item.id }.forEach { it.isSelected = true }
            }
        } else if (type == PlusFilterPopup.PopupType.SORT) {
            // Single choice: only the matching item ends up selected, and its id becomes the sort
            // mode.
            this.sortFilters!!.forEach {
                if (it.id == item.id) {
                    it.isSelected = true
                    selectedSort = it.id
                } else {
                    it.isSelected = false
                }
            }
        }
        updateTitles()
    }

    fun onPopupClear(type: PlusFilterPopup.PopupType) {
        // Clearing is handled only for the category filter; a SORT clear changes nothing.
        if (type == PlusFilterPopup.PopupType.FILTER) {
            selectedCategories.clear()
            categoryFilters?.forEach { it.isSelected = false }
            updateTitles()
        }
    }

    override fun onTitleClick(title: TitleAppData) {
        mView?.onTitleClick(title)
    }

    public override fun start() {
        adapter.onClickListener = this
        // When titles are already loaded, they are redisplayed with the current filter and sort,
        // without a reload.
        if (titles == null) {
            var plusTitles = this.plusTitles.getTitles(1)

            if (!plusTitles.isNullOrEmpty()) {
                titles = ArrayList<TitleAppData>(plusTitles.values.toList())
                setTitles()
            } else {
                loadTitles(showLoading = true)
            }
        } else {
            setTitles()
        }
    }

    fun setTitles() {
        mView?.setAdapter(adapter)
        updateTitles()

        // The sort options are built only when the view supplies a context; otherwise sortFilters
        // keeps its previous value.
        mView?.getActivityContext()?.let {
            val sortPopularity = it.getString(R.string.plus_sort_popularity)
            val sortAz = it.getString(R.string.plus_sort_az)
            val sortZa = it.getString(R.string.plus_sort_za)
            val sortRecent = it.getString(R.string.plus_sort_recent)

            sortFilters = arrayListOf(PopupFilterItem(0, sortPopularity, true),
                    PopupFilterItem(1, sortAz, false),
                    PopupFilterItem(2, sortZa, false),
                    PopupFilterItem(3, sortRecent, false))
        }

        //Set up categories
        api.getCategories().enqueue(object :Callback<List<CategoryAppData>> {
            override fun onResponse(call: Call<List<CategoryAppData>>, response: Response<List<CategoryAppData>>) {
                if (response.isSuccessful) {
                    // Only categories used by at least one loaded title are offered, and ones
                    // already chosen start out ticked. Example: titles in categories 2 and 7 with
                    // a response of 2, 5 and 7 gives items for 2 and 7.
                    val uniqueCats = titles!!.map { it.categoryId }.distinct()
                    categoryFilters = arrayListOf()
                    response.body()!!.forEach { cat ->
                        if (uniqueCats.contains(cat.id)) {
                            categoryFilters!!.add(PopupFilterItem(cat.id!!, cat.name!! , selectedCategories.contains(cat.id!!)))
                        }
                    }
                }
            }

            // On failure, categoryFilters keeps its previous value.
            override fun onFailure(call: Call<List<CategoryAppData>>, t: Throwable) {}
        })
    }


    /**
     * Extends the base recycler view with title navigation and the two popups.
     */
    interface View : BaseRecyclerView {

        fun onTitleClick(title: TitleAppData)

        fun showPopupFilter(items : List<PopupFilterItem>)

        fun showPopupSort(items : List<PopupFilterItem>)

    }
}
