/*
 * Handles clicks on a library issue's popup menu by dispatching on the selected item's id. Archive
 * opens a delete confirmation dialog. Hide and unhide change the hidden-items set held by
 * LibraryUtils and ask the listener to refresh its filter. Download opens the issue start-choice
 * prompt, and the chosen option starts a custom, EPUB or print download. All work goes through the
 * LibraryUtils instance and the listener passed to the constructor, and any branch that uses them
 * dereferences them with !!.
 */
package com.dorvavo.magclonerbase.ui.utils

import android.os.AsyncTask
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.dorvavo.epubreader.tools.LoadEPub
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader
import com.dorvavo.magclonerreader.utils.Dialogs
import com.dorvavo.magclonerreader.utils.MCLog
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice
import java.io.File

/**
 * All four fields are nullable, but utils, issue and callback are force-unwrapped in the branches
 * that use them, so a null there throws NullPointerException when that item is clicked.
 * customIssue is only passed on to startCustomIssueDownload.
 */
internal class LibraryUtilsGetPopupMenuClosure(
    val utils: LibraryUtils?,
    val issue: Issue?,
    val callback: LibraryUtils.OnLibraryUtilsListener?,
    private val customIssue: CustomIssue?
) : PopupMenu.OnMenuItemClickListener
{

    // Returns true only for hide and unhide; archive, download and unrecognised ids fall through
    // to return false.
    override fun onMenuItemClick(item: MenuItem): Boolean
    {
        if (item.itemId == R.id.menu_archive)
        {
            // Nothing is deleted here; the dialog is given a listener built from this closure.
            Dialogs.showDeleteIssueDialog(
                utils!!.mContext,
                LibraryUtilsGetPopupMenuClosure1x1(this)
            )
        }
        else if (item.itemId == R.id.menu_hide)
        {
            utils!!.mHiddenItems.addIssueToHidden(issue!!)
            // Refreshing after the hidden set changes lets the filtered list reflect the new
            // state.
            callback!!.refreshFilter()
            return true
        }
        else if (item.itemId == R.id.menu_unhide)
        {
            utils!!.mHiddenItems.removeIssueFromHidden(issue!!)
            callback!!.refreshFilter()
            return true
        }
        else if (item.itemId == R.id.menu_download)
        {
            // Each override below handles one choice; cancelled and cannotShowCustom do nothing.
            utils!!.mIssueStartChoice.show(issue, 0, object : IssueStartChoice.OnIssueStartChoiceSelected
            {
                override fun startCustom()
                {
                    utils.startCustomIssueDownload(customIssue)
                }

                override fun startEpub()
                {
                    try
                    {
                        // On completion the listener refreshes the issue's download state,
                        // resolves the local EPUB file and parses it off the main thread.
                        utils.mEpubDownloader.start(
                            issue,
                            false,
                            object : EpubDownloader.EpubDownloaderListener
                            {
                                override fun onEpubDownloadComplete()
                                {
                                    callback!!.refreshDownload(issue)
                                    val path: File = utils.mFilePathBuilder.getEpubFileLocation(
                                        issue!!
                                    )
                                    // THREAD_POOL_EXECUTOR lets this task run in parallel instead
                                    // of queueing on AsyncTask's default serial executor.
                                    LoadEPub(issue, path, null, utils.fileTools).executeOnExecutor(
                                        AsyncTask.THREAD_POOL_EXECUTOR
                                    )
                                }

                                override fun onEpubDownloadUpdate(progress: Double)
                                {
                                    MCLog.v("LibraryUtils", "Epub download: $progress")
                                }

                                override fun onEpubDownloadFailed()
                                {
                                }
                            }
                        )
                    }
                    catch (e: IllegalStateException)
                    {
                        // An IllegalStateException from start is only printed, so this choice then
                        // ends with no download started.
                        e.printStackTrace()
                    }
                }

                override fun startPrint()
                {
                    utils.startIssueDownload(issue!!)
                }

                override fun cancelled()
                {
                }

                override fun cannotShowCustom()
                {
                }
            })
            // Runs as soon as the show call returns, whichever option is picked later.
            callback!!.reBindToService()
        }
        return false
    }
}
