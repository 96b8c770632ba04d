/*
 * Turns an incoming push Intent into a new-issue notification. pushNewIssueNotification reads the
 * message, caption, platform id and image URL from the extras, reports receipt to analytics and
 * falls back to the app name for an empty caption. It then either posts at once or first downloads
 * the image on a background task that posts when done. The four injected fields must be set before
 * use, and any failure in the main path, such as missing extras, is printed with no notification
 * posted.
 */
package com.dorvavo.magclonerbase.push;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushNotification {

    private final static String DATA_MESSAGE = "Message";
    private final static String DATA_CAPTION = "Caption";
    public final static String DATA_IMAGE_URL = "ImageUrl";

    @Inject
    AppInfo mAppInfo;
    @Inject
    AnalyticsSuite mAnalyticsSuite;
    @Inject
    NotificationUtils mNotificationUtils;
    @Inject
    Application mApplication;

    @Inject
    public PushNotification() {
    }

    /**
     * Shared end point for both paths; bitmap is null when there is no image URL or the image
     * could not be fetched.
     */
    private void createNotification(String message, String caption, int pushNotificationId, @Nullable Bitmap bitmap) {
        mNotificationUtils.createNewIssueNotification(mApplication, caption, message, pushNotificationId, bitmap);
    }

    public void pushNewIssueNotification(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();

            String message = bundle.getString(DATA_MESSAGE);
            String caption = bundle.getString(DATA_CAPTION);
            int pushNotificationId = 0;
            try {
                pushNotificationId = Integer.valueOf(bundle.getString("PushNotificationPlatformId"));
            } catch (Exception e) {
                // Id stays 0 when missing or not a number
            }
            // Analytics is told about the push before the notification is built, so receipt is
            // counted even if posting later fails.
            mAnalyticsSuite.receivedPushNotification(pushNotificationId);

            String imageUrl = bundle.getString(DATA_IMAGE_URL);

            if (caption == null || caption.equals("")) {
                caption = mAppInfo.getAppName();
            }
            if(imageUrl != null && !imageUrl.equals("")){
                new GetNotificationBitmap(message, caption, pushNotificationId).execute(imageUrl);
            } else {
                createNotification(message, caption, pushNotificationId, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the text and id until the download finishes; doInBackground runs off the main thread
     * and onPostExecute back on it, where the notification is created.
     */
    private class GetNotificationBitmap extends AsyncTask<String, Void, Bitmap>{

        private String mMessage;
        private String mCaption;
        private int mPushNotificationId;

        GetNotificationBitmap(String message, String caption, int pushNotificationId) {
            mMessage = message;
            mCaption = caption;
            mPushNotificationId = pushNotificationId;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // decodeStream returns null for data it cannot decode, and an IOException,
                // including a malformed URL, also yields null, so the notification is still
                // posted, just without an image.
                return BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            createNotification(mMessage, mCaption, mPushNotificationId, bitmap);
        }
    }

    public void testPushNotification() {

    }
}
