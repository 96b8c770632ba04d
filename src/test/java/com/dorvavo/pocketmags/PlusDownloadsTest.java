/*
 * Opens Manage Downloads from the Plus settings and changes the auto-delete period from its
 * two-month default to the first option in the dialog. A second screen, built fresh from the same
 * intent, must then show one week. Because it is a new activity, that reading comes from the
 * stored choice and not from the first screen's views.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Pocketmags Plus: the settings' Manage Downloads screen and its auto-delete choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlusDownloadsTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void autoDeleteChoiceIsKept() throws Exception {
        Activity home = Pm.launch("pm-plus-downloads");
        Pm.logIn(home, "plus@mail.example", "plus-reader");
        Pm.tab(home, R.id.nav_settings);
        // The settings tab is a preference fragment added under the tag SETTINGS; its preference
        // is clicked by key, as a tap on the row would.
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) ((AppCompatActivity) home)
                .getSupportFragmentManager().findFragmentByTag("SETTINGS");
        settings.findPreference("pocketmags_plus_manage_downloads").performClick();
        // Manage Downloads is only recorded as started, so it is built from this intent below.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PlusManageDownloadsActivity.class.getName(), started.getComponent().getClassName());

        Activity manage = Robolectric.buildActivity(PlusManageDownloadsActivity.class, started).setup().get();
        Screen.settle();
        // Before any change, the screen reports the two-month period.
        assertTrue(Screen.text(manage).contains("Issues are removed after 2 months\n"));
        manage.findViewById(R.id.plus_manage_downloads_delete_options).performClick();
        // The periods are offered as the list of an AlertDialog.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first option is the one-week period, as the check after reopening shows.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        Screen.settle();

        // the choice is kept for the next time the screen opens
        manage = Robolectric.buildActivity(PlusManageDownloadsActivity.class, started).setup().get();
        Screen.settle();
        String text = Screen.text(manage);
        // The one-week text replaces the two-month text only if the choice was stored.
        assertTrue(text, text.contains("Issues are removed after 1 week\n"));
    }
}
