/*
 * Loads bookmarks from the DBBookmarks store, wraps them in one section of a
 * SectionedRecyclerViewAdapter and hands that adapter to the attached view. Each load clears and
 * rebuilds the adapter, and it runs on resume, on swipe-to-refresh and after a bookmark is
 * deleted. Clicks from the section come back through BookmarksCallback. A card click looks up the
 * issue in a coroutine and asks the view to open it, and the toggle button asks for confirmation
 * before deleting. The database is opened right before each access and closed right after.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks

import android.content.DialogInterface
import android.content.res.Resources

import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils
import com.dorvavo.magclonerreader.databases.DBBookmarks
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.models.DbBookmark

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookmarksPresenter @Inject constructor() : BasePresenter<BookmarksPresenter.View>(),
    BookmarksCallback {

    @Inject
    lateinit var adapter: SectionedRecyclerViewAdapter

    @Inject
    lateinit var dbBookmarks: DBBookmarks

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var libaryUtils: LibraryUtils

    /**
     * It is a var so another factory can be swapped in; loadBookmarks takes every section from it.
     */
    var sectionFactory: BookmarkSectionFactory = BookmarkSectionFactoryImpl()

    public override fun start() {
    }

    interface View : BaseView {

        fun setAdapter(adapter: SectionedRecyclerViewAdapter)

        fun readIssue(issue: Issue, page: Int)
    }

    fun getSpanCount(): Int =
        resources.getInteger(R.integer.titlepage_span)

    /**
     * Placeholder, header and footer rows take the full span count and bookmark cards take one
     * cell; for example, with a span count of 3 the empty view fills a row of 3 cells, while three
     * bookmarks share one row.
     */
    fun getSpanSize(position: Int): Int {
        val viewType = adapter.getSectionItemViewType(position)
        return when (viewType) {
            SectionedRecyclerViewAdapter.VIEW_TYPE_EMPTY,
            SectionedRecyclerViewAdapter.VIEW_TYPE_FAILED,
            SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER,
            SectionedRecyclerViewAdapter.VIEW_TYPE_FOOTER ->
                return getSpanCount()
            else -> return 1
        }
    }

    /**
     * removeAllSections keeps repeated loads from stacking duplicate sections; a new section is
     * built from a fresh read each time.
     */
    internal fun loadBookmarks() {
        dbBookmarks.open()
        val bookmarks = dbBookmarks.bookmarks
        adapter.removeAllSections()
        val section = sectionFactory.getSection(
            callback = this,
            bookmarks = bookmarks,
            headerText = ""
        )
        // There is one headerless section; with no bookmarks it switches to EMPTY, so the section
        // draws its empty placeholder instead of items.
        section.setHasHeader(false)
        section.setState(if (bookmarks.isEmpty()) Section.State.EMPTY else Section.State.LOADED)
        adapter.addSection(section)
        // Reassigning the adapter on each load also stops the view's refresh spinner.
        mView?.setAdapter(adapter)
        dbBookmarks.close()
    }

    override fun onClickItem(bookmark: DbBookmark) {
        readIssue(bookmark)
    }

    /**
     * Runs in GlobalScope on the main thread, so the lookup is not tied to this presenter's
     * lifecycle, and onClickItem ignores the returned Job; when no issue is found, an error toast
     * is shown instead.
     */
    fun readIssue(bookmark: DbBookmark): Job = GlobalScope.launch(Dispatchers.Main) {
        val issue = libaryUtils.findIssue(bookmark)
        if ( issue != null ) {
            mView?.readIssue(issue, bookmark.page)
        } else {
            mView?.showErrorToast(R.string.error_loading_bookmark)
        }

    }

    /**
     * Only the positive button deletes; any button dismisses the dialog.
     */
    override fun onClickToogle(bookmark: DbBookmark) {
        mView?.showDialog(
            R.string.bookmarks_remove_title,
            R.string.bookmarks_remove_message,
            R.string.ok,
            R.string.cancel,
            DialogInterface.OnClickListener { di, i ->
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // The delete opens and closes the database on its own, because loadBookmarks
                    // opens it again for its read; the reload then drops the deleted card.
                    dbBookmarks.open()
                    dbBookmarks.deleteBookmark(bookmark)
                    dbBookmarks.close()
                    loadBookmarks()
                }
                di.dismiss()
            }
        )
    }

    /**
     * Reloading on each resume picks up bookmarks that were added or removed while this screen was
     * not visible.
     */
    override fun onResume() {
        super.onResume()
        loadBookmarks()
    }

}
