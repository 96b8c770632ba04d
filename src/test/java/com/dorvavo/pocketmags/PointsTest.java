/*
 * Logs a user in and opens the account screen from the settings tab, then waits for the points
 * card to show a balance of 40. It then taps the card's info button and checks that the started
 * intent names the points popup. Finally it builds that popup from the same intent and checks it
 * reads the same balance.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** My Pocketmags' points card: its info button opens the points popup with the server's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PointsTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void pointsPopupShowsTheBalance() throws Exception {
        Activity home = Pm.launch("pm-points-popup");
        Pm.logIn(home, "plus@mail.example", "plus-reader");
        Pm.tab(home, R.id.nav_settings);
        Pm.tap(home, "My Pocketmags");
        // Advances the main looper clock by four seconds, so work the screen posted with a delay
        // has run before the text is awaited.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Screen.settle();
        // The newline on both sides means 40 must stand as a line of its own, not inside a value
        // such as 140 or 400.
        Pm.textWith(home, "\n40\n");
        // Empties the queue of intents started so far. The call after the click then returns the
        // popup's intent rather than an earlier screen.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens started so far
        }

        home.findViewById(R.id.pm_point_info_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PopupPmPoints.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started activities. The popup is built from the captured intent
        // so it receives the extras the home put on it.
        Activity popup = Robolectric.buildActivity(PopupPmPoints.class, started).setup().get();
        Screen.settle();
        String text = Screen.text(popup);
        assertTrue(text, text.contains("Your balance: 40 points\n"));
    }
}
