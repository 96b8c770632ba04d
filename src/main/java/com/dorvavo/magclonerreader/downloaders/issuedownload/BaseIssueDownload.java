/*
 * Downloads the pages of one issue at a time on a fixed-size thread pool and reports progress,
 * completion and failures to UI handlers, notifications and a service callback. startDownload
 * stops whatever is running, makes the item current and requests its hyperlinks. Either the
 * response or the error leads to generateDownloadList, which asks the subclass for the page list
 * and queues one runnable per page. Each runnable reports back through the IssueDownloadCallback
 * methods implemented here, where pageDownloaded batches UI updates and, once no pages remain,
 * finishes the issue and starts the next listed item. Subclasses supply the item type T, the page
 * list, notifications and folder setup.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.perf.metrics.Trace;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.interfaces.IssueDownloadCallback;
import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.downloaders.utils.DownloadTools;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Runnables call back on pool threads, so the state they touch (current item, pending page count,
 * update batch) is read and written in methods synchronized on this object.
 */
public abstract class BaseIssueDownload<T> implements IssueDownloadCallback {

    // How often should the UI be updated
    private static final long UPDATE_INTERVAL = 1000L;

    private static final String TAG = "BaseIssueDownload";

    // Key for bundle stuff
    public static final String KEY_PAGES = "updatepagenumbers";
    /**
     * KEY_STATUS carries STATUS_OFFLINE or STATUS_OUT_OF_SPACE in the messages sent by wentOffline
     * and outOfStorageSpace; progress messages carry KEY_PAGES instead.
     */
    public static final String KEY_ISSUE_ID = "issueid";
    public static final String KEY_STATUS = "downloadstatus";

    public static final int STATUS_OFFLINE = 100;
    public static final int STATUS_OUT_OF_SPACE = 200;

    /**
     * Null when nothing is downloading; stopAllDownloads and issueFinishedDownloading reset it,
     * and pageDownloaded compares each finished page against it.
     */
    @Nullable
    T mCurrentDownloadItem;
    /**
     * Remembered so the next item started from the list in issueFinishedDownloading uses the
     * setting of the last startDownload call.
     */
    private boolean mAllowMobileData = false;
    /**
     * issueFinishedDownloading takes the next item from index 0.
     */
    private ArrayList<T> mDownloadItemList = new ArrayList<>();

    private ThreadPoolExecutor mThreadPoolExecutor;
    private IssueDownloadServiceCallback mCallback;

    final IssueDownloadNotifications mIssueDownloadNotifications;
    /**
     * Starts at 0, so the first page completion always passes the interval check.
     */
    private long mLastUpdateTime;
    /**
     * Pages finished since the last UI update; filled and cleared only inside synchronized
     * pageDownloaded.
     */
    private ArrayList<Integer> mUpdatePages = new ArrayList<>();
    // Pages of the current issue not yet reported as downloaded
    private int mPagesRemaining;

    protected final FileTools mFileTools;

    private final DeviceInfo mDeviceInfo;
    private final ReaderRequests mReaderRequests;
    private final ReaderPreferences mReaderPreferences;
    private final GalleryImageUtils mGalleryImageUtils;
    private final OkHttpClient mOkHttpClient;
    private final StorageLocation mStorageLocation;
    protected final FilePathBuilder mFilePathBuilder;
    private FirebaseTool firebaseTool;
    private DownloadTools mDownloadTools;

    private Handler uiFinishHandler;
    private Handler uiProgressHandler;

    @Nullable
    private Trace issueDownloadTrace;

    BaseIssueDownload(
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

        mDeviceInfo = deviceInfo;
        mReaderRequests = readerRequests;
        mFileTools = fileTools;
        mIssueDownloadNotifications = issueDownloadNotifications;
        mReaderPreferences = readerPreferences;
        mGalleryImageUtils = galleryImageUtils;
        mOkHttpClient = okHttpClient;
        mStorageLocation = storageLocation;
        mFilePathBuilder = filePathBuilder;
        this.firebaseTool = firebaseTool;
        // Used only by createFolder; each page gets its own DownloadTools built from the same
        // client in generateDownloadList.
        mDownloadTools = new DownloadTools(mOkHttpClient);
        createThreadPool();
    }

