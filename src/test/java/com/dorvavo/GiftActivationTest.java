/*
 * Walks a gift code through the app as a user would and checks that the code's issue ends up
 * owned. It starts from Settings on a fresh device. It builds the activation screen from the
 * intent Settings started for a result, makes an account with the e-mail and then the password,
 * submits the code and confirms it. It then hands the result back to the home screen and reads the
 * library tab.
 */
package com.dorvavo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StoreServer;

/** A gift code of the server's data, redeemed from Settings, makes its issue owned. */
@RunWith(RobolectricTestRunner.class)
public class GiftActivationTest {

    /**
     * Writes straight into the field, with no key events; the cast fails if the id names a view
     * that is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Settling after every press lets the server's answer and the main-looper work it posts
        // land before the next field is typed.
        Screen.settle();
    }

    @Test
    public void giftCodeMakesItsIssueOwned() throws Exception {
        StoreServer.start();
        Activity home = Screen.launch("gift-device-0001");
        AccountTest.settings(home).findPreference("voucher").performClick();
        // Robolectric only records activities started for a result, so the test builds the
        // activation screen itself from the recorded intent.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        GiftActivationActivity gift = Robolectric.buildActivity(GiftActivationActivity.class, intent).setup().get();

        // an account first (a new one here), then the code
        type(gift, R.id.gift_activation_email, "gift.reader@mail.example");
        click(gift, R.id.gift_activation_button_account);
        type(gift, R.id.gift_activation_password, "gift-secret");
        // This second press of the account button sends the e-mail together with the password; the
        // first press carried the e-mail alone.
        click(gift, R.id.gift_activation_button_account);
        type(gift, R.id.gift_activation_code, "AIRSOFT-GIFT-5002");
        click(gift, R.id.gift_activation_button_code);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm button posted, so that isFinishing reflects the redeemed code.
        ShadowLooper.idleMainLooper();
        assertTrue(gift.isFinishing());
        // Feeds the activation screen's result code back to the home screen, as the system would
        // on its return; no result data is passed.
        shadowOf(home).receiveResult(intent, shadowOf(gift).getResultCode(), null);
        Screen.settle();

        home.findViewById(R.id.nav_library).performClick();
        Screen.settle();
        String library = Screen.text(home);
        // Only the code's own issue may appear, so the other issue's absence shows that the code
        // did not unlock everything.
        assertTrue(library, library.contains("February 2024"));
        assertFalse(library, library.contains("January 2024"));
    }
}
