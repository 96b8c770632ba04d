package com.dorvavo.magclonerbase.pm.utils;

import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

/**
 * Filters and sorts store lists for this device and the user's country
 */
public class Filtering {

    private final DeviceInfo mDeviceInfo;

    public Filtering(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    private boolean isUserCountry(String countryCode) {
        return Locale.getDefault().getCountry().equalsIgnoreCase(countryCode);
    }

    private boolean hasActiveSub(Magazine magazine) {
        ArrayList<GetSubscriptions.GetSubscriptionsValue> subs = magazine.getListActiveSubscriptionInfoAppData();
        return subs != null && subs.size() > 0 && subs.get(0).hasValidSubscription();
    }

    /**
     * Custom (tablet) only editions cannot be read on a phone
     */
    public void removeCustomOnlyIssuesOnPhone(ArrayList<Issue> issues) {
        if (mDeviceInfo.isLargeScreen()) {
            return;
        }
        Iterator<Issue> iterator = issues.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isCustomOnly()) {
                iterator.remove();
            }
        }
    }

    /**
     * Keeps the first of each issue
     */
    public void removeDuplicateIssues(ArrayList<Issue> issues) {
        ArrayList<Issue> found = new ArrayList<>();
        Iterator<Issue> iterator = issues.iterator();
        while (iterator.hasNext()) {
            Issue issue = iterator.next();
            if (found.contains(issue)) {
                iterator.remove();
            } else {
                found.add(issue);
            }
        }
    }

    /**
     * Keeps the first issue of each title
     */
    public void removeDuplicateTitles(ArrayList<Issue> issues) {
        ArrayList<Integer> titleIds = new ArrayList<>();
        Iterator<Issue> iterator = issues.iterator();
        while (iterator.hasNext()) {
            Issue issue = iterator.next();
            if (titleIds.contains(issue.getTitleId())) {
                iterator.remove();
            } else {
                titleIds.add(issue.getTitleId());
            }
        }
    }

    public void removeOwnedIssues(ArrayList<Issue> issues) {
        Iterator<Issue> iterator = issues.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isOwned()) {
                iterator.remove();
            }
        }
    }

    /**
     * Issues from the user's country first, otherwise the order is kept
     */
    public void sortIssuesByCountry(ArrayList<Issue> issues) {
        Collections.sort(issues, (first, second) ->
                Boolean.compare(isUserCountry(second.getCountryCode()), isUserCountry(first.getCountryCode())));
    }

    /**
     * Titles from the user's country first, otherwise the order is kept
     */
    public void sortByCountry(ArrayList<Magazine> magazines) {
        Collections.sort(magazines, (first, second) ->
                Boolean.compare(isUserCountry(second.getCountryCode()), isUserCountry(first.getCountryCode())));
    }

    /**
     * Titles with an active subscription first, otherwise the order is kept
     */
    public void sortByActiveSub(ArrayList<Magazine> magazines) {
        Collections.sort(magazines, (first, second) ->
                Boolean.compare(hasActiveSub(second), hasActiveSub(first)));
    }
}
