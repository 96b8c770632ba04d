/*
 * Combines several analytics back ends behind the single AnalyticsInterface and forwards each call
 * to all of them. The constructor builds the list once: a FirebaseImpl, two GoogleImpl trackers
 * with fixed IDs, a client GoogleImpl that is added only when the tracker_client resource is
 * non-empty, and a MagclonerImpl that is given a clock callback. Every forwarding method first
 * reads the send-analytics preference and, when it is off, returns without touching any back end,
 * so the user's choice applies per call rather than at construction. Calls reach the back ends in
 * list order, and nothing catches an exception from one of them, so a back end that throws stops
 * the ones after it.
 */
package com.dorvavo.magclonerreader.analytics;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.format.Time;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

public class AnalyticsSuite implements AnalyticsInterface {
    /**
     * Holds the back ends in the order they receive each call. It is filled only in the
     * constructor and never changed afterwards.
     */
    private ArrayList<AnalyticsInterface> mAnalyticsSystems;
    /**
     * Google Analytics tracker IDs passed to GoogleImpl. Both of these trackers are created with
     * financial reporting switched on.
     */
    private static final String TRACKER_JELLYFISH = "UA-XXXXXXXX-2";
    private static final String TRACKER_MAGAZINE_CLONER = "UA-XXXXXXXX-1";
    /**
     * Read on every forwarded call, where getSendAnalytics() decides whether that call reaches any
     * back end.
     */
    private final MCPreferences mPreferences;

    /**
     * Building the suite already has side effects in the back ends, whatever the send-analytics
     * preference says: FirebaseImpl sets a logged-in user property and starts a remote-config
     * fetch, and each GoogleImpl creates and configures its tracker. Most arguments go straight to
     * the back ends that need them; the suite keeps only the preferences.
     */
    public AnalyticsSuite(AppInfo appInfo, AccountData accountData, FirebaseAnalytics firebaseAnalytics,
                          MCPreferences preferences, GoogleAnalytics googleAnalytics,
                          Resources resources, SharedPreferences sharedPreferences,
                          AnalyticsEndpoint analyticsEndpoint,
                          RemoteConfigImpl remoteConfig) {

        mPreferences = preferences;
        mAnalyticsSystems = new ArrayList<>();

        // Firebase is added first, so it sees every call before the Google trackers and
        // MagclonerImpl.
        mAnalyticsSystems.add(
                new FirebaseImpl(firebaseAnalytics, appInfo, accountData, remoteConfig)
        );
        // The boolean marks this tracker as one that receives financial data. The client tracker
        // below is created with it set to false.
        mAnalyticsSystems.add(
                new GoogleImpl(googleAnalytics, resources, true, TRACKER_MAGAZINE_CLONER)
        );
        mAnalyticsSystems.add(
                new GoogleImpl(googleAnalytics, resources, true, TRACKER_JELLYFISH)
        );

        // Optional per-app tracker, only added when one is configured
        String trackerClient = resources.getString(R.string.tracker_client);
        // An empty tracker_client string skips the client tracker, which leaves four back ends
        // instead of five.
        if (!trackerClient.equals("")) {
            mAnalyticsSystems.add(
                    new GoogleImpl(googleAnalytics, resources, false, trackerClient)
            );
        }

        // MagclonerImpl is added last, so it runs after all the Google trackers. It gets a
        // callback rather than a fixed date, so the date is computed each time MagclonerImpl calls
        // it, not once at construction.
        mAnalyticsSystems.add(
                new MagclonerImpl(
                        appInfo,
                        accountData,
                        resources.getConfiguration(),
                        sharedPreferences,
                        analyticsEndpoint,
                        new MagclonerImpl.DateCallback() {
                            @Override
                            public String getDate() {
                                // A Time set to now and formatted with format3339(false) gives an
                                // RFC 3339 date-time string that includes the time of day. A new
                                // one is built on every call.
                                Time time = new Time();
                                time.setToNow();
                                return time.format3339(false);
                            }
                        }
                )
        );
    }

