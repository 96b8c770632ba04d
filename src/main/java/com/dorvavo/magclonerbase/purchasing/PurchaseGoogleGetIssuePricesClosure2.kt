/*
 * Queries Play Billing for the prices of the paid issues in a list, then passes each returned
 * detail to the pricing store and the SKU cache, and finally the whole list to the optional
 * callback. Nothing is updated until the billing client answers on its own callback.
 */
package com.dorvavo.magclonerbase.purchasing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.dorvavo.magclonerreader.datamodel.Issue

internal class PurchaseGoogleGetIssuePricesClosure2(private val google: PurchaseGoogle, private val issues: ArrayList<Issue>) : Runnable {
    override fun run() {
        // Drops free issues and those whose product id is null, empty or the text "null", then
        // removes duplicates so each SKU is requested once; two issues sharing one id yield one
        // entry.
        val iaps: List<String> = issues
                .filter { it.androidInAppPurchaseString != null }
                .filter { it.androidInAppPurchaseString != "" }
                .filter { it.androidInAppPurchaseString != "null" }
                .filter { !it.isFree }
                .map { it.androidInAppPurchaseString }
                .distinct()

        // An empty list skips the query, so the callback is never invoked.
        if (iaps.isNotEmpty()) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
            skuDetailsParams.setSkusList(iaps).setType(BillingClient.SkuType.INAPP)
            google.billingClient.querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    skuDetailsList.forEach {
                        google.pricing.setIssueData(it)
                        google.skuDetailsCache.put(it.sku, it)
                    }
                    google.googlePurchasingCallback?.setGoogleIssuePrices(skuDetailsList)
                }
            }
        }
    }
}
