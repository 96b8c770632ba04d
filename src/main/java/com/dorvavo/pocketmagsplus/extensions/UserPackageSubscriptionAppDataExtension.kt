/*
 * Treats a subscription as active only while its expiry date is strictly later than now; a null
 * expiry date throws.
 */
package com.dorvavo.pocketmagsplus.extensions

import io.swagger.client.models.UserPackageSubscriptionAppData

import java.util.Date

fun UserPackageSubscriptionAppData.isActive(): Boolean {
    return expiryDate!!.compareTo(Date(System.currentTimeMillis())) > 0
}
