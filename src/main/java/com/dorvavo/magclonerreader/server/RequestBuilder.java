/*
 * Assembles request URLs as a fluent builder over one mutable string. newUrl sets host and path
 * and, by default, a query of platform, country, language, package, a fixed app version and
 * device. Each add method then appends one '&name=value' pair, and build returns the result.
 * Because there is one mUrl per instance, a chain must start with newUrl and end with build before
 * another begins. The host depends on the test-server flag and on whether the app is an Amazon
 * build.
 */
package com.dorvavo.magclonerreader.server;

import android.content.Context;
import android.net.Uri;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.Locale;

public class RequestBuilder {

    /**
     * This is the URL being built. It is null until the first newUrl, so an add call made before
     * that would make the string begin with the text null.
     */
    private String mUrl;

    private final Context mContext;
    private final AppInfo mAppInfo;
    private final AccountData mAccountData;


    private static final String URL_START_GOOGLE = "https://v6.google-api.example/";
    private static final String URL_START_AMAZON = "https://v6.amazon-api.example/";

    private static final String URL_START_TEST = "https://v6-testing.api-test.example/";


    public RequestBuilder(Context context, AppInfo appInfo, AccountData accountData) {
        mContext = context;
        mAppInfo = appInfo;
        mAccountData = accountData;
    }

    private String getDevice(){
        return "&device=android";
    }
    private String getAppVersion(){
        return "&appversion=6.7.0";
    }

    private String getAppSku(){
        return "&appsku=" + mContext.getPackageName();
    }
    private String getLanguages(){
        // Reads the default locale on each call; for example, en_GB yields
        // &countrycode=GB&languagecode=en.
        return "&countrycode=" + Locale.getDefault().getCountry() + "&languagecode=" + Locale.getDefault().getLanguage();
    }

    private String getDefaultParameters(){
        // Starts with '?' so every add method can use '&'. When newUrl is called with addDevice
        // false, the caller must write the '?' itself.
        return "?platform=" + mAppInfo.getPlatform() +  getLanguages() + getAppSku() + getAppVersion() + getDevice();
    }

    private String getUrlStart(){
        // The test server takes precedence over the Amazon or Google choice.
        if (DebugSetup.useTestServer()) {
            return URL_START_TEST;
        }
        return mAppInfo.isAmazon() ? URL_START_AMAZON : URL_START_GOOGLE;
    }

    public RequestBuilder addGoogleId(){
        mUrl += "&androidid=" + mAccountData.getUserDetails().getAndroidId();
        return this;
    }

    public RequestBuilder addAmazonId(){
        mUrl += "&amazonid=" + mAccountData.getUserDetails().getAmazonId();
        return this;
    }

    public RequestBuilder addAmount(int amount){
        mUrl += "&amount=" + amount;
        return this;
    }

    public RequestBuilder addBooleanParameter(String parameterName, boolean value){
        mUrl += "&"+parameterName+"=" + value;
        return this;
    }
    public RequestBuilder addIntParameter(String parameterName, int value){
        mUrl += "&"+parameterName+"=" + value;
        return this;
    }

    public RequestBuilder addDays(int days){
        mUrl += "&days=" + days;
        return this;
    }

    public RequestBuilder addDefaultLoginStoreId(){
        mUrl += "&loginstoreid=" + mAppInfo.getStoreId();
        return this;
    }

    public RequestBuilder addDefaultStoreId(){
        mUrl += "&storeid=" + mAppInfo.getStoreId();
        return this;
    }

    /**
     * Email, password and receipt id pass through Uri.encode. Every other value is appended as
     * given, so callers must supply URL-safe text.
     */
    public RequestBuilder addEmail(String email){
        return addStringParameter("email", Uri.encode(email));
    }

    public RequestBuilder addFree(boolean free){
        mUrl += "&free=" + free;
        return this;
    }

    public RequestBuilder addHyperlinks(boolean custombuild){
        // removeOverlays is always sent as true; only custombuild follows the argument.
        mUrl += "&custombuild=" + custombuild + "&removeOverlays=" + true;
        return this;
    }

    public RequestBuilder addIssueId(int issueId){
        mUrl += "&issueid=" + issueId;
        return this;
    }

    public RequestBuilder addOptIn(boolean optin){
        return addBooleanParameter("optin", optin);
    }

    public RequestBuilder addPartnerOptIn(boolean optin){
        return addBooleanParameter("partnerOptIn", optin);
    }

    public RequestBuilder addPage(int page){
        return addIntParameter("page", page);
    }

    public RequestBuilder addPassword(String password){
        return addStringParameter("password", Uri.encode(password));
    }

    public RequestBuilder addPackage(){
        mUrl += "&apppackage=" + mContext.getPackageName();
        return this;
    }

    public RequestBuilder addReceiptId(String receiptId){
        mUrl += "&receiptId=" + Uri.encode(receiptId);;
        return this;
    }

    public RequestBuilder addStoreId(int storeId){
        mUrl += "&storeid=" + storeId;
        return this;
    }

    public RequestBuilder addStringParameter(String parameterName, String value){
        mUrl += "&"+parameterName+"=" + value;
        return this;
    }

    public RequestBuilder addSku(String sku){
        mUrl += "&sku=" + sku;
        return this;
    }

    public RequestBuilder addTitleGuid(String titleGuid){
        return addStringParameter("titleguid", titleGuid);
    }

    public RequestBuilder addThisTitleGuid(){
        mUrl += "&titleguid=" + mAppInfo.getTitleGuid();
        return this;
    }

    public RequestBuilder addUserGuid(){
        mUrl += "&userguid=" + mAccountData.getUserDetails().getUserGuid();
        return this;
    }

    public RequestBuilder addSubscriptionSku(String sku){
        mUrl += "&subscriptionsku=" + sku;
        return this;
    }

    public RequestBuilder addPackageName() {
        mUrl += "&packageName=" + mContext.getPackageName();
        return this;
    }

    public RequestBuilder newUrl(String url){
        return newUrl(getUrlStart(), url, true);
    }

    public RequestBuilder newUrl(String url, boolean addDevice){
        return newUrl(getUrlStart(), url, addDevice);
    }

    /**
     * Overwrites any previous URL, discarding all parameters added since the last newUrl.
     */
    public RequestBuilder newUrl(String urlStart, String url, boolean addDevice){
        mUrl = urlStart + url;
        if(addDevice)
            mUrl += getDefaultParameters();
        return this;
    }

    public String build(){
        return mUrl;
    }

    /**
     * Unlike addIssueId(int), this writes the parameter name as issueId and dereferences the
     * issue, so it must be non-null.
     */
    public RequestBuilder addIssueId(Issue issue) {
        mUrl += "&issueId=" + issue.getId();
        return this;
    }
}
