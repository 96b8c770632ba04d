/*
 * Supplies one shared, stateless listener that callers can pass to Play Billing acknowledge
 * requests without creating one each time.
 */
package com.dorvavo.magclonerbase.purchasing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

internal object PurchaseGoogleAcknowledgePurchaseClosure : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // The acknowledge result is ignored
    }
}
