/*
 * Checks that store web links are resolved through the app's intent filters and land on the right
 * screen: a title's store page with its issues, a category's page, or the gift-code screen. Each
 * test builds the VIEW intent a browser sends, lets the package manager pick the activity, and
 * opens it on its own device against the stub store server.
 */
package com.dorvavo.pocketmags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StoreServer;

/** A store link opened on the device starts the Pocketmags app at the page it names, once the user is logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DeepLinkTest {

    @After
    public void tearDown() {
        // FirebaseApp instances outlive a test inside the JVM, so they are cleared after each
        // test.
        Pm.reset();
    }

    @Test
    public void titleLinkOpensItsStorePage() throws Exception {
        Activity home = open("https://www.magstore.example/gb/airsoft-international", "pm-link-title");

        String text = Pm.textWith(home, "January 2024");
        // The check waits until January 2024 shows, then requires all three months on the screen.
        assertTrue(text, text.contains("March 2024") && text.contains("February 2024") && text.contains("January 2024"));
    }

    @Test
    public void categoryLinkOpensItsCategory() throws Exception {
        // This link uses the bare host and ends with a slash, so the filter is tested on that form
        // as well.
        Activity home = open("https://magstore.example/gb/items/lifestyle/", "pm-link-category");

        String text = Pm.textWith(home, "Garden Life");
        // The category page shows its Top Selling and New Issues sections in that order, and a
        // title from another category must not appear.
        assertTrue(text, text.contains("Top Selling\nNew Issues\n"));
        assertFalse(text, text.contains("Shooting Sports"));
    }

    @Test
    public void codeActivationLinkOpensTheGiftCodeScreen() throws Exception {
        Activity home = open("https://magstore.example/codeactivation", "pm-link-code");

        // The home starts the gift-code screen, so it is checked among the home's started intents
        // instead of being opened.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GiftActivationActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The link as the system hands it on: to the activity whose intent filter takes it. */
    private static Activity open(String url, String device) throws Exception {
        StoreServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // BROWSABLE is added as a browser adds it, so only filters that declare this category
        // match.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // If no filter takes the URL, app is null and the next line throws.
        ResolveInfo app = context.getPackageManager().resolveActivity(intent, 0);
        // The intent is made explicit with the resolved class, so Screen.open starts that activity
        // on the named device.
        return Screen.open(intent.setClassName(context, app.activityInfo.name), device);
    }
}
