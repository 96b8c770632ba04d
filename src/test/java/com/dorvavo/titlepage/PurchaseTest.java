/*
 * Exercises Google Play purchasing without a live Play connection. The tests mark the purchasing
 * wrapper as connected, inject product prices as SkuDetails built from JSON, and tap a buy button.
 * They then feed a Purchase to the wrapper's onPurchasesUpdated, as Play's billing client would.
 * Each case passes its own id string to Screen.launch and embeds it in the order id, token and
 * signature, so each case's purchase differs. Outcomes are read from the latest dialog's message
 * and from the issue button's label, which shows the price while unowned and Download once owned.
 * A separate test walks the settings menu to the restore option.
 */
package com.dorvavo.titlepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StoreServer;

/** Buying with Google Play: the server verifies the purchase before the latest issue is the user's; restoring purchases. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PurchaseTest {

    /**
     * Product ids used both in the injected price answers and in the reported purchase. The
     * purchase JSON marks a product as auto-renewing only when it equals MONTHLY.
     */
    private static final String ISSUE = "com.dorvavo.airsoftinternational.issue.5003";
    private static final String MONTHLY = "com.dorvavo.airsoftinternational.sub.monthly";

    @Test
    public void purchaseVerifiedByServerMakesLatestIssueOwned() throws Exception {
        // A raw purchaseState of 0 in the JSON is read by the billing library as PURCHASED.
        Activity home = buyLatestIssue("a1b2c3d4e5f60001", 0);

        assertEquals("Your purchase was successful.", dialogText());
        assertEquals("Download", latestIssueButton(home));
    }

    @Test
    public void purchaseServerRefusesLeavesIssueLocked() throws Exception {
        // a purchase Play has not completed (pending) is refused by the server
        Activity home = buyLatestIssue("a1b2c3d4e5f60002", 4);

        assertTrue(dialogText(), dialogText().contains("There was a problem contacting the purchasing server"));
        // The button still shows the price from the injected SkuDetails, meaning the issue stayed
        // unowned.
        assertEquals("£2.99", latestIssueButton(home));
    }

    @Test
    public void subscriptionPurchaseVerifiedByServerMakesLatestIssueOwned() throws Exception {
        StoreServer.start();
        Activity home = Screen.launch("a1b2c3d4e5f60003");
        TitlePageFragment titlePage = titlePage(home);
        PurchaseGoogle google = playConnected(titlePage);
        // Subscription prices go in through their own setter with type "subs", separate from the
        // issue prices.
        titlePage.presenter.setGoogleSubscriptionPrices(Collections.singletonList(skuDetails(MONTHLY, "subs", "£3.99")));

        home.findViewById(R.id.titlepage_button_subscriptiption).performClick();
        // peek leaves the intent in the queue so next() can still take it below. The request is
        // kept so the result can be routed back to the home.
        Intent request = Shadows.shadowOf(home).peekNextStartedActivity();
        Activity subscriptions = TitlePageTest.next(home, SubscriptionsActivity.class);
        TitlePageTest.click(subscriptions, "1 month for £3.99");
        // Robolectric does not pass results between activities on its own. This hands the
        // subscriptions screen's result code and intent to the home, so the home's result handling
        // runs as it would on a device.
        Shadows.shadowOf(home).receiveResult(request, Shadows.shadowOf(subscriptions).getResultCode(), Shadows.shadowOf(subscriptions).getResultIntent());
        Screen.settle();
        // Compared with the issue purchase, only the product and the auto-renewing flag differ,
        // the flag being derived from sku.equals(MONTHLY).
        purchased(google, MONTHLY, "a1b2c3d4e5f60003", 0);

        assertEquals("Download", latestIssueButton(home));
    }

    @Test
    public void restoreFromSettingsAsksGooglePlayForPurchases() throws Exception {
        StoreServer.start();
        Activity home = Screen.launch();
        TitlePageTest.click(home, "Settings");
        TitlePageTest.click(home, "Restore existing purchases");
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Renders the first row through the list's adapter to check its title before it is
        // clicked.
        assertEquals("Restore Google Play purchases", ((TextView) options.getAdapter().getView(0, null, options).findViewById(R.id.textViewSubscriptionOptionsTitle)).getText().toString());
        // performItemClick with a null view at position 0 fires the list's item-click listener for
        // the first option.
        options.performItemClick(null, 0, 0);
        Screen.settle();

        assertEquals("Restoring purchases", ShadowToast.getTextOfLatestToast());
    }

    /** Taps Buy on the latest issue and hands the code the purchase Play would report. */
    private static Activity buyLatestIssue(String androidId, int purchaseState) throws Exception {
        StoreServer.start();
        Activity home = Screen.launch(androidId);
        TitlePageFragment titlePage = titlePage(home);
        PurchaseGoogle google = playConnected(titlePage);
        // The price is set before Buy is tapped, so the buy path has a SkuDetails for ISSUE to
        // work with.
        titlePage.presenter.setGoogleIssuePrices(Collections.singletonList(skuDetails(ISSUE, "inapp", "£2.99")));
        Screen.settle();

        home.findViewById(R.id.titlepage_button_issue).performClick();
        Screen.settle();
        purchased(google, ISSUE, androidId, purchaseState);
        return home;
    }

    /** On a device Play's billing service connects (which it can't here); the code then starts its billing flows. */
    private static PurchaseGoogle playConnected(TitlePageFragment titlePage) {
        PurchaseGoogle google = (PurchaseGoogle) titlePage.presenter.getPurchasing().getPurchasing();
        google.setServiceConnected$app(true);
        return google;
    }

    /** The price Play answers for a product. */
    private static SkuDetails skuDetails(String sku, String type, String price) throws Exception {
        // Builds the JSON that SkuDetails parses and that throws on malformed input.
        // price_amount_micros is the price after its first character (the currency sign) times one
        // million, rounded. For example, "£2.99" gives 2990000 and "£3.99" gives 3990000.
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"price_amount_micros\":" + Math.round(Double.parseDouble(price.substring(1)) * 1e6) + ",\"price_currency_code\":\"GBP\"}");
    }

    /** Hands the code's purchase-completed path the purchase Play reports when the user has paid. */
    private static void purchased(PurchaseGoogle google, String sku, String androidId, int purchaseState) throws Exception {
        // Embedding the id string gives each case its own order id, token and signature.
        // acknowledged is false, so the purchase reaches the code as not yet acknowledged.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA." + androidId + "\",\"packageName\":\"com.dorvavo.airsoftinternational\","
                + "\"productId\":\"" + sku + "\",\"purchaseTime\":1700000000000,\"purchaseState\":" + purchaseState
                + ",\"purchaseToken\":\"token-" + androidId + "\",\"autoRenewing\":" + sku.equals(MONTHLY) + ",\"acknowledged\":false}",
                "signature-" + androidId);
        // An OK response with a one-element list is the form in which Play's billing client
        // reports a completed checkout to its PurchasesUpdatedListener.
        google.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        Screen.settle();
    }

    private static String latestIssueButton(Activity home) {
        return ((TextView) home.findViewById(R.id.titlepage_button_issue)).getText().toString();
    }

    private static TitlePageFragment titlePage(Activity home) {
        return find(((FragmentActivity) home).getSupportFragmentManager());
    }

    /**
     * Depth-first search through each fragment and its child fragment manager, returning the first
     * TitlePageFragment found, or null when there is none.
     */
    private static TitlePageFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            TitlePageFragment found = fragment instanceof TitlePageFragment ? (TitlePageFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The message of the dialog shown last. */
    private static String dialogText() {
        // Reads android.R.id.message, the view AlertDialog uses for its message. It throws if no
        // dialog was shown or the latest one has no such view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
