/*
 * Declares every analytics hook the reader app calls, covering store browsing, purchases,
 * downloads, reading progress, promotions, push notifications and the welcome tour. AnalyticsSuite
 * implements it by forwarding each call to a list of other implementations, so callers only hold
 * one object. FirebaseImpl and GoogleImpl each act on only some of the calls and leave the rest as
 * empty methods. Adding a method here means adding it to every implementation, including the
 * suite's forwarding loop.
 */
package com.dorvavo.magclonerreader.analytics;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

public interface AnalyticsInterface {
    void addFreeIssue(Issue issue);
    void appOpened();
    void buyIssue(Issue issue);
    void buySubscription(SubsInfoAppData subsInfoAppData);
    void dispatch();
    void ePubArticleReadTime(Issue issue, int articleId, long time, int readPercentage);
    void init();
    void issueDownload(Issue issue, boolean custom);
    void issueOpened(Issue issue, IssueEditionType issueEditionType);
    void issueReadTime(Issue issue, boolean custom, long time);
    void lastReadPage(Issue issue, boolean custom, int page);
    void logEvent(String event);
    /**
     * This form takes no origin. FirebaseImpl passes it to the four-argument overload below with
     * an empty origin.
     */
    void logPromotionEvent(String kind, int promotionId, Issue issue);
    void issueEvent(String event, Issue issue);
    void magazineEvent(String event, Magazine magazine);
    void pageReadTime(Issue issue, boolean custom, int pageNum, long time);
    void pickerEvent(Picker picker, Issue issue, String eventName, boolean isCustom);
    void pressedPushNotification(int notificationId);
    void ratedApp();
    void readPressed(Issue issue, IssueEditionType issueEditionType);
    void receivedPushNotification(int notificationId);
    void search(String term);
    void setUserId(int userId);
    void tapEpubArticle(Issue issue, int articleId);
    void viewIssuePreview(Issue issue, boolean custom);
    void viewScreen(String screen);
    void viewSubscriptions(Magazine magazine);
    void viewTitle(Magazine magazine, String referrer);
    void welcomeTourEvent(String event, int screen);
    void logPromotionEvent(String kind, int promotionId, Issue issue, String origin);
}
