/*
 * Turns the ISO 8601 duration strings from SkuDetails, such as "P3M", into localized plural text.
 * Each function reads the digit at index 1 as the count and the letter at index 2 as the unit. A
 * unit it does not match returns an empty string.
 */
package com.dorvavo.magclonerbase.purchasing

import android.content.res.Resources
import com.android.billingclient.api.SkuDetails
import com.dorvavo.magclonerbase.R

/**
 * Extension functions on [SkuDetails] that format its billing periods
 */


fun SkuDetails.freeTrialPeriod(resources: Resources): String {
    // Example: "P1W" gives period 1 and "w". A string shorter than three characters, or a
    // non-digit at index 1, throws.
    val period = this.freeTrialPeriod.substring(1, 2).toInt()
    when (this.freeTrialPeriod.substring(2, 3).toLowerCase()) {
        "d" -> return resources.getQuantityString(R.plurals.days, 1, period)
        "w" -> return resources.getQuantityString(R.plurals.weeks, 1, period)
        "m" -> return resources.getQuantityString(R.plurals.months, 1, period)
        "y" -> return resources.getQuantityString(R.plurals.years, 1, period)
    }
    return ""
}

fun SkuDetails.getPeriodName(resources: Resources): String {
    // Here the count also picks the plural form: "P6M" uses quantity 6 and argument 6; a "w" unit
    // falls through to an empty string.
    val period = this.subscriptionPeriod.substring(1, 2).toInt()
    when (this.subscriptionPeriod.substring(2, 3).toLowerCase()) {
        "d" -> return resources.getQuantityString(R.plurals.sub_period_days, period, period)
        "m" -> return resources.getQuantityString(R.plurals.sub_period_months, period, period)
        "y" -> return resources.getQuantityString(R.plurals.sub_period_years, period, period)
    }
    return ""
}

fun SkuDetails.getIntroPeriod(resources: Resources): String {
    // Same parsing as getPeriodName, but with the plain days, months and years plurals.
    val period = this.introductoryPricePeriod.substring(1, 2).toInt()
    when (this.introductoryPricePeriod.substring(2, 3).toLowerCase()) {
        "d" -> return resources.getQuantityString(R.plurals.days, period, period)
        "m" -> return resources.getQuantityString(R.plurals.months, period, period)
        "y" -> return resources.getQuantityString(R.plurals.years, period, period)
    }
    return ""
}
