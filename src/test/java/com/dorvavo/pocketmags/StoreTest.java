/*
 * Runs the Pocketmags store app under Robolectric on a 400dp by 3000dp screen. Each test launches
 * the home activity with its own name, moves through it by taps, tabs, a login or the search box,
 * then matches the text that Pm.textWith returns. Pm.reset runs after every test.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import stubserver.StoreServer;

/** The Pocketmags store app, started by its launcher against the stand-in server: home, categories, title pages, search, My Pocketmags. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StoreTest {

    /**
     * Regex alternation for one Hobbies title, so a line such as "Tactical Outdoors" after the
     * row's header matches.
     */
    private static final String HOBBIES = "(Airsoft International|Tactical Outdoors|Model Railway Monthly)";
    /**
     * The same for the seven Lifestyle titles; any one of them may be the line that follows the
     * header.
     */
    private static final String LIFESTYLE = "(Garden Life|Home Cooking|Cycling Today|Photo Pro|Knitting Circle|Birdwatch|Classic Cars)";

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void homeListsTheServersTitlesUnderTheirCategories() throws Exception {
        Activity home = Pm.launch("pm-home");

        assertTrue(home instanceof HomePmGoogleActivity);
        Pm.textWith(home, "Hobbies\nSee more\n"); // each category's row comes with its own answer
        String text = Pm.textWith(home, "Lifestyle\nSee more\n");
        // (?s) lets . cross newlines, so the pattern spans the whole screen text. It needs
        // Featured Issues before the Hobbies row and one HOBBIES name on the line right after "See
        // more".
        assertTrue(text, text.matches("(?s).*Featured Issues\n.*Hobbies\nSee more\n" + HOBBIES + "\n.*"));
        assertTrue(text, text.matches("(?s).*Lifestyle\nSee more\n" + LIFESTYLE + "\n.*"));
    }

    @Test
    public void homeShowsWhatItHasWhenTheStoreCannotBeReached() throws Exception {
        StoreServer.start();
        String port = System.getProperty("https.proxyPort");
        // Port 0 binds a free port, and closing the socket at the end of the block leaves nothing
        // listening there. HTTPS traffic sent through that proxy port then has its connection
        // refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            Activity home = Pm.launch("pm-offline");

            String text = Pm.textWith(home, "Register");
            assertTrue(text, text.contains("Register"));
            // The empty view staying gone shows the screen kept its content rather than switching
            // to the empty state.
            assertEquals(View.GONE, home.findViewById(R.id.empty).getVisibility());
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }

    @Test
    public void categoryListsItsTitles() throws Exception {
        Activity home = Pm.launch("pm-category");
        seeMore(home, "Hobbies");

        String text = Pm.textWith(home, "Tactical Outdoors");
        // The category's tab labels, in this exact order.
        assertTrue(text, text.contains("Top Selling\nNew Issues\nShooting Sports\nOutdoors\nModels\n"));
        assertTrue(text, text.contains("Airsoft International") && text.contains("Tactical Outdoors") && text.contains("Model Railway Monthly"));
        // A Lifestyle title must not appear, so only the Hobbies titles are listed.
        assertFalse(text, text.contains("Garden Life"));
    }

    @Test
    public void titlePageListsItsIssues() throws Exception {
        Activity home = Pm.launch("pm-title");
        seeMore(home, "Hobbies");
        Pm.tap(home, "Airsoft International");

        String text = Pm.textWith(home, "January 2024");
        // All three months must be present, not just the one passed to textWith.
        assertTrue(text, text.contains("March 2024") && text.contains("February 2024") && text.contains("January 2024"));
    }

    @Test
    public void searchFindsATitle() throws Exception {
        Activity home = Pm.launch("pm-search");
        Pm.tab(home, R.id.nav_search);
        ((SearchView) home.findViewById(R.id.search)).setQuery("railway", false);
        // Advances the main looper clock by one second, so tasks the query posted with a delay up
        // to that long run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screen.settle();

        String text = Pm.textWith(home, "Model Railway Monthly");
        assertTrue(text, text.contains("Model Railway Monthly"));
        // A Hobbies title that does not match "railway" is filtered out.
        assertFalse(text, text.contains("Airsoft International"));
    }

    @Test
    public void myPocketmagsShowsTheAccountsPointsAndLatestIssues() throws Exception {
        Activity home = Pm.launch("pm-my-pocketmags");
        Pm.logIn(home, "reader@mail.example", "airsoft123");
        Pm.tab(home, R.id.nav_settings);
        Pm.tap(home, "My Pocketmags");
        // its cards come in one after another
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Screen.settle();

        String text = Pm.textWith(home, "\n120\n");
        // Checks the order of the cards: heading, points label, the 120 figure, then the latest
        // issue.
        assertTrue(text, text.contains("My Pocketmags\nPocketmags Points\n120\nMy Latest Issues\nAirsoft International\n"));
    }

    private static void seeMore(Activity home, String category) throws InterruptedException {
        // The category's label is found, and its parent is taken as that category's row.
        View section = (View) Pm.find(home.getWindow().getDecorView(), category).getParent();
        // The search stays inside that row, so the See more button clicked belongs to this
        // category and not to the first row on screen.
        section.findViewById(R.id.pm_featured_button_seemore).performClick();
        Screen.settle();
    }
}
