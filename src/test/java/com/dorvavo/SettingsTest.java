/*
 * Drives the Settings tab of the launched app and checks what each preference hands to the system
 * or the server. The server restarts before every test, and each test launches on its own device
 * id, so each gets its own anonymous account. Outgoing intents are read from the home activity's
 * shadow, and screens the app starts are built by hand from those intents. The storage test swaps
 * in the MemoryCard shadow to give the device a second external folder, and binds the download
 * service by hand.
 */
package com.dorvavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.StoreServer;

/** The Settings tab: the app's version and the storage location (moving the downloads), the FAQ page, the help e-mail with the device's details, the title's issue notifications kept by the server, the print subscription's activation page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void startServer() {
        // Runs before every test, so each Screen.launch below finds the server answering.
        StoreServer.start();
    }

    @Test
    public void helpEmailCarriesTheAppAccountAndDevice() throws Exception {
        Activity home = Screen.launch("settings-help-001");
        AccountTest.settings(home).findPreference("contact_us").performClick();

        // The help e-mail goes out wrapped in a chooser, so the e-mail intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertArrayEquals(new String[]{"help@magstore.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        // The account line must match the userguid the app saved; "" if none was saved, which
        // would make the assertion fail.
        String userGuid = PreferenceManager.getDefaultSharedPreferences(home).getString("userguid", "");
        assertTrue(text, text.contains("App Title: Airsoft International | Android (Google)\nVersion: 6.7.0 - 2021090901\nAccount: " + userGuid + "\n"));
    }

    @Test
    public void issueNotificationsOfTheTitleAreKeptByTheServer() throws Exception {
        Activity home = Screen.launch("settings-notify-1");
        // anonymous: no notifications to set
        assertNull(AccountTest.settings(home).findPreference("issuenotifications"));
        // The preference only exists for a logged-in account, so the test logs in before looking
        // it up again.
        AccountTest.logIn(home, "notify.reader@mail.example", "notify-secret");

        CheckBoxPreference notifications = AccountTest.settings(home).findPreference("issuenotifications");
        // A new login starts with the title's notifications on, so one click turns them off.
        assertTrue(notifications.isChecked());
        notifications.performClick();
        Screen.settle();

        home.findViewById(R.id.nav_home).performClick();
        Screen.settle();
        // The preference is looked up again after another tab has been shown, so the unchecked
        // state comes from what the app rebuilt, not from the clicked widget.
        assertFalse(((CheckBoxPreference) AccountTest.settings(home).findPreference("issuenotifications")).isChecked());
    }

    @Test
    public void restoreOffersThePrintSubscriptionActivationPage() throws Exception {
        Activity home = Screen.launch("settings-print-01");
        AccountTest.settings(home).findPreference("restore").performClick();
        Screen.settle();
        // The restore choices are a DialogFragment found by its tag; its AlertDialog holds them as
        // a list.
        DialogFragment restore = (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("restoredialog");
        ListView items = ((AlertDialog) restore.getDialog()).getListView();
        // Only rows already laid out are children here; each row whose footer reads the wanted
        // label is clicked.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i).findViewById(R.id.textViewSubscriptionOptionsFooter)).getText().toString().equals("Activate your print subscription")) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }

        // The activation page is started for a result, so the test builds the WebViewActivity
        // itself and reads the URL its WebView loaded.
        Intent page = shadowOf(home).getNextStartedActivityForResult().intent;
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String userGuid = PreferenceManager.getDefaultSharedPreferences(home).getString("userguid", "");
        assertEquals("https://www.newsstand.example/apple/ActivateSubscription.aspx?userguid=" + userGuid
                        + "&titleguid=6f0c1a52-3e1b-4c1e-9d7a-1a2b3c4d5e6f",
                shadowOf((WebView) web.findViewById(R.id.webview_wv)).getLastLoadedUrl());
    }

    /** A device with a memory card: its app folder is the second of the external files folders. */
    @Implements(className = "android.app.ContextImpl")
    public static class MemoryCard extends ShadowContextImpl {
        /**
         * Returns the emulated internal folder first and a folder under the test's temp directory
         * second, so index 1 is the memory card; mkdirs makes sure the card folder exists before
         * the app lists it.
         */
        @Implementation
        @Override
        protected File[] getExternalFilesDirs(String type) {
            File card = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("sdcard").toFile(), "Android/data/com.dorvavo.airsoftinternational/files");
            card.mkdirs();
            return new File[]{getExternalFilesDir(type), card};
        }
    }

    @Test
    @Config(shadows = MemoryCard.class)
    public void settingsShowTheVersionAndMovingTheStorageMovesTheDownloads() throws Exception {
        // The storage choice needs external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity home = Screen.launch("settings-store-01");
        // Fakes one downloaded page in the internal folder, under a title-guid and issue folder,
        // so the move has something to carry over.
        File downloaded = new File(home.getExternalFilesDir(null), "6f0c1a52-3e1b-4c1e-9d7a-1a2b3c4d5e6f/4711/page1.jpg");
        downloaded.getParentFile().mkdirs();
        Files.write(downloaded.toPath(), new byte[]{1, 2, 3});

        PreferenceFragmentCompat settings = AccountTest.settings(home);
        assertEquals("6.7.0 - 2021090901", settings.findPreference("about").getSummary());
        Preference storage = settings.findPreference("storagelocation");
        assertEquals("Internal storage", storage.getSummary());
        // the system runs the download service the app binds to (to stop the downloads first)
        ServiceController<IssueDownloadService> service = Robolectric.buildService(IssueDownloadService.class).create();
        // Robolectric does not run bound services, so bindService is answered with the binder of a
        // service created here.
        shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, IssueDownloadService.class), service.get().onBind(null));
        storage.performClick();
        ListView locations = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the second location, the card that MemoryCard returns at index 1.
        locations.performItemClick(locations.getChildAt(1), 1, 1);
        Screen.settle();
        // The service is destroyed only after settling, so the move finishes while the app is
        // still bound.
        service.destroy();

        File card = home.getExternalFilesDirs(null)[1];
        assertEquals("External storage", storage.getSummary());
        assertFalse(downloaded.exists());
        // Moved, not copied: the old file is gone and the same three bytes are at the same
        // relative path on the card.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(card, "6f0c1a52-3e1b-4c1e-9d7a-1a2b3c4d5e6f/4711/page1.jpg").toPath()));
    }

    @Test
    public void faqOpensTheTitlesHelpPage() throws Exception {
        Activity home = Screen.launch("settings-faq-0001");
        AccountTest.settings(home).findPreference("faq").performClick();

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The FAQ opens in the browser with a VIEW intent on the title's help URL.
        assertEquals("https://www.magazine-help.example/information/android/androidgoogle.aspx?titleid=1001", page.getDataString());
    }
}
