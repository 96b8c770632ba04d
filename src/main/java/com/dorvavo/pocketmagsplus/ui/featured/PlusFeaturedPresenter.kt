/*
 * Builds and fills a sectioned grid of featured magazines. loadAllData adds two loading sections,
 * user latest and latest, then starts network requests whose callbacks find those sections by tag
 * in the shared adapter and set their items and state. The categories request appends one loaded
 * section per qualifying category plus a footer. The user-latest request runs only from refresh,
 * onResume and onRetry, never from start. getSpanSize makes loaded items one cell wide, while the
 * footer and every other row fill the whole width.
 */
package com.dorvavo.pocketmagsplus.ui.featured

import android.content.res.Resources

import com.dorvavo.base.ui.recycler.BaseRecyclerView
import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.database.PlusTitles
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter
import com.dorvavo.pocketmagsplus.ui.featured.sections.FeaturedFooterSection
import com.dorvavo.pocketmagsplus.ui.featured.sections.FeaturedIssuesSection
import com.dorvavo.pocketmagsplus.ui.library.sections.LibrarySectionClickListener
import com.dorvavo.pocketmagsplus.user.PlusUser

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.swagger.client.models.CategoryAppData
import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlusFeaturedPresenter @Inject
internal constructor() : BasePlusRecyclerPresenter<PlusFeaturedPresenter.View>(), LibrarySectionClickListener {

	interface View : BaseRecyclerView {
		fun onIssueClick(issue: IssueAppData)

		fun onTitleClick(magazine: TitleAppData)
	}

	@Inject
	lateinit var api: PlusApi
	@Inject
	lateinit var plusTitles: PlusTitles
	@Inject
	lateinit var plusUser: PlusUser
	@Inject
	lateinit var adapter: SectionedRecyclerViewAdapter
	@Inject
	lateinit var resources: Resources

	// These tags key the sections in the adapter, are passed to each section, and come back
	// through onRetry to pick which request to repeat.
	private val SectionUserLatest = "userlatest"
	private val SectionLatest = "latest"

	// Caps how many category sections are added after sorting by id.
	private val categoryCount = 100
	// Categories with fewer titles than this get no section.
	private val minimumCategoryTitles = 6

	private val maxNewIssueDays = 30

	// Two rows' worth of items. For example, a span count of 3 gives 6 items per section.
	private fun getMaxItemsPerSection(): Int {
		return getSpanCount() * 2
	}

	public override fun start() {
		loadAllData()
	}

	private fun loadAllData() {
		// Clearing first makes a second call rebuild the sections instead of adding duplicates.
		adapter.removeAllSections()

		val userLatest = FeaturedIssuesSection(this, getMaxItemsPerSection(), R.string.plus_featured_user_latest, SectionUserLatest)
		userLatest.state = Section.State.LOADING
		userLatest.isFirst = true
		adapter.addSection(SectionUserLatest, userLatest)

		val latest = FeaturedIssuesSection(this, getMaxItemsPerSection(), R.string.plus_featured_latest, SectionLatest)
		latest.state = Section.State.LOADING
		adapter.addSection(SectionLatest, latest)

		mView?.setAdapter(adapter)

		loadLatestIssues()
		loadCategories()
	}

	fun refresh() {
		loadAllData()
		// loadAllData has just replaced the user-latest section with a loading one, so it must be
		// fetched again here.
		loadLatestUserIssues()
	}

	private fun loadCategories() {
		api.getCategories()
				.enqueue(object : Callback<List<CategoryAppData>> {
					override fun onResponse(call: Call<List<CategoryAppData>>, response: Response<List<CategoryAppData>>) {
						if (response.isSuccessful) {
							val categories = response.body()
							if (categories != null) {
								loadAllCategories(categories)
							}
						}
					}

					// On failure no category sections and no footer are added.
					override fun onFailure(call: Call<List<CategoryAppData>>, t: Throwable) {
					}
				})
	}

	private fun loadAllCategories(categories: List<CategoryAppData>) {
		// Titles without a positive categoryId are dropped and the rest are grouped by category.
		// If getTitles returns null, the method returns before adding categories or the footer.
		val categoryTitlesMap = plusTitles.getTitles(1)
				?.values
				?.filter { (it.categoryId ?: 0) > 0 }
				?.groupBy { it.categoryId }
				?: return

		// For example, categories holding 8, 3 and 6 titles keep the 8 and the 6. The kept
		// categories are ordered by ascending id, not by size.
		val topTitles = categoryTitlesMap
				.filter { it.value.size >= minimumCategoryTitles }
				.entries
				.sortedBy { it.key }
				.take(categoryCount)

		for ((categoryId, categoryTitles) in topTitles) {
			// A category id with no match in the server list is skipped.
			val category = categories.firstOrNull { it.id == categoryId } ?: continue
			val titles = categoryTitles.sortedBy { it.sortOrder }
			// The tag is the category id, which onRetry matches to no request.
			val section = FeaturedIssuesSection(this, getMaxItemsPerSection(), R.string.plus_featured_user_latest, categoryId.toString(), category.name)
			section.state = Section.State.LOADED
			section.setItems(ArrayList(titles))
			adapter.addSection(section)
		}

		adapter.addSection(FeaturedFooterSection())

		adapter.notifyDataSetChanged()
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the user's latest issues are requested again each time.
		loadLatestUserIssues()
	}

	private fun loadLatestIssues() {
		api.getLatestIssues(1, maxNewIssueDays)
				.enqueue(object : Callback<List<TitleAppData>> {
					override fun onResponse(call: Call<List<TitleAppData>>, response: Response<List<TitleAppData>>) {
						if (response.isSuccessful) {
							val latest = response.body()
							if (latest != null) {
								// as? gives null if no FeaturedIssuesSection has this tag, so the
								// item and state updates are skipped but the adapter is still
								// notified.
								val section = adapter.getSection(SectionLatest) as? FeaturedIssuesSection
								section?.setItems(ArrayList(latest))
								// An empty list shows the EMPTY state, not a loaded section with
								// no items.
								if (latest.isEmpty()) {
									section?.state = Section.State.EMPTY
								} else {
									section?.state = Section.State.LOADED
								}
								adapter.notifyDataSetChanged()
							}
						} else {
							// A non-success status marks the section FAILED. A successful response
							// with a null body leaves it LOADING.
							val section = adapter.getSection(SectionLatest) as? FeaturedIssuesSection
							section?.state = Section.State.FAILED
							adapter.notifyDataSetChanged()
						}
					}

					override fun onFailure(call: Call<List<TitleAppData>>, t: Throwable) {
						val section = adapter.getSection(SectionLatest) as? FeaturedIssuesSection
						section?.state = Section.State.FAILED
						adapter.notifyDataSetChanged()
					}
				})
	}

	private fun loadLatestUserIssues() {
		// The user's package id selects which issues the server returns.
		api.getUserLatestIssues(plusUser.getUserPackageId(), 60)
				.enqueue(object : Callback<List<TitleAppData>> {
					override fun onResponse(call: Call<List<TitleAppData>>, response: Response<List<TitleAppData>>) {
						if (response.isSuccessful) {
							val latest = response.body()
							if (latest != null) {
								val section = adapter.getSection(SectionUserLatest) as? FeaturedIssuesSection
								section?.setItems(ArrayList(latest))
								if (latest.isEmpty()) {
									section?.state = Section.State.EMPTY
								} else {
									section?.state = Section.State.LOADED
								}
								adapter.notifyDataSetChanged()
							}
						} else {
							val section = adapter.getSection(SectionUserLatest) as? FeaturedIssuesSection
							section?.state = Section.State.FAILED
							adapter.notifyDataSetChanged()
						}
					}

					override fun onFailure(call: Call<List<TitleAppData>>, t: Throwable) {
						val section = adapter.getSection(SectionUserLatest) as? FeaturedIssuesSection
						section?.state = Section.State.FAILED
						adapter.notifyDataSetChanged()
					}
				})
	}

	override fun getSpanCount(): Int {
		return resources.getInteger(R.integer.plus_featured_span_count)
	}

	// Category tags match neither branch, so retrying them does nothing.
	override fun onRetry(tag: String) {
		if (tag == SectionUserLatest) {
			loadLatestUserIssues()
		} else if (tag == SectionLatest) {
			loadLatestIssues()
		}
	}

	override fun onIssueClick(issue: IssueAppData) {
		mView?.onIssueClick(issue)
	}

	override fun onMagazineClick(magazine: TitleAppData) {
		mView?.onTitleClick(magazine)
	}

	override fun onViewMoreClick(tag: String) {
	}

	override fun getSpanSize(position: Int): Int {
		// Positions past the adapter's item count fall back to one span.
		if (position >= adapter.itemCount)
			return 1

		// view type 2 is a loaded item, which takes a single span
		return if (adapter.getSectionForPosition(position) is FeaturedFooterSection) {
			getSpanCount()
		} else if (adapter.getSectionItemViewType(position) == 2) {
			1
		} else {
			getSpanCount()
		}
	}
}
