/*
 * Records a subset of app analytics events in a persistent queue and sends them on request. Each
 * recording method builds a flat string map of event fields plus device and account details,
 * serialises it with MapUtil, lowercases it, and adds it to a string set stored in
 * SharedPreferences. Several interface methods have empty bodies, so those events are never
 * recorded here. dispatch reads a snapshot of the stored set and sends each entry asynchronously
 * through the endpoint. An entry is removed from the set only after a successful response, so
 * failed sends stay queued for a later dispatch.
 */
package com.dorvavo.magclonerreader.analytics;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.MapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MagclonerImpl implements AnalyticsInterface {

    /**
     * SharedPreferences key under which the queued, serialised events are stored as a single
     * string set.
     */
    private static final String ANALYTICS_URLS = "analytics_urls_2";
    private static final String TAG = "Analytics_Magcloner";


    private final AnalyticsEndpoint mEndpoint;
    private final SharedPreferences mSharedPreferences;
    private final AccountData mAccountData;
    private final Configuration mConfiguration;
    private final AppInfo mAppInfo;
    /**
     * Called once for each event as its map is built, so the stored date is the time of recording
     * rather than the time of sending.
     */
    private final DateCallback mDateCallback;


    interface DateCallback {
        String getDate();
    }


    /**
     * The Configuration is read whenever an event is built, so the recorded orientation reflects
     * this object's state at that moment.
     */
    public MagclonerImpl(AppInfo appInfo, AccountData accountData, Configuration configuration, SharedPreferences sharedPreferences, AnalyticsEndpoint endpoint, DateCallback dateCallback) {
        this.mAppInfo = appInfo;
        this.mAccountData = accountData;
        this.mConfiguration = configuration;
        this.mSharedPreferences = sharedPreferences;
        this.mEndpoint = endpoint;
        this.mDateCallback = dateCallback;
    }


    @Override
    public void logEvent(String name) {

    }

    @Override
    public void init() {

    }

    @Override
    public void ratedApp() {

    }

    @Override
    public void setUserId(int titleId) {

    }

    @Override
    public void viewTitle(Magazine magazine, String title) {

    }

    @Override
    public void viewScreen(String screenName) {

    }

    @Override
    public void viewIssuePreview(Issue issue, boolean isCustom) {
        // The issue must be non-null here, because its title and issue ids are read without a
        // check.
        addAnalyticToQueue(getQueryString("homepagepreview",
                issue.getTitleId(),
                issue.getId(),
                0,
                0,
                0,
                isCustom,
                0,
                0
        ));

    }

    @Override
    public void issueEvent(String eventName, Issue issue) {

    }

    @Override
    public void magazineEvent(String eventName, Magazine magazine) {

    }

    @Override
    public void buyIssue(Issue issue) {

    }

    @Override
    public void buySubscription(SubsInfoAppData subsInfoAppData) {

    }

    @Override
    public void addFreeIssue(Issue issue) {

    }

    @Override
    public void pickerEvent(Picker picker, Issue issue, String eventName, boolean isCustom) {
        // The picker id is sent in the LinkID slot, and eventName becomes the event title.
        addAnalyticToQueue(getQueryString(eventName,
                issue.getTitleId(),
                issue.getId(),
                0,
                0,
                picker.getId(),
                isCustom,
                0,
                0
        ));
    }

    @Override
    public void logPromotionEvent(String eventName, int promotionId, Issue freeIssue) {

    }

    @Override
    public void logPromotionEvent(String eventName, int promotionId, Issue freeIssue, String date) {

    }

    @Override
    public void pressedPushNotification(int notificationId) {
        // The notification id is placed in the pushnotificationplatformid slot, the title id comes
        // from the app info, and issueid is 0.
        addAnalyticToQueue(getQueryString("pushnotificationclicked",
                mAppInfo.getTitleId(),
                0,
                0,
                0,
                0,
                false,
                notificationId,
                0
        ));
    }

    @Override
    public void lastReadPage(Issue issue, boolean isCustom, int pageNumber) {

        addAnalyticToQueue(getQueryString("closedpage",
                issue.getTitleId(),
                issue.getId(),
                pageNumber,
                0,
                0,
                isCustom,
                0,
                0
        ));
    }

    @Override
    public void pageReadTime(Issue issue, boolean isCustom, int pageNumber, long readTime) {

        // readTime is recorded as given in the ReadTime field, and the page number goes in
        // PageNumber.
        addAnalyticToQueue(getQueryString("pagereadtime",
                issue.getTitleId(),
                issue.getId(),
                pageNumber,
                readTime,
                0,
                isCustom,
                0,
                0
        ));
    }

    @Override
    public void issueOpened(Issue issue, IssueEditionType editionType) {
        // A null issue queues nothing, so opening an unknown issue leaves no record.
        if (issue != null) {
            addAnalyticToQueue(getQueryString("issueopened",
                    issue.getTitleId(),
                    issue.getId(),
                    0,
                    0,
                    0,
                    (editionType == IssueEditionType.CUSTOM),
                    0,
                    0
            ));
        }
    }

    @Override
    public void readPressed(Issue issue, IssueEditionType editionType) {
        // Only IssueEditionType.CUSTOM sets custom to "1"; every other value, including null,
        // gives "0".
        addAnalyticToQueue(getQueryString("readpressed", issue.getTitleId(), issue.getId(), 0, 0, 0, (editionType == IssueEditionType.CUSTOM), 0, 0));
    }

    @Override
    public void tapEpubArticle(Issue issue, int articleId) {
        // The article id is carried in the PageNumber slot.
        addAnalyticToQueue(getQueryString("epubarticletap", issue.getTitleId(), issue.getId(), articleId, 0, 0, false, 0, 0));

    }

    @Override
    public void ePubArticleReadTime(Issue issue, int articleId, long readTimeInMillis, int percentOffset) {
        // The article id goes in PageNumber, the read time in ReadTime and percentOffset in
        // epubpercent.
        addAnalyticToQueue(getQueryString("epubarticlereadtime", issue.getTitleId(), issue.getId(), articleId, readTimeInMillis, 0, false, 0, percentOffset));
    }

    @Override
    public void viewSubscriptions(Magazine magazine) {
        addAnalyticToQueue(getQueryString("subscriptionshown", magazine.getTitleId(), 0, 0, 0, 0, false, 0, 0));
    }

    @Override
    public void issueReadTime(Issue issue, boolean isCustom, long readTimeInMillis) {
        addAnalyticToQueue(getQueryString("issuereadtime", issue.getTitleId(), issue.getId(), 0, readTimeInMillis, 0, isCustom, 0, 0));
    }

    @Override
    public void welcomeTourEvent(String eventName, int pageNumber) {
        // The caller's eventName becomes the title, and the tour page number goes in PageNumber.
        addAnalyticToQueue(getQueryString(eventName,
                mAppInfo.getTitleId(),
                0,
                pageNumber,
                0,
                0,
                false,
                0,
                0
        ));
    }

    @Override
    public void issueDownload(Issue issue, boolean isCustom) {
        // Only the title id is recorded for a download; issueid is sent as 0.
        addAnalyticToQueue(getQueryString("issuedownload", issue.getTitleId(), 0, 0, 0, 0, isCustom, 0, 0));
    }

    @Override
    public void search(String searchTerm) {

    }

    @Override
    public void appOpened() {
        // The one-argument overload fills in the app's own title id and zeros every other numeric
        // field.
        addAnalyticToQueue(getQueryString("appopened"));
    }

    @Override
    public void receivedPushNotification(int notificationId) {

    }

    @Override
    public void dispatch() {
        processQueue();
    }


    private void addAnalyticToQueue(Map<String, String> queryString) {
        // Lowercasing the whole string changes keys such as PageNumber and values such as the user
        // GUID and device model. Because the queue is a set, two events that build identical
        // strings, for example the same event with the same date string, collapse into one entry.
        String analyticString = MapUtil.mapToString(queryString).toLowerCase(Locale.ROOT);

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The set returned by getStringSet must not be modified, so it is copied before the new
        // entry is added.
        Set set = new HashSet<>(mSharedPreferences.getStringSet(ANALYTICS_URLS, new HashSet<String>()));
        if (!set.contains(analyticString)) {
            set.add(analyticString);
        }
        // A fresh set is written so the stored value is a new instance, not the working copy.
        editor.putStringSet(ANALYTICS_URLS, new HashSet<>(set));
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Returns a copy, so removals made by send callbacks do not affect a list that is being
     * iterated. A missing key yields an empty list.
     */
    private synchronized ArrayList<String> getAnalyticsInQueue() {
        Set<String> analytics = mSharedPreferences.getStringSet(ANALYTICS_URLS, null);
        ArrayList<String> list = new ArrayList<>();
        if (analytics != null) {
            list.addAll(analytics);
        }
        return list;
    }

    /**
     * The mapping gives "L" for landscape and "P" for portrait. Any other orientation value gives
     * the literal string "null".
     */
    private String getOrientation() {
        int or = mConfiguration.orientation;
        if (or == Configuration.ORIENTATION_LANDSCAPE) {
            return "L";
        }
        if (or == Configuration.ORIENTATION_PORTRAIT) {
            return "P";
        }

        return "null";
    }

    private Map<String, String> getQueryString(String eventType) {
        int titleId = mAppInfo.getTitleId();

        return getQueryString(eventType, titleId, 0, 0, 0, 0, false, 0, 0);
    }

    /**
     * Each queued string is parsed back into a map and sent as its own asynchronous request. This
     * method returns before any response arrives. Entries are removed later, one by one, from the
     * callbacks.
     */
    private void processQueue() {

        ArrayList<String> analytics = getAnalyticsInQueue();

        for (final String analyticString : analytics) {
            Map<String, String> map = MapUtil.stringToMap(analyticString);

            HashMap<String, String> map2 = new HashMap<>(map);

            mEndpoint.sendAnalytic(map2)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A non-2xx response leaves the entry in the set, so the next dispatch
                            // sends it again.
                            if (response.isSuccessful()) {
                                removeFromQueue(analyticString);
                                MCLog.v(TAG, "Analytic send successful");
                            } else {
                                MCLog.e(TAG, "Analytic did not send");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network or conversion failures also leave the entry queued for the
                            // next dispatch.
                            MCLog.e(TAG, "Analytic did not send");
                        }
                    });
        }

    }

    /**
     * Reads the current stored set, removes the matching string and writes the result back. The
     * argument is lowercased so it matches the lowercased form that addAnalyticToQueue stores.
     */
    private synchronized void removeFromQueue(String focToRemove) {
        focToRemove = focToRemove.toLowerCase(Locale.ROOT);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        Set set = new HashSet<>(mSharedPreferences.getStringSet(ANALYTICS_URLS, new HashSet<String>()));
        if (set.contains(focToRemove)) {
            set.remove(focToRemove);
        }
        editor.putStringSet(ANALYTICS_URLS, new HashSet<>(set));
        editor.apply();
    }


    /**
     * Builds the full parameter map for one event. For example, pageReadTime on an issue with
     * title id 12 and id 34, page 5, a read time of 800 and custom set to true gives title
     * "pagereadtime", titleid "12", issueid "34", PageNumber "5", ReadTime "800", LinkID "0" and
     * custom "1". The device, account, date and orientation fields are then added.
     */
    private Map<String, String> getQueryString(String title, int titleId, int issueId, int pageNumber, long readTimeInMillis, int LinkId, boolean isCustom, int pushnotificationalplatform, int epubpercent) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("titleid", String.valueOf(titleId));
        map.put("issueid", String.valueOf(issueId));
        map.put("PageNumber", String.valueOf(pageNumber));
        map.put("ReadTime", String.valueOf(readTimeInMillis));
        map.put("LinkID", String.valueOf(LinkId));
        map.put("custom", isCustom ? "1" : "0");
        map.put("pushnotificationplatformid", String.valueOf(pushnotificationalplatform));
        map.put("epubpercent", String.valueOf(epubpercent));
        map.put("platform", mAppInfo.getPlatform());
        map.put("storeid", String.valueOf(mAppInfo.getStoreId()));
        // getUserDetails must return a non-null value, or building any event fails.
        map.put("UserGuid", mAccountData.getUserDetails().getUserGuid());
        map.put("date", mDateCallback.getDate());
        map.put("orientation", getOrientation());
        map.put("device", Build.MODEL);
        // The OS version is the numeric SDK level, for example "30", not a release name.
        map.put("osversion", String.valueOf(Build.VERSION.SDK_INT));
        map.put("appversion", BuildConfig.VERSION_NAME);

        return map;

    }

}
