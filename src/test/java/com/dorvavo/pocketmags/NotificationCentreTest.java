/*
 * Checks the Email notifications centre reached from the settings tab: the first title row shows
 * Airsoft International switched on, a click switches it off, and a new centre built from the same
 * intent shows it off. Rebuilding the activity makes the second reading come from the server's
 * answer, not from the clicked view's own state.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings › Email notifications (the Pocketmags app, logged in) lists the user's titles with their new-issue
 *  notification, and the server keeps what is switched. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    /** The title's row in the centre's list (after the header). */
    private static View titleRow(Intent intent) throws Exception {
        // A new activity is built on each call from the recorded intent, so the list is loaded
        // again.
        NotificationCentreActivity centre = Robolectric.buildActivity(NotificationCentreActivity.class, intent).setup().get();
        Screen.settle();
        // Child 0 is the header and child 1 is the first title; while the list is still empty this
        // is null.
        return ((RecyclerView) centre.findViewById(R.id.pm_issue_notifications_recyclerview)).getChildAt(1);
    }

    @Test
    public void switchingATitleOffIsKeptByTheServer() throws Exception {
        Activity home = Pm.launch("pm-notify-centre");
        Pm.logIn(home, "reader@mail.example", "airsoft123");
        Pm.tab(home, R.id.nav_settings);
        Pm.tap(home, "Email notifications");
        // The home only records the centre as started; the test builds it from this intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCentreActivity.class.getName(), intent.getComponent().getClassName());

        View row = titleRow(intent);
        assertEquals("Airsoft International", ((TextView) row.findViewById(R.id.item_pm_email_notifications_name)).getText().toString());
        assertTrue(((Switch) row.findViewById(R.id.item_pm_email_notifications_switch)).isChecked());
        // The click goes to the whole row, which toggles that title's notification.
        row.performClick();
        Screen.settle();

        assertFalse(((Switch) titleRow(intent).findViewById(R.id.item_pm_email_notifications_switch)).isChecked());
    }
}
