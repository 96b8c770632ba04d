/*
 * Shows exactly one row, the cover and name of a single issue in the latest-cover layout, with no
 * header or footer configured. Tapping the row passes that issue to onTitleItemClick.onIssueClick.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.extensions.midCoverUrl

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.IssueAppData

class LatestIssueSection(private val onTitleItemClick: OnTitleItemClick) : Section(SectionParameters.builder()
        .itemResourceId(R.layout.view_plus_latest_cover)
        .build()) {

    /**
     * Must be assigned before the adapter binds, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var issue: IssueAppData

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return PlusLatestCoverViewHolder(view!!)
    }

    /**
     * issue.name!! throws NullPointerException when the issue has no name.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? PlusLatestCoverViewHolder)?.bind(issue.midCoverUrl(), issue.name!!)
        (holder as? PlusLatestCoverViewHolder)?.itemView?.setOnClickListener {
            onTitleItemClick.onIssueClick(issue)
        }
    }

    /**
     * Fixed at one, so the single row always shows the same issue no matter the position.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }
}
