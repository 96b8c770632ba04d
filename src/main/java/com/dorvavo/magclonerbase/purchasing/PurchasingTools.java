/*
 * Parses a displayed price into a BigDecimal by stripping everything but digits, dots and commas
 * and letting the locale read the separators, so "€1.234,50" under Locale.GERMANY gives 1234.50.
 */
package com.dorvavo.magclonerbase.purchasing;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class PurchasingTools {

    public static BigDecimal parse(final String amount, final Locale locale) throws ParseException {
        final NumberFormat format = NumberFormat.getNumberInstance(locale);
        if (format instanceof DecimalFormat) {
            ((DecimalFormat) format).setParseBigDecimal(true);
        }
        return (BigDecimal) format.parse(amount.replaceAll("[^\\d.,]",""));
    }

}
