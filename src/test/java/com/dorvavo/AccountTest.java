/*
 * Robolectric tests of the account flow as seen from the home screen. Each test starts
 * StoreServer, opens home through Screen.launch and drives the real screens. settings opens the
 * Settings tab, and loginScreen follows the account preference into LoginRegisterActivity and
 * submits an address. submitPassword then submits the password and, when the login screen closes,
 * delivers its result to home. Outcomes are read back from UserDetails over the default
 * SharedPreferences, from preference titles and summaries and from the latest dialog. For logout
 * they also come from files, bookmarks and the home screen's result code.
 */
package com.dorvavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.datamodel.UserDetails;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StoreServer;

/** The account: anonymous at first start, log in (a wrong password refused), register, log out; the settings tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Only the logout test builds the download service; the other tests leave this null.
     */
    private ServiceController<IssueDownloadService> downloads;

    @Before
    public void startServer() {
        StoreServer.start();
    }

    /** The download service knows it runs from a static flag: stop it for the tests after this one. */
    @After
    public void stopDownloadService() {
        if (downloads != null) {
            downloads.destroy();
        }
    }

    /** The Settings tab of the home screen. */
    static PreferenceFragmentCompat settings(Activity home) throws Exception {
        home.findViewById(R.id.nav_settings).performClick();
        // Lets pending work finish before the fragment is looked up; findFragmentByTag returns
        // null if the tab was not added under that tag.
        Screen.settle();
        return (PreferenceFragmentCompat) ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("SETTINGS");
    }

    /** Settings' account entry opens the login screen; the e-mail address is checked there. */
    static LoginRegisterActivity loginScreen(Activity home, String email) throws Exception {
        settings(home).findPreference("linkaccount").performClick();
        // peek leaves the started intent queued, so submitPassword can still take it with
        // getNextStartedActivityForResult when it hands the result back.
        Intent intent = shadowOf(home).peekNextStartedActivityForResult().intent;
        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_register_email)).setText(email);
        login.findViewById(R.id.login_register_button).performClick();
        Screen.settle();
        return login;
    }

    /** Enters the password, and hands the login screen's result back to the home screen when it closes. */
    static void submitPassword(Activity home, LoginRegisterActivity login, String password) throws Exception {
        ((EditText) login.findViewById(R.id.login_register_password)).setText(password);
        login.findViewById(R.id.login_register_button).performClick();
        Screen.settle();
        // A refused password keeps the login screen open, so no result is delivered and the same
        // screen can be submitted to again.
        if (login.isFinishing()) {
            // receiveResult matches the result to the intent home started for it, passing on the
            // login screen's result code with no data.
            shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                    shadowOf(login).getResultCode(), null);
            Screen.settle();
        }
    }

    static void logIn(Activity home, String email, String password) throws Exception {
        submitPassword(home, loginScreen(home, email), password);
    }

    /**
     * Built from the stored preferences on each call, so it reflects the state after the latest
     * step.
     */
    private static UserDetails user(Activity activity) {
        return new UserDetails(PreferenceManager.getDefaultSharedPreferences(activity));
    }

    /**
     * Reads the message view of the most recently shown dialog, so it fails if no dialog has been
     * shown.
     */
    private static String dialogMessage() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    @Test
    public void firstStartRegistersAnAnonymousAccount() throws Exception {
        Activity home = Screen.launch("acct-anon-000001");

        assertTrue(user(home).hasValidUserGuid());
        assertTrue(user(home).isAnonymous());
        // An anonymous account is offered linking rather than logging out.
        assertEquals("Link account", settings(home).findPreference("linkaccount").getTitle().toString());
    }

    @Test
    public void wrongPasswordIsRefusedTheRightOneShowsTheAccountInSettings() throws Exception {
        Activity home = Screen.launch("acct-login-00001");
        LoginRegisterActivity login = loginScreen(home, "reader@mail.example");

        submitPassword(home, login, "wrong-password");
        assertFalse(login.isFinishing());
        assertEquals("The e-mail address or password is not correct", dialogMessage());
        assertTrue(user(home).isAnonymous());

        // The same login screen object takes the second attempt, which closes it and updates home.
        submitPassword(home, login, "airsoft123");
        Preference account = settings(home).findPreference("linkaccount");
        assertEquals("Log out", account.getTitle().toString());
        assertEquals("Linked to reader@mail.example", account.getSummary().toString());
    }

    @Test
    public void registerCreatesTheAccountShownInSettings() throws Exception {
        Activity home = Screen.launch("acct-register-01");
        LoginRegisterActivity register = loginScreen(home, "new.reader@mail.example");
        // For this address the button offers account creation, so submitting the password
        // registers instead of logging in.
        assertEquals("Create account", ((TextView) register.findViewById(R.id.login_register_button)).getText().toString());

        submitPassword(home, register, "new-secret");

        assertEquals("Linked to new.reader@mail.example", settings(home).findPreference("linkaccount").getSummary().toString());
    }

    @Test
    public void logoutRemovesDownloadsAndBookmarksAndRestarts() throws Exception {
        Activity home = Screen.launch("acct-logout-0001");
        // binding to the app's own download service hands back its binder, as on a device
        downloads = Robolectric.buildService(IssueDownloadService.class).create();
        shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(home, IssueDownloadService.class),
                downloads.get().onBind(null));
        logIn(home, "subscriber@mail.example", "subscriber1");
        // A page file under external storage and a bookmark are created after login, so their
        // removal can be checked once logout finishes.
        File page = new File(home.getExternalFilesDir(null), "5003/high/0000.jpg");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), new byte[]{1});
        DBBookmarks bookmarks = new DBBookmarks(home).open();
        bookmarks.createBookmark(new Gson().fromJson(
                "{\"Name\": \"March 2024\", \"Url\": \"http://cdn.magstore.example/issues/a1f00003-5003-4e00-9000-000000005003/\"}", Issue.class), "Airsoft International", 1);
        bookmarks.close();

        // While logged in, the same preference asks for confirmation, and the positive button
        // starts the logout.
        settings(home).findPreference("linkaccount").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Main-looper tasks posted by the logout run first, then Screen.settle lets the remaining
        // work finish.
        ShadowLooper.idleMainLooper();
        Screen.settle();

        assertTrue(user(home).isAnonymous());
        assertFalse(page.exists());
        // The database was closed above, so it is reopened to read what logout left.
        assertTrue(bookmarks.open().getBookmarks().isEmpty());
        bookmarks.close();
        // the home screen closes with "refresh data": the app starts again for the anonymous account
        assertTrue(home.isFinishing());
        assertEquals(3003, shadowOf(home).getResultCode());
    }
}
