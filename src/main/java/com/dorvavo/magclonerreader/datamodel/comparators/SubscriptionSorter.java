/*
 * Comparator that orders subscription entries by ascending month count.
 */
package com.dorvavo.magclonerreader.datamodel.comparators;

import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

import java.util.Comparator;

/**
 * Sorts subscriptions from the shortest to the longest
 */
public class SubscriptionSorter implements Comparator<SubsInfoAppData> {

    @Override
    public int compare(SubsInfoAppData first, SubsInfoAppData second) {
        // A negative difference puts first earlier. Example: 3 and 12 months give -9, so the 3
        // month entry sorts first.
        return first.getNumberOfMonths() - second.getNumberOfMonths();
    }
}
