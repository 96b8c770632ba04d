/*
 * Covers both halves of push. The first test checks that the title page registers the install
 * once, with the server keeping the id. The second checks that an incoming message becomes a
 * notification whose tap intent opens the home screen on the new issue. Both tests read the
 * server's event list, which is shared, so counts are taken relative to a baseline.
 */
package com.dorvavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StoreServer;

/** The title page registers the device for push once; a new-issue push message reaches the receiver the manifest registers,
 *  and its notification opens the app on the new issue. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void titlePageRegistersThisInstallOnceAndTheServerKeepsItsId() throws Exception {
        StoreServer server = StoreServer.start();
        // Other tests on the shared server may already have registered, so the test counts from
        // this baseline and not from zero.
        int before = pushIds(server).size();
        Screen.launch("push-register-01");
        List<Map<String, Object>> sent = pushIds(server);
        assertEquals(before + 1, sent.size());
        Map<String, Object> registration = sent.get(sent.size() - 1);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), registration.get("apppackage"));
        // The id is made at run time, so only its length is checked, not its value.
        assertTrue(registration.toString(), String.valueOf(registration.get("pushid")).length() > 8);

        Screen.launch("push-register-01"); // the id is kept: the next start sends nothing
        assertEquals(before + 1, pushIds(server).size());
    }

    /**
     * Keeps only the push-registration events, in the order the server logged them.
     */
    private static List<Map<String, Object>> pushIds(StoreServer server) {
        return server.events().stream().filter(e -> "push".equals(e.get("event"))).collect(Collectors.toList());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheNewIssue() throws Exception {
        StoreServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A message arrives as this broadcast, with the app's package as its category; Caption and
        // Message become the notification's title and text.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
        push.putExtra("Caption", "New issue");
        push.putExtra("Message", "March 2024: night games special");
        push.putExtra("PushNotificationPlatformId", "42");
        app.sendBroadcast(push);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification shows that a single message is not posted twice.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New issue", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("March 2024: night games special", notification.extras.getString(Notification.EXTRA_TEXT));

        // Reuses the same intent with another id; the check below is that the second message
        // leaves the first notification's PendingIntent uncancelled.
        app.sendBroadcast(push.putExtra("PushNotificationPlatformId", "43")); // the next new issue
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(notification.contentIntent).isCanceled());

        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // The id goes out as the string "42" and comes back in the tapped intent as the int 42.
        assertEquals(42, tapped.getIntExtra("PushNotificationPlatformId", 0));
        // Screen.open builds whatever class the intent's component names, so the instanceof check
        // tests where the notification leads.
        Activity opened = Screen.open(tapped, "push-device-0001");
        assertTrue(opened instanceof HomeBrandedActivity);
        assertTrue(Screen.text(opened), Screen.text(opened).contains("March 2024"));
    }
}
