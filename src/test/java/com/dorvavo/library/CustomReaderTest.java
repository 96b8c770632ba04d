/*
 * Checks, on a large landscape tablet configuration, that choosing "Tablet edition" for the March
 * issue first sends an intent to the download service, and that choosing it again after that
 * service has run starts the custom reader. The test drives the library through the inherited
 * LibraryScreen helpers and runs the service's start command itself. It then clears the queued
 * activities, so the second pick's intent is the one inspected.
 */
package com.dorvavo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.Screen;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/** On a tablet, "Read" offers an issue's custom tablet build, which downloads and opens in its reader. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class CustomReaderTest extends LibraryScreen {

    @Test
    public void tabletEditionDownloadsAndOpensInTheCustomReader() throws Exception {
        // a tablet: a large screen and a large heap
        ShadowSystemProperties.override("dalvik.vm.heapsize", "512m");
        openLibraryAs("subscriber@mail.example", "subscriber1");
        readTabletEdition();
        // Runs the start command with the service intent the first pick sent, so the edition is
        // downloaded before it is picked again.
        service.withIntent(Shadows.shadowOf(home.getApplication()).getNextStartedService()).startCommand(0, 1);
        Screen.settle();
        // Drops anything the first pick started, so the next started activity read below can only
        // come from the second pick.
        Shadows.shadowOf(home).clearNextStartedActivities();

        readTabletEdition();
        Intent read = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ReaderCustomActivity.class.getName(), read.getComponent().getClassName());
        ReaderCustomActivity reader = (ReaderCustomActivity) start(read);
        // the server's custom build: a scroll page per titled page
        ViewPager pager = find(reader.getWindow().getDecorView(), ViewPager.class);
        // The custom build is expected to give three pages. A child count above zero shows the
        // pager has laid out at least one of them.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(pager.getChildCount() > 0);
    }

    private void readTabletEdition() throws Exception {
        card("March 2024").performClick();
        Screen.settle();
        clickListItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tablet edition");
        Screen.settle();
    }
}
