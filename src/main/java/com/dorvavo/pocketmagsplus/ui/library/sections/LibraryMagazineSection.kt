/*
 * Shows up to maxItems magazine titles as one section of a sectioned recycler adapter. The section
 * has a fixed header, a footer asking for more, and layouts for the loading, failed and empty
 * states. The owner hands over titles with setItems. The adapter then takes the row count from
 * getContentItemsTotal and pairs each get...ViewHolder call with its onBind... call. Item taps,
 * the retry button and the footer all report to one LibrarySectionClickListener; the last two also
 * pass this section's tag.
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
import com.dorvavo.pocketmagsplus.extensions.lowCoverUrl
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.swagger.client.models.TitleAppData
import java.util.ArrayList

/**
 * tag comes back on both the retry and the footer tap, so one listener can serve several sections.
 * maxItems is the only argument readable from outside.
 */
class LibraryMagazineSection(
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
     * Null until setItems runs. The caller's list is kept by reference, not copied.
     */
    private var titles: ArrayList<TitleAppData>? = null

    fun setItems(items: ArrayList<TitleAppData>) {
        titles = items
    }

    /**
     * Shown rows are min(list size, maxItems). For example, 10 favourites with maxItems 4 gives 4
     * rows, and a null list gives 0.
     */
    override fun getContentItemsTotal(): Int {
        return Math.min(titles?.size ?: 0, maxItems)
    }

    override fun getEmptyViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewSmallHolder(view!!)
    }

    override fun getFailedViewHolder(view: View?): RecyclerView.ViewHolder {
        return ErrorViewSmallHolder(view!!)
    }

    /**
     * Needed because the parameters above name a footer layout, which FeaturedIssuesSection does
     * not. The adapter inflates that layout and passes it here.
     */
    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        return FooterViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return CoverTextViewHolder(view!!)
    }

    /**
     * The empty and failed states use the same icon. Only the failed state adds a button.
     */
    override fun onBindEmptyViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ErrorViewSmallHolder)?.apply {
            bind(BaseR.drawable.plus_favourite_off,
                    BaseR.string.plus_favourites_empty)
            setTextColour(Color.WHITE)
        }
    }

    /**
     * The retry click reports this section's tag, so the listener knows which section failed to
     * load.
     */
    override fun onBindFailedViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ErrorViewSmallHolder)?.apply {
            bind(BaseR.drawable.plus_favourite_off,
                    BaseR.string.plus_favourites_error,
                    BaseR.string.retry,
                    View.OnClickListener {
                        clickListener.onRetry(tag)
                    })
            setTextColour(Color.WHITE)
        }
    }

    /**
     * The footer's listener is set on every bind. A tap reports the tag, so the owner knows which
     * section asked for more.
     */
    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? FooterViewHolder)?.apply {
            bind(BaseR.string.plus_library_see_more)
            setTextColour(Color.WHITE)
            itemView.setOnClickListener {
                clickListener.onViewMoreClick(tag)
            }
        }
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? HeaderViewHolder)?.apply {
            // The header text never changes, unlike FeaturedIssuesSection, whose header can take a
            // name.
            bind(BaseR.string.plus_favourite_magazines)
            setTextColour(Color.WHITE)
        }
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // titles is read before the holder type is checked. It must already be set and hold an
        // entry at position, or this throws.
        val title = titles!![position]
        (viewHolder as? CoverTextViewHolder)?.apply {
            bind(title.lowCoverUrl(), title.name)
            setTextColour(Color.WHITE)
            // Re-set on each bind, so a recycled row reports the title it now shows.
            itemView.setOnClickListener {
                clickListener.onMagazineClick(title)
            }
        }
    }
}
