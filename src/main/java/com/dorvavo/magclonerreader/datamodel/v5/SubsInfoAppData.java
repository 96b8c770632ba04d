package com.dorvavo.magclonerreader.datamodel.v5;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.amazon.device.iap.model.Product;
import com.android.billingclient.api.SkuDetails;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchasingTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

public class SubsInfoAppData implements Parcelable {

    public static final String TAG = "SubsInfoAppData";

    private int SubscriptionId;
    private String titleGuid;
    int NumberOfIssues;
    boolean IsAutorenewable;
    int NumberOfMonths;
    private String InAppPurchaseString;
    private boolean Enabled;
    boolean HasFreeTrial;
    private String SubscriptionText;
    int TrialLenghtDays;

    private String name;
    private String humanPrice;
    /**
     * Price in millionths of the currency unit; getPriceAmountMicros treats 0 as unset and parses
     * humanPrice instead.
     */
    private long priceMicros;
    /**
     * Holds a currency code such as the one from SkuDetails.getPriceCurrencyCode;
     * getPriceCurrencyCode fills it on demand while it is null.
     */
    private String currencyLocale;
    /**
     * Set by setGooglePrice or restored from a parcel; stays null for Amazon and cached prices.
     */
    private SkuDetails skuDetails;
    /**
     * When true, isAutorenewable reports false and isCreditSub reports false, whatever
     * IsAutorenewable and NumberOfIssues hold.
     */
    boolean IsCompleteYourCollection;

    /**
     * Leaves titleGuid, skuDetails and IsCompleteYourCollection at their defaults; a later
     * set*Price call overwrites humanPrice, priceMicros and currencyLocale.
     */
    public SubsInfoAppData(int subscriptionId, int numberOfIssues, boolean isAutorenewable, int numberOfMonths, String inAppPurchaseString, boolean enabled, boolean hasFreeTrial, String subscriptionText, int trialLenghtDays, String name, String humanPrice, long priceMicros, String currencyLocale) {
        SubscriptionId = subscriptionId;
        NumberOfIssues = numberOfIssues;
        IsAutorenewable = isAutorenewable;
        NumberOfMonths = numberOfMonths;
        InAppPurchaseString = inAppPurchaseString;
        Enabled = enabled;
        HasFreeTrial = hasFreeTrial;
        SubscriptionText = subscriptionText;
        TrialLenghtDays = trialLenghtDays;
        this.name = name;
        this.humanPrice = humanPrice;
        this.priceMicros = priceMicros;
        this.currencyLocale = currencyLocale;
    }

    public int getNumberOfMonths() {
        return NumberOfMonths;
    }

    /**
     * Scans every available locale and returns the currency code (not a locale) of the first
     * currency whose symbol equals the argument, or null when none matches. Because several
     * countries share a symbol such as "$", the result depends on the order of
     * Locale.getAvailableLocales().
     */
    private String getLocalFromSymbol(String currencySymbol)
    {
        for (Locale locale : Locale.getAvailableLocales())
        {
            try
            {
                // Currency.getInstance throws IllegalArgumentException for locales without a
                // country, so those are skipped; the catch below covers other unsupported
                // countries.
                if (locale.getCountry() == null || locale.getCountry().isEmpty())
                {
                    continue;
                }
                Currency currency = Currency.getInstance(locale);
                if (currency != null)
                {
                    MCLog.v(TAG, currency.getSymbol());
                    // getSymbol() formats for the default locale, so whether a currency matches
                    // depends on the device's language settings.
                    if (currency.getSymbol().equals(currencySymbol))
                        return currency.getCurrencyCode();
                }
            }catch (IllegalArgumentException e){}
        }
        return null;
    }

    public String getCurrencyCode(){
        return currencyLocale;
    }

    public String getCurrencySymbol() {
        // Strips digits, dots and commas and keeps everything else: "£4.99" gives "£", but "4,99
        // €" gives " €" with its leading space.
        String currencySymbol = humanPrice.replaceAll("[0-9.,]+", "");
        MCLog.v(TAG, currencySymbol);
        return currencySymbol;
    }

    public String getHumanPrice() {
        return humanPrice;
    }

    public String getInAppPurchaseString() {
        return InAppPurchaseString;
    }

    public String getName(Context context) {
        return getName(context.getResources());
    }

    /**
     * Auto-renewing offers are labelled only for 1 month (monthly) or 12–13 months (annually).
     * Other month counts fall through to an empty string. Non-renewing offers read as the count
     * followed by the issues string, for example "5 " plus R.string.pm_issues.
     */
    public String getName(Resources resources) {
        if (IsAutorenewable)
        {
            if (NumberOfMonths == 1)
                return resources.getString(R.string.monthly);
            else if (NumberOfMonths == 12 || NumberOfMonths == 13)
                return resources.getString(R.string.annually);
        }
        else
            return NumberOfIssues + " " + resources.getString(R.string.pm_issues);
        return "";

    }

    /**
     * The parameter shadows the field. For auto-renewing offers it is treated as issues per year
     * and scaled by months: 12 issues/year with NumberOfMonths 6 gives 6, and with 13 gives 13.
     * Otherwise the stored field is returned and the argument is ignored.
     */
    public int getNumberOfIssues(int NumberOfIssues) {
        if (IsAutorenewable)
            return (int)(NumberOfIssues / 12d * NumberOfMonths);
        return this.NumberOfIssues;
    }

