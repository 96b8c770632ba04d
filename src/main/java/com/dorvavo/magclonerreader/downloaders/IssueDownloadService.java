/*
 * Runs issue downloads as an Android Service, handing print issues to PrintIssueDownload and
 * custom issues to CustomIssueDownload. Callers start it with intents from the static getIntent
 * and getStopIntent helpers, and onStartCommand decodes their action and extras. onCreate injects
 * the collaborators and registers the service as callback of both downloaders. Each downloader
 * calls onIssueDownloadFinished, which stops the service. A static flag records whether an
 * instance is alive, and bound clients in the same process reach the downloaders through
 * LocalBinder.
 */
package com.dorvavo.magclonerreader.downloaders;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.issuedownload.BaseIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

/**
 * Service to download issues to the device
 */

public class IssueDownloadService extends Service implements BaseIssueDownload.IssueDownloadServiceCallback {

    /**
     * Lets a client in the same process get the live service from onBind and call its public
     * getters directly.
     */
    public class LocalBinder extends Binder {
        public IssueDownloadService getService() {
            // Return this instance of LocalService so clients can call public methods
            return IssueDownloadService.this;
        }

        @Override
        public void linkToDeath(DeathRecipient recipient, int flags) {
            mIssueDownloadNotifications.cancelAllNotifications();
            stopForeground(true);
            MCLog.v(TAG, "Service has died");
            cancelNotifications();
            super.linkToDeath(recipient, flags);
        }
    }
    // Binder given to clients
    private final IBinder mBinder = new LocalBinder();

    /**
     * Extra keys shared by the getIntent/getStopIntent builders and onStartCommand; changing one
     * side without the other breaks decoding.
     */
    private static final String KEY_ISSUE = "issue";
    private static final String KEY_CUSTOM = "custom";
    private static final String KEY_ALLOW_MOBILE = "allowmobile";
    private static final String KEY_STOP = "stopdownloads";
    @Inject
    CustomIssueDownload mCustomIssueDownload;
    @Inject
    PrintIssueDownload mPrintIssueDownload;
    @Inject
    IssueDownloadNotifications mIssueDownloadNotifications;
    @Inject
    NotificationManager mNotificationManager;

    public static final String TAG = "IssueDownloadService";
    public static final String ACTION_CANCEL_CUSTOM_ISSUE = "actioncancelcustomissue";
    public static final String ACTION_CANCEL_ISSUE = "actioncancelissue";
    /**
     * Static so that isRunning can be queried without a reference to the service; set in onCreate
     * and cleared in onDestroy and onTaskRemoved.
     */
    private static boolean sIsRunning;

    public CustomIssueDownload getCustomIssueDownload() {
        return mCustomIssueDownload;
    }

    public PrintIssueDownload getPrintIssueDownload() {
        return mPrintIssueDownload;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Return the communication channel to the service.
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication baseApplication = (BaseApplication) getApplication();
        // Injection must happen before the callbacks below, which dereference the injected
        // downloaders.
        baseApplication.getAppComponent().inject(this);

        mPrintIssueDownload.setCallback(this);
        mCustomIssueDownload.setCallback(this);
        sIsRunning = true;
    }

    @Override
    public void onDestroy() {
        // Cancels the downloader's own notifications, then every notification of the app, then
        // removes the foreground notification.
        mIssueDownloadNotifications.cancelAllNotifications();
        cancelNotifications();
        stopForeground(true);
        MCLog.v(TAG, "Service being destroyed");
        sIsRunning = false;
        super.onDestroy();
    }

    @Override
    public void onIssueDownloadFinished() {
        //CustomIssueDownload and PrintIssueDownload both use this so that the service can be stopped
        MCLog.v(TAG, "Stopping service");
        // Called from either downloader, so the whole service stops when either one reports
        // completion.
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A cancel action stops every download of the matching type. The extras below are still
        // processed, so one intent can cancel and start downloads at the same time.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(ACTION_CANCEL_ISSUE)) {
               getPrintIssueDownload().stopAllDownloads();
            } else if (intent.getAction().equals(ACTION_CANCEL_CUSTOM_ISSUE)) {
                getCustomIssueDownload().stopAllDownloads();
            }
            cancelNotifications();
        }

        Issue issue;
        CustomIssue customIssue;

        // With START_STICKY the system may restart the service with a null intent, which is why
        // every step checks for null.
        if (intent != null) {
            Bundle extras = intent.getExtras();


            if (extras != null) {
                boolean allowMobile;
                issue = extras.getParcelable(KEY_ISSUE);
                customIssue = extras.getParcelable(KEY_CUSTOM);
                allowMobile = extras.getBoolean(KEY_ALLOW_MOBILE);
                boolean stop = extras.getBoolean(KEY_STOP, false);
                // An issue takes priority over a custom issue, and the stop flag is honoured only
                // when neither is present. A missing allow-mobile extra reads as false.
                if (issue != null)
                    getPrintIssueDownload().startDownload(issue, allowMobile);
                else if (customIssue != null)
                    getCustomIssueDownload().startDownload(customIssue, allowMobile);
                else if (stop){
                    getPrintIssueDownload().stopAllDownloads();
                    getCustomIssueDownload().stopAllDownloads();
                }
            }
        }

        // Asks the system to recreate the service after it is killed, delivering a null intent.
        return START_STICKY;

    }

    /**
     * Clears notifications, the foreground state and the running flag when the user removes the
     * app's task.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        MCLog.v(TAG, "Task Removed");
        stopForeground(true);
        mIssueDownloadNotifications.cancelAllNotifications();
        cancelNotifications();
        sIsRunning = false;
        super.onTaskRemoved(rootIntent);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private void cancelNotifications() {
        // Cancels every notification posted by the app, not only download ones.
        mNotificationManager.cancelAll();
    }

    public static Intent getIntent(Context context){
        return new Intent(context, IssueDownloadService.class);
    }

    /**
     * Carries no issue extras, so onStartCommand reaches the stop branch and halts both
     * downloaders.
     */
    public static Intent getStopIntent(Context context) {
        Intent intent = getIntent(context);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_STOP, true);
        intent.putExtras(bundle);
        return intent;
    }

    public static boolean isRunning(){
        return sIsRunning;
    }

    /**
     * Builds a start intent for a print issue; allowMobile is passed on to
     * PrintIssueDownload.startDownload.
     */
    public static Intent getIntent(Context context, Issue issue, boolean allowMobile){
        Intent intent = getIntent(context);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ISSUE, issue);
        bundle.putBoolean(KEY_ALLOW_MOBILE, allowMobile);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getIntent(Context context, CustomIssue customIssue, boolean allowMobile) {
        Intent intent = getIntent(context);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CUSTOM, customIssue);
        bundle.putBoolean(KEY_ALLOW_MOBILE, allowMobile);
        intent.putExtras(bundle);
        return intent;
    }

}
