/*
 * Formats integers as locale-aware strings, rounded down either to significant figures or to a
 * multiple of a step.
 */
package com.dorvavo.pocketmagsplus.extensions

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor

fun Int.numberRounded(significantFigures: Int): String {
    // One is subtracted first, so with 2 figures 1000 becomes 999 and then 990, while 1234 becomes
    // 1233 and then 1200.
    val bigDecimal: BigDecimal = BigDecimal(this-1).round(MathContext(significantFigures, RoundingMode.DOWN))
    return NumberFormat.getNumberInstance(Locale.getDefault()).format(bigDecimal)
}

/**
 * For 1234 rounded down to 100: floor(12.34) is 12, and 12 * 100 gives 1200.
 */
fun Int.numberRoundedDownTo(number: Int): String {
    return NumberFormat.getNumberInstance(Locale.getDefault())
            .format((number * floor(this/number.toDouble())))
}
