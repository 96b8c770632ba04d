/*
 * Looks up Play Billing prices for subscription offers, split by whether they auto-renew:
 * auto-renewing ids are queried as subscriptions, the rest as one-time in-app products. The two
 * queries run independently and may answer in any order, and both feed the same pricing setter,
 * SKU cache and callback method.
 */
package com.dorvavo.magclonerbase.purchasing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData

internal class PurchaseGoogleGetSubscriptionPricesClosure2(private val google: PurchaseGoogle, private val subsInfoAppData: ArrayList<SubsInfoAppData>) : Runnable {
    override fun run() {
        // Entries with an empty product id are skipped; unlike the issue price query, duplicate
        // ids are kept.
        val subs: List<String> = subsInfoAppData
                .filter { it.inAppPurchaseString.isNotEmpty() }
                .filter { it.isAutorenewable }
                .map { it.inAppPurchaseString }

        val inapps: List<String> = subsInfoAppData
                .filter { it.inAppPurchaseString.isNotEmpty() }
                .filter { !it.isAutorenewable }
                .map { it.inAppPurchaseString }

        // Each non-empty group needs its own query because one query carries a single SKU type.
        if (subs.isNotEmpty()) {
            val skuParams = SkuDetailsParams.newBuilder()
            skuParams.setSkusList(subs).setType(BillingClient.SkuType.SUBS)
            google.billingClient.querySkuDetailsAsync(skuParams.build()) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    skuDetailsList.forEach {
                        google.pricing.setSubscriptionData(it)
                        google.skuDetailsCache.put(it.sku, it)
                    }
                    google.googlePurchasingCallback?.setGoogleSubscriptionPrices(skuDetailsList)
                }
            }
        }

        if (inapps.isNotEmpty()) {
            val skuParams = SkuDetailsParams.newBuilder()
            skuParams.setSkusList(inapps).setType(BillingClient.SkuType.INAPP)
            google.billingClient.querySkuDetailsAsync(skuParams.build()) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    skuDetailsList.forEach {
                        // Non-renewing items still go through setSubscriptionData and
                        // setGoogleSubscriptionPrices, so the callback can be called twice, once
                        // per group.
                        google.pricing.setSubscriptionData(it)
                        google.skuDetailsCache.put(it.sku, it)
                    }
                    google.googlePurchasingCallback?.setGoogleSubscriptionPrices(skuDetailsList)
                }
            }
        }
    }
}