    @Override
    public void addFreeIssue(Issue issue) {
        // The same guard opens every forwarding method. Because it is re-read on each call,
        // turning the preference off silences all back ends at once, and turning it on resumes
        // them without rebuilding the suite.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        // Every back end gets the same Issue reference. No forwarding method checks its arguments,
        // so each back end handles null on its own.
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.addFreeIssue(issue);
        }
    }

    @Override
    public void appOpened() {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.appOpened();
        }
    }

    @Override
    public void buyIssue(Issue issue) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.buyIssue(issue);
        }
    }

    /**
     * Purchases are gated by the same preference, so a subscription bought while analytics is off
     * is never reported to any back end.
     */
    @Override
    public void buySubscription(SubsInfoAppData subsInfoAppData) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.buySubscription(subsInfoAppData);
        }
    }

    @Override
    public void dispatch() {
        // dispatch is gated too, so with analytics off no back end's dispatch runs at all.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.dispatch();
        }
    }

    @Override
    public void ePubArticleReadTime(Issue issue, int articleId, long time, int readPercentage) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.ePubArticleReadTime(issue, articleId, time, readPercentage);
        }
    }

    @Override
    public void init() {
        // init is gated as well. If sending is off when init() is called, no back end's init runs,
        // and turning the preference on later does not run it again.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.init();
        }
    }

    /**
     * The custom flag passes through unchanged. FirebaseImpl uses it to choose between two event
     * names.
     */
    @Override
    public void issueDownload(Issue issue, boolean custom) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.issueDownload(issue, custom);
        }
    }

    @Override
    public void issueEvent(String event, Issue issue) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.issueEvent(event, issue);
        }
    }

    @Override
    public void issueOpened(Issue issue, IssueEditionType issueEditionType) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.issueOpened(issue, issueEditionType);
        }
    }

    @Override
    public void issueReadTime(Issue issue, boolean custom, long time) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.issueReadTime(issue, custom, time);
        }
    }

    @Override
    public void lastReadPage(Issue issue, boolean custom, int page) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.lastReadPage(issue, custom, page);
        }
    }

    @Override
    public void logEvent(String event) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.logEvent(event);
        }
    }

    @Override
    public void logPromotionEvent(String event, int promotionId, Issue issue) {
        // This three-argument overload is forwarded as it is rather than mapped onto the
        // four-argument one, so each back end picks its own default origin.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.logPromotionEvent(event, promotionId, issue);
        }
    }

    @Override
    public void magazineEvent(String event, Magazine magazine) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.magazineEvent(event, magazine);
        }
    }

    @Override
    public void pageReadTime(Issue issue, boolean custom, int pageNum, long time) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.pageReadTime(issue, custom, pageNum, time);
        }
    }

    @Override
    public void pickerEvent(Picker picker, Issue issue, String eventName, boolean isCustom) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.pickerEvent(picker, issue, eventName, isCustom);
        }
    }

    @Override
    public void pressedPushNotification(int notificationId) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.pressedPushNotification(notificationId);
        }
    }

    @Override
    public void ratedApp() {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.ratedApp();
        }
    }

    @Override
    public void readPressed(Issue issue, IssueEditionType issueEditionType) {
        // Each back end maps the edition type in its own way: FirebaseImpl to an event name,
        // GoogleImpl to a reader screen name.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.readPressed(issue, issueEditionType);
        }
    }

    @Override
    public void receivedPushNotification(int notificationId) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.receivedPushNotification(notificationId);
        }

    }

    @Override
    public void search(String term) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.search(term);
        }
    }

    @Override
    public void setUserId(int userId) {
        // With analytics off, no back end learns the user ID from this call. That includes the
        // Crashlytics identifier, which FirebaseImpl sets next to the Firebase user ID.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.setUserId(userId);
        }
    }

    @Override
    public void tapEpubArticle(Issue issue, int articleId) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.tapEpubArticle(issue, articleId);
        }
    }

    @Override
    public void viewIssuePreview(Issue issue, boolean custom) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.viewIssuePreview(issue, custom);
        }
    }

    @Override
    public void viewScreen(String screen) {
        // The screen string is passed on untouched. FirebaseImpl uses it as an event name and
        // GoogleImpl as a screen name.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.viewScreen(screen);
        }
    }

    @Override
    public void viewSubscriptions(Magazine magazine) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.viewSubscriptions(magazine);
        }
    }

    @Override
    public void viewTitle(Magazine magazine, String referrer) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.viewTitle(magazine, referrer);
        }
    }

    @Override
    public void welcomeTourEvent(String event, int screen) {
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.welcomeTourEvent(event, screen);
        }
    }

    @Override
    public void logPromotionEvent(String kind, int promotionId, Issue issue, String origin) {
        // In the four-argument promotion overload, kind, ID, issue and origin all pass unchanged
        // to every back end.
        if (!mPreferences.getSendAnalytics()) {
            return;
        }
        for (AnalyticsInterface analyticsInterface : mAnalyticsSystems) {
            analyticsInterface.logPromotionEvent(kind, promotionId, issue, origin);
        }
    }
}
