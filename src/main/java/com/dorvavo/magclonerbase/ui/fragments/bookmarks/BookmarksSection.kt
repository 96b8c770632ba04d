/*
 * Adapts a fixed list of bookmarks to one section of a SectionedRecyclerViewAdapter, with a header
 * layout, one bookmark card per item and an empty placeholder. The library asks for view holders
 * and binding through the overrides. Item clicks and toggle clicks are forwarded to the
 * BookmarksCallback with the bookmark at that position. The list is never changed here, so a
 * changed list needs a new section.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.viewholders.ErrorViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.viewholders.BookmarkViewHolder
import com.dorvavo.models.DbBookmark

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class BookmarksSection(
    private val callback: BookmarksCallback,
    private val bookmarks: List<DbBookmark>,
    private val headerText: String
) :
    Section(
        SectionParameters.builder()
            .headerResourceId(R.layout.view_section_header)
            .itemResourceId(R.layout.card_bookmark)
            .emptyResourceId(R.layout.view_error)
            .build()
    ) {

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder =
        BookmarkViewHolder(view!!)

    /**
     * Zero items together with the EMPTY state set by the presenter makes the library show the
     * empty view.
     */
    override fun getContentItemsTotal(): Int = bookmarks.size

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder =
        HeaderViewHolder(view!!)

    override fun getEmptyViewHolder(view: View?): RecyclerView.ViewHolder =
        ErrorViewHolder(view!!)

    /**
     * position is the index within this section, so it maps straight into bookmarks; listeners are
     * set again on every bind, so a recycled card never keeps the bookmark of its earlier
     * position.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? BookmarkViewHolder)?.bind(bookmarks[position])
        (holder as? BookmarkViewHolder)?.itemView?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    callback.onClickItem(bookmarks[position])
                }
            }
        )
        (holder as? BookmarkViewHolder)?.itemView?.findViewById<ImageButton>(R.id.card_bookmark_toggle)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    callback.onClickToogle(bookmarks[position])
                }
            })
    }

    /**
     * Fills the shared error layout with a bookmark icon and the no-bookmarks message.
     */
    override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? ErrorViewHolder)?.bind(R.drawable.ic_bookmark, R.string.bookmarks_none)
    }

    /**
     * The presenter turns the header off, so this runs only if a header is enabled on the section.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(headerText)
    }

}
