/*
 * Builds request URLs for the store server's sign-in, catalogue, purchase, notification-setting
 * and device-registration endpoints, and sends each through the inherited sendRequest with the
 * response class that the caller's typed listener expects. Every method starts a fresh URL with
 * mRequestBuilder.newUrl and one path constant, chains parameter calls and finishes with build().
 * Most catalogue reads pass the caller's force flag second and true last, while sign-in,
 * register-issue, purchase and settings calls pass true and false. Purchase and restore calls add
 * purchasingRetryPolicy as a seventh argument. The class holds no instance state of its own.
 */
package com.dorvavo.magclonerbase.requests;

import android.content.Context;
import android.net.Uri;

import com.amazon.device.iap.model.Receipt;
import com.android.billingclient.api.Purchase;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.model.GetAllEmailSettings;
import com.dorvavo.magclonerbase.model.GetEmailSettings;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPMPointsData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetRecommendedTitles;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.datamodel.v5.GetMultiTitle;
import com.dorvavo.magclonerreader.datamodel.v5.GetPublisherTitles;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.RequestsBase;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

/**
 * Relies on mRequestBuilder, mAppInfo, sendRequest, getFilterableStoreId, purchasingRetryPolicy
 * and the STORE_ID_PM_ constants, all inherited through RequestsBase.
 */
public class AppRequests extends RequestsBase {

    /**
     * Each path goes unchanged into mRequestBuilder.newUrl. Editing one changes which server route
     * the matching method calls, including the 2 suffix on GetAllUserTitles2 and
     * purchaseautosubgoogle2.
     */
    private static final String URL_LOGIN = "login/login";
    private static final String URL_CHECK_EMAIL = "login/checkemail";
    private static final String URL_LOGIN_EMAIL = "login/loginemail";
    private static final String URL_REGISTER_EMAIL = "register/registeremail";
    private static final String URL_REGISTER_GOOGLE_ANON = "register/registergoogleanon";
    private static final String URL_REGISTER_AMAZON_ANON = "register/registeramazonanon";
    private static final String URL_LOGOUT_GOOGLE = "logout/logoutgoogle";

    private static final String URL_GET_ALL_USER_TITLES = "getallusertitles/GetAllUserTitles2";
    private static final String URL_GET_USER_LATEST_ISSUES = "GetLatestIssues/GetUserLatestIssues";
    private static final String URL_GET_LATEST_EPUBS = "GetLatestIssues/GetLatestEpubs";
    private static final String URL_GET_LATEST_ISSUES_FOR_CATEGORY = "GetLatestIssues/GetLatestIssuesForCategory";
    private static final String URL_GET_FEATURED_ISSUES = "GetFeaturedIssues/GetFeaturedIssues";
    private static final String URL_GET_TOP_SUBSCRIPTIONS = "GetTopSubscriptions/GetTopSubscriptions";
    private static final String URL_GET_TOP_CATEGORY_ISSUES = "GetTopSellers/GetTopCategoryIssues";
    private static final String URL_GET_TITLES_FOR_SUBCATEGORY = "GetCategoryTitles/GetTitlesForSubCategory";
    private static final String URL_GET_RANDOM_TITLES = "GetRandomTitles/GetRandomTitlesForTitle";
    private static final String URL_GET_RECOMMENDED_TITLES = "GetRecommendedTitles/GetUserRecommendedTitles";
    private static final String URL_GET_PUBLISHER_TITLES = "GetPublisherTitles/GetPublisherTitles";
    private static final String URL_GET_MULTI_TITLE = "GetMultiTitle/GetMultiTitle";
    private static final String URL_GET_REGISTER_ISSUES = "GetRegisterIssues/GetRegisterIssues";
    private static final String URL_GET_PM_POINTS = "PocketmagsPoints/GetPoints";

    /**
     * Of the paths in this group, every one except usegiftcode is sent with purchasingRetryPolicy.
     */
    private static final String URL_PURCHASE_FREE_ISSUE = "purchaseissue/purchasefreeissue";
    private static final String URL_PURCHASE_ISSUE_WITH_CREDIT = "purchaseissue/purchaseissuewithcredit";
    private static final String URL_PURCHASE_ISSUE_AMAZON = "purchaseissue/purchaseissueamazon";
    private static final String URL_PURCHASE_AUTOSUB_GOOGLE = "purchaseautosub/purchaseautosubgoogle2";
    private static final String URL_PURCHASE_AUTOSUB_AMAZON = "purchaseautosub/purchaseautosubamazon";
    private static final String URL_RESTORE_PURCHASE_AMAZON = "restorepurchases/restorepurchaseamazon";
    private static final String URL_USE_GIFT_CODE = "giftcode/usegiftcode";

