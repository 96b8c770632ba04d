package com.dorvavo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: runs the app under Robolectric and prints what its launcher screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Screen.launch();
        System.out.println("=== " + activity.getClass().getName() + " ===");
        System.out.print(Screen.text(activity));
    }
}
