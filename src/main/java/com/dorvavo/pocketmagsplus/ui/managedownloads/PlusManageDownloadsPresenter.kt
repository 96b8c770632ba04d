/*
 * Runs the downloads-management screen: it lists issues from plusLibrary.getReadIssues(1) that
 * have any downloaded data, lets the user select and delete them, and shows or changes the
 * auto-delete option held by plusAutoDelete. start() hands the adapter to the view, registers this
 * presenter for selection changes, then launches a load on a Main-dispatcher scope. Loading
 * filters issues on the IO dispatcher and switches the view between its loading, list and empty
 * states. Deleting removes each selected issue's files and then runs the same load again.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads

import android.content.res.Resources

import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool
import com.dorvavo.magclonerreader.utils.FileTools
import com.dorvavo.pocketmagsplus.database.PlusLibrary
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlusManageDownloadsPresenter @Inject constructor() : BasePresenter<PlusManageDownloadsPresenter.View>(), PlusManageDownloadsAdapter.Callback {

    /*
	 *	Inject
	 */

    @Inject lateinit var plusAutoDelete : PlusAutoDelete
    @Inject lateinit var resources : Resources
    @Inject lateinit var adapter : PlusManageDownloadsAdapter
    @Inject lateinit var fileTools : FileTools
    @Inject lateinit var plusLibrary : PlusLibrary

    /*
	 *	Coroutines
	 */

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /*
	 *	Interfaces
	 */

    interface View : BaseView {

        fun setLoadingVisible(visible : Boolean)

        fun showDeleteOptions(selected : Int)

        fun setNoDownloadsVisible(visible : Boolean)

        fun setAdapter(adapter : PlusManageDownloadsAdapter)

        fun setDeleteOptionsText(text : String)

        fun setSelectNoneEnabled(enabled : Boolean)

        fun setSelectAllEnabled(enabled : Boolean)

    }

    /*
	 *	Select all / none
	 */

    fun selectAll() {
        adapter.selectAll()
    }

    fun selectNone() {
        adapter.selectNone()
    }

    /*
	 *	Manage settings
	 */

    fun manageSettings() {

        // The current option index is passed so the view can mark it as selected.
        mView?.showDeleteOptions(plusAutoDelete.getCurrentDeleteOption())

    }



    fun onDeleteOptionSelected(index:Int) {

        plusAutoDelete.setDeleteOption(index)

    }

    /*
	 *	Load Downloads
	 */

    suspend internal fun loadDownloadedIssues() {
        mView?.setLoadingVisible(true)
        mView?.setNoDownloadsVisible(false)
        // The library query runs on the caller's dispatcher, which is Main when launched from
        // coroutineScope; only the percentage check below moves to IO.
        var readIssues = plusLibrary.getReadIssues(1)
        var downloadedIssues : List<Issue> = withContext(Dispatchers.IO) {
            getDownloadedIssues(readIssues)
        }
        withContext(Dispatchers.Main) {
            mView?.setLoadingVisible(false)
            downloadedIssues?.let {
                // Select-none starts disabled in both branches; later onSelectionChange calls from
                // the adapter update both buttons.
                if (it.isNotEmpty()) {
                    adapter.setItems(downloadedIssues)
                    mView?.setSelectAllEnabled(downloadedIssues.isNotEmpty())
                    mView?.setSelectNoneEnabled(false)
                    mView?.setNoDownloadsVisible(false)
                    adapter.notifyDataSetChanged()
                } else {
                    // An empty result clears the adapter with null and shows the no-downloads view
                    // instead of an empty list.
                    adapter.setItems(null)
                    mView?.setSelectAllEnabled(false)
                    mView?.setSelectNoneEnabled(false)
                    mView?.setNoDownloadsVisible(true)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    suspend internal fun getDownloadedIssues(readIssues:List<Issue>) : List<Issue> {

        var downloadedIssues = ArrayList<Issue>()

        for (issue in readIssues)
            // Any percentage above zero counts, so partly downloaded issues are listed too; an
            // issue at 0 is left out.
            if (fileTools.getIssueDownloadPercentage(issue) > 0) {
                downloadedIssues?.add(issue)
            }

        return downloadedIssues
    }

    /*
	 *	Adapter Selection Callback
	 */

    override fun onSelectionChange(canSelectNone : Boolean, canSelectAll : Boolean) {
        // The adapter's two flags are copied straight onto the view's buttons.
        mView?.setSelectNoneEnabled(canSelectNone)
        mView?.setSelectAllEnabled(canSelectAll)
    }

    /*
	 *	Delete
	 */

    fun deleteSelectedIssues() {
        // The !! needs an attached view here and throws if mView is null; downloads are stopped
        // before any files are deleted.
        DownloadServiceTool(null).stopDownloads(mView!!.getActivityContext())

        adapter.getSelectedItems()?.let {
            for (issue in it) {
                fileTools.deleteIssue(issue)
            }
        }

        // The list is reloaded so the deleted issues drop out.
        coroutineScope.launch {
            loadDownloadedIssues()
        }
    }

    /*
	 *	MVP
	 */

    public override fun start() {
        mView?.setAdapter(adapter)

        // Registered before the first load so selection changes reach the view from the start.
        adapter.setCallback(this)

        setDeleteOptionsText()

        coroutineScope.launch {
            loadDownloadedIssues()
        }
    }

    fun setDeleteOptionsText() {
        mView?.setDeleteOptionsText(plusAutoDelete.getCurrentDeleteOptionText(resources))
    }

}