    private static final String URL_GET_ALL_ISSUE_NOTIFICATIONS = "EmailSettings/GetAllIssueNotifications";
    private static final String URL_SET_ISSUE_NOTIFICATION = "EmailSettings/SetIssueNotification";
    private static final String URL_GET_EMAIL_SETTINGS = "EmailSettings/GetEmailSettings";
    private static final String URL_SET_EMAIL_SETTINGS = "EmailSettings/SetEmailSettings";

    private static final String URL_SET_PUSH_NOTIFICATION_ID = "PushNotification/SetPushNotificationId";
    private static final String URL_POST_REFERRAL_DATA = "Referral/PostReferralData";

    /**
     * Forwards every collaborator to RequestsBase unchanged. No field is set here, so behaviour
     * depends entirely on what the base stores.
     */
    public AppRequests(Context context, RequestQueue requestQueue, JsonDB jsonDB, AppInfo appInfo, DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData, MCPreferences preferences) {
        super(context, requestQueue, jsonDB, appInfo, deviceInfo, requestBuilder, accountData, preferences);
    }

    /**
     * Signs in by store identity alone. Amazon builds add the Amazon id and all other builds the
     * Google id, then the default login store id is added. No email or user guid is sent, and the
     * result arrives as GetLogin.
     */
    public void login(Response.Listener<GetLogin> listener, Response.ErrorListener errorListener) {
        RequestBuilder requestBuilder = mRequestBuilder.newUrl(URL_LOGIN);
        if (mAppInfo.isAmazon()) {
            requestBuilder.addAmazonId();
        } else {
            requestBuilder.addGoogleId();
        }
        String url = requestBuilder.addDefaultLoginStoreId().build();

        sendRequest(url, true, GetLogin.class, listener, errorListener, false);
    }

