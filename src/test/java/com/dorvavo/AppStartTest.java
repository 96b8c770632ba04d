package com.dorvavo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/** The app starts as its users start it: the manifest's application builds the graph and opens the branded home with the server's issues. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensBrandedHomeWithTheGraphBuilt() throws Exception {
        StoreServer.start();
        Activity activity = Screen.launch();

        assertTrue(activity instanceof HomeBrandedActivity);
        // Non-null components show that the manifest's application class built the graph.
        assertNotNull(((BaseApplication) activity.getApplication()).getAppComponent());
        assertNotNull(((BaseApplication) activity.getApplication()).getFilteringComponent());
        // signed in anonymously, the title page shows the server's latest issue with its buy option
        assertTrue(Screen.text(activity), Screen.text(activity).contains("March 2024\nBuy this issue"));
    }
}
