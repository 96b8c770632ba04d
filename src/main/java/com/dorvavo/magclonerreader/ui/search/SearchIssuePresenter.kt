/*
 * Searches one issue for a query and shows the hits through an injected adapter. setQueryData
 * stores the issue and query; start then checks both, shows the loading state and sends the
 * request. A non-empty result list goes to the adapter, while empty results or a failed request
 * show a message. Taps on a result page come back through pageClicked and reach the view together
 * with the stored issue.
 */
package com.dorvavo.magclonerreader.ui.search

import com.android.volley.Response
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.v5.SearchIssue
import com.dorvavo.magclonerreader.datamodel.v5.SearchPage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class  SearchIssuePresenter
                @Inject constructor(): SearchPresenterBase<SearchIssuePresenter.View>(), SearchIssueAdapter.OnPageClick {


    @Inject lateinit var adapter: SearchIssueAdapter
    private var issue: Issue? = null



    private fun createAdapter(sii: SearchIssue) {
        adapter.setSearchIssue(sii)
        adapter.notifyDataSetChanged()
        mView?.let {
            it.setAdapter(adapter)
            it.setEmptyViewVisible(false)
        }
    }

    /**
     * Handles the logic for performing search
     */
    private fun startSearch() {
        displayLoadingView()
        // The non-null assertion relies on start having checked the query, which is URL-encoded
        // before it is sent.
        readerRequests.searchIssue(stringUtils.uriEncode(query!!),issue, Response.Listener { sir ->
            if (sir?.payload?.SearchResults != null
                    && sir.payload.SearchResults.size > 0) {
                createAdapter(sir.payload)
            } else {
                displayNoResults()
            }
        }, Response.ErrorListener {
            showGenericSearchError()
        })
    }

    override fun clearAdapter() {
        mView?.setAdapter(null)
    }

    override fun pageClicked(searchPage: SearchPage) {
        mView?.onPageClick(searchPage.PageNumber,issue)
    }

    fun setQueryData(issue: Issue, query: String){
        this.issue = issue
        this.query = query
    }

    public override fun start() {
        adapter.setPageClick(this)
        // A search needs both values, so a missing issue or a null or empty query shows the
        // generic error and sends no request.
        if (!(query.isNullOrEmpty() || issue == null)) {
            startSearch()
        } else {
            showGenericSearchError()
        }
    }

    override fun attachView(view: View) {
        super.attachView(view)
        adapter.setPageClick(this)
    }

    interface View : BaseSearchView {

        fun setAdapter(adapter: SearchIssueAdapter?)
        fun onPageClick(pageNumber: Int, issue: Issue?)
    }

}
