/*
 * Supplies one section of a sectioned RecyclerView adapter: a header showing headerName, one cover
 * cell per entry in issues, and a "view all" footer, each built from the component_views layouts
 * passed to the builder. The adapter asks getContentItemsTotal for the row count, then calls the
 * get*ViewHolder and onBind* overrides. Taps on covers and on the footer go to onTitleItemClick.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage.sections

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.viewholders.CoverViewHolder
import com.jfc.component_views.viewholders.FooterViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.IssueAppData

class BackIssuesSection(private val onTitleItemClick: OnTitleItemClick, private val headerName: String = "") : Section(SectionParameters.builder()
        .itemResourceId(com.jfc.component_views.R.layout.view_cover)
        .headerResourceId(com.jfc.component_views.R.layout.view_section_header)
        .footerResourceId(com.jfc.component_views.R.layout.view_footer_view_more)
        .build()) {

    /**
     * Must be assigned before the adapter counts or binds rows, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var issues: ArrayList<IssueAppData>

    override fun getContentItemsTotal(): Int {
        return issues.size
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        // view!! throws NullPointerException if the adapter passes a null view; the same applies
        // to the header and item holders.
        return FooterViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return CoverViewHolder(view!!)
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? FooterViewHolder)?.bind(R.string.plus_view_all)
        (holder as? FooterViewHolder)?.setTextColour(Color.WHITE)
        (holder as? FooterViewHolder)?.itemView?.setOnClickListener {
            onTitleItemClick.onViewAllClick()
        }
    }

    /**
     * With the default headerName of "" the header is bound with empty text.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(headerName)
        (holder as? HeaderViewHolder)?.setTextColour(Color.WHITE)
    }

    /**
     * The cover path is made by appending "low/0000.jpg" directly to url, so url "a/b/" gives
     * "a/b/low/0000.jpg"; a url without a trailing slash joins with no separator, and a null url
     * renders as "null".
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? CoverViewHolder)?.bind("${issues[position].url}low/0000.jpg")
        (holder as? CoverViewHolder)?.itemView?.setOnClickListener {
            onTitleItemClick.onIssueClick(issues[position])
        }
    }
}
