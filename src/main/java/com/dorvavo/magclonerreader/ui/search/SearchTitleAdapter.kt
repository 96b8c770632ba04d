/*
 * Lists the SearchIssues of a title search in a RecyclerView, one row per issue with its name and
 * a pluralised count of matching pages; tapping a row hands that SearchIssue to the OnIssueClick
 * listener.
 */
package com.dorvavo.magclonerreader.ui.search

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvavo.base.utils.StringUtils
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.v5.SearchIssue

import javax.inject.Inject

/**
 * The issues of a title that match the search, with how many of their pages match
 */
class SearchTitleAdapter @Inject constructor() : RecyclerView.Adapter<SearchTitleAdapter.ViewHolder>() {

    @Inject lateinit var stringUtils: StringUtils
    @Inject lateinit var resources: Resources

    /**
     * Starts empty so getItemCount is 0 before data arrives; setSearchIssues keeps the caller's
     * list itself, so later changes to it show up on the next bind, and neither setter notifies
     * the adapter.
     */
    private var searchIssues: ArrayList<SearchIssue> = ArrayList()
    private var issueClick: OnIssueClick? = null

    fun setSearchIssues(searchIssues: ArrayList<SearchIssue>) {
        this.searchIssues = searchIssues
    }

    fun setIssueClick(issueClick: OnIssueClick) {
        this.issueClick = issueClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val searchIssue = searchIssues[position]
        // A null SearchResults counts as 0 pages. With 3 results, getQuantityString picks the
        // plural form for 3 and also fills 3 into the text.
        val pages = searchIssue.SearchResults?.size ?: 0
        holder.title.text = searchIssue.Name
        holder.description.text = resources.getQuantityString(R.plurals.search_result_pages, pages, pages)
        // With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener { issueClick?.issueClicked(searchIssue) }
    }

    override fun getItemCount(): Int {
        return searchIssues.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.search_result_title)
        val description: TextView = itemView.findViewById(R.id.search_result_description)
    }

    interface OnIssueClick {
        fun issueClicked(searchIssue: SearchIssue)
    }
}
