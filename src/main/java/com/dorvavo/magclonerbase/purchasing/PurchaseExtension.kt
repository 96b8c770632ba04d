package com.dorvavo.magclonerbase.purchasing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Extension functions on [Purchase] and [PurchaseHistoryRecord].
 * Each purchase is for a single product.
 */

val Purchase.sku: String
    get() = this.skus[0]

val PurchaseHistoryRecord.sku: String
    get() = this.skus[0]

/**
 * Issue purchases are consumed once our server has recorded them, so the same product can be bought again.
 * Subscriptions are never consumed.
 */
fun Purchase.isPocketmagsConsumable(): Boolean {
    return !this.isAutoRenewing
}
