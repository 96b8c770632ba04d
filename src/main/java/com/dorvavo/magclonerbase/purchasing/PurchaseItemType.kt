/*
 * Tells whether a purchasable item is a single issue or a subscription.
 */
package com.dorvavo.magclonerbase.purchasing

enum class PurchaseItemType {
    ISSUE,
    SUBSCRIPTION
}
