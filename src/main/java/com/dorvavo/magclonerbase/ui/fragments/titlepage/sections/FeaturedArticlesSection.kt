/*
 * Shows featured articles as a section with a compact header, article rows and a "see more"
 * footer, capped at three rows at first. Rows come from articles, which the owner assigns; while
 * it is null the section reports no rows. Tapping a row passes its article to the callback.
 * Tapping the footer lifts the cap, removes the footer and calls notifyChange, as the back-issue
 * section does. A loading layout is also registered for when the section is put into its loading
 * state.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.sections

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.viewholders.FooterViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerbase.ui.fragments.titlepage.views.FeaturedArticleViewHolder

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

import kotlin.math.min

class FeaturedArticlesSection(private val callback: TitlePageSectionCallback,
                              private val colour : Int): Section(SectionParameters.builder()
        .itemResourceId(R.layout.view_featured_article)
        .headerResourceId(R.layout.view_section_header)
        .loadingResourceId(R.layout.view_loading_2)
        .footerResourceId(R.layout.view_footer_view_more)
        .build()){
    /**
     * Null until assigned; getContentItemsTotal treats null as empty, so 0 rows are shown.
     */
    var articles : List<FeaturedArticle>? = null

    /**
     * Starts at 3: with 5 articles, min(5, 3) shows 3 until the footer sets it to
     * Integer.MAX_VALUE and all 5 appear.
     */
    var maxItems : Int = 3

    override fun getContentItemsTotal(): Int {
        return min(articles?.size ?: 0, maxItems)
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        return FooterViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return FeaturedArticleViewHolder(view!!)
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {

        (holder as? FooterViewHolder)?.bind(R.string.plus_library_see_more)

        (holder as? FooterViewHolder)?.itemView?.setOnClickListener {
            maxItems = Integer.MAX_VALUE
            setHasFooter(false)
            callback.notifyChange()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(R.string.titlepage_featured_articles_header, colour)

        (holder as? HeaderViewHolder)?.itemView?.let{ view->
            val height = view.resources.getDimensionPixelSize(R.dimen.small_header_height)
            // On every bind the header's layout params are replaced with full width and the
            // small_header_height dimension in pixels, which overrides the height set by the
            // shared header layout.
            view.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, height)
        }
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val holder  = viewHolder as? FeaturedArticleViewHolder
        val article = articles?.get(position)

        // Binding and the click listener are skipped when the holder is of another type or
        // articles is null.
        if (holder != null && article != null) {
            holder.bind(article)
            holder.itemView.setOnClickListener { callback.onArticleClick(article) }
        }

    }


}
