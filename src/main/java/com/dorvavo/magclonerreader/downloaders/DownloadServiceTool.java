package com.dorvavo.magclonerreader.downloaders;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.issuedownload.BaseIssueDownload;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

/**
 * Helper class to work with the download service
 */
public class DownloadServiceTool {

    private static final String TAG = "DownloadServiceTool";
    private boolean mIsBound;
    private IssueDownloadService mBoundService;

    public interface DownloadServiceCallback{
        Handler getProgressHandler();
        Handler getFinishHandler();
        void onServiceConnected();
    }

    @Nullable
    private DownloadServiceCallback mCallback;

    /**
     * Created without a callback; one can be supplied later through setCallback.
     */
    @Inject
    public DownloadServiceTool() {
    }

    public DownloadServiceTool(@Nullable DownloadServiceCallback callback) {
        mCallback = callback;
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // This is called when the connection with the service has been
            // established, giving us the service object we can use to
            // interact with the service.  Because we have bound to a explicit
            // service that we know is running in our own process, we can
            // cast its IBinder to a concrete class and directly access it.
            mBoundService = ((IssueDownloadService.LocalBinder)service).getService();
            // Handlers are wired before onServiceConnected is called, so the callback sees a fully
            // set up service.
            if(mCallback != null){
                mBoundService.getPrintIssueDownload().setProgressHandler(mCallback.getProgressHandler());
                mBoundService.getPrintIssueDownload().setFinishHandler(mCallback.getFinishHandler());
                mBoundService.getCustomIssueDownload().setProgressHandler(mCallback.getProgressHandler());
                mBoundService.getCustomIssueDownload().setFinishHandler(mCallback.getFinishHandler());
            }
            if(mCallback != null)
                mCallback.onServiceConnected();
        }

        // mIsBound stays true here, so later binds take the already-bound branch and only resend
        // the intent.
        public void onServiceDisconnected(ComponentName className) {
            // This is called when the connection with the service has been
            // unexpectedly disconnected -- that is, its process crashed.
            mBoundService = null;
        }
    };

    /**
     * When bound, will only rebind if the service is running already.
     * @param context
     */
    public void doBindService(Context context) {
        doBindService(context, false);
    }

    public void doUnbindService(Context context) {
        // Exceptions are logged and swallowed, so a failed unbind never reaches the caller.
        try
        {
            if (mIsBound) {
                MCLog.v(TAG, "UnbindService");
                // Detach our existing connection.
                if(mBoundService != null){
                    // Only progress handlers are detached; the finish handlers stay set on the
                    // service.
                    mBoundService.getPrintIssueDownload().setProgressHandler(null);
                    mBoundService.getCustomIssueDownload().setProgressHandler(null);
                }
                context.unbindService(mConnection);
                mIsBound = false;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Binds to the service; when the flag is false, only if it is already running
     * @param context
     * @param allowMobile
     */
    public void doBindService(Context context, boolean allowMobile) {
        doBindService(context, IssueDownloadService.getIntent(context), allowMobile);
    }


    /**
     * Binding completes asynchronously, so right after the first bind this still returns null.
     */
    public IssueDownloadService getService(Context context, boolean allowMobile) {
        if(!IssueDownloadService.isRunning() && allowMobile)
            doBindService(context, allowMobile);
        return mBoundService;
    }

    /**
     * Takes effect on the next connection or the next bind while already bound.
     */
    public void setCallback(@Nullable DownloadServiceCallback callback) {
        mCallback = callback;
    }

    /**
     * Wrapper for starting the issue download service and downloading an issue
     * @param context
     */
    public void startDownload(Context context, Issue issue, boolean allowMobile) {
        // Both checks are needed because the binding may not have reached onServiceConnected yet;
        // otherwise the issue travels in the start intent instead.
        if(IssueDownloadService.isRunning() && mBoundService != null){
            BaseIssueDownload downloader = mBoundService.getPrintIssueDownload();
            // A request for an issue that is already downloading is ignored.
            if(!downloader.checkIsDownloading(issue))
                downloader.startDownload(issue, allowMobile);
        } else
            doBindService(context, IssueDownloadService.getIntent(context, issue, allowMobile), true);
    }

    public void startDownload(Context context, CustomIssue customIssue, boolean allowMobile) {
        if(IssueDownloadService.isRunning() && mBoundService != null){
            BaseIssueDownload downloader = mBoundService.getCustomIssueDownload();
            if(!downloader.checkIsDownloading(customIssue))
                downloader.startDownload(customIssue, allowMobile);
        } else
            doBindService(context, IssueDownloadService.getIntent(context, customIssue, allowMobile), true);
    }

    /**
     * Wrapper for stopping all current downloads
     * @param context
     */
    public void stopDownloads(Context context) {
        if(IssueDownloadService.isRunning() && mBoundService != null){
            mBoundService.getPrintIssueDownload().stopAllDownloads();
            mBoundService.getCustomIssueDownload().stopAllDownloads();
        } else
            doBindService(context, IssueDownloadService.getStopIntent(context), true);
    }

    /**
     * The flag serves two purposes: it is passed on as the mobile-data permission, and true also
     * forces a bind and start when the service isn't running.
     */
    private void doBindService(Context context, Intent serviceIntent, boolean allowMobile) {
        // With the flag false and no running service nothing happens, so callers that must deliver
        // an intent pass true.
        if (!IssueDownloadService.isRunning() && !allowMobile) {
            MCLog.v(TAG, "Service isn't running, no need to bind");
            return;
        }
        //bind to service
        if (!mIsBound) {
            try {
                // Establish a connection with the service.  We use an explicit
                // class name because we want a specific service implementation that
                // we know will be running in our own process (and thus won't be
                // supporting component replacement by other applications).
                context.bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);
                //in case it wasn't already running
                context.startService(serviceIntent);
                // Set only when neither call throws, so a failed start leaves the next call free
                // to try binding again.
                mIsBound = true;
                MCLog.v(TAG, "BindService");
            }catch (IllegalStateException e){
                e.printStackTrace();
                MCLog.e(TAG, "Service is already running");
            }
        } else {
            // Already bound, so bindService is skipped; only startService can carry the new
            // download or stop intent.
            if (allowMobile) {
                try {
                    // already bound, but the request still has to reach the service
                    context.startService(serviceIntent);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            // Unbinding clears the progress handlers, so they are put back here when the binding
            // is reused.
            if(mBoundService != null && mCallback != null) {
                mBoundService.getPrintIssueDownload().setProgressHandler(mCallback.getProgressHandler());
                mBoundService.getCustomIssueDownload().setProgressHandler(mCallback.getProgressHandler());
            }
        }
    }
}
