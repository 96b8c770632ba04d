/*
 * Reports reader events to Firebase Analytics, turning each call it supports into a named event
 * with a Bundle of issue or title parameters. Most calls go through the private logEvent(Bundle,
 * String). That method sends only in the Pocketmags app, sets the Firebase user ID from the
 * account GUID before each event, and drops all parameters when there are more than 25. Purchase
 * calls skip that method and write an ecommerce_purchase event directly when AppInfo.isAmazon() is
 * true or, for subscriptions, when remote config turns on e-commerce. Calls with no Firebase
 * meaning are empty.
 */
package com.dorvavo.magclonerreader.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

public class FirebaseImpl implements AnalyticsInterface {
    /**
     * The highest number of parameter keys allowed per event. logEvent sends an event with 26 or
     * more keys with no parameters at all rather than trimming the extras.
     */
    private static final int MAX_PARAMS_SIZE = 25;
    private final FirebaseAnalytics mFirebaseAnalytics;
    private final AppInfo mAppInfo;
    private final AccountData mAccountData;
    private final RemoteConfigImpl mRemoteConfig;

    /**
     * The logged-in property is set only here, from the anonymous flag, so a later login or logout
     * does not change it. fetchConfig acts on the same RemoteConfigImpl that buySubscription later
     * queries through isEcommerceEnabled().
     */
    FirebaseImpl(FirebaseAnalytics firebaseAnalytics,
                 AppInfo appInfo,
                 AccountData accountData,
                 RemoteConfigImpl remoteConfig) {
        mFirebaseAnalytics = firebaseAnalytics;
        mAppInfo = appInfo;
        mAccountData = accountData;
        mRemoteConfig = remoteConfig;
        boolean userIsLoggedIn = !mAccountData.isUserAnon();
        firebaseAnalytics.setUserProperty("IsLoggedIn", String.valueOf(userIsLoggedIn));

        // Automatically update the remote config variables
        mRemoteConfig.fetchConfig();
    }

    /**
     * Builds a new Bundle with four keys: two for the issue and two for its title. The issue must
     * be non-null because every getter is called on it; only buyIssue checks for null before
     * calling here.
     */
    private Bundle getIssueBundle(Issue issue) {
        Bundle params = new Bundle();
        params.putInt("issue_id", issue.getId());
        params.putString("issue_name", issue.getName());
        params.putInt("title_id", issue.getTitleId());
        params.putString("title_name", issue.getTitleName());
        return params;
    }

    private Bundle getMagazineBundle(Magazine magazine) {
        Bundle params = new Bundle();
        params.putInt("title_id", magazine.getTitleId());
        params.putString("title_name", magazine.getName());
        return params;
    }

    @Override
    public void addFreeIssue(Issue issue) {
        issueEvent("add_free_issue", issue);
    }

    @Override
    public void appOpened() {

    }

