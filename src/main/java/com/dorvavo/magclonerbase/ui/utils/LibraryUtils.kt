/*
 * Finds issues stored on the device, filters an issue list down to downloaded ones, builds library
 * popup menus for issues and for titles, and starts downloads or deletions. Both suspend scanners
 * walk the same layout on the IO dispatcher: the issue storage root, then one folder per title,
 * then one folder per issue holding an issue.bin file that fileTools reads into an Issue. Clicks
 * in the issue popup go to LibraryUtilsGetPopupMenuClosure, while the title popup handles its own
 * clicks. Building either popup stores the listener in mCallback, which the progress handler given
 * to DownloadServiceTool uses to report download updates.
 */
package com.dorvavo.magclonerbase.ui.utils

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import com.dorvavo.base.firebase.CrashReporter
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.databases.HiddenItems
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate
import com.dorvavo.magclonerreader.downloaders.interfaces.UiProgressHandler
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.FilePathBuilder
import com.dorvavo.magclonerreader.utils.FileTools
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice
import com.dorvavo.models.DbBookmark

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Acts as the DownloadServiceCallback for the downloads it starts itself, supplying a progress
 * handler but no finish handler.
 */
class LibraryUtils(

    internal val mContext: Context,
    internal val mIssueStartChoice: IssueStartChoice,
    internal val fileTools: FileTools,
    private val mServerDataCustomBuild: ServerDataCustomBuild,
    private val mAppInfo: AppInfo,
    internal val mHiddenItems: HiddenItems,
    internal val mEpubDownloader: EpubDownloader,
    internal val mFilePathBuilder: FilePathBuilder,
    private val storageLocation: StorageLocation

) : DownloadServiceTool.DownloadServiceCallback {

    /**
     * Stays null until a getPopupMenu call gets past its null check, so progress updates that
     * arrive before then are dropped. Each new popup replaces the previous listener.
     */
    private var mCallback: OnLibraryUtilsListener? = null

    /**
     * Forwards per-issue status updates to whichever listener is in mCallback when each update
     * arrives, not the one present when the handler was built.
     */
    private val downloadUpdate = object : LibraryDownloadUpdate {
        override fun onIssueDownloadStatusUpdate(issueId: Int) {
            if (mCallback != null) {
                mCallback!!.refreshDownload(issueId)
            }
        }
    }

    /**
     * A new UiProgressHandler is built on each call, and every one of them shares the same
     * downloadUpdate object.
     */
    override fun getProgressHandler(): Handler = UiProgressHandler(downloadUpdate)

    override fun getFinishHandler(): Handler? = null


    // Scans the storage folders for issues that are at least partly downloaded
    suspend fun loadOnDeviceByFiles(): List<Issue> {
        // Runs the blocking file walk on the IO dispatcher, so a caller on the main thread is not
        // stalled.
        return withContext(Dispatchers.IO) {

            val onDevices = ArrayList<Issue>()
            // If the storage root can't be found, the error is logged and an empty list is
            // returned instead of an exception.
            var data: File? = null
            try {
                data = storageLocation.getIssueStorageLocation()
            } catch (e: FileNotFoundException) {
                CrashReporter.log("Error getting issue storage location", e)
            }

            if (data != null) {
                // listFiles returns null when the path is not a readable directory, so each level
                // of the walk is null-checked.
                val files = data.listFiles()
                if (files != null) {
                    val dirs = ArrayList<File>()
                    for (f in files) {
                        // The store_cache and galleries folders sit beside the title folders and
                        // are not scanned as titles.
                        if (f.isDirectory && f.name != "store_cache" && f.name != "galleries")
                            dirs.add(f)
                    }

                    for (dir in dirs) {
                        val magFiles = dir.listFiles()
                        if (magFiles != null) {
                            val issueDirs = ArrayList<File>()
                            for (f in magFiles) {
                                if (f.isDirectory)
                                    issueDirs.add(f)
                            }
                            for (issueDir in issueDirs) {
                                // Issue folders without an issue.bin file are ignored.
                                val filename = issueDir.path + File.separator + "issue.bin"
                                val file = File(filename)
                                if (file.exists()) {
                                    try {
                                        val issue = fileTools.getIssue(file)
                                        // Plus issues are excluded. Any other issue counts if at
                                        // least 10 percent of it is downloaded, or if it has an
                                        // EPUB that is downloaded. For example, a 5% print
                                        // download with a downloaded EPUB still qualifies.
                                        if (issue != null && !issue.isPlus && (fileTools.getIssueDownloadPercentage(
                                                issue
                                            ) >= MINIMUM_DOWNLOAD_FOR_ON_DEVICE
                                                    || issue.hasEPub && fileTools.isEpubDownloaded(
                                                issue
                                            ))
                                        )
                                            onDevices.add(issue)
                                    } catch (e: IllegalStateException) {
                                        e.printStackTrace()
                                        CrashReporter.log("Error finding downloaded issues", e)
                                    }

                                }
                            }
                        }
                    }

                }
            }
            onDevices
        }
    }

    /**
     * Looks only in the title folder named after the bookmark's titleGuid and matches on the issue
     * guid, without checking how much of the issue is downloaded. Returns null when nothing
     * matches.
     */
    suspend fun findIssue(bookmark: DbBookmark): Issue? {
        return withContext(Dispatchers.IO) {

            var foundIssue: Issue? = null
            var data: File? = null
            try {
                data = storageLocation.getIssueStorageLocation()
            } catch (e: FileNotFoundException) {
                CrashReporter.log("Error getting issue storage location", e)
            }

            if (data != null) {
                val files = data.listFiles()
                if (files != null) {
                    val dirs = ArrayList<File>()
                    for (f in files) {
                        if (f.isDirectory && f.name == bookmark.titleGuid)
                            dirs.add(f)
                    }

                    for (dir in dirs) {
                        val magFiles = dir.listFiles()
                        if (magFiles != null) {
                            val issueDirs = ArrayList<File>()
                            for (f in magFiles) {
                                if (f.isDirectory)
                                    issueDirs.add(f)
                            }
                            for (issueDir in issueDirs) {
                                val filename = issueDir.path + File.separator + "issue.bin"
                                val file = File(filename)
                                if (file.exists()) {
                                    try {
                                        val issue = fileTools.getIssue(file)
                                        // The loop does not stop at a match, so if several issue
                                        // folders carry the same guid, the last one listed wins.
                                        if (issue != null && issue.guid == bookmark.issueGuid) {
                                            foundIssue = issue
                                        }
                                    } catch (e: IllegalStateException) {
                                        e.printStackTrace()
                                        CrashReporter.log("Error finding downloaded issues", e)
                                    }

                                }
                            }
                        }
                    }

                }
            }
            foundIssue
        }
    }

    /**
     * Keeps only owned issues that are complete: 99 percent or more of the print download, 99
     * percent or more of the custom build, or a downloaded EPUB. Example: an owned custom issue
     * that is not custom-only, with print at 50% and its custom build at 100%, fails the first
     * check and is added by the custom check.
     */
    fun getDownloadedIssues(issues: ArrayList<Issue>): ArrayList<Issue> {
        val downloaded = ArrayList<Issue>()
        for (issue in issues) {
            if (issue.isOwned) {
                // Custom-only issues skip the print percentage check and fall through to the
                // custom branch.
                if (!issue.isCustomOnly && fileTools.getIssueDownloadPercentage(issue) >= 99) {
                    downloaded.add(issue)
                } else if (issue.isCustom) {
                    // When no custom issue is found, or its build is under 99 percent, a
                    // downloaded EPUB is the only remaining way to be added.
                    val customIssue = mServerDataCustomBuild.getCustomIssue(issue, false)
                    if (customIssue != null && fileTools.getCustomIssueDownloaded(
                            customIssue
                        ) >= 99
                    ) {
                        downloaded.add(issue)
                    } else if (issue.hasEPub && fileTools.isEpubDownloaded(issue)) {
                        downloaded.add(issue)
                    }
                } else if (issue.hasEPub && fileTools.isEpubDownloaded(issue)) {
                    downloaded.add(issue)
                }
            }
        }

        return downloaded
    }

    /**
     * A null issue returns null and leaves mCallback unchanged.
     */
    fun getPopupMenu(
        issue: Issue?,
        v: View,
        callback: OnLibraryUtilsListener
    ): PopupMenu? {
        if (issue == null) {
            return null
        }
        mCallback = callback
        // Looked up only for custom issues. For all others it stays null and is passed as null to
        // the click handler and to the canDelete and canDownload checks.
        var customIssue: CustomIssue? = null
        if (issue.isCustom) {
            customIssue = mServerDataCustomBuild.getCustomIssue(issue, false)
        }

        val popup = PopupMenu(mContext, v)
        // The click handler keeps this object, the issue, the listener and the custom issue for
        // use when an item is chosen.
        popup.setOnMenuItemClickListener(LibraryUtilsGetPopupMenuClosure(this, issue, callback, customIssue))
        popup.inflate(R.menu.popup_library_issues)

        // Hide and unhide show only when mAppInfo.isPocketmagsApp is true. In that case exactly
        // one of them shows, matching the issue's current hidden state.
        if (mAppInfo.isPocketmagsApp) {
            val hidden = mHiddenItems.isIssueHidden(issue)
            val m1 = popup.menu.findItem(R.id.menu_hide)
            m1.isVisible = !hidden
            val m2 = popup.menu.findItem(R.id.menu_unhide)
            m2.isVisible = hidden
        } else {
            val m1 = popup.menu.findItem(R.id.menu_hide)
            m1.isVisible = false
            val m2 = popup.menu.findItem(R.id.menu_unhide)
            m2.isVisible = false
        }
        // The archive and download entries follow what fileTools reports can be done for this
        // issue and its custom build.
        val m3 = popup.menu.findItem(R.id.menu_archive)
        m3.isVisible = fileTools.canDeleteIssue(issue, customIssue)
        val m4 = popup.menu.findItem(R.id.menu_download)
        m4.isVisible = fileTools.canDownloadIssue(issue, customIssue)

        // getService may return null. In that case the download entry stays as canDownloadIssue
        // set it.
        val service =
            DownloadServiceTool(null).getService(
                mContext,
                false
            )
        // && binds tighter than ||, so download is hidden when a non-custom-only issue has a print
        // download running, or a custom issue has a custom download running.
        if (service != null && (!issue.isCustomOnly && service.printIssueDownload.checkIsDownloading(
                issue
            ) || issue.isCustom && service.customIssueDownload.checkIsDownloading(
                issue
            ))
        ) {
            val m5 = popup.menu.findItem(R.id.menu_download)
            m5.isVisible = false
        }

        return popup
    }

    /**
     * Title popup: archive passes the whole magazine to deleteAllIssues, while hide and unhide
     * update HiddenItems and ask the listener to refresh its filter. Unlike the issue popup, hide
     * and unhide are offered whatever the value of isPocketmagsApp.
     */
    fun getPopupMenu(
        magazine: Magazine?,
        v: View,
        callback: OnLibraryUtilsListener
    ): PopupMenu? {
        if (magazine == null) {
            return null
        }
        mCallback = callback

        val popup = PopupMenu(mContext, v)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val id = item.itemId

                when (id) {
                    R.id.menu_archive -> {
                        callback.deleteAllIssues(magazine)
                        return true
                    }
                    R.id.menu_hide -> {
                        mHiddenItems.addMagazineToHidden(magazine)
                        callback.refreshFilter()
                        return true
                    }
                    R.id.menu_unhide -> {
                        mHiddenItems.removeMagazineFromHidden(magazine)
                        callback.refreshFilter()
                        return true
                    }
                }

                // Any other menu id is reported as not handled.
                return false
            }
        })
        popup.inflate(R.menu.popup_library_titles)
        val hidden = mHiddenItems.isMagazineHidden(magazine)
        val hide = popup.menu.findItem(R.id.menu_hide)
        hide.isVisible = !hidden
        val unhide = popup.menu.findItem(R.id.menu_unhide)
        unhide.isVisible = hidden
        return popup
    }

    /**
     * stopDownloads is called before the delete task is queued. The files are then removed on a
     * background thread.
     */
    fun deleteIssue(issue: Issue?, callback: OnLibraryUtilsListener) {
        DownloadServiceTool(null).stopDownloads(mContext)
        DeleteIssueTask(mContext, issue, callback).execute()

    }

    /**
     * Passing this object as the callback routes progress through getProgressHandler to mCallback.
     */
    internal fun startIssueDownload(issue: Issue?) {
        DownloadServiceTool(this).startDownload(mContext, issue, false)
    }

    fun startCustomIssueDownload(issue: CustomIssue?) {
        DownloadServiceTool(this).startDownload(mContext, issue, false)
    }

    /**
     * Nothing is done when the download service connects.
     */
    override fun onServiceConnected() {

    }

    /**
     * refreshDownload comes in two forms: the Issue form is called after a successful delete, and
     * the id form is called for progress updates.
     */
    interface OnLibraryUtilsListener {
        fun refreshDownload(issue: Issue?)
        fun refreshDownload(issueId: Int)
        fun deleteAllIssues(magazine: Magazine)
        fun refreshFilter()
        fun reBindToService()
        fun refresh()
    }

    /**
     * Its constructor fields shadow the outer mContext and mCallback, so results go to the
     * listener passed to deleteIssue, not to the one stored by the last popup.
     */
    private inner class DeleteIssueTask(
        private val mContext: Context?, private val mIssue: Issue?, private val mCallback: OnLibraryUtilsListener?
    ) : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg params: Void): Boolean? {
            // A null context or issue counts as failure, and no files are touched.
            return if (mContext != null && mIssue != null) {
                fileTools.deleteIssue(mIssue)
            } else {
                false
            }
        }

        /**
         * On failure, including a null issue, a long toast shows the archive error. On success the
         * listener refreshes that issue.
         */
        override fun onPostExecute(result: Boolean) {
            if (result) {
                if (mCallback != null) {
                    mCallback.refreshDownload(mIssue)
                }
            } else {
                Toast.makeText(mContext, R.string.library_archive_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {

        private const val TAG = "LibraryUtils"

        /**
         * Percent threshold used by loadOnDeviceByFiles, whereas getDownloadedIssues requires 99.
         */
        private const val MINIMUM_DOWNLOAD_FOR_ON_DEVICE = 10
    }

}
