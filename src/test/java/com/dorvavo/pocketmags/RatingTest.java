/*
 * Counts home loads by calling the pull-to-refresh listener directly. It checks that no rating
 * dialog exists after three refreshes and that one appears after the fourth. The test then enters
 * a rating of 2, types feedback and skips, which opens the feedback dialog. Last, it scans the
 * events the test server recorded for a review carrying that feedback text and checks the rating
 * stored with it.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import stubserver.StoreServer;

/** The rating prompt: after the home has loaded five times it asks for a rating; a low one asks for feedback, sent as a review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RatingTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void lowRatingSendsTheFeedbackAsAReview() throws Exception {
        Activity home = Pm.launch("pm-rating");
        // the user pulls the home down to refresh it
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh_layout);
        for (int i = 0; i < 3; i++) {
            // A real pull gesture is not performed here. Instead the listener is read from
            // SwipeRefreshLayout's private mListener field by reflection and onRefresh is called
            // on it directly.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
            Screen.settle();
        }
        // The launch plus three refreshes make four loads. That is one short of the five at which,
        // by the class comment, the prompt appears.
        assertNull(dialog(home, "dialog_ask"));
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        Screen.settle();

        View ask = dialog(home, "dialog_ask");
        ((RatingBar) ask.findViewById(R.id.ratingbar)).setRating(2);
        ask.findViewById(R.id.button_done).performClick();
        Screen.settle();
        View feedback = dialog(home, "dialog_feedback");
        ((EditText) feedback.findViewById(R.id.editText_feedback)).setText("Pages load slowly");
        feedback.findViewById(R.id.button_skip).performClick();
        Screen.settle();

        // If no matching review was recorded, this stays null and the lookup in the final
        // assertion throws a NullPointerException.
        Map<String, Object> review = null;
        // The last matching event wins, so if several reviews share the text, the latest one
        // recorded is the one checked.
        for (Map<String, Object> event : StoreServer.start().events()) {
            if ("review".equals(event.get("event")) && "Pages load slowly".equals(event.get("text"))) {
                review = event;
            }
        }
        // The whole event list is the failure message, so a mismatch prints everything the server
        // received.
        assertEquals(String.valueOf(StoreServer.start().events()), 4, review.get("rating"));
    }

    /**
     * Returns the content view of the fragment under the tag, or null when no fragment has that
     * tag. A fragment with the tag that is not a DialogFragment would throw ClassCastException.
     */
    private static View dialog(Activity home, String tag) {
        Fragment dialog = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : ((DialogFragment) dialog).getView();
    }
}
