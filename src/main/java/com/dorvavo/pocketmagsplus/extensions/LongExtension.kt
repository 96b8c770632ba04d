/*
 * Turns an epoch-millisecond timestamp into a localized "time ago" phrase. It picks the largest
 * unit that the elapsed time reaches and floors the count of that unit.
 */
package com.dorvavo.pocketmagsplus.extensions

import android.content.res.Resources

import com.dorvavo.magclonerbase.R
import kotlin.math.floor

fun Long.relativeDate(resources: Resources): String {
    val pastTime: Double = (System.currentTimeMillis() - this).toDouble()
    val YEAR = 30758400000
    val MONTH = 2592000000
    val WEEK = 604800000
    val DAY = 86400000

    // The checks run from the largest unit down. For 45 days elapsed, YEAR fails and MONTH passes,
    // so floor(45/30) = 1 selects the one-month plural. Less than a day, or a future timestamp
    // that gives a negative elapsed time, falls through to the "today" string.
    return when {
        (pastTime >= YEAR) -> {
            val years = floor(pastTime / YEAR).toInt()
            resources.getQuantityString(R.plurals.plus_manage_years_ago, years, years)
        }
        (pastTime >= MONTH) -> {
            val months = floor(pastTime / MONTH).toInt()
            resources.getQuantityString(R.plurals.plus_manage_months_ago, months, months)
        }
        (pastTime >= WEEK) -> {
            val weeks = floor(pastTime / WEEK).toInt()
            resources.getQuantityString(R.plurals.plus_manage_weeks_ago, weeks, weeks)
        }
        (pastTime >= DAY) -> {
            val days = floor(pastTime / DAY).toInt()
            resources.getQuantityString(R.plurals.plus_manage_days_ago, days, days)
        }
        else -> resources.getString(R.string.plus_manage_today)
    }
}