    /**
     * Core and maximum size are equal and the queue is unbounded, so at most
     * getMaxConcurrentDownloads pages run at once, execute never rejects, and every other page
     * waits in the queue that pageDownloaded and setPagePriority inspect. The one-second
     * keep-alive only affects threads above core size, of which there are none.
     */
    private void createThreadPool() {
        // Create thread pool to run Runnable[s]
        mThreadPoolExecutor = new ThreadPoolExecutor(
                mDeviceInfo.getMaxConcurrentDownloads(),
                mDeviceInfo.getMaxConcurrentDownloads(),
                1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()
        );
    }

    /**
     * Adds pages to download queue
     */
    private void generateDownloadList(
            final GetIssueHyperlinks getIssueHyperlinks,
            final int startPage,
            final IssueDownloadCallback callback
    ) {

        // getIssueHyperlinks is null here when the request failed, so createDownloadPageQueue has
        // to cope with that.
        ArrayList<PageDownloadData> pageQueue =
                createDownloadPageQueue(startPage, mCurrentDownloadItem, getIssueHyperlinks);
        // Set under the lock and before any runnable is submitted, because pool threads decrement
        // it in pageDownloaded and an early completion must not see a stale count.
        synchronized (this) {
            mPagesRemaining = pageQueue.size();
        }

        for (PageDownloadData dpd : pageQueue) {

            // Create the File and Image downloader
            IssueFileDownloader myImageDownloader =
                    new IssueFileDownloader(
                            dpd.getIssue(),
                            new BinToBitmap(),
                            new DownloadTools(mOkHttpClient),
                            new FilePathBuilder(mStorageLocation)
                    );


            // The callback is this object, so each page's result comes back into pageDownloaded,
            // outOfStorageSpace or wentOffline.
            mThreadPoolExecutor.execute(
                    new DownloadPageRunnable(
                            dpd,
                            callback,
                            0,
                            mReaderPreferences,
                            mGalleryImageUtils,
                            mDeviceInfo,
                            myImageDownloader,
                            mStorageLocation
                    )
            );
        }
    }

    /**
     * The request is asynchronous; generateDownloadList runs later from a listener, by which time
     * startDownload has already set mCurrentDownloadItem.
     */
    private void getHyperLinks(final int startPage) {
        // need to do this so we can add the callback to the generate download list function
        final IssueDownloadCallback callback = this;

        mReaderRequests.getIssueHyperlinks(
                getCurrentIssue(),
                new Response.Listener<GetIssueHyperlinks>() {
                    @Override
                    public void onResponse(GetIssueHyperlinks getIssueHyperlinks) {
                        generateDownloadList(getIssueHyperlinks, startPage, callback);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed hyperlink request does not abort the download: pages are still
                        // queued, with null hyperlinks.
                        generateDownloadList(null, startPage, callback);
                    }
                },
                getIsCutom(),
                true
        );
    }



    /**
     * Should the download handler update be sent to the UI
     */
    private boolean isBound() {
        // Binding is judged only by a progress handler having been set; when it is null,
        // notifications stand in for the UI.
        return uiProgressHandler != null;
    }

    /**
     * Called when there are no more Runnables left on the queue
     */
    private void issueFinishedDownloading() {

        // The finish handler is told first, whether or not the UI is bound.
        if (uiFinishHandler != null) {
            uiFinishHandler.sendEmptyMessage(0);
        }

        mIssueDownloadNotifications.cancelAllNotifications();

        // Must run before mCurrentDownloadItem is cleared below, because the downloaded
        // notification is built from it.
        if (!isBound()) {
            // Remove downloading notification and add downloaded notification
            mIssueDownloadNotifications.cancelAllNotifications();
            showDownloadedNotification(mCurrentDownloadItem);
        } else {
            // Just remove downloading notification
            mIssueDownloadNotifications.cancelAllNotifications();
        }

        // Clear current download
        mCurrentDownloadItem = null;

        // Stop the finished issue's trace before a new download may start its own
        if (issueDownloadTrace != null) {
            issueDownloadTrace.stop();
        }

        // Is there anything else in download queue
        if(mDownloadItemList != null && mDownloadItemList.size() > 0) {
            // Get next item to download
            T dlItem = mDownloadItemList.get(0);
            // Remove next item to download
            mDownloadItemList.remove(0);
            // Start next download
            startDownload(dlItem, mAllowMobileData);
        } else {
            // Reached only when nothing is listed; when a next item starts above, the service has
            // already been notified once through stopAllDownloads inside startDownload.
            if (mCallback != null) {
                // Notify service there is nothing left to do
                mCallback.onIssueDownloadFinished();
            }
        }
    }

