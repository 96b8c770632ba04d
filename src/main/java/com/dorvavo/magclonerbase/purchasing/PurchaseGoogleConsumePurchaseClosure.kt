/*
 * When run, consumes one purchase through the billing client of the given PurchaseGoogle, which
 * lets a consumable item be bought again.
 */
package com.dorvavo.magclonerbase.purchasing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase

internal class PurchaseGoogleConsumePurchaseClosure(private val google: PurchaseGoogle, private val purchase: Purchase) : Runnable {
    override fun run() {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        google.billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            // Retry the consume when it failed with a general error
            if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR) {
                // The retry goes back through PurchaseGoogle.consumePurchase, not this object; any
                // other response code, including success, ends here with no further action.
                google.consumePurchase(purchase)
            }
        }
    }
}
