/*
 * Lists issues with one checkbox each and keeps the ones the user has selected. setItems replaces
 * the list and clears the selection. A row tap, selectAll and selectNone each change the
 * selection, redraw every row and tell the Callback whether deselecting and selecting all still
 * have any effect. layoutInflater is injected into the field after construction, so rows can only
 * be created once injection has run.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.pocketmagsplus.extensions.relativeDate

import java.util.ArrayList

import javax.inject.Inject

class PlusManageDownloadsAdapter @Inject constructor() : RecyclerView.Adapter<PlusManageDownloadsAdapter.DownloadViewHolder>() {

    /**
     * canSelectNone is true while anything is selected. canSelectAll is true while fewer issues
     * are selected than listed.
     */
    interface Callback {
        fun onSelectionChange(canSelectNone: Boolean, canSelectAll: Boolean)
    }

    @Inject lateinit var layoutInflater: LayoutInflater

    private var items: List<Issue>? = null
    /**
     * Membership uses Issue.equals through contains and remove. A tap adds an issue only when
     * remove found no match, so each tap toggles that issue.
     */
    private val selectedItems = ArrayList<Issue>()
    private var callback: Callback? = null

    /**
     * Calls neither notifyDataSetChanged nor the callback, so redrawing the rows and updating the
     * button states are left to the caller.
     */
    fun setItems(items: List<Issue>?) {
        this.items = items
        selectedItems.clear()
    }

    /**
     * Returns the internal list itself, so later taps change what the caller holds.
     */
    fun getSelectedItems(): List<Issue>? {
        return selectedItems
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun selectAll() {
        selectedItems.clear()
        items?.let { selectedItems.addAll(it) }
        onSelectionChange()
    }

    fun selectNone() {
        selectedItems.clear()
        onSelectionChange()
    }

    /**
     * With 5 issues and 2 selected this reports (true, true); with 5 of 5, (true, false); with
     * none selected, (false, true); with no items at all, (false, false). Every row is redrawn so
     * each checkbox matches the selection.
     */
    private fun onSelectionChange() {
        notifyDataSetChanged()
        callback?.onSelectionChange(selectedItems.isNotEmpty(), selectedItems.size < (items?.size ?: 0))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): DownloadViewHolder {
        return DownloadViewHolder(layoutInflater.inflate(R.layout.item_plus_manage_download, container, false))
    }

    /**
     * getItemCount is 0 while items is null, so no bind reaches this line before setItems. The
     * click listener captures this row's issue afresh on each bind.
     */
    override fun onBindViewHolder(viewHolder: DownloadViewHolder, position: Int) {
        val issue = items!![position]
        viewHolder.bind(issue, selectedItems.contains(issue))
        viewHolder.itemView.setOnClickListener {
            if (!selectedItems.remove(issue)) selectedItems.add(issue)
            onSelectionChange()
        }
    }

    class DownloadViewHolder(itemView: View) : BaseViewHolder(itemView) {

        fun bind(issue: Issue, selected: Boolean) {
            // Every ".bin" in the cover address becomes ".jpg"; for example, "c/12.bin" loads
            // "c/12.jpg".
            loadImage(issue.lowCoverUrl.replace(".bin", ".jpg"), itemView.findViewById<ImageView>(R.id.plus_manage_download_cover))
            itemView.findViewById<TextView>(R.id.plus_manage_download_name).text = issue.name
            itemView.findViewById<TextView>(R.id.plus_manage_download_read).text = issue.lastReadTime.relativeDate(itemView.resources)
            // The checkbox only mirrors the selection at bind time. The row's click listener is
            // what changes the selection.
            itemView.findViewById<CheckBox>(R.id.plus_manage_download_checkbox).isChecked = selected
        }
    }
}
