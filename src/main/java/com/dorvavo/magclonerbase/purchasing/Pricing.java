/*
 * Caches store prices in the given SharedPreferences, one entry per value, under a fixed prefix
 * joined to a product id: issue entries take a string sku, subscription entries an int id. Setters
 * batch their writes in one editor and commit with apply(). Getters read the same keys back,
 * returning null for an absent string and 0 for absent micros, so a reader sees a price only after
 * some setter has stored it under the identical key.
 */
package com.dorvavo.magclonerbase.purchasing;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

public class Pricing {

    /**
     * Issue key prefixes; for a sku "abc" the display price lives under "issuehumanprice_abc".
     */
    private static final String ISSUE_HUMAN_PRICE = "issuehumanprice_";
    private static final String ISSUE_PRICE_MICROS = "issuepricemicros_";
    private static final String ISSUE_CURRENCY_LOCALE = "issuecurrencylocale_";

    private static final String SUB_HUMAN_PRICE = "subhumanprice_";
    private static final String SUB_PRICE_MICROS = "subpricemicros_";
    private static final String SUB_CURRENCY_LOCALE = "subcurrencylocale_";

    private final SharedPreferences mSharedPreferences;

    public Pricing(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    /**
     * Writes only the display price; the micros and currency entries for the sku keep whatever was
     * stored before, so getIssuePriceMicros may still return 0.
     */
    public void addPriceToSharedPrefs(String sku, String price) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ISSUE_HUMAN_PRICE + sku, price);
        editor.apply();
    }

    @Nullable
    public String getIssueCurrencyLocale(String sku) {
        return mSharedPreferences.getString(ISSUE_CURRENCY_LOCALE + sku, null);
    }

    @Nullable
    public String getIssueHumanPrice(String sku) {
        return mSharedPreferences.getString(ISSUE_HUMAN_PRICE + sku, null);
    }

    /**
     * Returns 0 when nothing was stored, which a caller cannot tell apart from a stored zero
     * price.
     */
    public long getIssuePriceMicros(String sku) {
        return mSharedPreferences.getLong(ISSUE_PRICE_MICROS + sku, 0);
    }

    @Nullable
    public String getSubscriptionCurrencyLocale(int subscriptionId) {
        return mSharedPreferences.getString(SUB_CURRENCY_LOCALE + subscriptionId, null);
    }

    @Nullable
    public String getSubscriptionHumanPrice(int subscriptionId) {
        return mSharedPreferences.getString(SUB_HUMAN_PRICE + subscriptionId, null);
    }

    public long getSubscriptionPriceMicros(int subscriptionId) {
        return mSharedPreferences.getLong(SUB_PRICE_MICROS + subscriptionId, 0);
    }

    public void setIssueData(String productId, String price, long priceAmountMicros, String priceCurrencyLocale) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ISSUE_HUMAN_PRICE + productId, price);
        editor.putLong(ISSUE_PRICE_MICROS + productId, priceAmountMicros);
        editor.putString(ISSUE_CURRENCY_LOCALE + productId, priceCurrencyLocale);
        editor.apply();
    }

    public void setSubscriptionData(int subSlug, String price, long priceAmountMicros, String priceCurrencyLocale) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(SUB_HUMAN_PRICE + subSlug, price);
        editor.putLong(SUB_PRICE_MICROS + subSlug, priceAmountMicros);
        editor.putString(SUB_CURRENCY_LOCALE + subSlug, priceCurrencyLocale);
        editor.apply();
    }

    /**
     * Stores the currency code from SkuDetails under the currency-locale key, so here that entry
     * holds a currency code.
     */
    public void setIssueData(SkuDetails skuDetails) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ISSUE_HUMAN_PRICE + skuDetails.getSku(), skuDetails.getPrice());
        editor.putLong(ISSUE_PRICE_MICROS + skuDetails.getSku(), skuDetails.getPriceAmountMicros());
        editor.putString(ISSUE_CURRENCY_LOCALE + skuDetails.getSku(), skuDetails.getPriceCurrencyCode());
        editor.apply();
    }

    /**
     * Keys by the sku string, so the getSubscription getters find these entries only when the sku
     * text equals the decimal form of the int id passed to them, for example sku "12" and id 12.
     */
    public void setSubscriptionData(SkuDetails skuDetails) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(SUB_HUMAN_PRICE + skuDetails.getSku(), skuDetails.getPrice());
        editor.putLong(SUB_PRICE_MICROS + skuDetails.getSku(), skuDetails.getPriceAmountMicros());
        editor.putString(SUB_CURRENCY_LOCALE + skuDetails.getSku(), skuDetails.getPriceCurrencyCode());
        editor.apply();
    }

}