    /**
     * Sends only the email and the default login store id, with no store identity or user guid,
     * and expects a bare BaseJsonResponse rather than GetLogin.
     */
    public void checkEmail(String email, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_CHECK_EMAIL)
                .addEmail(email)
                .addDefaultLoginStoreId()
                .build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false);
    }

    /**
     * Shares emailUrl with registerEmail, so both send email, password, the store identity chosen
     * by isAmazon and the default login store id; this one adds nothing further.
     */
    public void loginEmail(String email, String password, Response.Listener<GetLogin> listener, Response.ErrorListener errorListener) {
        sendRequest(emailUrl(URL_LOGIN_EMAIL, email, password).build(), true, GetLogin.class, listener, errorListener, false);
    }

    public void registerEmail(String email, String password, Response.Listener<GetLogin> listener, Response.ErrorListener errorListener) {
        // Differs from loginEmail only by appending the current user guid after the shared
        // parameters, before build().
        sendRequest(emailUrl(URL_REGISTER_EMAIL, email, password).addUserGuid().build(), true, GetLogin.class, listener, errorListener, false);
    }

    /**
     * Returns the builder unbuilt so each caller can append more parameters, and repeats login's
     * Amazon-or-Google choice. For an Amazon build the chain adds email, password, the Amazon id
     * and then the default login store id.
     */
    private RequestBuilder emailUrl(String path, String email, String password) {
        RequestBuilder requestBuilder = mRequestBuilder.newUrl(path).addEmail(email).addPassword(password);
        if (mAppInfo.isAmazon()) {
            requestBuilder.addAmazonId();
        } else {
            requestBuilder.addGoogleId();
        }
        return requestBuilder.addDefaultLoginStoreId();
    }

    /**
     * Always adds the Google id, whatever isAmazon reports. The Amazon counterpart below differs
     * in its identity method and in expecting BaseJsonResponse instead of GetLogin.
     */
    public void registerGoogleAnon(Response.Listener<GetLogin> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_REGISTER_GOOGLE_ANON)
                .addGoogleId()
                .addDefaultLoginStoreId().build();

        sendRequest(url, true, GetLogin.class, listener, errorListener, false);
    }

    public void registerAmazonAnon(Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_REGISTER_AMAZON_ANON)
                .addAmazonId()
                .addDefaultLoginStoreId().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false);
    }

    /**
     * Unlike the sign-in calls, it sends the user guid alongside the Google id; its reply is still
     * read as GetLogin.
     */
    public void logoutGoogle(Response.Listener<GetLogin> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_LOGOUT_GOOGLE)
                .addGoogleId()
                .addUserGuid()
                .addDefaultLoginStoreId().build();

        sendRequest(url, true, GetLogin.class, listener, errorListener, false);
    }

    /**
     * Asks for the user's titles using only the user guid; force passes straight through as the
     * second sendRequest argument.
     */
    public void getAllUserTitles(Response.Listener<GetMagazines> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_ALL_USER_TITLES)
                .addUserGuid().build();

        sendRequest(url, force, GetMagazines.class, listener, errorListener, true);
    }

    /**
     * Fixes the window at 7 days and 30 issues, unlike getLatestEpubs, which takes both values
     * from the caller. The store id is the app's own, passed through getFilterableStoreId.
     */
    public void getUserLatestIssues(Response.Listener<GetIssueMagazine> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_USER_LATEST_ISSUES)
                .addUserGuid()
                .addDays(7)
                .addAmount(30)
                .addStoreId(getFilterableStoreId(mAppInfo.getStoreId())).build();

        sendRequest(url, force, GetIssueMagazine.class, listener, errorListener, true);
    }

    /**
     * Uses addDefaultStoreId rather than a getFilterableStoreId result, and sends days and amount
     * exactly as given. Nothing here checks their range, so zero or negative values go into the
     * URL.
     */
    public void getLatestEpubs(int days, int amount, Response.Listener<GetIssueMagazine> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_LATEST_EPUBS)
                .addDays(days)
                .addAmount(amount)
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, force, GetIssueMagazine.class, listener, errorListener, true);
    }

    /**
     * Pages through a category: page and amount go out as given, with categoryid added as a raw
     * int parameter. The store id comes from getFilterableStoreId(STORE_ID_PM_CATEGORIES), the
     * same source that getTopCategoryIssues and getTitlesForSubCategory use.
     */
    public void getLatestIssuesForCategory(int categoryId, int page, int amount, Response.Listener<GetIssueMagazine> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_LATEST_ISSUES_FOR_CATEGORY)
                .addIntParameter("categoryid", categoryId)
                .addPage(page)
                .addAmount(amount)
                .addStoreId(getFilterableStoreId(STORE_ID_PM_CATEGORIES))
                .addUserGuid().build();

        sendRequest(url, force, GetIssueMagazine.class, listener, errorListener, true);
    }

    /**
     * Takes no caller parameters. Only the store id from getFilterableStoreId(STORE_ID_PM_PROMO)
     * and the user guid vary between requests.
     */
    public void getFeaturedIssues(Response.Listener<GetIssueMagazine> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_FEATURED_ISSUES)
                .addStoreId(getFilterableStoreId(STORE_ID_PM_PROMO))
                .addUserGuid().build();

        sendRequest(url, force, GetIssueMagazine.class, listener, errorListener, true);
    }

    /**
     * Same URL shape as getUserRecommendedTitles, with only the default store id and user guid,
     * but parsed as GetMagazines.
     */
    public void getTopSubscriptions(Response.Listener<GetMagazines> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_TOP_SUBSCRIPTIONS)
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, force, GetMagazines.class, listener, errorListener, true);
    }

    /**
     * Adds rows as well as amount, so one call carries page, rows and amount. For example,
     * categoryId 5, page 2, rows 3 and amount 10 send the literal names categoryid and rows with 5
     * and 3, while 2 and 10 go under whatever names addPage and addAmount use.
     */
    public void getTopCategoryIssues(int categoryId, int page, int rows, int amount, Response.Listener<GetIssueMagazine> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_TOP_CATEGORY_ISSUES)
                .addIntParameter("categoryid", categoryId)
                .addPage(page)
                .addIntParameter("rows", rows)
                .addAmount(amount)
                .addStoreId(getFilterableStoreId(STORE_ID_PM_CATEGORIES))
                .addUserGuid().build();

        sendRequest(url, force, GetIssueMagazine.class, listener, errorListener, true);
    }

    /**
     * Lists titles for one subcategory id; no page or amount parameter is sent.
     */
    public void getTitlesForSubCategory(int categoryId, Response.Listener<GetMagazines> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_TITLES_FOR_SUBCATEGORY)
                .addIntParameter("categoryid", categoryId)
                .addStoreId(getFilterableStoreId(STORE_ID_PM_CATEGORIES))
                .addUserGuid().build();

        sendRequest(url, force, GetMagazines.class, listener, errorListener, true);
    }

    /**
     * Reads only the title guid from magazine, which must be non-null, or getTitleGuid throws
     * NullPointerException before any URL is built.
     */
    public void getRandomTitlesForTitle(Magazine magazine, Response.Listener<GetMagazines> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_RANDOM_TITLES)
                .addTitleGuid(magazine.getTitleGuid())
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, force, GetMagazines.class, listener, errorListener, true);
    }

    /**
     * Parses into GetRecommendedTitles rather than GetMagazines, though the URL carries only the
     * default store id and user guid.
     */
    public void getUserRecommendedTitles(Response.Listener<GetRecommendedTitles> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_RECOMMENDED_TITLES)
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, force, GetRecommendedTitles.class, listener, errorListener, true);
    }

    /**
     * Sends no user guid and offers no force flag: the second sendRequest argument is fixed at
     * false, as in getMultiTitleMagazines.
     */
    public void getMoreFromPublisher(String titleGuid, Response.Listener<GetPublisherTitles> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_GET_PUBLISHER_TITLES)
                .addTitleGuid(titleGuid)
                .addStoreId(getFilterableStoreId(mAppInfo.getStoreId())).build();

        sendRequest(url, false, GetPublisherTitles.class, listener, errorListener, true);
    }

    /**
     * Like getMoreFromPublisher, it fixes the second argument at false, but it does add the user
     * guid.
     */
    public void getMultiTitleMagazines(Response.Listener<GetMultiTitle> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_GET_MULTI_TITLE)
                .addStoreId(getFilterableStoreId(mAppInfo.getStoreId()))
                .addUserGuid().build();

        sendRequest(url, false, GetMultiTitle.class, listener, errorListener, true);
    }

    /**
     * Although this is a catalogue read, it passes true and false to sendRequest like the account
     * calls, instead of a force flag and true.
     */
    public void getRegisterIssues(Response.Listener<GetIssueMagazine> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_GET_REGISTER_ISSUES)
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, GetIssueMagazine.class, listener, errorListener, false);
    }

    /**
     * Needs only the user guid and follows the catalogue pattern of the force flag second and true
     * last.
     */
    public void getPMPoints(Response.Listener<GetPMPointsData> listener, Response.ErrorListener errorListener, boolean force) {
        String url = mRequestBuilder.newUrl(URL_GET_PM_POINTS)
                .addUserGuid().build();

        sendRequest(url, force, GetPMPointsData.class, listener, errorListener, true);
    }

    /**
     * Identical to purchaseIssueWithCredit except for the path: issue id, default store id and
     * user guid, sent with purchasingRetryPolicy.
     */
    public void purchaseFreeIssue(int issueId, Response.Listener<PurchaseIssueResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_PURCHASE_FREE_ISSUE)
                .addIssueId(issueId)
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, PurchaseIssueResponse.class, listener, errorListener, false, purchasingRetryPolicy);
    }

    public void purchaseIssueWithCredit(int issueId, Response.Listener<PurchaseIssueResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_PURCHASE_ISSUE_WITH_CREDIT)
                .addIssueId(issueId)
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, PurchaseIssueResponse.class, listener, errorListener, false, purchasingRetryPolicy);
    }

    /**
     * Carries the Amazon proof of purchase: the encoded Amazon user id plus the receipt's id and
     * SKU, added through addReceiptId and addSku. A null receipt throws NullPointerException here,
     * before any request is made.
     */
    public void purchaseIssueAmazon(int issueId, String amazonUserId, Receipt receipt, Response.Listener<PurchaseIssueResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_PURCHASE_ISSUE_AMAZON)
                .addIssueId(issueId)
                .addStringParameter("amazonuserid", Uri.encode(amazonUserId))
                .addReceiptId(receipt.getReceiptId())
                .addSku(receipt.getSku())
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, PurchaseIssueResponse.class, listener, errorListener, false, purchasingRetryPolicy);
    }

    /**
     * Sends the first entry of getSkus(), the purchase token, the original JSON, its signature and
     * the package name, next to subscriptionid as a raw int. An empty SKU list throws
     * IndexOutOfBoundsException before the URL is built.
     */
    public void purchaseAutoSubGoogle2(int subscriptionId, Purchase purchase, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_PURCHASE_AUTOSUB_GOOGLE)
                .addIntParameter("subscriptionid", subscriptionId)
                .addSubscriptionSku(purchase.getSkus().get(0))
                .addStringParameter("purchasetoken", Uri.encode(purchase.getPurchaseToken()))
                .addStringParameter("originaljson", Uri.encode(purchase.getOriginalJson()))
                .addStringParameter("signature", Uri.encode(purchase.getSignature()))
                .addPackageName()
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false, purchasingRetryPolicy);
    }

    /**
     * Uses the same receipt fields as purchaseIssueAmazon but sends the SKU through
     * addSubscriptionSku, as the Google subscription call does, and adds subscriptionid as a raw
     * int.
     */
    public void purchaseAutoSubAmazon(int subscriptionId, String amazonUserId, Receipt receipt, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_PURCHASE_AUTOSUB_AMAZON)
                .addIntParameter("subscriptionid", subscriptionId)
                .addStringParameter("amazonuserid", Uri.encode(amazonUserId))
                .addReceiptId(receipt.getReceiptId())
                .addSubscriptionSku(receipt.getSku())
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false, purchasingRetryPolicy);
    }

    /**
     * Sends no issue or subscription id. The receipt id and its SKU, added through addSku, are the
     * only item details, alongside the encoded Amazon user id.
     */
    public void restorePurchaseAmazon(String amazonUserId, Receipt receipt, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_RESTORE_PURCHASE_AMAZON)
                .addStringParameter("amazonuserid", Uri.encode(amazonUserId))
                .addReceiptId(receipt.getReceiptId())
                .addSku(receipt.getSku())
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false, purchasingRetryPolicy);
    }

    /**
     * Encodes the code and takes the title guid from standaloneMagazine, which must be non-null.
     * Unlike the other calls in the purchase group, it uses the six-argument sendRequest without
     * purchasingRetryPolicy.
     */
    public void useGiftCode(String code, Magazine standaloneMagazine, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_USE_GIFT_CODE)
                .addStringParameter("code", Uri.encode(code))
                .addTitleGuid(standaloneMagazine.getTitleGuid())
                .addDefaultStoreId()
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false);
    }

    /**
     * Reads notification settings using only the user guid, while the setters below each add a
     * title guid.
     */
    public void getAllIssueNotifications(Response.Listener<GetAllEmailSettings> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_GET_ALL_ISSUE_NOTIFICATIONS)
                .addUserGuid().build();

        sendRequest(url, true, GetAllEmailSettings.class, listener, errorListener, false);
    }

    /**
     * enabled is sent as the boolean parameter named active; its text form is left to
     * addBooleanParameter.
     */
    public void setIssueNotification(String titleGuid, boolean enabled, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_SET_ISSUE_NOTIFICATION)
                .addTitleGuid(titleGuid)
                .addBooleanParameter("active", enabled)
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false);
    }

    public void getEmailSettings(String titleGuid, Response.Listener<GetEmailSettings> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_GET_EMAIL_SETTINGS)
                .addTitleGuid(titleGuid)
                .addUserGuid().build();

        sendRequest(url, true, GetEmailSettings.class, listener, errorListener, false);
    }

    /**
     * optIn and partnerOptIn are sent as two independent flags, so any of the four combinations
     * can be sent.
     */
    public void setEmailSettings(String titleGuid, boolean optIn, boolean partnerOptIn, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_SET_EMAIL_SETTINGS)
                .addTitleGuid(titleGuid)
                .addOptIn(optIn)
                .addPartnerOptIn(partnerOptIn)
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false);
    }

    /**
     * The push registration id is encoded like the other free-form values. This call uses
     * addPackage where the Google subscription call uses addPackageName.
     */
    public void setPushNotificationId(String registrationId, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_SET_PUSH_NOTIFICATION_ID)
                .addStringParameter("pushid", Uri.encode(registrationId))
                .addPackage()
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false);
    }

    /**
     * Encodes the referral string as the referrer parameter and sends it with the same true and
     * false arguments as the account calls.
     */
    public void postReferralData(String referralData, Response.Listener<BaseJsonResponse> listener, Response.ErrorListener errorListener) {
        String url = mRequestBuilder.newUrl(URL_POST_REFERRAL_DATA)
                .addStringParameter("referrer", Uri.encode(referralData))
                .addUserGuid().build();

        sendRequest(url, true, BaseJsonResponse.class, listener, errorListener, false);
    }
}
