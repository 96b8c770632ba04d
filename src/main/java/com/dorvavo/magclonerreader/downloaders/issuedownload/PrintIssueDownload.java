/*
 * Handles print issues as a subclass of BaseIssueDownload. startDownload starts a trace, lets the
 * base class run the page download, and then starts a separate EPUB download when the issue has
 * one that is not yet on disk. The overrides give the base class its page order
 * (createDownloadPageQueue and getPriorityPage), the current issue, notification updates and the
 * LOW/HIGH folder layout. mCurrentDownloadItem is state held by the base class; this class reads
 * it to choose the priority direction.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.util.Log;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

public class PrintIssueDownload extends BaseIssueDownload<Issue> {

    private static final String TAG = "PrintIssueDownload";
    /**
     * With -1 as the floor, index 0 is still accepted as a previous page, because the check is 0 >
     * -1.
     */
    private static final int    MINIMUM_PRIORITY_PAGE = -1;
    private EpubDownloader mEpubDownloader;

    public PrintIssueDownload(DeviceInfo deviceInfo,
                              ReaderRequests readerRequests,
                              FileTools fileTools,
                              IssueDownloadNotifications issueDownloadNotifications,
                              ReaderPreferences preferences,
                              GalleryImageUtils galleryImageUtils,
                              OkHttpClient okHttpClient,
                              EpubDownloader epubDownloader,
                              StorageLocation storageLocation,
                              FilePathBuilder filePathBuilder,
                              FirebaseTool firebaseTool) {

        super(deviceInfo, readerRequests, fileTools, issueDownloadNotifications, preferences, galleryImageUtils,
                okHttpClient, storageLocation, filePathBuilder, firebaseTool);

        mEpubDownloader = epubDownloader;
    }

    @Override
    public void startDownload(Issue issue, boolean mustDownloadPickers, int pageNumber) {

        // The null check comes first because startTrace reads the issue's id and page count.
        if (issue == null) {
            Log.wtf("Downloader", "Issue is null!");
            return;
        }

        startTrace(issue.getId(), issue.getNumberOfPages(), false);

        // The EPUB download begins only after the base class's startDownload returns.
        super.startDownload(issue, mustDownloadPickers, pageNumber);

        MCLog.v(TAG, "Starting Print Download " + issue.getId());

        downloadEpub(issue);
    }

    /**
     * Gives the neighbouring page that should be fetched first: the next index for right-to-left
     * issues, otherwise the previous index. It falls back to the position itself at either end or
     * when there is no current item. For example, with 10 pages in a right-to-left issue, position
     * 9 gives 10, which is not below 10, so it returns 9. In a left-to-right issue, position 4
     * gives 3 and position 0 gives 0.
     */
    @Override
    protected int getPriorityPage(int position) {

        if (mCurrentDownloadItem != null) {

            if (mCurrentDownloadItem.getIsRtl()) {
                int nextPosition = position + 1;
                if (nextPosition < mCurrentDownloadItem.getNumberOfPages()) {
                    return nextPosition;
                }

            } else {
                int previousPosition = position - 1;
                if (previousPosition > MINIMUM_PRIORITY_PAGE) {
                    return previousPosition;
                }
            }
        }

        return position;
    }

    @Override
    protected Issue getCurrentIssue() {
        return mCurrentDownloadItem;
    }

    /**
     * Builds the queue starting at startingPageNumber, runs to the last page, then wraps round to
     * the pages before it. For example, 5 pages starting at 3 gives indices 3, 4, 0, 1, 2. Each
     * entry stores the page number for that index, not the index. Pickers are attached only when
     * the hyperlink response exists and reports success. A null issue gives an empty queue.
     */
    @Override
    protected ArrayList<PageDownloadData> createDownloadPageQueue(int startingPageNumber,
                                                                  Issue baseIssue,
                                                                  GetIssueHyperlinks hyperlinks) {

        ArrayList<PageDownloadData> downloadQueue = new ArrayList<>();

        if (baseIssue == null) {
            return downloadQueue;
        }

        for (int i = startingPageNumber; i < baseIssue.getNumberOfPages(); i++) {

            ArrayList<Picker> pickerList = new ArrayList<>();

            if (hyperlinks != null && hyperlinks.success) {

                for (Picker picker : hyperlinks.value) {

                    // Pickers are matched by page number, not by queue index, so a picker appears
                    // on every entry whose page number matches.
                    if (picker.getPageNumber() == baseIssue.getPageNumber(i)) {
                        pickerList.add(picker);

                    }
                }
            }

            downloadQueue.add(new PageDownloadData(baseIssue.getPageNumber(i), baseIssue, pickerList));
        }

        for (int i = 0; i < startingPageNumber; i++) {

            ArrayList<Picker> pickerList = new ArrayList<>();

            if (hyperlinks != null && hyperlinks.success) {

                for (Picker picker : hyperlinks.value) {

                    if (picker.getPageNumber() == baseIssue.getPageNumber(i)) {
                        pickerList.add(picker);

                    }
                }
            }

            downloadQueue.add(new PageDownloadData(baseIssue.getPageNumber(i), baseIssue, pickerList));
        }

        return downloadQueue;
    }

    /**
     * An entry is current when its issue equals the given issue under Issue.equals.
     */
    @Override
    protected boolean getPageDownloadDataIsCurrent(PageDownloadData pageDownloadData, Issue baseIssue) {
        return pageDownloadData.getIssue().equals(baseIssue);
    }

    @Override
    protected boolean getIsCutom() {
        return false;
    }

    @Override
    protected void showDownloadedNotification(Issue issue) {
        mIssueDownloadNotifications.showDownloadedNotification(issue);
    }

    /**
     * Gets the percentage from mFileTools and passes it to the notification for this issue.
     */
    @Override
    protected void updateDownloadingNotification(Issue issue) {

        int downloadPercentage = mFileTools.getIssueDownloadPercentage(issue);

        mIssueDownloadNotifications.updateNotification(issue, downloadPercentage);
    }

    /**
     * Passes the page-0 image paths of the LOW and HIGH folders to createFolder, one for each
     * resolution.
     */
    @Override
    protected void createFolderStructure(Issue issue) {
        File folder1 = mFilePathBuilder.getImageFile(issue, PathBuilderBase.FOLDER.LOW, 0);
        File folder2 = mFilePathBuilder.getImageFile(issue, PathBuilderBase.FOLDER.HIGH, 0);

        createFolder(folder1);
        createFolder(folder2);
    }

    /**
     * Starts only when the issue has an EPUB that FileTools does not report as downloaded. The
     * listener only logs, so the EPUB result never affects the page download. An
     * IllegalStateException from start is printed and dropped.
     */
    private void downloadEpub(Issue issue) {

        if (issue.getHasEPub() && !mFileTools.isEpubDownloaded(issue)) {
            try {
                mEpubDownloader.start(issue, true, new EpubDownloader.EpubDownloaderListener() {
                    @Override
                    public void onEpubDownloadComplete() {
                        MCLog.v(TAG, "Downloading epub success");
                    }

                    @Override
                    public void onEpubDownloadFailed() {
                        MCLog.v(TAG, "Downloading epub failed");
                    }

                    @Override
                    public void onEpubDownloadUpdate(double percentageComplete) {
                        MCLog.v(TAG, "Downloading epub: " + percentageComplete);
                    }
                });
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
