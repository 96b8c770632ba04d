package com.dorvavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/** The notification centre lists the user's titles with their new-issue notification, and the server keeps what is switched. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {

    /** The title's row in the centre's list (after the header). */
    private static View titleRow(Intent intent) throws Exception {
        NotificationCentreActivity centre = Robolectric.buildActivity(NotificationCentreActivity.class, intent).setup().get();
        Screen.settle();
        return ((RecyclerView) centre.findViewById(R.id.pm_issue_notifications_recyclerview)).getChildAt(1);
    }

    @Test
    public void switchingATitleOffIsKeptByTheServer() throws Exception {
        StoreServer.start();
        Activity home = Screen.launch("notify-centre-001");
        AccountTest.logIn(home, "reader@mail.example", "airsoft123");
        NotificationCentreActivity.show(home);
        Intent intent = GdprTest.started(home, NotificationCentreActivity.class);

        View row = titleRow(intent);
        assertEquals("Airsoft International", ((TextView) row.findViewById(R.id.item_pm_email_notifications_name)).getText().toString());
        assertTrue(((Switch) row.findViewById(R.id.item_pm_email_notifications_switch)).isChecked());
        row.performClick();
        Screen.settle();

        assertFalse(((Switch) titleRow(intent).findViewById(R.id.item_pm_email_notifications_switch)).isChecked());
    }
}
