/*
 * Defines a section for a sectioned RecyclerView adapter, with a section header and a content row
 * inflated from a horizontal recycler layout.
 */
package com.dorvavo.pocketmagsplus.ui.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.TitleAppData

class HorizontalTitlesSection() :
    Section(
        SectionParameters.builder()
            .itemResourceId(com.dorvavo.magclonerbase.R.layout.view_horizontal_recycler)
            .headerResourceId(R.layout.view_section_header)
            .build()
    ) {

    var titles: List<TitleAppData>? = null

    /**
     * Reports exactly one content item whatever titles holds, even null or empty, so the section
     * always renders its header plus one horizontal row.
     */
    override fun getContentItemsTotal(): Int =
       1

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

    }
}
