/*
 * Passes every call straight through to the static PurchasingService of the Amazon in-app
 * purchasing SDK, adding no state or checks of its own, so the behaviour, threading and callbacks
 * are those of the SDK itself.
 */
package com.dorvavo.magclonerbase.purchasing

import android.content.Context

import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.RequestId

class AmazonPurchasingServiceImpl : AmazonPurchasingService {
    override fun getProductData(skus: Set<String>): RequestId {
        return PurchasingService.getProductData(skus)
    }

    override fun purchase(sku: String): RequestId {
        return PurchasingService.purchase(sku)
    }

    override fun getPurchaseUpdates(reset: Boolean): RequestId {
        return PurchasingService.getPurchaseUpdates(reset)
    }

    override fun notifyFulfillment(receiptId: String, status: FulfillmentResult) {
        PurchasingService.notifyFulfillment(receiptId, status)
    }

    override fun getUserData(): RequestId {
        return PurchasingService.getUserData()
    }

    /**
     * Responses to the request methods go to this listener, so it must be registered before any
     * request whose result is needed, as AmazonPurchasing.setListeners does.
     */
    override fun registerListener(context: Context, listener: PurchasingListener) {
        PurchasingService.registerListener(context, listener)
    }
}
