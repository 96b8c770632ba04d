/*
 * Toggles the favourite button on Garden Life's Plus page twice and reads My Library after each
 * toggle. After the first, Garden Life follows Tactical Outdoors under Favourite Magazines; after
 * the second, it no longer follows it there. The helper returns to the Plus tab each time, so the
 * title page and My Library are reached the same way.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pocketmags Plus: a title's Plus page and the favourite magazines My Library shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlusLibraryTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void favouriteTitleShowsInMyLibraryUntilRemoved() throws Exception {
        Activity home = Pm.launch("pm-plus-favourite");
        Pm.logIn(home, "plus@mail.example", "plus-reader");

        String library = toggleFavourite(home, "Garden Life");
        assertTrue(library, library.contains("Favourite Magazines\nTactical Outdoors\nGarden Life\n"));

        library = toggleFavourite(home, "Garden Life");
        assertTrue(library, library.contains("Favourite Magazines\nTactical Outdoors\nHome\n"));
    }

    /** Opens the title's Plus page, taps its favourite button, and answers My Library's text. */
    private static String toggleFavourite(Activity home, String title) throws Exception {
        Pm.tab(home, R.id.nav_plus);
        Pm.tap(home, title);
        String page = Pm.textWith(home, "Previous Issues");
        // The title's page is checked before the toggle, so landing on a wrong page fails here and
        // not at My Library.
        assertTrue(page, page.contains(title + "\nJuly 2024\nPrevious Issues\n"));
        // The favourite button is a menu item of the activity and is clicked through the shadow.
        shadowOf(home).clickMenuItem(R.id.plus_favourite);
        Screen.settle();
        // The Plus tab is selected again to leave the title page before My Library is opened.
        Pm.tab(home, R.id.nav_plus);
        Pm.tap(home, "My Library");
        return Screen.text(home);
    }
}
