/*
 * Plays the Amazon Appstore's side of sign-in and purchase by calling the app's own
 * PurchasingListener directly. It finds the listener in a private field of the home activity. It
 * then delivers a signed-in user, presses the issue button and delivers a successful purchase
 * receipt. It settles after each answer so the app's server calls finish before the screen is
 * read.
 */
package com.dorvavo.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.internal.model.PurchaseResponseBuilder;
import com.amazon.device.iap.internal.model.ReceiptBuilder;
import com.amazon.device.iap.internal.model.UserDataBuilder;
import com.amazon.device.iap.internal.model.UserDataResponseBuilder;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;
import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Date;

import stubserver.StoreServer;

/** The branded app from the Amazon Appstore (mvn -Pamazon): the Appstore's answers, handed to the app's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AmazonStoreTest {

    @Test
    public void appstoreUserSignsInAndAVerifiedReceiptMakesTheLatestIssueOwned() throws Exception {
        StoreServer.start();
        Activity home = Screen.launch();
        // Until a user answer arrives, the title page shows no issue.
        assertFalse("the title page waits for the Appstore's user", Screen.text(home).contains("March 2024"));

        PurchasingListener appstore = appstoreListener(home);
        UserData user = signIn(home, "amzn1.account.reader01");
        assertTrue(Screen.text(home), Screen.text(home).contains("March 2024"));

        home.findViewById(R.id.titlepage_button_issue).performClick();
        Screen.settle();
        // The answer the Appstore would send for the issue just tapped: a successful ENTITLED
        // receipt for this user, with its receipt id and SKU.
        appstore.onPurchaseResponse(new PurchaseResponseBuilder().setRequestId(new RequestId())
                .setRequestStatus(PurchaseResponse.RequestStatus.SUCCESSFUL).setUserData(user)
                .setReceipt(new ReceiptBuilder().setReceiptId("receipt-reader01-5003").setSku("airsoft.issue.5003")
                        .setProductType(ProductType.ENTITLED).setPurchaseDate(new Date()).build()).build());
        Screen.settle();

        // The button changes to Download once the app counts the issue as owned.
        assertEquals("Download", ((TextView) home.findViewById(R.id.titlepage_button_issue)).getText().toString());
    }

    /** The Appstore answers the app's request for its signed-in user. */
    static UserData signIn(Activity home, String userId) throws Exception {
        // The marketplace is part of the user data the app receives; it is fixed here.
        UserData user = new UserDataBuilder().setUserId(userId).setMarketplace("GB").build();
        appstoreListener(home).onUserDataResponse(new UserDataResponseBuilder().setRequestId(new RequestId())
                .setRequestStatus(UserDataResponse.RequestStatus.SUCCESSFUL).setUserData(user).build());
        Screen.settle();
        return user;
    }

    /** The listener the app registers with the Appstore's PurchasingService. */
    private static PurchasingListener appstoreListener(Activity home) throws Exception {
        // Reads the activity's private field by reflection; the cast fails if the field holds
        // anything but a PurchasingListener.
        Field observer = HomeBaseActivity.class.getDeclaredField("mPurchaseClickObserver");
        observer.setAccessible(true);
        return (PurchasingListener) observer.get(home);
    }
}
