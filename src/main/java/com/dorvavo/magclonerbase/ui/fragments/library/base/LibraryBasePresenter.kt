/*
 * Base presenter for a library screen whose rows are of item type E, shown in a sectioned grid
 * adapter. start() and refresh() go through loadData, which shows the loading view and then defers
 * to the subclass's getData. Selection lives in selectedItems: long clicks toggle entries, the
 * adapter asks isItemSelected when drawing, and every change ends in onSelectionChanged, which
 * switches the toolbar between its title and a selected count. Download updates pass an id to
 * updateItemStatus, which redraws just the matching row in an issues or magazines section.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.base

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.Toast

import com.dorvavo.base.api.IssueTitleService
import com.dorvavo.base.firebase.RemoteConfigImpl
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.databases.HiddenItems
import com.dorvavo.magclonerbase.ui.fragments.library.sections.IssuesSection
import com.dorvavo.magclonerbase.ui.fragments.library.sections.LibrarySectionCallback
import com.dorvavo.magclonerbase.ui.fragments.library.sections.LibrarySectionFactory
import com.dorvavo.magclonerbase.ui.fragments.library.sections.LibrarySectionFactoryImpl
import com.dorvavo.magclonerbase.ui.fragments.library.sections.MagazinesSection
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.preferences.MCPreferences
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.FileTools
import com.dorvavo.pocketmagsplus.user.PlusUser

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import javax.inject.Inject

abstract class LibraryBasePresenter<T : LibraryBasePresenter.View, E> :
    BasePresenter<T>(),
    LibrarySectionCallback<E>,
    LibraryUtils.OnLibraryUtilsListener {

    @Inject
    lateinit var libraryUtils: LibraryUtils

    @Inject
    lateinit var preferences: MCPreferences

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var issueTitleService: IssueTitleService

    @Inject
    lateinit var adapter: SectionedRecyclerViewAdapter

    @Inject
    lateinit var fileTools: FileTools

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var accountData: AccountData

    @Inject
    lateinit var remoteConfigImpl: RemoteConfigImpl

    @Inject
    lateinit var hiddenItems: HiddenItems

    @Inject
    lateinit var plusUser: PlusUser

    /**
     * Set by subclasses; null means nothing is loaded, so selectAll does nothing and
     * shouldShowSelectAll returns false.
     */
    var items: List<E>? = null

    var sectionFactory: LibrarySectionFactory = LibrarySectionFactoryImpl()

    /**
     * Membership uses contains and remove, so equality on E decides which entries count as the
     * same item. A non-empty list means the screen is in selection mode.
     */
    var selectedItems: MutableList<E> = ArrayList()

    abstract fun getData()

    open fun getToolbarTitle(): String {
        return resources.getString(R.string.home_nav_my_library)
    }

    abstract fun shouldShowStoreMenu(): Boolean

    public override fun start() {
        loadData(false)
        // The plus header appears only when the plus user is active and the app is the Pocketmags
        // build.
        mView?.setPlusHeaderVisible(plusUser.isActive() && appInfo.isPocketmagsApp())
    }

    open fun setFilteredItems(show: Boolean) {
        preferences.setShowHiddenItems(show)
    }

    fun loadData(isFromSwipe: Boolean) {
        // A swipe refresh skips the loading view; either way, data comes from the subclass.
        if (!isFromSwipe) mView?.setLoadingVisible(true)
        getData()
    }

    fun clearSelection() {
        selectedItems.clear()
        // Every row may have lost its selected state, so the whole adapter is redrawn before the
        // toolbar is reset.
        adapter.notifyDataSetChanged()
        onSelectionChanged()
    }

    fun isSelecting(): Boolean {
        return selectedItems.size > 0
    }

    /**
     * For example, three selected items give setToolbarSelecting(3), and zero restores the
     * screen's title.
     */
    fun onSelectionChanged() {
        if (selectedItems.size == 0) {
            mView?.resetToolbar(getToolbarTitle())
        } else {
            mView?.setToolbarSelecting(selectedItems.size)
        }
    }

    abstract fun deletedSelected()

    abstract fun notifyItemChanged(item: E)

    fun selectAll() {
        // Items that are already selected are skipped, so the list holds no duplicates. The
        // adapter and toolbar are refreshed even when items is null.
        items?.forEach {
            if (!selectedItems.contains(it)) {
                selectedItems.add(it)
            }
        }
        adapter.notifyDataSetChanged()
        onSelectionChanged()
    }

    fun shouldShowSelectAll(): Boolean {
        // The elvis binds tighter than the comparison. With 2 of 5 selected the result is true,
        // with 5 of 5 it is false, and with null items it is 0 < 0, which is false.
        return selectedItems.size < this.items?.size ?: 0
    }

    override fun refresh() {
        loadData(false)
    }

    override fun deleteAllIssues(magazine: Magazine) {
        mView?.showDialog(
            R.string.dialog_archive,
            R.string.dialog_archive_all_issues_message,
            R.string.ok, R.string.cancel,
            DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Only the positive button deletes. The toast and dismiss follow after
                    // deleteMagazine returns.
                    fileTools.deleteMagazine(magazine)
                    mView?.showToast(R.string.library_all_issues_archived, Toast.LENGTH_SHORT)
                    dialog.dismiss()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onLongClick(item: E) {
        toggleItemSelection(item)
    }

    override fun getIssueCount(magazine: Magazine): Int? {
        // Always 0 here.
        return 0
    }

    override fun refreshDownload(issue: Issue?) {
        // A null issue becomes id 0, which then matches any issue or magazine row whose id is 0.
        updateItemStatus(issue?.id ?: 0)
    }

    override fun refreshDownload(issueId: Int) {
        updateItemStatus(issueId)
    }

    fun updateItemStatus(itemId: Int) {
        // The loop walks the sections in map order and stops at the first match. An issue id and a
        // magazine titleId that share a number are therefore resolved by whichever section comes
        // first.
        val sections = adapter.copyOfSectionsMap

        for (section in sections.values) {
            if (section is IssuesSection) {
                val index = section.issues?.indexOfFirst {
                    it.id == itemId
                }
                // Read as (index ?: -1) > -1, so a null list or a missing id skips the section.
                if (index ?: -1 > -1) {
                    adapter.notifyItemChangedInSection(section, index ?: 0)
                    return
                }
            }
            if (section is MagazinesSection) {
                val index = section.magazines?.indexOfFirst {
                    it.titleId == itemId
                }
                if (index ?: -1 > -1) {
                    adapter.notifyItemChangedInSection(section, index ?: 0)
                    return
                }
            }
        }
    }

    fun toggleItemSelection(item: E) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        // Only this row is redrawn, unlike clearSelection and selectAll, which redraw everything.
        notifyItemChanged(item)
        onSelectionChanged()
    }

    override fun isItemSelected(item: E): Boolean {
        return selectedItems.contains(item)
    }

    fun getSpanCount(): Int {
        return resources.getInteger(R.integer.titlepage_span)
    }

    fun shouldShowHiddenItems(): Boolean {
        return preferences.showHiddenItems()
    }

    fun getSpanSize(position: Int): Int {
        // With a span count of 3, a header row returns 3 and an ordinary item returns 1. Positions
        // at or beyond itemCount fall back to 1.
        return if (position < adapter.itemCount) {
            // Header, footer and the two full-width state views span the whole row
            when (adapter.getSectionItemViewType(position)) {
                SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER,
                SectionedRecyclerViewAdapter.VIEW_TYPE_FOOTER,
                4,
                5 -> getSpanCount()
                else -> 1
            }
        } else {
            1
        }
    }

    override fun reBindToService() {
    }

    /**
     * Calls the presenter makes on its screen. They all go through mView?, so they are skipped
     * while no view is attached.
     */
    interface View : BaseView {
        fun setAdapter(adapter: SectionedRecyclerViewAdapter)
        fun setLoadingVisible(isLoadingVisible: Boolean)
        fun gotoHome()
        fun setToolbarSelecting(selectedCount: Int)
        fun resetToolbar(title: String)
        fun setPlusHeaderVisible(isVisible: Boolean)
        fun startApiLogin()
        fun startLogin()
        fun onMagazineClick(magazine: Magazine)
        fun onIssueClick(issue: Issue)
        fun startRestore()
        fun startGiftCode()
    }

}
