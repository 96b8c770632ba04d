/*
 * Abstracts the Amazon in-app purchasing calls behind an interface so that AmazonPurchasing can be
 * given another implementation. Request methods return a RequestId, and results arrive later at
 * the registered listener.
 */
package com.dorvavo.magclonerbase.purchasing

import android.content.Context

import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.RequestId

interface AmazonPurchasingService {
    fun getProductData(skus: Set<String>): RequestId
    fun purchase(sku: String): RequestId
    fun getPurchaseUpdates(reset: Boolean): RequestId
    fun notifyFulfillment(receiptId: String, status: FulfillmentResult)
    fun getUserData(): RequestId
    fun registerListener(context: Context, listener: PurchasingListener)
}
