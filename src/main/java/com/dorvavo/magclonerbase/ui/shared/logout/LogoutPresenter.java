/*
 * Runs a user-confirmed logout for an attached view. beginLogout refuses when the device is
 * offline; otherwise it shows a yes/cancel dialog whose click lands in onLogoutDialogClick. On
 * confirmation the presenter sends the logout request, stores the returned login details, and
 * stops and unbinds the download service. It then deletes downloaded content and resets the
 * last-read issue on a background task, and finally clears bookmarks and finishes the view. Every
 * failure path hides the loading dialog, shows a server error and reports to CrashReporter. The
 * injected fields and the attached view must both be in place before beginLogout is called.
 */
package com.dorvavo.magclonerbase.ui.shared.logout;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class LogoutPresenter extends BasePresenter<LogoutPresenter.View> {

    /**
     * These fields start null and are set only by injection after construction, through
     * LogoutPresenter_Factory.get or LogoutPresenter_MembersInjector.
     */
    @Inject
    DeviceInfo mDeviceInfo;
    @Inject
    AppRequests mAppRequests;
    @Inject
    AnalyticsSuite mAnalytics;
    @Inject
    AccountData mAccountData;
    @Inject
    FileTools mFileTools;
    @Inject
    DBBookmarks mDBBookmarks;

    @Inject
    public LogoutPresenter() {
    }

    /**
     * Attaching or starting the presenter triggers no work; logout begins only through
     * beginLogout.
     */
    @Override
    protected void start() {

    }

    public void beginLogout() {
        // When offline, only an error dialog is shown and no request is sent.
        if (!mDeviceInfo.isOnline()) {
            getMView().showDialog(R.string.dialog_error, R.string.dialog_no_internet);
        } else {
            getMView().showDialog(R.string.dialog_logout, R.string.dialog_logout_message, R.string.yes, R.string.cancel,
                    (di, i) -> {
                        onLogoutDialogClick(di, i);
                    });
        }
    }

    /**
     * The dialog is dismissed for every button. Only BUTTON_POSITIVE does work; BUTTON_NEGATIVE
     * and any other value end after the dismissal.
     */
    private void onLogoutDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The loading dialog goes up before the request, and every branch below hides it
                // again.
                getMView().showLoadingDialog();
                mAnalytics.logEvent("Starting logout");
                mAppRequests.logoutGoogle(new Response.Listener<GetLogin>() {
                            @Override
                            public void onResponse(GetLogin getLogin) {
                                // A response counts as success only when it is non-null, its value
                                // is non-null and success is true. Each of the three failing cases
                                // gets the same hide, error dialog and crash-log handling.
                                if (null != getLogin) {
                                    if (null != getLogin.value) {
                                        if (getLogin.success) {
                                            MCLog.v("GoogleSettingsFragment", "Logout response success");
                                            // The returned login details are stored before
                                            // downloads are stopped and local content is removed.
                                            mAccountData.setUserDetails(getLogin);

                                            // Downloads are stopped and the service unbound, using
                                            // the view's activity context, before DoLogout starts
                                            // deleting files.
                                            DownloadServiceTool downloadServiceTool = new DownloadServiceTool(null);
                                            downloadServiceTool.stopDownloads(getMView().getActivityContext());
                                            downloadServiceTool.doUnbindService(getMView().getActivityContext());

                                            // File deletion runs off the main thread, and this
                                            // callback runs afterwards from onPostExecute.
                                            new DoLogout(mFileTools, () -> {
                                                getMView().hideLoadingDialog();
                                                //Clear the bookmarks database
                                                if (getMView().getActivityContext() != null) {
                                                    mDBBookmarks.open();
                                                    mDBBookmarks.deleteAll();
                                                    mDBBookmarks.close();
                                                    // 3003 is the result code handed to the view once
                                                    // bookmarks are cleared.
                                                    getMView().setResultAndFinish(3003);
                                                }
                                            }).execute();
                                        } else {
                                            getMView().hideLoadingDialog();
                                            showServerError();
                                            // The new Throwable records a stack trace for this
                                            // point, since there is no error object here.
                                            CrashReporter.log("Error logging out. GetLogin null or unsuccessful", new Throwable());
                                        }
                                    } else {
                                        getMView().hideLoadingDialog();
                                        showServerError();
                                        CrashReporter.log("Error logging out. GetLogin null or unsuccessful", new Throwable());
                                    }
                                } else {
                                    getMView().hideLoadingDialog();
                                    showServerError();
                                    CrashReporter.log("Error logging out. GetLogin null or unsuccessful", new Throwable());
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A Volley error, whether from the network or the server, gets the
                                // same user-facing error as a failed response.
                                getMView().hideLoadingDialog();
                                showServerError();
                                CrashReporter.log("Error logging out", error);
                            }
                        });
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }

    private void showServerError() {
        getMView().showDialog(R.string.dialog_error, R.string.dialog_error_no_server);
    }

    private interface OnLogout {
        void onLogoutComplete();
    }

    /**
     * Static nested task that holds only the FileTools and the callback it is given.
     */
    private static class DoLogout extends AsyncTask<Void, Void, Void> {

        private final FileTools mFileTools;
        private final OnLogout mOnLogout;

        DoLogout(FileTools fileTools, OnLogout onLogout) {
            mFileTools = fileTools;
            mOnLogout = onLogout;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Deletes all downloaded content and then resets the last-read issue, both on the
            // background thread.
            mFileTools.deleteAllDownloadedContent();
            mFileTools.resetLastReadIssue();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A null callback is allowed; the task then just finishes silently.
            if (mOnLogout != null) {
                mOnLogout.onLogoutComplete();
            }
        }
    }


    /**
     * Adds to BaseView the call that closes the view with a result code, 3003 on successful
     * logout.
     */
    public interface View extends BaseView {
        void setResultAndFinish(int logoutFinish);
    }

    @Override
    public void attachView(View view) {
        // Only delegates to the base class; there is no logout-specific setup.
        super.attachView(view);
    }
}