    @Override
    public void buyIssue(Issue issue) {
        if (issue == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putAll(getIssueBundle(issue));
        logEvent(params, "buy_issue_complete");

        if (mAppInfo.isAmazon()) {
            Bundle paramsEcomm = new Bundle();
            paramsEcomm.putString("currency", issue.getCurrencyCode());
            // Prices arrive in micros, millionths of the currency unit, so 2990000 becomes 2.99.
            // The same number fills both value and price.
            double value = issue.getPriceAmountMicros() / 1000000.0;
            paramsEcomm.putDouble("value", value);
            paramsEcomm.putDouble("price", value);
            paramsEcomm.putString("item_id", issue.getAmazonSku());
            // This event goes straight to Firebase, so it skips the Pocketmags check and the
            // parameter cap in logEvent and is recorded whenever isAmazon() is true.
            mFirebaseAnalytics.logEvent("ecommerce_purchase", paramsEcomm);
        }
    }

    @Override
    public void buySubscription(SubsInfoAppData subsInfoAppData) {
        // Unlike buyIssue, a subscription produces only the e-commerce event and no named purchase
        // event. It is sent only when remote config turns on e-commerce or isAmazon() is true, and
        // subsInfoAppData is used without a null check.
        if (mRemoteConfig.isEcommerceEnabled() || mAppInfo.isAmazon()) {

            Bundle params = new Bundle();
            params.putString("currency", subsInfoAppData.getCurrencyCode());
            double value = subsInfoAppData.getPriceAmountMicros() / 1E6;
            params.putDouble("value", value);
            params.putDouble("price", value);
            params.putString("item_id", subsInfoAppData.getInAppPurchaseString());
            mFirebaseAnalytics.logEvent("ecommerce_purchase", params);
        }
    }

    @Override
    public void dispatch() {

    }

    @Override
    public void ePubArticleReadTime(Issue issue, int articleId, long time, int readPercentage) {

    }

    @Override
    public void init() {

    }

    @Override
    public void issueDownload(Issue issue, boolean custom) {
        String event = custom ? "download_custom_issue" : "download_issue";
        issueEvent(event, issue);
    }

    @Override
    public void issueOpened(Issue issue, IssueEditionType issueEditionType) {

    }

    @Override
    public void issueReadTime(Issue issue, boolean custom, long time) {

    }

    @Override
    public void lastReadPage(Issue issue, boolean custom, int page) {

    }

    @Override
    public void logEvent(String event) {
        logEvent(null, event);
    }

    @Override
    public void logPromotionEvent(String kind, int promotionId, Issue issue) {
        // Passes an empty origin, so both overloads log the same promotion_ event with the same
        // set of keys.
        logPromotionEvent(kind, promotionId, issue, "");
    }

    @Override
    public void issueEvent(String event, Issue issue) {
        Bundle params = new Bundle();
        params.putAll(getIssueBundle(issue));
        logEvent(params, event);
    }

    @Override
    public void magazineEvent(String event, Magazine magazine) {
        Bundle params = new Bundle();
        params.putAll(getMagazineBundle(magazine));
        logEvent(params, event);
    }

    @Override
    public void pageReadTime(Issue issue, boolean custom, int pageNum, long time) {

    }

    @Override
    public void pickerEvent(Picker picker, Issue issue, String eventName, boolean isCustom) {

    }

    @Override
    public void pressedPushNotification(int notificationId) {

    }

    @Override
    public void ratedApp() {
        logEvent("rate_app");
    }

    @Override
    public void readPressed(Issue issue, IssueEditionType editionType) {
        // An edition type outside the three cases below leaves the name empty, and it is still
        // passed to issueEvent.
        String eventName = "";
        switch (editionType) {
            case PRINT:
                eventName = "read_issue";
                break;
            case EPUB:
                eventName = "read_issue_epub";
                break;
            case CUSTOM:
                eventName = "read_issue_custom";
                break;
        }
        issueEvent(eventName, issue);
    }

    @Override
    public void receivedPushNotification(int notificationId) {

    }

    @Override
    public void search(String searchTerm) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        logEvent(params, "search");
    }

    @Override
    public void setUserId(int userId) {
        // In the Pocketmags app, the next logged event replaces this numeric ID with the account
        // GUID when one exists. Crashlytics gets only the numeric form.
        mFirebaseAnalytics.setUserId(String.valueOf(userId));
        Crashlytics.setUserIdentifier(String.valueOf(userId));
    }

    @Override
    public void tapEpubArticle(Issue issue, int articleId) {

    }

    @Override
    public void viewIssuePreview(Issue issue, boolean custom) {

    }

    @Override
    public void viewScreen(String screen) {
        // The screen string itself becomes the event name, with no parameters.
        logEvent(null, screen);
    }

    @Override
    public void viewSubscriptions(Magazine magazine) {
        magazineEvent("view_subscriptions", magazine);
    }

    @Override
    public void viewTitle(Magazine magazine, String referrer) {
        // getMagazineBundle returns a new Bundle, so adding the referrer under "from" changes no
        // other event.
        Bundle params = getMagazineBundle(magazine);
        params.putString("from", referrer);
        logEvent(params, "store_view_title");
    }

    @Override
    public void welcomeTourEvent(String event, int screen) {

    }

    @Override
    public void logPromotionEvent(String kind, int promotionId, Issue issue, String origin) {
        Bundle params = new Bundle();
        params.putInt("promotion_id", promotionId);
        params.putString("promotion_origin", origin);
        // The issue keys are merged after the promotion keys. None of the names overlap, so
        // nothing is overwritten and the event has six keys.
        params.putAll(getIssueBundle(issue));
        logEvent(params, "promotion_" + kind);

    }

    private void logEvent(@Nullable Bundle params, String event) {
        // Outside the Pocketmags app, every event that comes through here is dropped, including
        // search, rate_app and screen views.
        if (mAppInfo.isPocketmagsApp()) {
            // The GUID is read and applied again before every event, so the Firebase user ID
            // follows the account that is signed in now. When there is no GUID, the earlier user
            // ID stays.
            if (mAccountData.getUserDetails() != null &&
                    mAccountData.getUserDetails().getUserGuid() != null) {
                mFirebaseAnalytics.setUserId(mAccountData.getUserDetails().getUserGuid());
            }

            // Firebase only allows a max of 25 parameters in an event
            // If there are more than 25, we'll omit all of the parameters.
            if (params == null || params.keySet().size() > MAX_PARAMS_SIZE) {
                mFirebaseAnalytics.logEvent(event, null);
            } else {
                mFirebaseAnalytics.logEvent(event, params);
                MCLog.d("firebase_event_log", event);
            }
        }
    }
}
