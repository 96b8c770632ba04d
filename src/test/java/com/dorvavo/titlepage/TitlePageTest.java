/*
 * Tests the branded app's home tab against the test server. Before each test the app is launched
 * afresh and its main list is scrolled to the end, so RecyclerView binds rows down to the last
 * one. Tests then read the screen text or click views found by their visible text. The
 * package-visible click and next helpers are also used by the purchase tests: click climbs from a
 * text view to the nearest parent with a click listener, and next turns the last started intent
 * into a live activity, since Robolectric only records starts.
 */
package com.dorvavo.titlepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StoreServer;

/** The branded app's home tab: the server's issues and articles, the issue popup and its preview, subscriptions, login, more from the publisher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class TitlePageTest {

    /**
     * Replaced before every test by start(), so no test sees another's screen state.
     */
    private Activity home;

    @Before
    public void start() throws Exception {
        StoreServer.start();
        home = Screen.launch();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // RecyclerView only creates views for rows in reach, so scrolling to the last position
        // makes sections such as back issues and more from the publisher findable by text. An
        // empty adapter would give position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screen.settle();
    }

    @Test
    public void titlePageShowsLatestIssueFeaturedArticlesAndBackIssues() {
        String text = Screen.text(home);
        // Each expected string spans several lines, so these checks pin both the order and the
        // adjacency of the displayed texts.
        assertTrue(text, text.contains("March 2024\nBuy this issue"));
        assertTrue(text, text.contains("Featured Articles\nNight games\n"));
        assertTrue(text, text.contains("Back issues\nBuyer's Guide 2024\nFebruary 2024\nJanuary 2024\n"));
    }

    @Test
    public void unownedIssueOpensPopupWithBuyAndPreviewEndingInBuyPage() throws Exception {
        // February 2024 is a back issue the user does not own, so the check expects the issue
        // popup with a Buy button.
        click(home, "February 2024");
        Activity popup = next(home, PopupIssue.class);
        assertTrue(Screen.text(popup), Screen.text(popup).contains("February 2024"));
        assertEquals("Buy", ((TextView) popup.findViewById(R.id.popup_issue_button_buy_issue)).getText().toString());
        RecyclerView previews = popup.findViewById(R.id.popup_issue_recyclerview_preview);
        assertEquals(2, previews.getAdapter().getItemCount());

        previews.getChildAt(0).performClick();
        Activity preview = next(popup, ActivityPreview.class);
        ViewPager pager = preview.findViewById(R.id.previewViewPager);
        // Jumping to the pager's last page reaches the end-of-preview page that holds the buy
        // button.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Screen.settle();
        preview.findViewById(R.id.end_of_preview_button_buy).performClick();
        // Only the result code set on the preview is checked; no opener receives it in this test.
        assertEquals(3001, shadowOf(preview).getResultCode());
    }

    @Test
    public void subscriptionOptionsListTheServersTerms() throws Exception {
        home.findViewById(R.id.titlepage_button_subscriptiption).performClick();
        String text = Screen.text(next(home, SubscriptionsActivity.class));
        assertTrue(text, text.contains("1 month for £3.99") && text.contains("12 months for £39.99"));
    }

    @Test
    public void loginOpensTheClientLoginChooser() throws Exception {
        // the server's home layout for a publisher with its own (print subscriber) login
        home.getSharedPreferences("ParamPrefs", Context.MODE_PRIVATE).edit().putInt("loginlayout", 2).apply();
        // The preference is written before the menu click, and apply updates the in-memory
        // preferences at once, so the login handling sees layout 2.
        shadowOf(home).clickMenuItem(R.id.menu_login);
        Screen.settle();
        Fragment chooser = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("clientlogin");
        assertTrue(chooser instanceof ClientLoginDialog);
        ListView choices = ((AlertDialog) ((ClientLoginDialog) chooser).getDialog()).getListView();
        // The chooser must offer three choices; index 1 is the one clicked next.
        assertEquals(3, choices.getCount());
        choices.performItemClick(null, 1, 1); // log in with a Pocketmags account
        // getNextStartedActivity returns null when nothing was started, in which case this line
        // throws before any comparison.
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void featuredArticleOpens() throws Exception {
        click(home, "Night games");
        String text = Screen.text(next(home, FeaturedArticleActivity.class));
        // The article screen's text must contain the article's body line, not just its title.
        assertTrue(text, text.contains("Night games with tracer units and red dot sights"));
    }

    @Test
    public void moreFromPublisherListsThePublishersApps() throws Exception {
        click(home, "Settings");
        click(home, "More from this publisher");
        String text = Screen.text(next(home, MoreFromPublisherActivity.class));
        assertTrue(text, text.contains("Tactical Outdoors"));
    }

    @Test
    public void moreFromPublisherSectionOpensThatTitlesAppInTheStore() throws Exception {
        String text = Screen.text(home);
        assertTrue(text, text.contains("More From This Publisher\nTactical Outdoors\n"));
        click(home, "Tactical Outdoors");
        String store = shadowOf(home).getNextStartedActivity().getDataString();
        // The store is opened through a market URI with the title's package id and a referrer.
        // Only the prefix is checked, so further parameters may follow.
        assertTrue(store, store.startsWith("market://details?id=com.dorvavo.tacticaloutdoors&referrer=utm_source=android_morefrompub"));
    }

    /** Clicks the view that shows the text (the nearest parent that takes clicks). */
    static void click(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs until a view has a click listener. Past the decor view, getParent is no longer a
        // View, so the cast fails if no clickable ancestor exists.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screen.settle();
    }

    /**
     * Depth-first, children in index order. It returns the first TextView whose text equals the
     * string exactly and that is shown; isShown excludes views that are hidden themselves or
     * inside a hidden parent. contentEquals also compares spanned text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the activity the given one started, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        // Removes the next started intent from the queue, so repeated calls walk through the
        // started activities in turn. It throws if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and visible, so it is laid out
        // as a user would see it.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        Screen.settle();
        return activity;
    }
}
