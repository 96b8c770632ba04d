/*
 * A sectioned RecyclerView section of issue covers with their names. It uses small error views for
 * the empty and failed states and a "see more" footer. The row count is the items size capped at
 * maxItems, and rows are bound by index into items, so items must be set before content rows are
 * bound. Retry and footer clicks report tag to clickListener, while cover clicks pass the Issue
 * converted to IssueAppData. Every bound holder gets white text.
 */
package com.dorvavo.pocketmagsplus.ui.library.sections

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfc.component_views.R
import com.jfc.component_views.viewholders.CoverTextViewHolder
import com.jfc.component_views.viewholders.ErrorViewSmallHolder
import com.jfc.component_views.viewholders.FooterViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R as BaseR
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.models.extensions.toIssueAppData
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import java.util.ArrayList

class LibraryIssuesSection(
        private val clickListener: LibrarySectionClickListener,
        val maxItems: Int,
        private val tag: String
) : Section(SectionParameters.builder()
        .itemResourceId(R.layout.view_cover_text)
        .headerResourceId(R.layout.view_section_header)
        .failedResourceId(R.layout.view_error_small)
        .emptyResourceId(R.layout.view_error_small)
        .footerResourceId(R.layout.view_footer_view_more)
        .loadingResourceId(R.layout.view_loading_2)
        .build()) {

    /**
     * A null list counts as zero content rows.
     */
    var items: ArrayList<Issue>? = null

    override fun getContentItemsTotal(): Int {
        return if (items != null) {
            // With 10 issues and maxItems 6 this gives 6 rows, and with Integer.MAX_VALUE it gives
            // all 10.
            Math.min(items!!.size, maxItems)
        } else {
            0
        }
    }

    override fun getEmptyViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewSmallHolder(view!!)
    }

    override fun getFailedViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewSmallHolder(view!!)
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        return FooterViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return CoverTextViewHolder(view!!)
    }

    override fun onBindEmptyViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ErrorViewSmallHolder)?.apply {
            bind(BaseR.drawable.plus_favourite_off,
                    BaseR.string.plus_favourites_empty)
            setTextColour(Color.WHITE)
        }
    }

    override fun onBindFailedViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ErrorViewSmallHolder)?.apply {
            bind(BaseR.drawable.plus_favourite_off,
                    BaseR.string.plus_favourites_error,
                    BaseR.string.retry,
                    View.OnClickListener {
                        // Passing the tag tells the listener which section to reload.
                        clickListener.onRetry(tag)
                    })
            setTextColour(Color.WHITE)
        }
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? FooterViewHolder)?.apply {
            bind(BaseR.string.plus_library_see_more)
            setTextColour(Color.WHITE)
            itemView?.setOnClickListener {
                // The footer reports this section's tag so the listener can open the full list for
                // it.
                clickListener.onViewMoreClick(tag)
            }
        }
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? HeaderViewHolder)?.apply {
            // The header text is always the favourite issues string, whatever the tag.
            bind(BaseR.string.plus_favourite_issues)
            setTextColour(Color.WHITE)
        }
    }

    /**
     * position is the index inside this section and stays below getContentItemsTotal, so it is
     * within items. Every ".bin" in the low cover URL is replaced with ".jpg" before binding.
     */
    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        (viewHolder as? CoverTextViewHolder)?.bind(
                items!![position].lowCoverUrl.replace(".bin", ".jpg"),
                items!![position].name)
        (viewHolder as? CoverTextViewHolder)?.setTextColour(Color.WHITE)
        (viewHolder as? CoverTextViewHolder)?.itemView?.setOnClickListener {
            // Reads items again when clicked, so it sends the Issue at that index at click time.
            clickListener.onIssueClick(items!![position].toIssueAppData())
        }
    }
}
