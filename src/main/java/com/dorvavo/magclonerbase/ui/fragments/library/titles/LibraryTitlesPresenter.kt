/*
 * Loads the user's magazine titles from issueTitleService, drops hidden ones unless hidden items
 * are shown, and rebuilds the adapter with one tagged magazines section whose state is LOADED,
 * EMPTY or FAILED. getData keeps the fetched list in items, which refreshFilter and
 * setFilteredItems reuse to rebuild without fetching again. loadIssues fetches one title's issues,
 * stores its owned count in issueCount keyed by titleId and refreshes that row, and getIssueCount
 * reads the count back. Deleting selected titles goes through a confirmation dialog before
 * fileTools removes them.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.titles

import android.content.DialogInterface
import android.util.SparseIntArray

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues

import io.github.luizgrp.sectionedrecyclerviewadapter.Section

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LibraryTitlesPresenter @Inject constructor(): LibraryBasePresenter<LibraryTitlesPresenter.View, Magazine>(){

    private val SECTION_TAG = "magazines"

    /**
     * A null list stands for a failed load and gives FAILED, and a list that is empty after
     * filtering gives EMPTY; for example, three magazines with one hidden and hidden items not
     * shown give LOADED with two.
     */
    private fun createSections(magazines : List<Magazine>?) {
        var showMagazines = magazines
        if(!preferences.showHiddenItems()){
            showMagazines = magazines?.filter { !hiddenItems.isMagazineHidden(it) }
        }

        var magazinesSection = sectionFactory.getMagazinesSection(this, mView, hiddenItems, !accountData.isUserAnon, false)
        showMagazines?.let {
            if (it.isNotEmpty()){
                magazinesSection.magazines = it
                magazinesSection.state = Section.State.LOADED
            }
            else {
                magazinesSection.state = Section.State.EMPTY
            }
        } ?: run {
            magazinesSection.state = Section.State.FAILED
        }

        // Clearing every section first means each rebuild leaves exactly one section under
        // SECTION_TAG.
        adapter.removeAllSections()
        adapter.addSection(SECTION_TAG, magazinesSection)
        mView?.setAdapter(adapter)

        mView?.setLoadingVisible(false)
    }

    /**
     * Deletes the files of each selected title, then clears the selection before the toast is
     * shown.
     */
    private fun startDelete(selectedItems: List<Magazine>) {
        selectedItems.forEach {
            fileTools.deleteMagazine(it)
        }
        clearSelection()
        mView?.showToast(R.string.library_all_issues_archived, 0)
    }

    override fun deletedSelected() {
        mView?.showDialog(R.string.dialog_archive,
               R.string.dialog_archive_all_issues_message,
               R.string.ok,
               R.string.cancel,
        DialogInterface.OnClickListener { di, i ->
            when (i) {
                // Only the positive button deletes; any other button just closes the dialog.
                DialogInterface.BUTTON_POSITIVE -> {
                    startDelete(selectedItems)
                    di.dismiss()
                }
                else -> di.dismiss()
            }
        })
    }

    override fun getData() {
        issueTitleService.getAllUserTitles(accountData.userDetails.userGuid).enqueue(object: Callback<ArrayList<Magazine>> {
            override fun onFailure(call: Call<ArrayList<Magazine>>, t: Throwable) {
                createSections(null)
            }
            override fun onResponse(call: Call<ArrayList<Magazine>>, response: Response<ArrayList<Magazine>>) {
                // An unsuccessful status or a null body is handled like a network failure and
                // shows the FAILED state.
                if (!response.isSuccessful || response.body() == null){
                    createSections(null)
                }
                else {
                    val magazines = response.body()
                    magazines?.let {
                        items = it
                        createSections(magazines)
                    }
                }
            }
        })
    }

    /**
     * Owned issue counts keyed by titleId, filled in by loadIssues.
     */
    var issueCount = SparseIntArray()

    fun loadIssues(magazine: Magazine) {
        issueTitleService.getIssues(accountData.userDetails.userGuid, appInfo.storeId, magazine.titleGuid).enqueue(object: Callback<GetIssues.GetIssuesValue> {
            override fun onFailure(call: Call<GetIssues.GetIssuesValue>, t: Throwable) {

            }
            override fun onResponse(call: Call<GetIssues.GetIssuesValue>, response: Response<GetIssues.GetIssuesValue>) {
                if (response.isSuccessful && response.body() != null){
                    val value = response.body()
                    value?.let {
                        // Only owned issues are counted, and a null issues array counts as zero.
                        var filtered = it.getIssuesArray(magazine)?.filter { issue -> issue.isOwned }
                        issueCount.put(magazine.titleId, filtered?.size ?: 0)
                        // The row position is the title's index in items, or 0 when items is null;
                        // indexOfFirst returns -1 when no item has this titleId.
                        adapter.notifyItemChangedInSection(SECTION_TAG, items?.indexOfFirst { item -> item.titleId == magazine.titleId } ?: 0)
                    }
                }
            }
        })
    }

    override fun refreshFilter() {
        createSections(items)
    }

    override fun setFilteredItems(showHidden: Boolean) {
        super.setFilteredItems(showHidden)
        createSections(items)
    }

    override fun getIssueCount(magazine: Magazine): Int? {
        // A stored zero and a missing entry both return null, so callers cannot tell them apart.
        val count = issueCount.get(magazine.titleId, 0)
        return if (count > 0) count else null
    }

    override fun notifyItemChanged(item: Magazine) {
        updateItemStatus(item.titleId)
    }

    override fun onClickItem(item: Magazine) {
        if (isSelecting()){
            toggleItemSelection(item)
        }
        else {
            mView?.onMagazineClick(item)
        }
    }

    override fun onMenuClick(item: Magazine, view: android.view.View) {
        libraryUtils.getPopupMenu(item, view, this)?.show()
    }

    override fun shouldShowStoreMenu() = false

    interface View : LibraryBasePresenter.View{

    }
}
