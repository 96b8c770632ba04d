/*
 * Declares how a BookmarksSection is built from a list of bookmarks, its header text and the
 * callback that receives its clicks.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks

import com.dorvavo.models.DbBookmark

interface BookmarkSectionFactory {

    fun getSection(
        callback: BookmarksCallback,
        bookmarks: List<DbBookmark>,
        headerText: String
    ): BookmarksSection

}
