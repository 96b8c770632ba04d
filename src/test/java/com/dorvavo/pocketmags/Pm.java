package com.dorvavo.pocketmags;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.google.firebase.FirebaseApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StoreServer;

/** The Pocketmags app's screen for the tests: started by its launcher, its views found by their text and clicked. */
final class Pm {

    private Pm() {
    }

    /** Starts the app on its own device (its own account on the shared stand-in server). */
    static Activity launch(String device) throws Exception {
        // Started before the app, so its first requests have a server to answer them.
        StoreServer.start();
        // the system binds the app's download service to whoever asks for it
        Application app = RuntimeEnvironment.getApplication();
        // Registers a set-up IssueDownloadService, so the app's bindService connects with the
        // service's real binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IssueDownloadService.class),
                Robolectric.setupService(IssueDownloadService.class).onBind(null));
        return Screen.launch(device);
    }

    /** After a test the app's process ends, and its own FirebaseApp (which the JVM keeps) with it. */
    static void reset() {
        FirebaseApp.clearInstancesForTest();
    }

    /** The shown TextView with this text. */
    static TextView find(View view, String text) {
        // Only shown views count, so text in hidden tabs or gone views is not matched.
        // contentEquals compares styled text by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first: the first match in child order wins.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown view has the text.
        return null;
    }

    /** The screen's text once it shows the expected text: settled again while the server is slow (a busy machine). */
    static String textWith(Activity activity, String expected) throws InterruptedException {
        // Waits 20 seconds of wall-clock time. After that the text is returned as it is, and the
        // caller's assert reports it.
        long end = System.currentTimeMillis() + 20000;
        String text = Screen.text(activity);
        while (!text.contains(expected) && System.currentTimeMillis() < end) {
            Screen.settle();
            text = Screen.text(activity);
        }
        return text;
    }

    /** Clicks the text (or the list row or card holding it) and lets the server answer. */
    static void tap(Activity activity, String text) throws InterruptedException {
        // The result is ignored because only the wait matters. If the text never shows, find
        // returns null and the error below prints the screen.
        textWith(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on\n" + Screen.text(activity));
        }
        // Climbs to the nearest ancestor with a click listener. A row inside an AdapterView is
        // clicked through its list instead, as an item click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                list.performItemClick(view, list.getPositionForView(view), 0);
                Screen.settle();
                return;
            }
            view = (View) view.getParent();
        }
        // If no ancestor has a listener, the root view reached is clicked.
        view.performClick();
        Screen.settle();
    }

    static void tab(Activity home, int item) throws InterruptedException {
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // Selecting the item runs the same listener as tapping the tab.
        navigation.setSelectedItemId(item);
        Screen.settle();
    }

    /** Logs in through the home's register card: the login screen it opens, then its result handed back to the home. */
    static void logIn(Activity home, String email, String password) throws Exception {
        tap(home, "Register");
        // Robolectric does not start the login screen. Its intent is captured and the activity
        // built here.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Activity login = Robolectric.buildActivity(loginClass(started.intent), started.intent).setup().get();
        ((EditText) login.findViewById(R.id.login_register_email)).setText(email);
        // The email is submitted before the password field is filled: two steps, in this order.
        login.findViewById(R.id.login_register_button).performClick();
        Screen.settle();
        ((EditText) login.findViewById(R.id.login_register_password)).setText(password);
        login.findViewById(R.id.login_register_button).performClick();
        Screen.settle();
        ShadowActivity shadowLogin = shadowOf(login);
        // The built login does not return to the home by itself, so its result is handed over
        // here.
        shadowOf(home).receiveResult(started.intent, shadowLogin.getResultCode(), shadowLogin.getResultIntent());
        Screen.settle();
    }

    /** Another activity covers the home, as the system does it: paused, later resumed with its fragments. */
    static void pause(Activity home) throws InterruptedException {
        // Only onPause runs. The home stays created and started.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        Screen.settle();
    }

    static void resume(Activity home) throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // callActivityOnResume does not call onPostResume, where FragmentActivity resumes its
        // fragments, so it is called here by reflection.
        ReflectionHelpers.callInstanceMethod(home, "onPostResume");
        Screen.settle();
    }

    /** Opens a Plus title from the Plus tab and taps one of its issues; answers the activity that starts, if any. */
    static Intent tapPlusIssue(Activity home, String title, String issue) throws Exception {
        tab(home, R.id.nav_plus);
        tap(home, title);
        tap(home, issue);
        // Waits ten seconds of wall-clock time for the reader to start.
        long end = System.currentTimeMillis() + 10000;
        do {
            Intent started;
            while ((started = shadowOf(home).getNextStartedActivity()) != null) {
                // The reader is recognised by ".reader." in its class name. Any other started
                // activity is drained and dropped.
                if (started.getComponent() != null && started.getComponent().getClassName().contains(".reader.")) {
                    return started;
                }
            }
            Screen.settle();
        } while (System.currentTimeMillis() < end);
        // Null means no reader started in time, as when the Plus advert shows instead.
        return null;
    }

    private static Class<? extends Activity> loginClass(Intent intent) throws ClassNotFoundException {
        // The class is read from the intent, so whichever login activity the home starts is the
        // one built.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