    public long getPriceAmountMicros() {
        // A zero price is taken to mean the store supplied none, so the displayed string is parsed
        // using the default locale. On a parse failure the exception is printed and 0 is returned.
        if (priceMicros == 0 && humanPrice != null)
        {
            try
            {
                MCLog.v(TAG, "Price micros using human price: " + humanPrice);
                BigDecimal d = PurchasingTools.parse(humanPrice, Locale.getDefault());
                MCLog.v(TAG, "Big Decimal:" + d);
                double v = d.doubleValue();
                // Scales to micros: 4.99 becomes 4990000.
                return (long) (v * 1000000);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return priceMicros;
    }

    public String getPriceCurrencyCode() {
        try{
            // The derived code is stored back into currencyLocale, so the locale scan runs once
            // per successful lookup. A null result leaves the field null and the scan repeats on
            // the next call.
            if (currencyLocale == null && humanPrice != null) {

                String currencySymbol = getCurrencySymbol();

                if(currencySymbol != null){
                    String localFromSymbol = getLocalFromSymbol(currencySymbol);
                    currencyLocale = localFromSymbol;
                }

            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return currencyLocale;
    }

    @Nullable
    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public int getSubscriptionId() {
        return SubscriptionId;
    }

    public String getTitleGuid() {
        return titleGuid;
    }

    public int getTrialLengthDays() {
        return TrialLenghtDays;
    }

    public boolean hasFreeTrial() {
        // Both the flag and a positive length are needed, so a trial of 0 days counts as no trial.
        return HasFreeTrial && TrialLenghtDays > 0;
    }

    public boolean isAutorenewable() {
        return IsAutorenewable && !IsCompleteYourCollection;
    }

    public boolean isCompleteYourCollection() {
        return IsCompleteYourCollection;
    }

    public boolean isCreditSub() {
        // A credit subscription is a one-off purchase of more than one issue.
        return !IsAutorenewable && !IsCompleteYourCollection && NumberOfIssues > 1;
    }

    /**
     * Parses the store string with the default locale's currency format. The currency code
     * therefore comes from that format, not from the string. On ParseException humanPrice is
     * already replaced while priceMicros and currencyLocale keep their earlier values.
     */
    public void setAmazonPrice(Product product) {
        humanPrice = product.getPrice();
        try {
            NumberFormat instance = NumberFormat.getCurrencyInstance();
            Number number = instance.parse(humanPrice);
            priceMicros = (long)(number.doubleValue() * 1000000);
            currencyLocale = instance.getCurrency().getCurrencyCode();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks prices up by SubscriptionId, so the id must be set before this is called.
     */
    public void setCachedPrice(Pricing pricing) {
        humanPrice = pricing.getSubscriptionHumanPrice(SubscriptionId);
        priceMicros = pricing.getSubscriptionPriceMicros(SubscriptionId);
        currencyLocale = pricing.getSubscriptionCurrencyLocale(SubscriptionId);
    }

    /**
     * Keeps the SkuDetails for getSkuDetails and so that writeToParcel can carry its JSON.
     */
    public void setGooglePrice(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
        humanPrice = skuDetails.getPrice();
        priceMicros = skuDetails.getPriceAmountMicros();
        currencyLocale = skuDetails.getPriceCurrencyCode();
    }

    void setSubscriptionId(int subscriptionId) {
        SubscriptionId = subscriptionId;
    }
    public void setTitleGuid(String titleGuid) {
        this.titleGuid = titleGuid;
    }

    @Override
    public String toString() {
        return "Subscription: " + SubscriptionId + " AutoRenewable: " + IsAutorenewable + " Number of issues: " + NumberOfIssues + " Number of months: " + NumberOfMonths + " In app string: " + InAppPurchaseString + " Free trial: " + HasFreeTrial + " Trial length: " + TrialLenghtDays;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values in exactly this order; adding or reordering a
        // field means changing both. titleGuid and IsCompleteYourCollection are not written, so a
        // copy rebuilt from a parcel has null and false for them.
        dest.writeInt(this.SubscriptionId);
        dest.writeInt(this.NumberOfIssues);
        dest.writeByte(this.IsAutorenewable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.NumberOfMonths);
        dest.writeString(this.InAppPurchaseString);
        dest.writeByte(this.Enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HasFreeTrial ? (byte) 1 : (byte) 0);
        dest.writeString(this.SubscriptionText);
        dest.writeInt(this.TrialLenghtDays);
        dest.writeString(this.name);
        dest.writeString(this.humanPrice);
        dest.writeLong(this.priceMicros);
        dest.writeString(this.currencyLocale);
        // SkuDetails is carried as its JSON text, with an empty string written when there is none.
        dest.writeString(skuDetails != null ? skuDetails.getOriginalJson() : "");
    }

    protected SubsInfoAppData() {
    }

    protected SubsInfoAppData(Parcel in) {
        this.SubscriptionId = in.readInt();
        this.NumberOfIssues = in.readInt();
        this.IsAutorenewable = in.readByte() != 0;
        this.NumberOfMonths = in.readInt();
        this.InAppPurchaseString = in.readString();
        this.Enabled = in.readByte() != 0;
        this.HasFreeTrial = in.readByte() != 0;
        this.SubscriptionText = in.readString();
        this.TrialLenghtDays = in.readInt();
        this.name = in.readString();
        this.humanPrice = in.readString();
        this.priceMicros = in.readLong();
        this.currencyLocale = in.readString();
        // If the JSON cannot be turned into a SkuDetails, the exception is swallowed and
        // skuDetails stays null.
        try{
            String json = in.readString();
            skuDetails = new SkuDetails(json);
        }catch (Exception e){}

    }

    /**
     * Required by Android to rebuild instances and arrays from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<SubsInfoAppData> CREATOR = new Creator<SubsInfoAppData>() {
        @Override
        public SubsInfoAppData createFromParcel(Parcel source) {
            return new SubsInfoAppData(source);
        }

        @Override
        public SubsInfoAppData[] newArray(int size) {
            return new SubsInfoAppData[size];
        }
    };
}
