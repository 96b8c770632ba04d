/*
 * Taps the June 2024 issue of Home Cooking from the Plus tab for three users: an active Plus
 * subscriber, a lapsed one, and one who is not logged in. For the subscriber the reader starts
 * with that issue. For the other two, tapPlusIssue finds no reader intent, and the home's content
 * frame holds the Plus advert instead. Each test runs on its own device account.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Plus gate: a Plus issue opens only for a user whose Plus subscription the server reports active; others get the advert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlusGateTest {

    @After
    public void tearDown() {
        Pm.reset();
    }

    @Test
    public void activePlusUserOpensAPlusIssue() throws Exception {
        Activity home = Pm.launch("pm-gate-active");
        Pm.logIn(home, "plus@mail.example", "plus-reader");

        Intent reader = Pm.tapPlusIssue(home, "Home Cooking", "June 2024");

        assertEquals(ReaderPrintActivity.class.getName(), reader.getComponent().getClassName());
        // The started reader carries the tapped issue as the parcelable extra "issue", whose id
        // must be 9001.
        assertEquals(9001, ((Issue) reader.getParcelableExtra("issue")).getId());
    }

    @Test
    public void lapsedPlusUserGetsTheAdvert() throws Exception {
        Activity home = Pm.launch("pm-gate-lapsed");
        Pm.logIn(home, "lapsed@mail.example", "lapsed-plus");

        assertAdvertInsteadOfIssue(home);
    }

    @Test
    public void anonymousUserGetsTheAdvert() throws Exception {
        // There is no logIn call, so the gate is tried with nobody logged in.
        assertAdvertInsteadOfIssue(Pm.launch("pm-gate-anonymous"));
    }

    private static void assertAdvertInsteadOfIssue(Activity home) throws Exception {
        // Null means no reader activity was started within tapPlusIssue's waiting time.
        assertNull(Pm.tapPlusIssue(home, "Home Cooking", "June 2024"));
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PlusAdvertFragment);
        // The advert must also show its Browse all text.
        String text = Pm.textWith(home, "Browse all");
        assertTrue(text, text.contains("Browse all"));
    }
}
