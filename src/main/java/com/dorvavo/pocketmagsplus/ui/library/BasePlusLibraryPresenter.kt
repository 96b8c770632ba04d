/*
 * Drives a library screen made of tagged sections in a shared sectioned adapter. start() first has
 * the subclass register its sections and then loads content. Favourite titles arrive
 * asynchronously from the favourites service, while recent issues are read synchronously from the
 * local library. Both paths set each section's items, footer and state, then refresh the whole
 * adapter. Clicks and view-more taps from sections are passed on to the attached view. The span
 * methods give items one column and let every other row fill the grid.
 */
package com.dorvavo.pocketmagsplus.ui.library

import android.content.res.Resources

import com.dorvavo.base.ui.recycler.BaseRecyclerView
import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.database.PlusLibrary
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter
import com.dorvavo.pocketmagsplus.ui.library.sections.LibraryMagazineSection
import com.dorvavo.pocketmagsplus.ui.library.sections.LibraryIssuesSection
import com.dorvavo.pocketmagsplus.ui.library.sections.LibrarySectionClickListener

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject

abstract class BasePlusLibraryPresenter :
    BasePlusRecyclerPresenter<BasePlusLibraryPresenter.View>(),
    LibrarySectionClickListener
{

    interface View : BaseRecyclerView {
        fun onIssueClick(issue: IssueAppData)
        fun onTitleClick(magazine: TitleAppData)
        fun onViewMoreClick(tag: String)
    }

    @Inject lateinit var resources: Resources
    @Inject lateinit var adapter: SectionedRecyclerViewAdapter

    @Inject lateinit var favourites: PlusFavourites
    @Inject lateinit var plusLibrary: PlusLibrary

    abstract fun setupAdapterDefaults()
    abstract fun loadLibrary(showLoading: Boolean = true)

    // Order matters: the loaders look sections up by tag and set their state, so
    // setupAdapterDefaults has to add them before loadLibrary runs.
    public override fun start() {
        setupAdapterDefaults()
        loadLibrary(true)
    }



    override fun getSpanCount() = resources.getInteger(R.integer.plus_titlepage_span)

    override fun getSpanSize(position: Int): Int {
        return when {
            // Positions past the end of the adapter fall back to one column and skip the section
            // view-type lookup.
            position >= adapter.itemCount -> 1

            // view type 2 = loaded item
            // items take a single column
            adapter.getSectionItemViewType(position) == 2 -> 1

            // headers, footers and state views span the full count
            else -> getSpanCount()
        }
    }



    // The section is switched to loading only when showRefresh is true; otherwise it keeps its
    // current state until the response arrives.
    protected fun loadFavouriteTitles(showRefresh: Boolean = true) {
        if(showRefresh) {
            val section = adapter.getSection(TagFavouriteMagazines)
            section.state = Section.State.LOADING
        }

        favourites.getTitles(object : PlusFavourites.FavouritesResponse<TitleAppData> {
            override fun onSuccess(result: List<TitleAppData>) {
                // If the tagged section is not a LibraryMagazineSection, the cast gives null, so
                // items and footer are skipped but the state is still set.
                val section = adapter.getSection(TagFavouriteMagazines) as? LibraryMagazineSection
                if (result.isNotEmpty()) {
                    section?.let {
                        it.setItems(ArrayList(result))
                    }
                    adapter.getSection(TagFavouriteMagazines).state = Section.State.LOADED
                    section?.let {
                        // A footer is shown only when there are more titles than the section
                        // holds. For example, 7 results with maxItems 6 adds a footer, while 6
                        // results does not.
                        it.setHasFooter(result.size > it.maxItems)
                    }
                } else {
                    adapter.getSection(TagFavouriteMagazines).state = Section.State.EMPTY
                }
                // The whole adapter is refreshed and the loading indicator hidden on success,
                // whether the list is empty or not, and the same happens on error.
                adapter.notifyDataSetChanged()
                mView?.setLoadingIndicatorVisible(false)
            }

            override fun onError() {
                adapter.getSection(TagFavouriteMagazines).state = Section.State.FAILED
                adapter.notifyDataSetChanged()
                mView?.setLoadingIndicatorVisible(false)
            }
        })
    }


    open fun loadRecentIssues() {
        val section = adapter.getSection(TagRecentIssues) as? LibraryIssuesSection
        // Issues are read synchronously, so this section never passes through a loading or failed
        // state.
        val issues = plusLibrary.getReadIssues(1)

        section?.let {
            it.items = ArrayList(issues)
        }
        section?.let {
            it.setHasFooter(issues.size > it.maxItems)
        }

        // Empty is chosen when there are no issues and loaded otherwise. Items and footer have
        // already been assigned in both cases.
        if (issues.isNullOrEmpty())
            adapter.getSection(TagRecentIssues).state = Section.State.EMPTY
        else
            adapter.getSection(TagRecentIssues).state = Section.State.LOADED

        adapter.notifyDataSetChanged()
    }


    override fun onMagazineClick(magazine: TitleAppData) {
        mView?.onTitleClick(magazine)
    }


    override fun onIssueClick(issue: IssueAppData) {
        mView?.onIssueClick(issue)
    }


    // Only the favourite magazines tag reloads, with the loading state shown. The favourite issues
    // tag and any unknown tag do nothing.
    override fun onRetry(tag: String) {
        when(tag) {
            TagFavouriteMagazines -> loadFavouriteTitles(true)
            TagFavouriteIssues -> { }
        }
    }


    override fun onViewMoreClick(tag: String) {
        mView?.onViewMoreClick(tag)
    }



    // These tags identify sections in the adapter and are also passed to the view for view-more
    // navigation.
    companion object {
        const val TagFavouriteMagazines = "favouritemagazines"
        const val TagFavouriteIssues = "favouriteissues"
        const val TagRecentIssues = "recentissues"
    }

}
