package com.dorvavo.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubserver.StoreServer;

/** Amazon Device Messaging (mvn -Pamazon): the title page registers the device and the server gets its id; a new-issue
 *  message shows its notification. ADM's intents reach the manifest's receiver, and the system runs the handler it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AmazonPushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void titlePageRegistersWithAdmAndTheServerGetsTheId() throws Exception {
        StoreServer server = StoreServer.start();
        // The count is taken before signing in. The registration this test causes is then the
        // first push event after it, at index before.
        int before = pushIds(server).size();
        AmazonStoreTest.signIn(Screen.launch("adm-device-0001"), "amzn1.account.adm0001");
        // The registration went to the handler service, and this runs it.
        runStartedHandler();
        waitFor(() -> pushIds(server).size() > before);

        Map<String, Object> registration = pushIds(server).get(before);
        assertEquals(app.getPackageName(), registration.get("apppackage"));
        // The id's value isn't fixed here, so only its length is checked: more than 8 characters.
        assertTrue(registration.toString(), String.valueOf(registration.get("pushid")).length() > 8);
    }

    @Test
    public void admMessageShowsTheNewIssueNotification() throws Exception {
        StoreServer.start();
        // Sent as ADM delivers it, with the app's package as the category. Caption and Message are
        // the title and text asserted below.
        app.sendBroadcast(new Intent("com.amazon.device.messaging.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("Caption", "New issue").putExtra("Message", "March 2024: night games special"));
        // Running the main looper lets the receiver start the handler service before
        // runStartedHandler takes it.
        ShadowLooper.idleMainLooper();
        runStartedHandler();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New issue", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("March 2024: night games special", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    /** The system runs the handler service that the app's ADM receiver started, with the intent it was given. */
    private void runStartedHandler() {
        // This takes the intent off the queue, so a second call returns the next started service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyADMMessageHandler.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1, the arguments onStartCommand receives.
        Robolectric.buildService(MyADMMessageHandler.class, started).create().startCommand(0, 1);
    }

    /** The handler works on its own thread: settles until it has done its part. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The limit is 15 seconds of wall-clock time. Reaching it ends the loop, and the assertion
        // below then fails.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Screen.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<Map<String, Object>> pushIds(StoreServer server) {
        // "push".equals(...) also passes over events that have no "event" entry.
        return server.events().stream().filter(e -> "push".equals(e.get("event"))).collect(Collectors.toList());
    }
}
