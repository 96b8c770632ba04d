/*
 * Lists the matching pages of one SearchIssue in a RecyclerView, one row per entry of
 * SearchResults, each showing a page label and an HTML-rendered description. A row tap is passed
 * to the OnPageClick listener with that row's SearchPage.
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
import com.dorvavo.magclonerreader.datamodel.v5.SearchPage

import javax.inject.Inject

/**
 * The pages of an issue that match the search
 */
class SearchIssueAdapter @Inject constructor() : RecyclerView.Adapter<SearchIssueAdapter.ViewHolder>() {

    @Inject lateinit var stringUtils: StringUtils
    @Inject lateinit var resources: Resources

    /**
     * Null until setSearchIssue is called; getItemCount then reports 0, so onBindViewHolder, which
     * dereferences it with !!, is not reached.
     */
    private var searchIssue: SearchIssue? = null
    private var pageClick: OnPageClick? = null

    /**
     * Neither setter notifies the adapter, so rows already bound keep showing the old data until
     * the list is refreshed.
     */
    fun setSearchIssue(searchIssue: SearchIssue) {
        this.searchIssue = searchIssue
    }

    fun setPageClick(pageClick: OnPageClick) {
        this.pageClick = pageClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val searchPage = searchIssue!!.SearchResults[position]
        // PageNumber is shown one higher, so PageNumber 0 appears as the page string followed by
        // 1.
        holder.title.text = resources.getString(R.string.page) + " " + (searchPage.PageNumber + 1)
        holder.description.text = stringUtils.getHtml(searchPage.Description)
        // The lambda keeps this row's SearchPage; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener { pageClick?.pageClicked(searchPage) }
    }

    override fun getItemCount(): Int {
        return searchIssue?.SearchResults?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.search_result_title)
        val description: TextView = itemView.findViewById(R.id.search_result_description)
    }

    interface OnPageClick {
        fun pageClicked(searchPage: SearchPage)
    }
}
