/*
 * Lists other magazines from the same publisher as a section with a header and one card per entry,
 * with no footer and no cap. Cards are filled from apps, and tapping a card passes that Magazine
 * to the callback's onAppClick.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.titlepage.views.MoreFromPublisherViewHolder
import com.dorvavo.magclonerreader.datamodel.Magazine

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class MoreFromPublisherSection(private val callback: TitlePageSectionCallback,
                               private val colour : Int): Section(SectionParameters.builder()
        .itemResourceId(R.layout.card_more_from_pub)
        .headerResourceId(R.layout.view_section_header)
        .loadingResourceId(R.layout.view_loading_2)
        .build()){
    /**
     * Null until assigned, and the section reports 0 rows while it is null.
     */
    var apps : List<Magazine>? = null

    override fun getContentItemsTotal(): Int {
        return apps?.size ?: 0
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return MoreFromPublisherViewHolder(view!!)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(R.string.titlepage_more_from_pub_header, colour)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val holder  = viewHolder as? MoreFromPublisherViewHolder
        val appData = apps?.get(index)

        // Nothing is bound while apps is null; a holder of another type is skipped by the ?.
        // calls.
        if (appData != null) {
            holder?.bind(appData)
            holder?.itemView?.setOnClickListener { callback.onAppClick(appData) }
        }

    }


}
