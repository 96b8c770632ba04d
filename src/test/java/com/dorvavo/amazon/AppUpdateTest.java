/*
 * Checks the update prompt of the Amazon build across two launches on one device. The first launch
 * finds a newer server version and only records when to ask. The test then moves that time back
 * and launches again. The prompt's confirm button must then open the Appstore page and finish the
 * home screen.
 */
package com.dorvavo.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvavo.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StoreServer;

/** The Amazon build's update prompt (mvn -Pamazon): the app compares the server's latest version with its own. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void aNewerVersionOnTheServerIsOfferedAWeekAfterItIsFirstSeen() throws Exception {
        StoreServer.start();
        Activity first = Screen.launch("amazon-update-001");
        // Nothing is shown the first time the newer version is seen.
        assertNull(updateDialog());
        // the user leaves the app
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(first);
        system.callActivityOnStop(first);
        // Runs the pause, stop and destroy callbacks, so the next launch is a fresh start.
        system.callActivityOnDestroy(first);

        // first seen, the app waits a week before it asks; the week passes (the device's clock is the JVM's: the time is put back)
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The stored value is the time from which to ask; 0 if missing, which fails the next
        // check.
        long askFrom = preferences.getLong("app_update_6.8.0", 0);
        // More than six days ahead means the ask is about a week away, for example now plus seven
        // days.
        assertTrue(askFrom > System.currentTimeMillis() + Duration.ofDays(6).toMillis());
        // Taking eight days off puts the ask time in the past: now + 7d - 8d = now - 1d, so the
        // next launch asks.
        preferences.edit().putLong("app_update_6.8.0", askFrom - Duration.ofDays(8).toMillis()).commit();

        Activity home = Screen.launch("amazon-update-001");
        Dialog update = updateDialog();
        // button1 is the dialog's positive button.
        update.findViewById(android.R.id.button1).performClick();
        Screen.settle();

        Intent store;
        // Other activities may have been started first, so the loop skips every intent until it
        // reaches a VIEW intent.
        do {
            store = shadowOf(home).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(store.getAction()));
        assertEquals("amzn://apps/android?p=com.dorvavo.airsoftinternational", store.getDataString());
        // Sending the user to the store also closes the home screen.
        assertTrue(home.isFinishing());
    }

    /**
     * Scans every dialog shown in this test and returns the first one that is still showing with
     * the update message; returns null if none matches.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().toString().startsWith("A new version of the app is available")) {
                return dialog;
            }
        }
        return null;
    }
}
