/*
 * Searches issue titles within one magazine and lists the matches. search checks the query and
 * magazine, stores the query, then startSearch fetches the magazine's issues once and caches them
 * in issues before doSearch sends the title search. createAdapter links each result to its cached
 * Issue by id and gives the adapter to the view. Any failed request or empty input shows the
 * generic search error.
 */
package com.dorvavo.magclonerreader.ui.search

import com.android.volley.Response
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues
import com.dorvavo.magclonerreader.datamodel.v5.SearchIssue
import com.dorvavo.magclonerreader.datamodel.v5.SearchTitle
import com.dorvavo.magclonerreader.datamodel.v5.SearchTitleResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchTitlePresenter @Inject constructor() : SearchPresenterBase<SearchTitlePresenter.View>(),
		SearchTitleAdapter.OnIssueClick {

	@Inject
	lateinit var adapter: SearchTitleAdapter

	private var issues: ArrayList<Issue>? = null

	var magazine: Magazine? = null

	override fun start() {
		// Reruns the last stored query, if there is one, when the presenter starts.
		query?.let { search(it) }
	}

	override fun attachView(view: View) {
		super.attachView(view)
		// Registers this presenter so that clicks on a row reach issueClicked.
		adapter.setIssueClick(this)
	}

	public override fun clearAdapter() {
		mView?.setAdapter(null)
	}

	override fun issueClicked(searchIssue: SearchIssue) {
		mView?.onTitleClicked(query!!, searchIssue.issue!!)
	}

	fun setData(magazine: Magazine) {
		// A different magazine makes the cached issues stale, so they are dropped and the next
		// search fetches them again.
		if (this.magazine != magazine) {
			issues = null
		}
		this.magazine = magazine
	}

	fun search(query: String) {
		if (query.isNotEmpty() && magazine != null) {
			this.query = query
			startSearch()
		} else {
			showGenericSearchError()
		}
	}

	private fun startSearch() {
		displayLoadingView()
		// Will send network request only if issue data is not there
		if (issues == null) {
			readerRequests.getIssues(magazine, Response.Listener<GetIssues> getIssuesResponse@{
				if (!it.success || it.value == null) {
					showGenericSearchError()
					return@getIssuesResponse
				}
				// The cache is filled before doSearch so that createAdapter can match results
				// against it.
				issues = it.getIssuesArray(magazine)
				doSearch()
			}, Response.ErrorListener {
				showGenericSearchError()
			}, false)
		} else {
			doSearch()
		}
	}

	private fun doSearch() {
		readerRequests.searchTitle(stringUtils.uriEncode(query!!), magazine,
				Response.Listener responseListener@{ response: SearchTitleResults? ->
					val issuesResult = if (response != null && response.payload != null) {
						response.payload!!.Issues
					} else {
						null
					}
					// An empty Issues list counts as no results, just like a missing payload.
					if (issuesResult != null && response!!.payload!!.Issues.size > 0) {
						createAdapter(response.payload!!)
					} else {
						displayNoResults()
					}
				},
				Response.ErrorListener { showGenericSearchError() })
	}

	private fun createAdapter(searchTitle: SearchTitle) {

		// The first cached issue with the same id is attached. A result with no match keeps its
		// issue unset.
		for (searchIssue in searchTitle.Issues) {
			for (dbIssue in issues!!) {
				if (dbIssue.id == searchIssue.Id) {
					searchIssue.issue = dbIssue
					break
				}
			}
		}
		adapter.setSearchIssues(searchTitle.Issues)
		adapter.notifyDataSetChanged()
		mView?.setAdapter(adapter)
		mView?.setEmptyViewVisible(false)
	}

	interface View : SearchPresenterBase.BaseSearchView {
		fun setAdapter(adapter: SearchTitleAdapter?)
		fun onTitleClicked(query: String, issue: Issue)
	}
}
