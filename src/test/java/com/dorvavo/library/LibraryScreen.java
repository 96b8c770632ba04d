package com.dorvavo.library;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.StoreServer;

/** Drives the app from the launcher as a user does (signs in, opens the library, picks menu items) and, as the system, runs the download service the app binds to and starts. */
abstract class LibraryScreen {

    /**
     * Name of the folder that holds the title's issues on the device.
     */
    static final String TITLE_GUID = "6f0c1a52-3e1b-4c1e-9d7a-1a2b3c4d5e6f";

    /**
     * Both are set by openLibraryAs. They are null in a test that never called it.
     */
    HomeBaseActivity home;
    ServiceController<IssueDownloadService> service;

    /** The server links the device to the account signed in: sign out from Settings as a user does, for the next test. */
    @After
    public void signOut() throws Exception {
        // No service means no sign-in happened, so there is nothing to undo.
        if (service != null) {
            logOutIfSignedIn();
            service.destroy();
        }
    }

    // ---- as a user: sign in, pick menu items; as the system: run the service the app starts

    /** Opens the library from the bottom bar, signs in from its get-started view and comes back to it. */
    void openLibraryAs(String email, String password) throws Exception {
        StoreServer.start();
        home = (HomeBaseActivity) Screen.launch();
        // the system runs the download service the app binds to (created on the first bind on a device)
        service = Robolectric.buildService(IssueDownloadService.class).create();
        // From here on, bindService hands the app this service's binder.
        Shadows.shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, IssueDownloadService.class), service.get().onBind(null));
        // The server can still hold a sign-in from an earlier test. After logging out, the app is
        // relaunched signed out.
        if (logOutIfSignedIn()) {
            home = (HomeBaseActivity) Screen.launch();
        }
        showLibrary();
        home.findViewById(R.id.library_get_started_button_login).performClick();
        Activity login = start(Shadows.shadowOf(home).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.login_register_email)).setText(email);
        // The form asks for the email first, and only after this click for the password.
        login.findViewById(R.id.login_register_button).performClick();
        Screen.settle();
        ((EditText) login.findViewById(R.id.login_register_password)).setText(password);
        login.findViewById(R.id.login_register_button).performClick();
        Screen.settle();
        assertTrue(login.isFinishing());
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_home);
        Screen.settle();
        showLibrary();
        // Starts queued during sign-in are dropped, so tests see only their own.
        Shadows.shadowOf(home.getApplication()).clearStartedServices();
        Shadows.shadowOf(home).clearNextStartedActivities();
    }

    boolean logOutIfSignedIn() throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_settings);
        Screen.settle();
        // "Log out" shows in Settings only when someone is signed in.
        View logOut = findText(home.getWindow().getDecorView(), "Log out");
        if (logOut == null) {
            return false;
        }
        rowOf(logOut).performClick();
        Screen.settle();
        // Confirms the sign-out dialog's question.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Screen.settle();
        return true;
    }

    void showLibrary() throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_library);
        Screen.settle();
    }

    /** Picks Download in the issue's menu (and the edition, when the app asks); the system starts the service with the intent the app sent. */
    void download(String issueName, String... edition) throws Exception {
        card(issueName).findViewById(R.id.card_imagebutton_overflow).performClick();
        Screen.settle();
        clickListItem(popupRoot(), "Download");
        // No edition is given when the app doesn't ask for one.
        for (String choice : edition) {
            clickListItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        }
        Intent started = Shadows.shadowOf(home.getApplication()).getNextStartedService();
        // Robolectric queues the app's bindService intent as a started one too: the system starts it once
        Shadows.shadowOf(home.getApplication()).clearStartedServices();
        // Flags 0 and start id 1.
        service.withIntent(started).startCommand(0, 1);
        Screen.settle();
    }

    /** Signs in as the reader who owns January, downloads it and opens it in the print reader. */
    ReaderPrintActivity openJanuary() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        download("January 2024");
        card("January 2024").performClick();
        return (ReaderPrintActivity) start(Shadows.shadowOf(home).getNextStartedActivity());
    }

    File issueFolder(int issueId) {
        // For example, issue 5003 maps to <external files>/<TITLE_GUID>/5003.
        return new File(home.getExternalFilesDir(null), TITLE_GUID + "/" + issueId);
    }

    /** The EPUB is fetched and unpacked off the main thread: settle until it shows, for up to a minute. */
    static void settleUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Each try is one Screen.settle(), with at most 30 tries. It returns quietly when the view
        // never shows.
        for (int i = 0; i < 30 && !shown.getAsBoolean(); i++) {
            Screen.settle();
        }
    }

    static Activity start(Intent intent) throws Exception {
        // The class named in the intent's component; setup() runs create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        Screen.settle();
        return activity;
    }

    /** The library card showing the issue's name. */
    View card(String issueName) {
        return rowOf(findText(home.getWindow().getDecorView(), issueName));
    }

    static View rowOf(View view) {
        // Climbs to the direct child of the RecyclerView, the card. The view must sit inside one.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The newest window: the popup menu an overflow button opened. */
    static View popupRoot() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        // The last root name is the newest window.
        String[] names = (String[]) global.getMethod("getViewRootNames").invoke(instance);
        return (View) global.getMethod("getRootView", String.class).invoke(instance, names[names.length - 1]);
    }

    static void clickListItem(View root, String text) throws InterruptedException {
        ListView list = find(root, ListView.class);
        // Only rows laid out as children are searched, so items scrolled off the list aren't
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                Screen.settle();
                return;
            }
        }
        // A missing item fails the test here and names the text.
        throw new AssertionError("No item " + text);
    }

    static View findText(View view, String text) {
        // The match must be exact, and only the TextView's own visibility is checked.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        return view instanceof ViewGroup ? child(view, v -> findText(v, text)) : null;
    }

    static <T> T find(View view, Class<T> type) {
        // Depth-first: the first match in child order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        return view instanceof ViewGroup ? child(view, v -> find(v, type)) : null;
    }

    private static <T> T child(View view, java.util.function.Function<View, T> search) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = search.apply(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
