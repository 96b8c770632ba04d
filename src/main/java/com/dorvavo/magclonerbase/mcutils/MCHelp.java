/*
 * Builds support emails prefilled with app, device, account and storage details and hands them to
 * the user's mail apps through a chooser. Help and feedback requests open a mailto send at once.
 * An error report first captures the logcat output on a serial background task, writes it
 * Base64-encoded to a temp file in the external cache directory, then attaches that file through a
 * content URI. The default message is rebuilt on every send from the injected preferences, account
 * data and storage location. Failures are printed and not rethrown, so callers get no result
 * either way.
 */
package com.dorvavo.magclonerbase.mcutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class MCHelp {

    // Email address for feedback messages
    private static final String FEEDBACK_EMAIL_ADDRESS = "help@magstore.example";

    // This email is currently the same address as FEEDBACK_EMAIL_ADDRESS above
    private static final String HELP_EMAIL_ADDRESS = "help@magstore.example";

    /**
     * Set once in the constructor and read only while a message is built, so each email reflects
     * the state at send time.
     */
    private final Context mContext;
    private final MCPreferences mPreferences;
    private final AppInfo mAppInfo;
    private final AccountData mAccountData;
    private final StorageLocation mStorageLocation;

    public MCHelp (Context mContext,
                   AppInfo appInfo,
                   MCPreferences mPreferences,
                   AccountData accountData,
                   StorageLocation storageLocation) {
        this.mContext = mContext;
        this.mAppInfo = appInfo;
        this.mPreferences = mPreferences;
        this.mAccountData = accountData;
        this.mStorageLocation = storageLocation;
    }

    @NonNull
    private String getDefaultMessage() {
        // The account guid and the anonymity check below both read this, so a user must be
        // available whenever a message is built.
        UserDetails userDetails = mAccountData.getUserDetails();

        String appName = mContext.getString(R.string.app_name);

        // Phone information
        String deviceType = Build.MODEL;
        // This is the API level number, for example 33, not the release name.
        int deviceVersion = Build.VERSION.SDK_INT;

        String pushId = mPreferences.getRegistrationId();

        // True when the chosen storage differs from the internal location
        boolean externalStorage = false;

        try {
            // The internal location is passed as the default, so with no saved storage preference
            // the comparison below is equal and the report says Internal. Any other saved path
            // makes it say External.
            String location = mPreferences.getStorageLocation(mStorageLocation.getInternalStorageLocation().toString());
            if (!location.equals(mStorageLocation.getInternalStorageLocation().toString())) {
                externalStorage = true;
            }
        } catch (FileNotFoundException e) {
            // If the internal location lookup fails, the flag stays false and the report says
            // Internal.
            e.printStackTrace();
        }

        // Each detail goes on its own line. The PushId line appears only when the registration id
        // is non-empty, so an empty id puts Device Type directly after Account. The store label
        // comes from the app info check.
        String message = mContext.getString(R.string.help_email_info_description)
                + "\n\n"
                + "App Title: " + appName
                + " | Android ("
                + (mAppInfo.isAmazon() ? "Amazon" : "Google")
                + ")"
                + "\n"
                + "Version: " + BuildConfig.VERSION_NAME + " - " + BuildConfig.VERSION_CODE
                + "\n"
                + "Account: " + userDetails.getUserGuid()
                + (!pushId.equals("") ? "\nPushId: " + pushId : "")
                + "\n"
                + "Device Type: " + deviceType
                + "\n"
                + "OS Version: " + deviceVersion
                + "\n"
                + "Storage: " + (externalStorage ? "External" : "Internal");

        // Only signed-in users get their username added. Anonymous reports carry only the account
        // guid.
        if (!userDetails.isAnonymous()) {
            message = message + "\n"
                    + "User Email: " + userDetails.getUsername();
        }

        return message;
    }

    /**
     * SENDTO with bare mailto data limits the chooser to email apps. The recipient goes in the
     * extra rather than the URI, and title is the chooser heading.
     */
    private void sendEmail(@NonNull Activity activity, String tofield, String title, String subject, String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { tofield });
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog is shown and hidden only for BaseActivity hosts. The email is sent from
     * the task's completion callback on the main thread. With the serial executor, repeated
     * reports run one after another.
     */
    public void sendErrorReport(@NonNull FragmentActivity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
        // The callback holds the activity until the report finishes. If getExternalCacheDir
        // returns null, createTempFile falls back to the default temporary directory.
        new CreateErrorReport(file -> {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideLoadingDialog();
            }

            sendEmail(activity,
                    HELP_EMAIL_ADDRESS,
                    mContext.getString(R.string.help_send_help_email),
                    "Android error report",
                    getDefaultMessage(),
                    file);
        }, mContext.getExternalCacheDir()).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    public void sendFeedbackEmail(@NonNull Activity activity, String subject) {
        sendEmail(activity,
                FEEDBACK_EMAIL_ADDRESS,
                mContext.getString(R.string.help_send_feedback_email),
                subject,
                getDefaultMessage());
    }

    /**
     * Uses the subject from string resources. The overload below takes the caller's subject
     * instead.
     */
    public void sendHelpEmail(@NonNull Activity activity) {
        sendEmail(activity,
                HELP_EMAIL_ADDRESS,
                mContext.getString(R.string.help_send_help_email),
                mContext.getString(R.string.help_android_app_help),
                getDefaultMessage());
    }

    public void sendHelpEmail(@NonNull Activity activity, String subject) {
        sendEmail(activity,
                HELP_EMAIL_ADDRESS,
                mContext.getString(R.string.help_send_help_email),
                subject,
                getDefaultMessage());
    }

    /**
     * ACTION_SEND with an email MIME type is used because a stream attachment cannot ride on a
     * mailto SENDTO. The read-grant flag lets the chosen app open the content URI. If the file is
     * null or outside the provider's configured paths, getUriForFile throws, the exception is
     * printed and no chooser appears.
     */
    private void sendEmail(@NonNull Activity activity, String tofield, String title, String subject, String text, File attachemntFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { tofield });
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);

            Uri uri = FileProvider.getUriForFile(activity, "com.dorvavo.airsoftinternational.provider", attachemntFile);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(Intent.createChooser(intent, title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the log capture and file write off the main thread, then passes the resulting file,
     * possibly null, to the callback.
     */
    private static class CreateErrorReport extends AsyncTask<Void, Void, File> {
        private final OnErrorReportCreated onErrorReportCreated;
        private final File externalCacheDir;

        private CreateErrorReport(OnErrorReportCreated onErrorReportCreated, File externalCacheDir) {
            this.onErrorReportCreated = onErrorReportCreated;
            this.externalCacheDir = externalCacheDir;
        }

        @Override
        protected File doInBackground(Void... params) {
            // getBytes uses the platform default charset. DEFAULT Base64 flags wrap the output
            // with line breaks every 76 characters.
            String dump = Base64.encodeToString(LogCatReport.getLog().toString().getBytes(), Base64.DEFAULT);

            try {
                // Waits half a second before writing. An interrupt is only printed, and the write
                // still goes ahead.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return saveLogcatDump(dump);
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);

            // Runs on the main thread after doInBackground returns.
            onErrorReportCreated.onReportCreated(file);
        }

        @Nullable
        private File saveLogcatDump(String dump) {
            File dumpTmp = null;
            FileOutputStream outputStream = null;
            OutputStreamWriter outputStreamWriter = null;
            try {
                dumpTmp = File.createTempFile("dump", null, externalCacheDir);
                outputStream = new FileOutputStream(dumpTmp);
                outputStreamWriter = new OutputStreamWriter(outputStream);
                outputStreamWriter.write(dump);
                // Closing the writer flushes its buffered characters into the stream and closes
                // the stream too. The later close calls in finally are then no-ops.
                outputStreamWriter.close();
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                }
                try {
                    if (outputStreamWriter != null) {
                        outputStreamWriter.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return dumpTmp;
        }
    }

    /**
     * Receives the report file once the background task completes.
     */
    private interface OnErrorReportCreated {
        void onReportCreated(File file);
    }
}
