/*
 * Restores past purchases by reading the purchase history for both in-app items and subscriptions.
 * Each history record is rebuilt into a Purchase from its JSON and signature and handed to
 * PurchaseGoogle's handlers, flagged as a restore with no success screen. The two history queries
 * start back to back, and their answers arrive independently.
 */
package com.dorvavo.magclonerbase.purchasing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

internal class PurchaseGoogleRestorePurchasesClosure(private val google: PurchaseGoogle) : Runnable {
    override fun run() {
        google.billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            Log.v("TESTING", "queryPurchaseHistoryAsync issues")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                Log.v("TESTING", "queryPurchaseHistoryAsync ${purchases.joinToString("") { "${it.sku}, " }}")

                purchases.forEach { historyRecord ->
                    val purchase = Purchase(historyRecord.originalJson, historyRecord.signature)
                    google.handleIssuePurchase(purchase, isRestore = true, showSuccessScreen = false)
                }
            }
        }
        google.billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.forEach { historyRecord ->
                    if (google.plusPurchase?.sku == historyRecord.sku) {
                        val purchase = Purchase(historyRecord.originalJson, historyRecord.signature)
                        google.purchasePlusSubscription(purchase)
                    } else {
                        val purchase = Purchase(historyRecord.originalJson, historyRecord.signature)
                        google.handleSubscriptionPurchase(purchase, isRestore = true, showSuccessScreen = false)
                    }
                }
            }
        }
    }
}
