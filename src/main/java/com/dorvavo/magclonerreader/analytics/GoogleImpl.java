/*
 * Sends reader activity to one Google Analytics tracker per instance, created from the given
 * tracker ID and set up with the app's title ID, name and version. Only three calls produce hits:
 * rating the app sends a misc event, and opening the reader or viewing a screen sends a screen
 * view through sendScreenName. setUserId tags later hits with the user ID. AnalyticsSuite builds
 * several instances that share one GoogleAnalytics object, each with its own tracker.
 */
package com.dorvavo.magclonerreader.analytics;

import android.content.res.Resources;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

class GoogleImpl implements AnalyticsInterface {
    /**
     * Set for each tracker by AnalyticsSuite: true for its two fixed trackers and false for the
     * client tracker.
     */
    private final boolean mSendFinancials;
    /**
     * Every hit and the user ID set through this instance go to this one tracker.
     */
    private final Tracker mTracker;

    GoogleImpl(GoogleAnalytics googleAnalytics, Resources resources,
               boolean sendFinancials, String trackerId) {
        mSendFinancials = sendFinancials;
        mTracker = googleAnalytics.newTracker(trackerId);
        // The title ID, app name and build version name are attached to the tracker, so every
        // later hit from it carries them.
        mTracker.setAppId(resources.getString(R.string.title_id));
        mTracker.setAppName(resources.getString(R.string.app_name));
        mTracker.setAppVersion(BuildConfig.VERSION_NAME);
        // Advertising ID collection and exception reporting are switched on for every tracker, the
        // client tracker included.
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.enableExceptionReporting(true);
    }

    @Override
    public void addFreeIssue(Issue issue) {

    }

    @Override
    public void appOpened() {

    }

    @Override
    public void buyIssue(Issue issue) {
        if (mSendFinancials) {
        }
    }

    @Override
    public void buySubscription(SubsInfoAppData subsInfoAppData) {
        if (mSendFinancials) {
        }
    }

    @Override
    public void dispatch() {

    }

    @Override
    public void ePubArticleReadTime(Issue issue, int articleId, long time, int readPercentage) {
        // Nothing
    }

    @Override
    public void init() {

    }

    @Override
    public void issueDownload(Issue issue, boolean custom) {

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

    }

    @Override
    public void logPromotionEvent(String kind, int promotionId, Issue issue) {

    }

    @Override
    public void issueEvent(String event, Issue issue) {

    }

    @Override
    public void magazineEvent(String event, Magazine magazine) {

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
        // Sent with category misc and action rate_app, with no label or value.
        sendEvent("misc", "rate_app");
    }

    @Override
    public void readPressed(Issue issue, IssueEditionType issueEditionType) {
        // An edition type outside the three cases below leaves the name empty, and it is still
        // sent as a screen view.
        String viewName = "";
        switch (issueEditionType) {
            case PRINT:
                viewName = "Reader - Print";
                break;
            case EPUB:
                viewName = "Reader - Epub";
                break;
            case CUSTOM:
                viewName = "Reader - Custom";
                break;
        }
        sendScreenName(viewName);
    }

    @Override
    public void receivedPushNotification(int notificationId) {

    }

    @Override
    public void search(String term) {

    }

    @Override
    public void setUserId(int userId) {
        // &uid is the Measurement Protocol user ID field. Because it is set on the tracker, it
        // goes out with every hit sent afterwards, not only with one hit.
        mTracker.set("&uid", String.valueOf(userId));
    }

    @Override
    public void tapEpubArticle(Issue issue, int articleId) {

    }

    @Override
    public void viewIssuePreview(Issue issue, boolean custom) {

    }

    @Override
    public void viewScreen(String screen) {
        sendScreenName(screen);
    }

    @Override
    public void viewSubscriptions(Magazine magazine) {

    }

    @Override
    public void viewTitle(Magazine magazine, String referrer) {

    }

    @Override
    public void welcomeTourEvent(String event, int screen) {

    }

    /**
     * Builds and sends one event hit. The overloads differ only in whether label and value are
     * set, and fields that are not set are left out of the hit.
     */
    private void sendEvent(String category, String action, String label, long value) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
    }

    private void sendEvent(String category, String action, String label) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    private void sendEvent(String category, String action) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    /**
     * The screen name is stored on the tracker before the hit is built, so it stays set for later
     * hits, events from sendEvent included, until the next screen view changes it.
     */
    private void sendScreenName(String viewName) {
        mTracker.setScreenName(viewName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void logPromotionEvent(String kind, int promotionId, Issue issue, String origin) {

    }
}
