/*
 * Builds and posts the app's notifications through an injected NotificationManager, using AppInfo
 * for the brand colour and to choose which home screen a tap opens. On Android O and later, each
 * public method first makes sure its channel exists: it looks the channel up and registers it with
 * a fixed name, description and importance only when the manager returns none. New-issue
 * notifications are built and posted in one call. The download path only returns a builder on the
 * downloader channel, for the caller to fill in and post. The fields are injected after
 * construction, so they are null until injection has run.
 */
package com.dorvavo.base.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

public class NotificationUtils {

    @Inject Resources mResources;
    @Inject NotificationManager mNotificationManager;
    @Inject AppInfo mAppInfo;

    @Inject
    public NotificationUtils(){}

    /**
     * Extra key that carries the notification id into the activity launched by a tap.
     */
    public static final String DATA_PUSH_NOTIFICATION_PLATFORM_ID = "PushNotificationPlatformId";
    /**
     * Extra key, always set to true on the new-issue tap intent.
     */
    public static final String FORCE_REFRESH = "forcerefresh";

    /**
     * Channel ids serve both as the switch keys in createChannel and as the ids given to
     * NotificationCompat.Builder, so the two must stay equal.
     */
    private static final String CHANNEL_NEW_ISSUE = "newissue";
    private static final String CHANNEL_DOWNLOADER = "downloader";



    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel createChannel(String channelID) {
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel;
        String name = "";
        String description = "";

        // An id that matches neither case leaves the name and description empty and the importance
        // at DEFAULT.
        switch (channelID ) {
            case CHANNEL_NEW_ISSUE :
                name = "New Issues";
                description = "Notification when the latest issue is ready to download";
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
            case CHANNEL_DOWNLOADER :
                name = "Downloading";
                description = "Updates on currently downloading issues";
                importance = NotificationManager.IMPORTANCE_LOW;
                break;

        }


        channel = new NotificationChannel(channelID, name, importance);
        channel.setDescription(description);
        channel.enableLights(true);
        channel.enableVibration(false);
        mNotificationManager.createNotificationChannel(channel);
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel getChannel(String channelID) {
        // The channel is looked up first, so an existing one is reused rather than recreated with
        // these defaults; the manager returns null when it is unknown.
        NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(channelID);
        if (notificationChannel == null) {
            notificationChannel = createChannel(channelID);
        }
        return notificationChannel;
    }


    public void createNewIssueNotification(Context context, String title, String body, int notificationId, @Nullable Bitmap bitmap) {

        // Channels exist only from API 26; on older devices the builder ignores the channel id.
        if (DeviceInfo.isMinO()) {
            getChannel(CHANNEL_NEW_ISSUE);
        }
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_NEW_ISSUE)
                    .setSmallIcon(R.drawable.ic_stat_newissue)
                    .setLargeIcon(bitmap)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setTicker(body)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setLocalOnly(true)
                    .setColor(mAppInfo.getAppBrandColour())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setCategory(Notification.CATEGORY_PROMO);

            Intent intent;
            // Pocketmags apps open the Amazon or Google home screen depending on the store; every
            // other app opens the branded home screen.
            if (mAppInfo.isPocketmagsApp()) {
                intent = new Intent(context, mAppInfo.isAmazon() ? HomePmAmazonActivity.class : HomePmGoogleActivity.class);
            } else {
                intent = new Intent(context, HomeBrandedActivity.class);
            }
            intent.putExtra(FORCE_REFRESH,true);
            intent.putExtra(DATA_PUSH_NOTIFICATION_PLATFORM_ID,notificationId);

            // Using notificationId as the request code keeps the pending intents of different
            // notifications apart, and FLAG_CANCEL_CURRENT replaces an earlier one with the same
            // id, so the new extras take effect.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);

            notificationBuilder.setContentIntent(pendingIntent);

            // Posting again with an id already shown replaces that notification.
            mNotificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            // Any failure in building or posting is printed and swallowed, so the caller gets no
            // signal.
            e.printStackTrace();
        }

    }

    /**
     * Returns an unconfigured builder; the caller must at least set a small icon and post it
     * itself.
     */
    public NotificationCompat.Builder getIssueDownloadNotification(Context context) {
        if (DeviceInfo.isMinO()) {
            getChannel(CHANNEL_DOWNLOADER);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_DOWNLOADER);
        return builder;
    }

}
