/*
 * Backs the single-list fragment, where tag decides both which list is loaded and which section
 * goes into the adapter. loadLibrary dispatches on tag. setupAdapterDefaults adds exactly one
 * section with no header, no footer and no item cap, stored under the tag as its adapter key, and
 * then hands the adapter to the view.
 */
package com.dorvavo.pocketmagsplus.ui.library

import com.dorvavo.pocketmagsplus.ui.library.sections.LibraryMagazineSection
import com.dorvavo.pocketmagsplus.ui.library.sections.LibraryIssuesSection
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import javax.inject.Inject

class PlusLibraryListPresenter @Inject constructor()
    : BasePlusLibraryPresenter() {

    lateinit var tag: String

    /**
     * showLoading matters only for favourite magazines, and any other tag loads nothing.
     */
    override fun loadLibrary(showLoading: Boolean) {
        when (tag) {
            "recentissues" -> loadRecentIssues()
            "favouritemagazines" -> loadFavouriteTitles(showLoading)
        }
    }

    override fun loadRecentIssues() {
        super.loadRecentIssues()
        // Hides the loading indicator once the base class's load call returns.
        mView?.setLoadingIndicatorVisible(false)
    }

    override fun setupAdapterDefaults() {
        // Integer.MAX_VALUE as maxItems lets the section show every item, for example all 40 of
        // 40. Any other tag leaves section null, so the tag must be one of these two.
        val section: Section? = when (tag) {
            "recentissues" ->
                LibraryIssuesSection(this, Integer.MAX_VALUE,
                        "recentissues")
            "favouritemagazines" ->
                LibraryMagazineSection(this, Integer.MAX_VALUE,
                        "favouritemagazines")
            else -> null
        }
        section!!.setHasFooter(false)
        section.setHasHeader(false)
        adapter.addSection(tag, section)
        mView?.setLoadingIndicatorVisible(false)
        mView?.setAdapter(adapter)
    }
}
