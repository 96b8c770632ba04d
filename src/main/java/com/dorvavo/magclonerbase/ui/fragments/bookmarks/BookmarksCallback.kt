/*
 * Receives the two bookmark actions, an item click and a toggle, each carrying the DbBookmark
 * involved.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks

import com.dorvavo.models.DbBookmark

interface BookmarksCallback {

    fun onClickItem(bookmark: DbBookmark)

    fun onClickToogle(bookmark: DbBookmark)

}