    /**
     * Update the ui views
     */
    private synchronized void updateProgress(ArrayList<Integer> pages) {

        // Needs to have the progress handler
        if (uiProgressHandler == null) {
            // Nothing is sent without a handler, and pageDownloaded still clears its batch
            // afterwards.
            return;
        }

        // getCurrentIssue is nullable; a null issue makes getId throw, which the catch swallows so
        // no message goes out.
        try {
            Message msg = uiProgressHandler.obtainMessage();
            Bundle b = new Bundle();
            b.putInt(KEY_ISSUE_ID, getCurrentIssue().getId());
            // pageDownloaded passes a copy, so clearing mUpdatePages right after this call leaves
            // the message's list intact.
            b.putIntegerArrayList(KEY_PAGES, pages);
            MCLog.v(TAG, "test handler message download put: " + pages.toString());
            msg.setData(b);
            uiProgressHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Is the given item the one currently downloading
     */
    public boolean checkIsDownloading(T issue) {
        // Null-safe because the current item is checked before equals is called on it.
        return (mCurrentDownloadItem != null) && (mCurrentDownloadItem.equals(issue));
    }

    /**
     * Maps a page number requested by the UI to the number compared with
     * DownloadPageRunnable.getPage in setPagePriority.
     */
    protected abstract int getPriorityPage(int page);
    /**
     * When this returns false for a finished page, pageDownloaded neither counts it down nor uses
     * it to trigger an update.
     */
    protected abstract boolean getPageDownloadDataIsCurrent(PageDownloadData dpd, T currentDownloadItem);

    /**
     * IOExceptions are only printed, so callers cannot tell that the folder was not created.
     */
    void createFolder(File theDirectory) {
        try {
            mDownloadTools.createParentFolder(theDirectory, 0);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public boolean getAllowMobileData() {
        return mAllowMobileData;
    }

    boolean isHighRes() {
        return mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.HIGHRES;
    }

    @Override
    public void outOfStorageSpace() {
        MCLog.v(TAG, "Device is out of space");
        // A bound UI learns which issue failed and why; without a handler only the stop happens.
        if (uiProgressHandler != null) {
            try {
                Message msg = uiProgressHandler.obtainMessage();
                Bundle b = new Bundle();
                b.putInt(KEY_ISSUE_ID, getCurrentIssue().getId());
                b.putInt(KEY_STATUS, STATUS_OUT_OF_SPACE);
                msg.setData(b);
                uiProgressHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Queued pages are dropped; pages already running are not interrupted.
        stopAllDownloads();
    }

    /**
     * Runs once per page on pool threads. Example with 10 pages and 4 threads: 6 wait in the queue
     * and updates are throttled while any wait; once the tenth page is taken the queue is empty,
     * so each later completion passes the check, pages 7 to 9 send updates with 3, 2 and 1
     * remaining, and the last brings mPagesRemaining to 0 and finishes the issue.
     */
    @Override
    public synchronized void pageDownloaded(PageDownloadData dpd, boolean downloaded, int threadNumber) {
        MCLog.v(TAG, "pageDownloaded :" + dpd.getPage());
        mUpdatePages.add(dpd.getPage());
        if (getPageDownloadDataIsCurrent(dpd, mCurrentDownloadItem)) {
            mPagesRemaining--;
        }
        long date = System.currentTimeMillis();
        // Passes when strictly more than UPDATE_INTERVAL ms have gone by since the last update, or
        // when nothing is left waiting in the queue.
        if (date - mLastUpdateTime > UPDATE_INTERVAL || mThreadPoolExecutor.getQueue().size() == 0) {
            mLastUpdateTime = date;
            MCLog.v("ImagePageDownloader", "Received finished thread: " + threadNumber);

            // Returns before the clear below, so these pages stay in mUpdatePages and go out with
            // the next update.
            if (!getPageDownloadDataIsCurrent(dpd, mCurrentDownloadItem)) {
                MCLog.v("CustomIssueDownload", "Unable to create a new thread");
                return;
            }

            // Pages still queued or not yet reported mean the issue is not done.
            if (mThreadPoolExecutor.getQueue().size() > 0 || mPagesRemaining > 0) {
                // Update progress
                updateProgress(new ArrayList<>(mUpdatePages));
                // Without a bound UI the progress appears in a notification instead.
                if (!isBound()) {
                    updateDownloadingNotification(mCurrentDownloadItem);
                } else {
                    // UI is showing progress so no notification is needed
                    mIssueDownloadNotifications.cancelAllNotifications();
                }
            } else if(mThreadPoolExecutor.getQueue().size() == 0) {
                // Runs while this object's lock is held, so a next item started from the list also
                // begins under the lock.
                issueFinishedDownloading();
            }
            // Cleared only after a batch was handled; calls that fail the throttle keep their
            // pages for the next one.
            mUpdatePages.clear();
        }

    }

    /**
     * Set the callback reference
     */
    public void setCallback(IssueDownloadServiceCallback callback) {
        mCallback = callback;
    }

    /**
     * Set the Handler to finish callback
     */
    public void setFinishHandler(Handler handler) {
        // Receives an empty message each time an issue completes.
        uiFinishHandler = handler;
    }

    /**
     * Synchronized so pageDownloaded, which locks the same monitor, cannot read the queue while it
     * is drained and refilled.
     */
    public synchronized void setPagePriority(int page) {

        int priorityPage = getPriorityPage(page);

        MCLog.v(TAG, "Moving page " + priorityPage + " to next download");

        // Create list for the reordered queue
        ArrayList<Runnable> priorityList = new ArrayList<>();
        // Create list for pages queued before the priority page
        ArrayList<Runnable> waitingList = new ArrayList<>();
        // Move current list of pages waiting to download

        mThreadPoolExecutor.getQueue().drainTo(priorityList);


        // Loop though pages waiting to download
        for (Runnable r : priorityList) {
            // Example: queued pages 3, 4, 5, 6 with priority 5 give waitingList 3, 4 and a final
            // order 5, 6, 3, 4. If the priority page is not queued, every page runnable lands in
            // waitingList, so with only page runnables queued the order is unchanged.
            if (r instanceof DownloadPageRunnable) {
                // Stop at the priority page
                if (((DownloadPageRunnable) r).getPage() == priorityPage) {
                    break;
                }
                waitingList.add(r);
            }
        }

        // Remove all the images queued before the priority image
        priorityList.removeAll(waitingList);

        // Add the waiting images to the end of the priority list
        priorityList.addAll(waitingList);

        // Run the runnable's again
        for (Runnable r : priorityList) {
            // Once every core thread is running, execute appends to the queue, restoring it in the
            // new order; the unbounded queue means nothing is rejected.
            mThreadPoolExecutor.execute(r);
        }
    }

    /**
     * Set the ui progress handler so progress can be updated
     */
    public void setProgressHandler(Handler handler) {
        // Setting null makes isBound false, so progress switches back to notifications.
        uiProgressHandler = handler;
    }

    /**
     * Start downloading an issue
     */
    public void startDownload(T issueToDownload, boolean allowMobileData) {
        // Starts from page 0.
        startDownload(issueToDownload, allowMobileData, 0);
    }

    /**
     * Start downloading an issue from a specific page
     */
    public void startDownload(T issueToDownload, boolean allowMobileData, int startPage) {
        // Assign boolean to variable for later use;
        mAllowMobileData = allowMobileData;

        // Check that there actually is an issue to download
        if (issueToDownload == null) {
            // The mobile-data flag above is already stored even though this returns early.
            MCLog.v(TAG, "Item to download is null");
            return;
        }

        // Called before the duplicate check, so folders are set up even when the item is already
        // downloading.
        createFolderStructure(issueToDownload);

        // Is there anything initially?
        if (mCurrentDownloadItem == null) {
            // Added only when idle; the contains check below removes it again before it becomes
            // current.
            mDownloadItemList.add(0, issueToDownload);
        }

        // Is issue to download already currently downloading?
        if (mCurrentDownloadItem != null
            && mCurrentDownloadItem.equals(issueToDownload)) {
            // A repeat request for the current item leaves its download untouched, and startPage
            // is ignored.
            MCLog.v(TAG, "Issue is already downloading");
            return;
        }

        // Stop all existing downloads
        stopAllDownloads();

        // Is issue we are downloading in TO DO list
        if (mDownloadItemList.size() > 0 && mDownloadItemList.contains(issueToDownload)) {
            // Remove from list
            mDownloadItemList.remove(issueToDownload);
        }

        // stopAllDownloads has just cleared the previous item and its queued pages without putting
        // it back in the list; its pages still running are filtered in pageDownloaded by
        // getPageDownloadDataIsCurrent.
        mCurrentDownloadItem = issueToDownload;

        // The page queue is built later, when the hyperlink request answers.
        getHyperLinks(startPage);

    }

    protected abstract void showDownloadedNotification(T mCurrentDownloadItem);

    /**
     * Passed to the hyperlink request alongside the current issue.
     */
    protected abstract boolean getIsCutom();

    /**
     * Called on every startDownload with a non-null item, before the duplicate check.
     */
    protected abstract void createFolderStructure(T mCurrentDownloadItem);

    /**
     * Stop all downloads currently happening
     */
    public void stopAllDownloads() {
        // Pages already running finish and still call pageDownloaded. onIssueDownloadFinished is
        // sent on every stop, including the one inside startDownload.
        MCLog.v(TAG, "Stopping all downloads");
        mCurrentDownloadItem = null;
        mThreadPoolExecutor.getQueue().clear();
        mIssueDownloadNotifications.cancelAllNotifications();
        if (mCallback != null) {
            mCallback.onIssueDownloadFinished();
        }
    }

    @Override
    public void wentOffline() {
        // Same pattern as outOfStorageSpace, reporting STATUS_OFFLINE before stopping.
        MCLog.v(TAG, "Device went offline so stopping downloads");
        // send status to any running views
        if (uiProgressHandler != null) {
            try {
                Message msg = uiProgressHandler.obtainMessage();
                Bundle b = new Bundle();
                b.putInt(KEY_ISSUE_ID, getCurrentIssue().getId());
                b.putInt(KEY_STATUS, STATUS_OFFLINE);
                msg.setData(b);
                uiProgressHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopAllDownloads();
    }

    /**
     * Supplies the issue id for every UI message; a null result means those messages are skipped
     * inside their try blocks.
     */
    @Nullable
    protected abstract Issue getCurrentIssue();

    protected abstract void updateDownloadingNotification(T i);

    /**
     * Pages are queued in the returned order and its size sets mPagesRemaining; hyperlinks is null
     * after a failed request.
     */
    protected abstract ArrayList<PageDownloadData> createDownloadPageQueue(
            int startPage,
            T currentDownloadItem,
            GetIssueHyperlinks hyperlinks
    );

    /**
     * Does nothing when FirebaseTool gives no trace; a trace started here is stopped in
     * issueFinishedDownloading.
     */
    void startTrace(int issueId, int numberPages, boolean isCustom) {
        issueDownloadTrace = firebaseTool.getNewTrace("issue_download");
        if (issueDownloadTrace != null) {
            issueDownloadTrace.putAttribute("issueId", String.valueOf(issueId));
            issueDownloadTrace.putAttribute("pages", String.valueOf(numberPages));
            issueDownloadTrace.putAttribute("custom", String.valueOf(isCustom));
            issueDownloadTrace.start();
        }
    }

    /**
     * Called when downloads are stopped and when the last listed item finishes.
     */
    public interface IssueDownloadServiceCallback {
        void onIssueDownloadFinished();
    }

    /**
     * Source of performance traces; a null result leaves that download untraced.
     */
    public interface FirebaseTool {
        Trace getNewTrace(String name);
    }
}
