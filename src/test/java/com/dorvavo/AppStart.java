package com.dorvavo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/** The README's start command: the stand-in server up, the app run under Robolectric, and what its launcher screen shows printed. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StoreServer.start();
        Activity activity = Screen.launch();
        System.out.println("=== " + activity.getClass().getName() + " ===");
        System.out.print(Screen.text(activity));
    }
}
