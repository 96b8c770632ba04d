/*
 * Checks that a push message, delivered by hand as a cloud-messaging RECEIVE broadcast, ends up as
 * a posted notification. The test inspects the first notification recorded by Robolectric's
 * notification manager shadow and requires two things of its tap intent: it carries the push's
 * platform id, and it targets the Google home activity.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StoreServer;

/** In the Pocketmags app a new-issue push's notification opens the Pocketmags home of the app's store (Google here). */
@RunWith(RobolectricTestRunner.class)
public class PmPushNotificationTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void pushNotificationOpensThePocketmagsHome() throws Exception {
        StoreServer.start();
        Screen.androidPlatform();
        Application app = RuntimeEnvironment.getApplication();
        // The action, together with a category equal to the app's own package name, is what a
        // receiver filtering for that action and package matches.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
        push.putExtra("Message", "Garden Life July: heatwave survival");
        // The id goes in as the string "7" but is read back below as an int. A missing id, or one
        // not stored as an int, leaves getIntExtra's default of 0, which fails the check.
        push.putExtra("PushNotificationPlatformId", "7");
        app.sendBroadcast(push);
        // Broadcast delivery and whatever the receiver posts run on the main looper. Without
        // idling it, no notification would exist yet and get(0) would throw.
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification and unwraps its PendingIntent to the Intent it was
        // created with. get(0) throws if nothing was posted.
        Intent tapped = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(7, tapped.getIntExtra("PushNotificationPlatformId", 0));
        assertEquals(HomePmGoogleActivity.class.getName(), tapped.getComponent().getClassName());
        // Also requires the target activity to be declared in the manifest, because
        // resolveActivity returns null for a component with no declaration.
        assertNotNull(app.getPackageManager().resolveActivity(tapped, 0));
    }
}
