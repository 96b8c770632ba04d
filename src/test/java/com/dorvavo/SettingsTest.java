package com.dorvavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceManager;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/** The Settings tab: the help e-mail with the device's details, the title's issue notifications kept by the server, the print subscription's activation page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void startServer() {
        StoreServer.start();
    }

    @Test
    public void helpEmailCarriesTheAppAccountAndDevice() throws Exception {
        Activity home = Screen.launch("settings-help-001");
        AccountTest.settings(home).findPreference("contact_us").performClick();

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertArrayEquals(new String[]{"help@magstore.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        String userGuid = PreferenceManager.getDefaultSharedPreferences(home).getString("userguid", "");
        assertTrue(text, text.contains("App Title: Airsoft International | Android (Google)\nVersion: 6.7.0 - 2021090901\nAccount: " + userGuid + "\n"));
    }

    @Test
    public void issueNotificationsOfTheTitleAreKeptByTheServer() throws Exception {
        Activity home = Screen.launch("settings-notify-1");
        // anonymous: no notifications to set
        assertNull(AccountTest.settings(home).findPreference("issuenotifications"));
        AccountTest.logIn(home, "notify.reader@mail.example", "notify-secret");

        CheckBoxPreference notifications = AccountTest.settings(home).findPreference("issuenotifications");
        assertTrue(notifications.isChecked());
        notifications.performClick();
        Screen.settle();

        home.findViewById(R.id.nav_home).performClick();
        Screen.settle();
        assertFalse(((CheckBoxPreference) AccountTest.settings(home).findPreference("issuenotifications")).isChecked());
    }

    @Test
    public void restoreOffersThePrintSubscriptionActivationPage() throws Exception {
        Activity home = Screen.launch("settings-print-01");
        AccountTest.settings(home).findPreference("restore").performClick();
        Screen.settle();
        DialogFragment restore = (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("restoredialog");
        ListView items = ((AlertDialog) restore.getDialog()).getListView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i).findViewById(R.id.textViewSubscriptionOptionsFooter)).getText().toString().equals("Activate your print subscription")) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }

        Intent page = shadowOf(home).getNextStartedActivityForResult().intent;
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String userGuid = PreferenceManager.getDefaultSharedPreferences(home).getString("userguid", "");
        assertEquals("https://www.newsstand.example/apple/ActivateSubscription.aspx?userguid=" + userGuid
                        + "&titleguid=6f0c1a52-3e1b-4c1e-9d7a-1a2b3c4d5e6f",
                shadowOf((WebView) web.findViewById(R.id.webview_wv)).getLastLoadedUrl());
    }
}
