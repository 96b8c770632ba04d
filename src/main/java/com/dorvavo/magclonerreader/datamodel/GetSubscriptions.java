/*
 * Holds a subscription status response whose value answers the purchase screen's questions. These
 * are whether a valid subscription exists, whether one can be bought, which offer is longest or
 * saves the most, how long the free trial lasts and which button label to show. Offer queries go
 * through getListSubsInfoAppData, which filters the auto-renewable offers into a new list and
 * sorts it with SubscriptionSorter on every call. The expiry date combines an Android epoch time
 * and an Apple date string. The value round-trips through a Parcel, with writeToParcel and the
 * Parcel constructor handling the fields in the same order.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.datamodel.comparators.SubscriptionSorter;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Subscription info response. The field names match the API.
 */

public class GetSubscriptions extends BaseJsonResponse {

    public GetSubscriptionsValue value;

    public static class GetSubscriptionsValue implements Parcelable{
        /**
         * Any positive value on its own makes hasValidSubscription return true.
         */
        int SubsRemaining;

        //Expiry date for the Apple subscription in the format yyyy-MM-dd
        String AppleAutoRenewableExpiryDate;

        String WindowsExpiryDate;
        boolean HasActiveSubscription;
        /**
         * Epoch milliseconds as a decimal string, parsed by getExpiryDate.
         */
        String AndroidAutorenewableExpiryTime;
        /**
         * Read as issues per year by getFreeIssueForTrial, which divides it by 365.
         */
        int Frequency;
        ArrayList<SubsInfoAppData> ListSubsInfoAppData;

        protected GetSubscriptionsValue(){}

        public GetSubscriptionsValue(final int subsRemaining, final String appleAutoRenewableExpiryDate,
                                     final boolean hasActiveSubscription, final String androidAutorenewableExpiryTime,
                                     final int frequency, final String windowsExpiryDate, final ArrayList<SubsInfoAppData> listSubsInfoAppData) {
            this.SubsRemaining = subsRemaining;
            this.AppleAutoRenewableExpiryDate = appleAutoRenewableExpiryDate;
            this.HasActiveSubscription = hasActiveSubscription;
            this.AndroidAutorenewableExpiryTime = androidAutorenewableExpiryTime;
            this.Frequency = frequency;
            this.WindowsExpiryDate = windowsExpiryDate;
            this.ListSubsInfoAppData = listSubsInfoAppData;
        }

        /**
         * Returns null only when the raw list is null; otherwise it returns a new list, possibly
         * empty, holding only the auto-renewable entries.
         */
        private ArrayList<SubsInfoAppData> getAutoRenewables(){
            if(ListSubsInfoAppData == null){
                return null;
            }
            final ArrayList<SubsInfoAppData> autoRenewables = new ArrayList<>();
            for(SubsInfoAppData infoAppData : ListSubsInfoAppData){
                if(infoAppData.isAutorenewable()){
                    autoRenewables.add(infoAppData);
                }
            }
            return autoRenewables;
        }

        private ArrayList<SubsInfoAppData> getCreditSubs(){
            return null;
        }

        public boolean hasValidSubscription(){
            return hasValidSubscription(new Date());
        }

        protected boolean hasValidSubscription(final Date date){
            // Any one of three conditions is enough: the server's active flag, a positive
            // remaining count, or an expiry date later than the given date. getExpiryDate is
            // evaluated twice here.
            final boolean validSubscription = HasActiveSubscription ||
                    (SubsRemaining > 0 ||
                            ( getExpiryDate() != null &&
                                    getExpiryDate().after(date)));
            MCLog.v("GetSubscriptions", "HasActiveSub: "+validSubscription);
            return validSubscription;
        }

        public boolean canBuySub(){
            // Buying is offered only when at least one auto-renewable offer exists and no valid
            // subscription is present.
            return getListSubsInfoAppData() != null &&
                    getListSubsInfoAppData().size() != 0 &&
                    !hasValidSubscription();
        }

        public ArrayList<SubsInfoAppData> getListSubsInfoAppData(){
            // Each call builds and sorts a fresh list, so changes to the returned list do not
            // affect the stored offers.
            ArrayList<SubsInfoAppData> autoRenewables = getAutoRenewables();
            if(autoRenewables != null && autoRenewables.size() > 0){
                Collections.sort(autoRenewables, new SubscriptionSorter());
            }
            return autoRenewables;
        }

        @Nullable
        public SubsInfoAppData getLongestSubscription(){
            if(getListSubsInfoAppData() != null && !getListSubsInfoAppData().isEmpty()){
                SubsInfoAppData longestSub = getListSubsInfoAppData().get(0);
                for(SubsInfoAppData subsInfo : getListSubsInfoAppData()){
                    // The strict comparison keeps the earliest offer in sorted order when several
                    // share the largest month count.
                    if(subsInfo.getNumberOfMonths() > longestSub.getNumberOfMonths()){
                        longestSub = subsInfo;
                    }
                }
                return longestSub;
            }
            return null;
        }

