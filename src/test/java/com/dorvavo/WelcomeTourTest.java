package com.dorvavo;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/** The first-run welcome tour: the title page shows it when the server's home layout asks and the user hasn't seen it. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTourTest {

    @Test
    public void titlePageShowsTheWelcomeTourOnce() throws Exception {
        StoreServer.start();
        // the server's data switches the tour on for this device's account
        Activity home = Screen.launch("welcome-tour-0001");
        // The title page may start other activities before the tour, and tourStarted skips them.
        Intent tour = tourStarted(home);
        // The shadow only records the start, so the tour is built from that intent here.
        Activity welcome = Robolectric.buildActivity(ActivityWelcomeTourBranded.class, tour).setup().get();
        // The message is the screen's whole text, so a failure shows what appeared instead.
        assertTrue(Screen.text(welcome), Screen.text(welcome).startsWith("Welcome to Airsoft International\n"));

        // seen: the next start goes straight to the title page
        assertNull(tourStarted(Screen.launch("welcome-tour-0001")));
    }

    /**
     * Drains the started-activity queue up to the first tour intent. Returns null when there is
     * none. Intents after a match stay queued.
     */
    private static Intent tourStarted(Activity home) {
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            // Implicit intents have no component, so they are skipped rather than read.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ActivityWelcomeTourBranded.class.getName())) {
                return next;
            }
        }
        return null;
    }
}
