/*
 * Builds a BookmarksSection from its three arguments unchanged, creating a new instance on each
 * call.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks

import com.dorvavo.models.DbBookmark

class BookmarkSectionFactoryImpl : BookmarkSectionFactory {

    override fun getSection(
        callback: BookmarksCallback,
        bookmarks: List<DbBookmark>,
        headerText: String
    ): BookmarksSection = BookmarksSection(callback, bookmarks, headerText)

}
