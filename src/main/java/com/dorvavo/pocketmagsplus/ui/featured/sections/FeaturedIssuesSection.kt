/*
 * Shows a capped list of magazine titles as one section of a sectioned recycler adapter, with a
 * header and its own layouts for the loading, failed and empty states. The owner passes titles in
 * with setItems. The adapter then takes the row count from getContentItemsTotal and pairs each
 * get...ViewHolder call with its onBind... call. Taps go to one shared
 * LibrarySectionClickListener, and the section's tag tells it which section to retry.
 */
package com.dorvavo.pocketmagsplus.ui.featured.sections

import android.graphics.Color
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.R
import com.jfc.component_views.viewholders.CoverTextViewHolder
import com.jfc.component_views.viewholders.ErrorViewSmallHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R as BaseR
import com.dorvavo.pocketmagsplus.extensions.lowCoverUrl
import com.dorvavo.pocketmagsplus.ui.library.sections.LibrarySectionClickListener

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.TitleAppData

import java.util.ArrayList

/**
 * maxItems caps the rows shown. tag is handed back on retry. A non-null name replaces titleRes as
 * the header text.
 */
class FeaturedIssuesSection(
        private val clickListener: LibrarySectionClickListener,
        private val maxItems: Int,
        @StringRes private val titleRes: Int,
        private val tag: String,
        private val name: String? = null
) : Section(SectionParameters.builder()
        .itemResourceId(R.layout.view_cover_text)
        .headerResourceId(R.layout.view_section_header)
        .failedResourceId(R.layout.view_error_small)
        .emptyResourceId(R.layout.view_error_small)
        .loadingResourceId(R.layout.view_loading_2)
        .build()) {

    /**
     * The owner sets this flag. When true, the empty state shows the favourites icon and message
     * instead of the featured ones.
     */
    var isFirst: Boolean = false

    /**
     * Null until setItems runs. The caller's list is held by reference, so changes the caller
     * makes to it are seen at the next count or bind.
     */
    private var titles: ArrayList<TitleAppData>? = null

    fun setItems(items: ArrayList<TitleAppData>) {
        titles = items
    }

    /**
     * Rows shown are the smaller of the list size and maxItems, or 0 before setItems. For example,
     * 12 titles with maxItems 6 gives 6 rows, and 3 titles gives 3. Item binds therefore only see
     * positions below this count.
     */
    override fun getContentItemsTotal(): Int {
        return Math.min(titles?.size ?: 0, maxItems)
    }

    /**
     * The empty and failed states share the small error layout and this holder class. view!!
     * throws if the adapter passes null.
     */
    override fun getEmptyViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewSmallHolder(view!!)
    }

    override fun getFailedViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewSmallHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return CoverTextViewHolder(view!!)
    }

    /**
     * The as? cast leaves a holder of any other type unbound instead of throwing.
     */
    override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? ErrorViewSmallHolder)?.apply {
            // The first section lists new issues of the user's favourites
            if (isFirst) {
                bind(BaseR.drawable.plus_favourite_off, BaseR.string.plus_favourites_empty)
            } else {
                bind(BaseR.drawable.tab_library, BaseR.string.plus_featured_empty)
            }
            setTextColour(Color.WHITE)
        }
    }

    override fun onBindFailedViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? ErrorViewSmallHolder)?.apply {
            // Only the failed state offers a retry button. Its click reports this section's tag,
            // so one listener can reload the right section.
            bind(BaseR.drawable.tab_library,
                    BaseR.string.plus_error_loading_issues,
                    BaseR.string.retry,
                    View.OnClickListener {
                        clickListener.onRetry(tag)
                    })
            setTextColour(Color.WHITE)
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.apply {
            if (name != null) bind(name) else bind(titleRes)
            setTextColour(Color.WHITE)
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // titles is indexed before the holder check. It must already be set and hold an entry at
        // position, or this line throws.
        val title = titles!![position]
        (holder as? CoverTextViewHolder)?.apply {
            bind(title.lowCoverUrl(), title.name)
            setTextColour(Color.WHITE)
            // The listener is replaced on every bind, so a recycled row reports the title it shows
            // now, not an earlier one.
            itemView.setOnClickListener {
                clickListener.onMagazineClick(title)
            }
        }
    }
}
