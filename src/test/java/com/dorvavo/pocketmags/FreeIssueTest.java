/*
 * Covers the free-issue offer made right after login. A new user is sent to the register-issue
 * picker, picks the first issue, confirms it, and sees the success dialog; a user who has already
 * had one is never sent to the picker. Robolectric only records activities started for a result,
 * so the picker is built by hand from the recorded intent, and each dialog is taken from
 * ShadowDialog's latest one.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** After the first login a user who has not had their free issue picks one of the server's register issues. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FreeIssueTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void newUserRegistersAFreeIssue() throws Exception {
        Activity home = Pm.launch("pm-free-issue-new");
        Pm.logIn(home, "newcomer@mail.example", "newcomer1");

        // The home starts the picker for a result after the login result is handed back to it.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ActivityPmRegisterIssueSelect.class.getName(), started.getComponent().getClassName());
        // The picker is built from the recorded intent, so it gets whatever extras the home put
        // there.
        Activity select = Robolectric.buildActivity(ActivityPmRegisterIssueSelect.class, started).setup().get();
        Screen.settle();
        // The server's register issue shows as its title followed by the issue name.
        assertTrue(Screen.text(select).contains("Tactical Outdoors\nSpring 2024\n"));
        GridView grid = select.findViewById(R.id.pm_register_issue_select_gridview);
        // Picking the first grid cell opens a confirmation dialog, which the positive button
        // accepts.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();

        // The latest dialog is now the success message, not the confirmation.
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The free issue has been added to your library.",
                ((TextView) success.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void userWhoHadTheFreeIssueIsNotOfferedAnother() throws Exception {
        Activity home = Pm.launch("pm-free-issue-had");
        Pm.logIn(home, "lapsed@mail.example", "lapsed-plus");

        ShadowActivity.IntentForResult started;
        // Drains every activity the home started for a result; the loop stops at null, so a user
        // with no offer at all also passes.
        while ((started = shadowOf(home).getNextStartedActivityForResult()) != null) {
            assertNotEquals(new ComponentName(home, ActivityPmRegisterIssueSelect.class), started.intent.getComponent());
        }
    }
}
