package com.dorvavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StoreServer;

/** Starts the app as the launcher does (the manifest's application and launcher activity) and reads its screen. */
public final class Screen {

    private Screen() {
    }

    public static Activity launch() throws Exception {
        // The default device; AppStart opens links with this same ANDROID_ID.
        return launch("5f2b8c1d9e3a4b60");
    }

    /** Starts the app on a device with this ANDROID_ID (its own anonymous account on the shared stand-in server). */
    public static Activity launch(String androidId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), androidId);
    }

    /** Starts the activity an intent of the app names (the launcher's, a notification's) on that device and settles. */
    public static Activity open(Intent intent, String androidId) throws Exception {
        androidPlatform();
        Context context = RuntimeEnvironment.getApplication();
        // A device has its ANDROID_ID from its first boot (the anonymous account is made from it)
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        // The class comes from the intent's component, so an intent without one fails here.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        settle();
        return activity;
    }

    /** Retrofit posts its callbacks to the main thread on Android, which it tells by the VM's name when it first loads
     *  (the JVM keeps it for later tests): a test that runs app code before opening a screen calls this first. */
    public static void androidPlatform() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // initialize=true makes the class's static setup run now, while the VM name still reads
        // Dalvik.
        Class.forName("retrofit2.Platform", true, Screen.class.getClassLoader());
        // Restored right away, so code that reads the VM name later sees the JVM's own name.
        System.setProperty("java.vm.name", vm);
    }

    /** Runs the main looper until the server has stopped answering and its answers (Volley and Retrofit threads) have arrived. */
    public static void settle() throws InterruptedException {
        // Returns after 1.5 s with an idle looper and no new server answers, or after 15 s at
        // most.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            if (!ShadowLooper.shadowMainLooper().isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            // An answer newer than quietSince starts the 1.5 s quiet period again.
            quietSince = Math.max(quietSince, StoreServer.lastAnswered());
            ShadowLooper.idleMainLooper();
            // Lets the network threads post their results before the next pass.
            Thread.sleep(50);
        }
    }

    /** The text of every visible TextView, one a line, in layout order. */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view hides its children too, so they are skipped along with it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
