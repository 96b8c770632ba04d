/*
 * Downloads custom issues by plugging their page structure into the generic issue download flow of
 * the base class. The base class calls the overridden hooks to build the page queue, to prepare
 * folders, to match queued pages to the active item and to update notifications.
 * createDownloadPageQueue turns the nested scroll pages into one flat list of PageDownloadData,
 * attaching the hyperlink pickers that belong to each page. mCurrentDownloadItem, inherited state,
 * is what checkIsDownloading and getCurrentIssue read. startDownload lets the base class start
 * first and then begins a trace for a non-null issue.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import androidx.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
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
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
public class CustomIssueDownload extends BaseIssueDownload<CustomIssue> {

    public CustomIssueDownload(
            DeviceInfo deviceInfo,
            ReaderRequests readerRequests,
            FileTools fileTools,
            IssueDownloadNotifications issueDownloadNotifications,
            ReaderPreferences readerPreferences,
            GalleryImageUtils galleryImageUtils,
            OkHttpClient okHttpClient,
            StorageLocation storageLocation,
            FilePathBuilder filePathBuilder,
            FirebaseTool firebaseTool
    ) {
        super(
                deviceInfo,
                readerRequests,
                fileTools,
                issueDownloadNotifications,
                readerPreferences,
                galleryImageUtils,
                okHttpClient,
                storageLocation,
                filePathBuilder,
                firebaseTool
        );
    }

    /**
     * Is the given issue the one currently downloading
     */
    public boolean checkIsDownloading(Issue issue) {
        // Each link in the chain is null-checked before the ids are compared, so when nothing is
        // downloading the result is false rather than an exception; the issue passed in must
        // itself be non-null.
        return mCurrentDownloadItem != null
               && mCurrentDownloadItem.getIssue() != null
               && mCurrentDownloadItem.getIssue().getId() == issue.getId();
    }

    @Override
    protected boolean getIsCutom() {
        return true;
    }

    @Nullable
    @Override
    protected Issue getCurrentIssue() {
        if (mCurrentDownloadItem != null) {
            return mCurrentDownloadItem.getIssue();
        }
        return null;
    }

    @Override
    protected void updateDownloadingNotification(CustomIssue customIssue) {
        // The progress count comes from mFileTools for this custom issue rather than from a
        // counter kept in this class.
        int downloadCount = mFileTools.getCustomIssueDownloaded(customIssue);
        mIssueDownloadNotifications.updateNotification(customIssue, downloadCount);
    }

    @Override
    protected void showDownloadedNotification(CustomIssue currentCustomdownloading) {
        mIssueDownloadNotifications.showDownloadedNotification(currentCustomdownloading);
    }

    @Override
    protected ArrayList<PageDownloadData> createDownloadPageQueue(
            int startPage,
            CustomIssue currentDownloadItem,
            GetIssueHyperlinks hyperlinks
    ) {

        ArrayList<PageDownloadData> dataArrayList = new ArrayList<>();
        // A null item yields an empty queue instead of an exception.
        if (currentDownloadItem != null) {
            for (CustomScrollPage customScrollPage : currentDownloadItem.getScrollPages()) {
                for (CustomPage customPage : customScrollPage.getCustomPages()) {
                    // A fresh list per page keeps each page's links separate, and when hyperlinks
                    // is null or unsuccessful every page gets an empty list rather than null.
                    ArrayList<Picker> hyperlinksForPage = new ArrayList<>();
                    if (hyperlinks != null && hyperlinks.success) {
                        // Every picker is scanned for every page, so pickers on pages 3, 3 and 5
                        // give page 3 two entries, page 5 one, and all other pages none.
                        for (Picker picker : hyperlinks.value) {
                            if (picker.getPageNumber() == customPage.getPage()) {
                                hyperlinksForPage.add(picker);
                            }
                        }
                    }

                    // Entries follow scroll-page order and then page order within each scroll
                    // page; startPage plays no part in building or ordering the queue.
                    dataArrayList.add(
                            new PageDownloadData(
                                    customPage.getPage(),
                                    currentDownloadItem.getIssue(),
                                    currentDownloadItem,
                                    hyperlinksForPage,
                                    isHighRes()
                            )
                    );
                }
            }
        }
        return dataArrayList;
    }



    @Override
    protected boolean getPageDownloadDataIsCurrent(PageDownloadData dpd, CustomIssue currentDownloadItem) {
        // A queued entry counts as current only when its custom issue equals the active item, so
        // this depends on how CustomIssue defines equals.
        return dpd.getCustomIssue().equals(currentDownloadItem);
    }

    @Override
    protected int getPriorityPage(int page) {
        // Page numbers serve directly as priority values, with no remapping.
        return page;
    }

    @Override
    protected void createFolderStructure(CustomIssue currentDownloadItem) {
        // A path is built for the same issue in each of the three custom folder kinds, always with
        // 0 as the last argument, and createFolder is then run on all three.
        File parentFile = mFilePathBuilder.getImageFile(
                currentDownloadItem.getIssue(),
                PathBuilderBase.FOLDER.CUSTOM,
                0
        );
        File parentFileLow = mFilePathBuilder.getImageFile(
                currentDownloadItem.getIssue(),
                PathBuilderBase.FOLDER.CUSTOM_LOW,
                0
        );
        File parentFileRetina = mFilePathBuilder.getImageFile(
                currentDownloadItem.getIssue(),
                PathBuilderBase.FOLDER.CUSTOM_RETINA,
                0
        );
        createFolder(parentFile);
        createFolder(parentFileLow);
        createFolder(parentFileRetina);
    }

    @Override
    public void startDownload(CustomIssue issueToDownload, boolean allowMobileData, int startPage) {
        // The base class runs even for a null issue; only the trace is skipped then, and otherwise
        // it gets the issue id, the page count and true.
        super.startDownload(issueToDownload, allowMobileData, startPage);
        if (issueToDownload == null) {
            return;
        }
        startTrace(
                issueToDownload.getIssue().getId(),
                issueToDownload.getNumDownloadPages(),
                true
        );
    }
}