        @Nullable
        public SubsInfoAppData getBestSubscription(final SubscriptionPricing pricingInfo, final Issue issue){
            SubsInfoAppData bestSub = null;
            if(getListSubsInfoAppData() != null){
                long bestSaving = 0;
                for(SubsInfoAppData subsInfo : getListSubsInfoAppData()){
                    // The first offer is always taken, whatever its saving, and later offers
                    // replace it only with a strictly larger saving percent, so ties keep the
                    // earlier one. Example: savings of 10, 25 and 25 select the second offer.
                    if(bestSub == null || pricingInfo.getSavingPercent(subsInfo, issue, getFrequency()) > bestSaving){
                        bestSaving = pricingInfo.getSavingPercent(subsInfo, issue, getFrequency());
                        bestSub = subsInfo;
                    }
                }
            }
            return bestSub;
        }

        public int getSubsRemaining() {
            return SubsRemaining;
        }

        public int getFrequency() {
            return Frequency;
        }

        public boolean hasFreeTrial(){
            // Checks the raw list, so a trial on a non-auto-renewable entry also counts, unlike in
            // the sorted offer list.
            if(ListSubsInfoAppData!= null){
                for(SubsInfoAppData app : ListSubsInfoAppData){
                    if(app.hasFreeTrial()){
                        return true;
                    }
                }
            }
            return false;
        }

        public double getMaxFreeTrialLength(){
            double maxLength =0;
            if(ListSubsInfoAppData != null){
                for(SubsInfoAppData subsInfoAppData : ListSubsInfoAppData){
                    // Only entries that report a free trial contribute, and with none the result
                    // stays 0.
                    if(subsInfoAppData.hasFreeTrial() && subsInfoAppData.getTrialLengthDays() > maxLength){
                        maxLength = subsInfoAppData.getTrialLengthDays();
                    }
                }
            }
            return maxLength;
        }

        public int getFreeIssueForTrial(){
            final double trailingDays = getMaxFreeTrialLength();
            if(trailingDays > 0){
                final double issuesPerDay = getFrequency()/365.0;
                // The result is the number of issues expected during the trial, truncated, plus
                // one. Example: Frequency 52 and a 30-day trial give 52/365*30 = 4.27, so 5;
                // Frequency 12 gives 0.99, so 1.
                return (int)(issuesPerDay*trailingDays)+1;
            }
            return 1;
        }

        public int getSubButtonText(){
            if(hasFreeTrial()){
                return R.string.subscriptions_free_trial;
            }else{
                // Counts the raw list, including non-auto-renewable entries. When no entry has a
                // trial, this line needs ListSubsInfoAppData to be non-null.
                if(ListSubsInfoAppData.size() >1){
                    return R.string.subscriptions_view_offers;
                }else{
                    return R.string.subscriptions_view_offer;
                }
            }
        }

        public Date getExpiryDate() {
            Date androidDate =null;
            Date appleDate=null;

            if(AndroidAutorenewableExpiryTime != null) {
                // Throws NumberFormatException when the string is not a decimal long.
                final long epoch = Long.parseLong(AndroidAutorenewableExpiryTime);
                androidDate = new Date(epoch);
            }

            // The Apple date is parsed only when there is no Android date or that date has already
            // passed, so a future Android date is returned without consulting the Apple date.
            if((androidDate == null || androidDate.before(new Date()))
                    && AppleAutoRenewableExpiryDate != null){
                try {
                    // Parsed as midnight at the start of that day in the device's default time
                    // zone.
                    appleDate = new SimpleDateFormat("yyyy-MM-dd").parse(AppleAutoRenewableExpiryDate);
                } catch (ParseException e) {
                    // A malformed Apple date makes the whole result null, even when an Android
                    // date was found.
                    return null;
                }
            }

            if(androidDate != null && appleDate != null){
                // When both dates are present, the later one is returned.
                return androidDate.after(appleDate) ? androidDate : appleDate;
            }

            if(androidDate != null){
                return androidDate;
            }

            if(appleDate != null){
                return appleDate;
            }

            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(this.SubsRemaining);
            dest.writeString(this.AppleAutoRenewableExpiryDate);
            // The boolean is written as one byte, 1 or 0, and read back as true for any nonzero
            // value.
            dest.writeByte(this.HasActiveSubscription ? (byte) 1 : (byte) 0);
            dest.writeString(this.AndroidAutorenewableExpiryTime);
            dest.writeInt(this.Frequency);
            dest.writeString(this.WindowsExpiryDate);
            dest.writeTypedList(this.ListSubsInfoAppData);
        }

        protected GetSubscriptionsValue(final Parcel in) {
            this.SubsRemaining = in.readInt();
            this.AppleAutoRenewableExpiryDate = in.readString();
            this.HasActiveSubscription = in.readByte() != 0;
            this.AndroidAutorenewableExpiryTime = in.readString();
            this.Frequency = in.readInt();
            this.WindowsExpiryDate = in.readString();
            this.ListSubsInfoAppData = in.createTypedArrayList(SubsInfoAppData.CREATOR);
        }

        public static final Creator<GetSubscriptionsValue> CREATOR = new Creator<GetSubscriptionsValue>() {
            @Override
            public GetSubscriptionsValue createFromParcel(final Parcel source) {
                return new GetSubscriptionsValue(source);
            }

            @Override
            public GetSubscriptionsValue[] newArray(final int size) {
                return new GetSubscriptionsValue[size];
            }
        };
    }
}
