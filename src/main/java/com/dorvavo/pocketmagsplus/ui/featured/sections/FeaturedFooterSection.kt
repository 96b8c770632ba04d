/*
 * Supplies one fixed footer row to a sectioned recycler adapter by inflating the footer layout
 * into a view holder, with nothing to bind.
 */
package com.dorvavo.pocketmagsplus.ui.featured.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorvavo.magclonerbase.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class FeaturedFooterSection :
    Section(SectionParameters.builder().itemResourceId(R.layout.plus_featured_footer).build())
{

    /**
     * The count is always one, so the footer appears exactly once in its section.
     */
    override fun getContentItemsTotal(): Int { return 1 }

    override fun getItemViewHolder(view: View?) : RecyclerView.ViewHolder {
        return FeaturedFooterViewHolder(view!!)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
    }

}
