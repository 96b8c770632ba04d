/*
 * Covers two search-tab paths. In the first, a logged-in user searches, and turning on the Plus
 * switch keeps Tactical Outdoors but drops Airsoft International from the results. In the second,
 * opening the Lifestyle category lists Garden Life and Classic Cars without a Hobbies title.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The store search tab: its categories, and for a Plus user the filter to Plus titles only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SearchTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void plusOnlyFilterHidesTitlesOutsidePlus() throws Exception {
        Activity home = Pm.launch("pm-search-plus-only");
        Pm.logIn(home, "plus@mail.example", "plus-reader");
        Pm.tab(home, R.id.nav_search);
        ((SearchView) home.findViewById(R.id.search)).setQuery("dorvavo", false);
        // Moves the looper clock one second ahead, so a search scheduled with a delay after the
        // text change has fired.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screen.settle();
        String text = Pm.textWith(home, "Tactical Outdoors");
        // Before the switch, Airsoft International sits on the line right under the Results
        // heading, which shows the unfiltered list includes it.
        assertTrue(text, text.contains("Results\nAirsoft International\n"));

        // The switch is clicked rather than set, so its click handling runs as it would for a
        // user's tap.
        home.findViewById(R.id.pmsearch_plus_switch).performClick();
        Screen.settle();
        text = Screen.text(home);
        assertTrue(text, text.contains("Results\n") && text.contains("Tactical Outdoors\n"));
        // The title that was present before the switch must now be gone, while Tactical Outdoors
        // remains.
        assertFalse(text, text.contains("Airsoft International"));
    }

    @Test
    public void categoryListsItsTitles() throws Exception {
        Activity home = Pm.launch("pm-search-category");
        Pm.tab(home, R.id.nav_search);
        Pm.tap(home, "Lifestyle");

        String text = Pm.textWith(home, "Garden Life");
        assertTrue(text, text.contains("Garden Life") && text.contains("Classic Cars"));
        // A Hobbies title must not appear, which shows the category page lists only that
        // category's titles.
        assertFalse(text, text.contains("Airsoft International"));
    }
}
