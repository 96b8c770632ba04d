package com.dorvavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StoreServer;

/** The README's start command: the stand-in server up, the app run under Robolectric, and what its launcher screen shows
 *  printed; with -Dlink=URL the app is opened by that link instead, as the system hands it on. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StoreServer.start();
        String link = System.getProperty("link");
        Context context = RuntimeEnvironment.getApplication();
        // String.valueOf turns a missing link into the text "null", so the Intent can be built
        // either way; it is used only when a link is set.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(link)));
        Activity activity = link == null ? Screen.launch()
                : Screen.open(intent.setClassName(context, context.getPackageManager().resolveActivity(intent, 0).activityInfo.name), "5f2b8c1d9e3a4b60");
        System.out.println("=== " + activity.getClass().getName() + " ===");
        System.out.print(Screen.text(activity));
    }
}
