/*
 * Shows magazine search results in a sectioned RecyclerView, with a header, a "see more" footer
 * and the library's loading, empty and failed states. The number of rows is capped by
 * `maxSearchItems`, while the footer hands over the whole result list. A row gets the plus marking
 * when its `titleId` is a key in `plusMagazines`. `plusFiltered` decides whether the empty state
 * offers to remove the filter. Every user action, including retry, goes through
 * `OnSectionClickListener`.
 */
package com.dorvavo.pmsearch.ui.search.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.R
import com.jfc.component_views.viewholders.ErrorViewHolder
import com.jfc.component_views.viewholders.FooterViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.jfc.component_views.viewholders.ImageSingleLineTextViewHolder
import com.dorvavo.magclonerreader.datamodel.Magazine

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.TitleAppData

import java.util.ArrayList

import kotlin.math.min

class SearchMagazineSection(private val onSectionClickListener: OnSectionClickListener) : Section(SectionParameters.builder()
        .itemResourceId(R.layout.view_image_single_line_text)
        .headerResourceId(R.layout.view_section_header)
        .footerResourceId(R.layout.view_footer_view_more)
        .loadingResourceId(R.layout.view_loading_2)
        .emptyResourceId(R.layout.view_error)
        .failedResourceId(R.layout.view_error)
        .build()) {

    /**
     * Null counts as zero rows. It must be non-null when the footer is tapped, because the footer
     * click uses `!!`.
     */
    var magazines: ArrayList<Magazine>? = null
    /**
     * Only the keys, which are title ids, are checked here. The values are never read in this
     * class.
     */
    var plusMagazines: Map<Int, TitleAppData>? = null
    /**
     * This is read only when the empty state is bound. It picks between the remove-filter message
     * and the plain no-results message.
     */
    var plusFiltered: Boolean = false

    var maxSearchItems: Int = 5 // Caps how many magazines this section shows.

    override fun getContentItemsTotal(): Int {
        // For example, 12 magazines with a cap of 5 gives 5 rows, 3 magazines gives 3 rows, and a
        // null list gives 0. Entries past the cap are never bound.
        return min(magazines?.size ?: 0, maxSearchItems)
    }

    /**
     * The empty and failed states share the error layout and holder. They differ only in what gets
     * bound.
     */
    override fun getEmptyViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewHolder(view!!)
    }

    override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder?) {
        // When the plus filter caused the empty result, the message comes with a button that asks
        // the listener to drop the filter.
        if (plusFiltered) {
            (holder as? ErrorViewHolder)?.bind(
                    imageRes = com.dorvavo.magclonerbase.R.drawable.ic_vector_search,
                    titleRes = com.dorvavo.magclonerbase.R.string.search_no_results_plus_filter,
                    actionTitleRes = com.dorvavo.magclonerbase.R.string.search_remove_plus_filter,
                    actionListener = View.OnClickListener {
                        onSectionClickListener.removePlusFilter()
                    }
            )
        } else {
            (holder as? ErrorViewHolder)?.bind(
                    imageRes = com.dorvavo.magclonerbase.R.drawable.ic_vector_search,
                    titleRes = com.dorvavo.magclonerbase.R.string.search_no_results3
            )
        }
    }

    override fun getFailedViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewHolder(view!!)
    }

    override fun onBindFailedViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? ErrorViewHolder)?.bind(
                imageRes = com.dorvavo.magclonerbase.R.drawable.ic_vector_search,
                titleRes = com.dorvavo.magclonerbase.R.string.search_error,
                actionTitleRes = com.dorvavo.magclonerbase.R.string.retry,
                actionListener = View.OnClickListener {
                    // The section does not reload anything itself. Reloading is left to the
                    // listener.
                    onSectionClickListener.retry()
                }
        )
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        return FooterViewHolder(view!!)
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? FooterViewHolder)?.bind(com.dorvavo.magclonerbase.R.string.search_see_more)
        (holder as? FooterViewHolder)?.itemView?.setOnClickListener {
            // The full list is passed, not the capped rows. With 12 results and 5 shown, all 12
            // are sent.
            onSectionClickListener.onSearchViewMore(magazines!!)
        }
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(com.dorvavo.magclonerbase.R.string.search_header_results)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return ImageSingleLineTextViewHolder(view!!)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val view = holder as? ImageSingleLineTextViewHolder
        // `position` indexes `magazines` directly. If the list is null, the holder is left
        // unbound.
        magazines?.get(position)?.let { magazine ->
            // Covers are shown from the "jpg" variant of the low-res cover URL
            if (plusMagazines?.containsKey(magazine.titleId) == true) {
                view?.bind(
                        coverImage = magazine.lowCoverUrl.replace("bin", "jpg"),
                        title = magazine.name,
                        plusTitle = true
                )
            } else {
                view?.bind(
                        coverImage = magazine.lowCoverUrl.replace("bin", "jpg"),
                        title = magazine.name
                )
            }
            // The click captures the magazine bound at this moment. Replacing the list afterwards
            // does not change what a tap on this row reports.
            view?.itemView?.setOnClickListener {
                onSectionClickListener.onMagazineClick(magazine)
            }
        }
    }
}
