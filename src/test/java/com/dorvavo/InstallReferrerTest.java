/*
 * Checks that an install-referrer broadcast sent before first launch reaches the server once the
 * device's account exists. The broadcast is delivered first, and then the app is launched on a new
 * device.
 */
package com.dorvavo;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StoreServer;

/** The Play Store's install referrer reaches the manifest's receiver and is sent to the server once the user has an account. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @Test
    public void referrerOfTheInstallIsSentAfterTheFirstLogin() throws Exception {
        StoreServer server = StoreServer.start();
        // Limiting the broadcast to the app's own package makes it reach only the app's receiver;
        // the "referrer" extra carries the UTM query.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("referrer", "utm_source=airsoft_show"));
        // Runs the receiver now, before any screen exists to send the referrer.
        ShadowLooper.idleMainLooper();

        Screen.launch("c0ffee0000000001");

        // The whole event list is the failure message, so a miss shows what the server got
        // instead.
        assertTrue(server.events().toString(), server.events().stream().anyMatch(e ->
                "referral".equals(e.get("event")) && String.valueOf(e.get("referrer")).contains("airsoft_show")));
    }
}
