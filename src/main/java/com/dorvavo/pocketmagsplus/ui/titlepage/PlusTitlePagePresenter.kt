/*
 * Drives a magazine title page by fetching the title's issues and rebuilding the sections of a
 * shared sectioned adapter, and by tracking whether the title is a favourite. `start` shows the
 * title, attaches the adapter, requests issues and loads favourites, so `magazine` must be
 * assigned before `start` runs. Each successful issue response is stored in `issues`, and
 * `setIssues` redraws every section from it: the latest issue, up to twelve back issues,
 * sub-category groups once expanded, and related titles. The favourite flag is shown on the view
 * before a request and then settled by the request's callbacks.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage

import android.content.res.Resources
import com.dorvavo.base.ui.recycler.BaseRecyclerView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.database.PlusTitles
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter
import com.dorvavo.pocketmagsplus.ui.titlepage.sections.BackIssuesSection
import com.dorvavo.pocketmagsplus.ui.titlepage.sections.LatestIssueSection
import com.dorvavo.pocketmagsplus.ui.titlepage.sections.OnTitleItemClick
import com.dorvavo.pocketmagsplus.ui.titlepage.sections.RelatedSection
import com.dorvavo.pocketmagsplus.user.PlusUser
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlusTitlePagePresenter @Inject
constructor() : BasePlusRecyclerPresenter<PlusTitlePagePresenter.View>(), OnTitleItemClick {

    @Inject
    lateinit var adapter: SectionedRecyclerViewAdapter
    @Inject
    lateinit var favourites: PlusFavourites
    @Inject
    lateinit var api: PlusApi
    @Inject
    lateinit var resources: Resources
    @Inject
    lateinit var plusTitles: PlusTitles
    @Inject
    lateinit var plusUser: PlusUser

    lateinit var magazine: Magazine

    var isFavourited = false

    private val TagLatestIssue = "LatestIssue"
    private val TagBackIssues = "BackIssues"

    private fun loadFavourites() {
        favourites.getTitles(object : PlusFavourites.FavouritesResponse<TitleAppData> {
            override fun onSuccess(result: List<TitleAppData>) {
                // The flag is set when any favourited title's id, converted to Int, equals the
                // magazine's id. The view is told even when the result is false, so an earlier
                // star is cleared.
                isFavourited = result.any { it.titleId!!.toInt() == magazine.titleId}
                mView?.setIsFavourite(isFavourited)
            }

            // On failure the flag and the view keep their previous state.
            override fun onError() {
            }
        })
    }

    // Stays null until the first successful response. Until then `setIssues` adds no sections but
    // still notifies the adapter.
    private var issues: ArrayList<IssueAppData>? = null
    private var showAllBackIssues = false

    private fun setIssues() {
        // All sections are cleared first, so a redraw such as the one after "view all" rebuilds
        // the page instead of adding to it.
        adapter.removeAllSections()
        issues?.let { issues ->
            if (issues.size > 0) {
                // Latest issue (1 item)
                adapter.addSection(TagLatestIssue, LatestIssueSection(this)
                        .apply { issue = issues[0] })
                // Back issues
                if (issues.size > 1) {
                    val backIssues = BackIssuesSection(this, resources.getString(R.string.plus_previous_issues))
                    // Index 0 is the latest issue and indices 1 to 12 are back issues. For
                    // example, with 20 issues this section gets indices 1 to 12 and 7 remain.
                    var backIssuesToAdd = issues.drop(1).take(12)
                    backIssues.issues = ArrayList(backIssuesToAdd)
                    // The footer appears only while the list is collapsed and there are issues
                    // beyond the first 13. Its click reaches `onViewAllClick`, which sets
                    // `showAllBackIssues`.
                    if (!showAllBackIssues && issues.size > 13) {
                        backIssues.setHasFooter(true)
                    } else {
                        backIssues.setHasFooter(false)
                    }
                    adapter.addSection(backIssues)
                    // When expanded, issues from index 13 onward are grouped by sub-category name.
                    // Groups are ordered by their first issue's on-sale date, newest first, and
                    // each group keeps the API's order.
                    if (showAllBackIssues && issues.size > 13) {
                        // Any after 12 need to be grouped into their category
                        issues.drop(13)
                                .groupBy { it.contentSubCategoryName }
                                .entries
                                .sortedByDescending { it.value[0].onSaleEpochDate }
                                .forEach {
                                    val sectionIssues = BackIssuesSection(this, it.key!!)
                                    sectionIssues.issues = ArrayList(it.value)
                                    sectionIssues.setHasFooter(false)
                                    adapter.addSection(sectionIssues)
                                }
                    }
                }
                // Related
                plusTitles.getTitles(1)?.let { all ->
                    all.filter {
                        // Keeps titles in the same category as the magazine, excluding the
                        // magazine itself. Elvis binds tighter than `&&`, so a null category
                        // counts as no match.
                        it.value.categoryId?.equals(magazine.categoryId) ?: false && it.value.titleId!!.toInt() != magazine.titleId
                    }
                            .toMap()
                            .let { filtered ->
                                val selection = ArrayList(filtered.values)
                                // Related titles are added only when at least one issue exists,
                                // because this code runs inside the non-empty check.
                                adapter.addSection(RelatedSection(selection, this))
                            }
                }
            }
        }
        // Called even when `issues` is null or empty, so the list then shows nothing.
        adapter.notifyDataSetChanged()
    }

    private fun showIssuesError() {
        // Retrying reloads with the loading indicator shown.
        mView?.showError(R.string.plus_error_loading_issues, R.string.retry, android.view.View.OnClickListener { getIssues(true) })
    }

    interface View : BaseRecyclerView {
        fun onTitleClick(title: TitleAppData)
        fun onIssueClick(issue: IssueAppData)
        fun setTitle(name: String?)
        fun setIsFavourite(isFavourite: Boolean)
    }

    // `showLoading` only decides whether the indicator is turned on. Both callbacks always turn it
    // off.
    fun getIssues(showLoading: Boolean) {
        if (showLoading) {
            mView?.setLoadingIndicatorVisible(true)
        }
        api.getIssues(magazine.titleGuid, plusUser.getUserPackageId())
                .enqueue(object : Callback<List<IssueAppData>> {
                    override fun onFailure(call: Call<List<IssueAppData>>?, t: Throwable?) {
                        mView?.setLoadingIndicatorVisible(false)
                        showIssuesError()
                    }

                    override fun onResponse(call: Call<List<IssueAppData>>?, response: Response<List<IssueAppData>>?) {
                        mView?.setLoadingIndicatorVisible(false)
                        if (response != null && response.isSuccessful) {
                            // The response is copied into a new list so later redraws do not
                            // depend on the response object.
                            issues = ArrayList(response.body()!!)
                            setIssues()
                        } else {
                            showIssuesError()
                        }
                    }
                })
    }

    override fun getSpanCount(): Int {
        return resources.getInteger(R.integer.plus_titlepage_span)
    }

    override fun getSpanSize(position: Int): Int {
        // Positions past the end fall back to one column.
        if(position >= adapter.itemCount) {
            return 1
        }
        // Position 0 is the latest issue, and view types 0 and 1 are headers and footers. With a
        // span count of 3, these rows and related items fill all 3 columns, while back-issue cards
        // take 1 column each, three to a row.
        return if (position == 0 || adapter.getSectionItemViewType(position) == 0 || adapter.getSectionItemViewType(position) == 1) { // Headers
            getSpanCount()
        } else if (adapter.getSectionForPosition(position) is RelatedSection) {
            getSpanCount()
        } else {
            1
        }
    }

    override fun onViewAllClick() {
        // Nothing shown here sets the flag back, so the list stays expanded until the presenter is
        // recreated.
        showAllBackIssues = true
        setIssues()
    }

    override fun onIssueClick(issue: IssueAppData) {
        mView?.onIssueClick(issue)
    }

    override fun onTitleClick(title: TitleAppData) {
        mView?.onTitleClick(title)
    }

    fun toggleFavourite() {
        // The view is flipped before the request finishes, and the callbacks then set the final
        // state. The branch below is chosen from the value before the flip.
        mView?.setIsFavourite(!isFavourited)
        if(!isFavourited) {
            // Add favourite
            favourites.addTitle(magazine, object : PlusFavourites.FavouritesResponse<TitleAppData> {
                override fun onSuccess(result: List<TitleAppData>) {
                    isFavourited = true
                    mView?.setIsFavourite(isFavourited)
                }

                override fun onError() {
                    // The flag and the view revert, so the retry's call to `toggleFavourite`
                    // repeats the same add.
                    isFavourited = false
                    mView?.setIsFavourite(isFavourited)
                    mView?.showError(R.string.plus_error_adding_favourite,
                            R.string.retry,
                            android.view.View.OnClickListener { toggleFavourite() })
                }
            })
        } else {
            // Remove favourite
            favourites.removeTitle(magazine, object : PlusFavourites.FavouritesResponse<TitleAppData> {
                override fun onSuccess(result: List<TitleAppData>) {
                    isFavourited = false
                    mView?.setIsFavourite(isFavourited)
                }

                override fun onError() {
                    // The flag and the view revert to favourited, so the retry repeats the
                    // removal.
                    isFavourited = true
                    mView?.setIsFavourite(isFavourited)
                    mView?.showError(R.string.plus_error_removing_favourite,
                            R.string.retry,
                            android.view.View.OnClickListener { toggleFavourite() })
                }
            })
        }
    }

    public override fun start() {
        mView?.setTitle(magazine.name)
        // The adapter is attached before the fetch, so `setIssues` updates a list that is already
        // on screen.
        mView?.setAdapter(adapter)
        getIssues(true)
        loadFavourites()
    }

}
