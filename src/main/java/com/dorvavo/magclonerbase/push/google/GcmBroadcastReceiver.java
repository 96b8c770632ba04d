/*
 * Handles incoming Google Cloud Messaging broadcasts. Each delivery first injects the receiver's
 * dependencies from the application's component, then passes only ordinary data messages to
 * PushNotification to be shown as a new-issue notification.
 */
package com.dorvavo.magclonerbase.push.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

/**
 * Receives GCM push messages and shows them as new issue notifications
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "GcmBroadcastReceiver";

    @Inject PushNotification mPushNotification;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent().inject(this);

        String messageType = GoogleCloudMessaging.getInstance(context).getMessageType(intent);
        // Putting the constant first lets a null message type fail the test instead of throwing;
        // deleted-message and send-error types fall through and are ignored.
        if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            MCLog.v(TAG, "Message received");
            mPushNotification.pushNewIssueNotification(intent);
        }
    }
}
