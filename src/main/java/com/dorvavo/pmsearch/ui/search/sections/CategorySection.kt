/*
 * Shows a header and one clickable row per category in a sectioned RecyclerView. The row count
 * comes from the size of `categories`, and each row binds the entry at its position. A tap sends
 * that entry to the shared `OnSectionClickListener`. Assign `categories` before the adapter binds
 * rows.
 */
package com.dorvavo.pmsearch.ui.search.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.R
import com.jfc.component_views.viewholders.CategoryItemViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.CategoryAppData

import java.util.ArrayList

class CategorySection(private val onSectionClickListener: OnSectionClickListener) : Section(SectionParameters.builder().itemResourceId(R.layout.view_category_item)
        .headerResourceId(R.layout.view_section_header)
        .build()) {

    /**
     * A null list counts as zero rows. A non-null list must stay in step with the adapter, because
     * binding reads it with `!!`.
     */
    var categories: ArrayList<CategoryAppData>? = null

    override fun getContentItemsTotal(): Int = categories?.size ?: 0

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(com.dorvavo.magclonerbase.R.string.search_header_categories)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return CategoryItemViewHolder(view!!)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val data = categories!![position]
        (holder as? CategoryItemViewHolder)?.bind(
                imageUrl = data.imageUrl!!,
                iconUrl = data.iconUrl!!,
                title = data.name!!
        )
        (holder as? CategoryItemViewHolder)?.itemView?.setOnClickListener {
                // The list is read again when the row is tapped, not when it is bound. If
                // `categories` is replaced in between, the entry at that index in the new list is
                // reported.
                onSectionClickListener.onCategoryClick(categories!![position])
        }
    }
}
