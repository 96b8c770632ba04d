/*
 * Checks two things for an active Plus subscriber. The Plus tab must list the package's titles in
 * the server's order and leave out other titles. Reading a Plus issue must send exactly one read
 * event carrying the issue and user ids. Robolectric starts no activity, so the read test plays
 * the lifecycle by hand: it pauses the home, builds and runs the reader, tears it down and resumes
 * the home. Only events that arrive after the issue is tapped are counted.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.StoreServer;

/** Pocketmags Plus for a user whose Plus subscription is active: the Plus tab and the read time reported to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlusTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void plusTabListsThePackagesTitles() throws Exception {
        Activity home = Pm.launch("pm-plus-tab");
        Pm.logIn(home, "plus@mail.example", "plus-reader");
        Pm.tab(home, R.id.nav_plus);

        String text = Pm.textWith(home, "Classic Cars");
        assertTrue(text, text.contains("Featured\nAll Magazines\nMy Library\n"));
        // The expected order is the server's order, not alphabetical.
        assertTrue(text, text.contains("Sort\nTactical Outdoors\nModel Railway Monthly\nGarden Life\nHome Cooking\nCycling Today\n"
                + "Photo Pro\nKnitting Circle\nBirdwatch\nClassic Cars\n"));
        // Airsoft International must not be listed among the Plus titles.
        assertFalse(text, text.contains("Airsoft International"));
    }

    @Test
    public void readTimeOfAPlusIssueIsSentToTheServer() throws Exception {
        Activity home = Pm.launch("pm-plus-read");
        Pm.logIn(home, "plus@mail.example", "plus-reader");
        Intent reading = Pm.tapPlusIssue(home, "Home Cooking", "June 2024");
        // The server's read events are copied before reading, so they can be removed from the
        // later list.
        List<Map<String, Object>> before = new ArrayList<>(StoreServer.start().readEvents());

        // the reader shows the issue over the home for a while; then the user leaves it, and the app
        Pm.pause(home);
        ActivityController<ReaderPrintActivity> reader = Robolectric.buildActivity(ReaderPrintActivity.class, reading).setup();
        Screen.settle();
        // Thirty seconds of main-looper time pass while the reader is in front.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // Tearing the reader down stands for the user leaving the issue.
        reader.pause().stop().destroy();
        Pm.resume(home);
        // A second pause and resume of the home checks that the read time is not sent a second
        // time.
        Pm.pause(home);
        Pm.resume(home);

        List<Map<String, Object>> sent = new ArrayList<>(StoreServer.start().readEvents());
        // removeAll drops every event equal to one recorded before, so only the new events are
        // left.
        sent.removeAll(before);
        assertEquals(sent.toString(), 1, sent.size());
        // The ids must be those of the tapped issue and of the logged-in Plus user.
        assertEquals("e5f09001-9001-4e00-9000-000000009001", sent.get(0).get("issueGuid"));
        assertEquals("9b3e2f10-0002-4c2a-8d6e-000000000002", sent.get(0).get("user"));
    }
}
