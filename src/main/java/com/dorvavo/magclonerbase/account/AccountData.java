/*
 * Stores the signed-in user's account values in SharedPreferences and reads them back. The public
 * constants are the keys. Getters read the stored values on each call, building a new UserDetails
 * from the same preferences, and setters write with commit, so the values are on disk when they
 * return. shouldShowLoginOption combines the stored anonymous state with a debug override and the
 * server's showLogin setting.
 */
package com.dorvavo.magclonerbase.account;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

/**
 * Class to hold user details and methods to get/set them in shared preferences
 */

public class AccountData
{

    private final SharedPreferences mSharedPreferences;
    private final ServerAppInfo mServerAppInfo;

    public static final String PREFS_USER_ID = "userid";
    public static final String PREFS_USERNAME = "prefsusername";
    public static final String PREFS_GOOGLE_ID = "prefsandroidid";
    public static final String PREFS_AMAZON_ID = "amazonid";
    public static final String PREFS_USER_GUID = "userguid";
    public static final String PREFS_HAD_FREE_ISSUE = "hadfreeissue";

    /**
     * Suffix that LoginController appends to a Google account name before storing it under
     * PREFS_GOOGLE_ID.
     */
    public static final String ACCOUNT_NAME_END = "_temp";

    public AccountData(SharedPreferences sharedPreferences, ServerAppInfo serverAppInfo) {
        mSharedPreferences = sharedPreferences;
        mServerAppInfo = serverAppInfo;
    }

    public String getAmazonId(){
        // Returns an empty string when no Amazon id has been stored.
        return mSharedPreferences.getString(PREFS_AMAZON_ID, "");
    }

    public UserDetails getUserDetails(){
        return new UserDetails(mSharedPreferences);
    }

    public boolean isUserAnon(){
        UserDetails userDetails = getUserDetails();
        return userDetails != null && userDetails.isAnonymous();
    }

    @SuppressLint("ApplySharedPref") //todo write safe apply here
    public void setAmazonId(String amazonId){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREFS_AMAZON_ID, amazonId);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref") //todo write safe apply here
    public void setAndroidId(String androidId){
        MCLog.v("AccountDetail","Set androidId: " + androidId);
        mSharedPreferences.edit().putString(PREFS_GOOGLE_ID, androidId).commit();
    }

    @SuppressLint("ApplySharedPref") //todo write safe apply here
    public void setUserDetails(GetLogin loginData){
        if(loginData != null && loginData.value != null) {
            MCLog.v("SetUserDetails", loginData.toString());
            // All four values go through one editor and one commit, so they are written together.
            // A null login or a null value only logs an error and leaves the stored values
            // unchanged.
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(PREFS_USERNAME, loginData.value.Email);
            editor.putString(PREFS_USER_ID, loginData.value.UserId);
            editor.putString(PREFS_USER_GUID, loginData.value.UserGuid);
            editor.putBoolean(PREFS_HAD_FREE_ISSUE, loginData.value.FreeIssueReceived);
            editor.commit();
        }else{
            Log.e("AccountData", "Login data null");
        }
    }

    /**
     * Should it be safe to display a login option on new screens etc?
     * @return True if user is anon and there are no login force issues
     */
    public boolean shouldShowLoginOption(){
        // Both parts must hold. For example, an anonymous user gets false when showLogin is false,
        // while a logged-in user still gets true under the debug logged-out override if the server
        // allows login.
        return (isUserAnon() || DebugSetup.showAsLoggedOut()) && mServerAppInfo.showLogin();
    }
}
