/*
 * Lists related titles as thumbnail-and-text rows below a header with fixed string-resource text,
 * all text drawn white. The titles list is given at construction and read by index, so its size
 * sets the row count. Tapping a row passes that title to onTitleItemClick.onTitleClick.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage.sections

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.R
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.jfc.component_views.viewholders.ImageSingleLineTextViewHolder

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.TitleAppData

class RelatedSection(private val titles: ArrayList<TitleAppData>, private val onTitleItemClick: OnTitleItemClick) : Section(SectionParameters.builder()
        .itemResourceId(R.layout.view_image_single_line_text)
        .headerResourceId(R.layout.view_section_header)
        .build()) {


    override fun getContentItemsTotal(): Int {
        return titles.size
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return ImageSingleLineTextViewHolder(view!!)
    }

    /**
     * The header string is named through the fully qualified magclonerbase R, because the R
     * imported here is the component_views one used for the layouts.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(com.dorvavo.magclonerbase.R.string.plus_related_magazines)
        (holder as? HeaderViewHolder)?.setTextColour(Color.WHITE)
    }

    /**
     * thumbnailUrl!! and name!! throw NullPointerException when either is null; the thumbnail path
     * is thumbnailUrl with "low/0000.jpg" appended directly.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? ImageSingleLineTextViewHolder)?.bind("${titles[position].thumbnailUrl!!}low/0000.jpg", titles[position].name!!)
        (holder as? ImageSingleLineTextViewHolder)?.setTextColour(Color.WHITE)
        (holder as? ImageSingleLineTextViewHolder)?.itemView?.setOnClickListener {
            onTitleItemClick.onTitleClick(titles[position])
        }
    }


}
