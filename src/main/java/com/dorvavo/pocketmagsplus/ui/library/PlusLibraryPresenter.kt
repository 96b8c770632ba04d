/*
 * Backs the combined library screen, with recent issues and favourite magazines as two sections
 * keyed by their tag strings. Each section is capped at twice spanCount items. Favourite titles
 * reload with the loading flag on every resume. refresh reloads both lists without it.
 */
package com.dorvavo.pocketmagsplus.ui.library

import com.dorvavo.pocketmagsplus.ui.library.sections.LibraryMagazineSection
import com.dorvavo.pocketmagsplus.ui.library.sections.LibraryIssuesSection
import javax.inject.Inject

class PlusLibraryPresenter @Inject constructor()
    : BasePlusLibraryPresenter() {

    /**
     * showLoading is ignored here; only recent issues are loaded.
     */
    override fun loadLibrary(showLoading: Boolean) {
        loadRecentIssues()
    }

    override fun onResume() {
        super.onResume()
        loadFavouriteTitles(true)
    }

    fun refresh() {
        loadFavouriteTitles(false)
        loadRecentIssues()
    }

    override fun setupAdapterDefaults() {
        // A cap of spanCount * 2 fills two grid rows, so spanCount 3 shows at most 6 covers. The
        // footer is off and the header keeps the section default.
        val recentSection = LibraryIssuesSection(this, spanCount * 2,
                "recentissues")
        recentSection.setHasFooter(false)
        adapter.addSection("recentissues", recentSection)

        val magazineSection = LibraryMagazineSection(this, spanCount * 2,
                "favouritemagazines")
        magazineSection.setHasFooter(false)
        adapter.addSection("favouritemagazines", magazineSection)

        mView?.setLoadingIndicatorVisible(false)
        mView?.setAdapter(adapter)
    }
}
