/*
 * Turns a subscription's price into a per-issue figure and compares it with a single issue's
 * price. Both public methods share getPriceForSubIssueMicros and treat an issue price of 0 as
 * unknown, returning their defaults. Any exception during the calculation is printed and likewise
 * leaves the default.
 */
package com.dorvavo.magclonerbase.purchasing;

import androidx.annotation.NonNull;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

import javax.inject.Inject;

public class SubscriptionPricing {

    public static long MINIMUM_SAVING = 5L;
    private static final String TAG = "SubscriptionPricing";

    @Inject
    public SubscriptionPricing() {
    }

    /**
     * Scales the subscription price to a year and spreads it over subSlug issues: 24,000,000
     * micros for 12 months with subSlug 12 gives 24,000,000 × 1 / 12 = 2,000,000. A zero month
     * count or zero slug throws ArithmeticException, which the public callers catch.
     */
    private long getPriceForSubIssueMicros(SubsInfoAppData subsInfoAppData, int subSlug) {
        long totalPriceMicros = subsInfoAppData.getPriceAmountMicros();
        return totalPriceMicros * (12 / subsInfoAppData.getNumberOfMonths()) / subSlug;
    }

    @NonNull
    private static String round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // new BigDecimal(double) keeps the exact binary value, and ROUND_CEILING rounds upward, so
        // 1.234 becomes "1.24" and 2.0 becomes "2.00".
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, BigDecimal.ROUND_CEILING);
        return bd.toPlainString();
    }

    public String getPricePerIssueHuman(SubsInfoAppData subsInfoAppData, Issue issue, int subscriptionSlug) {
        MCLog.v(TAG, "Getting Subscription Pricing");
        MCLog.v(TAG, subsInfoAppData.toString() + "\n" + issue.toString() + "\nFrequency: " + subscriptionSlug);
        String pricePerIssueHuman = "";
        long issuePriceAmountMicros = issue.getPriceAmountMicros();
        if (issuePriceAmountMicros == 0) return pricePerIssueHuman;
        try {
            double pricePerIssue = (double) getPriceForSubIssueMicros(subsInfoAppData, subscriptionSlug) / 1000000;
            // Without a currency code, the stored symbol is prefixed to a plain two-decimal
            // string. Otherwise the default locale formats the amount in that currency, and an
            // unknown code makes Currency.getInstance throw, leaving "".
            if (subsInfoAppData.getPriceCurrencyCode() == null || subsInfoAppData.getPriceCurrencyCode().equals("")) {
                pricePerIssueHuman = subsInfoAppData.getCurrencySymbol() + round(pricePerIssue, 2);
            } else {
                NumberFormat formatter = NumberFormat.getCurrencyInstance();
                formatter.setCurrency(Currency.getInstance(subsInfoAppData.getPriceCurrencyCode()));
                pricePerIssueHuman = formatter.format(pricePerIssue);
            }
            MCLog.v(TAG, "Price per issue: " + pricePerIssueHuman);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pricePerIssueHuman;

    }

    public int getSavingPercent(SubsInfoAppData subsInfoAppData, Issue issue, int subscriptionSlug) {
        MCLog.v(TAG, "Getting Subscription Pricing");
        MCLog.v(TAG, subsInfoAppData.toString() + "\n" + issue.toString() + "\nFrequency: " + subscriptionSlug);
        long issuePriceAmountMicros = issue.getPriceAmountMicros();
        if (issuePriceAmountMicros == 0) return 0;
        int savingPercent = 0;
        try {
            long priceForSubIssueMicros = getPriceForSubIssueMicros(subsInfoAppData, subscriptionSlug);
            MCLog.v(TAG, "Price for sub issue: " + priceForSubIssueMicros);
            // Percentage below the single-issue price: 2,000,000 per issue against 2,500,000 gives
            // 100 − 80 = 20, while a subscription that costs more per issue yields a negative
            // value.
            savingPercent = (int) Math.round(100 - ((double) priceForSubIssueMicros / (double) issuePriceAmountMicros) * 100);
            MCLog.v(TAG, "Saving Percent: " + savingPercent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return savingPercent;
    }

}
