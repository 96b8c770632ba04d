/*
 * Account values read once from shared preferences into final fields, so later changes to those
 * preferences are not seen until a new instance is built. Missing string keys become empty
 * strings, and the free issue flag defaults to false. The anonymous, platform id and user guid
 * checks all compare against these stored values.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.content.SharedPreferences;

import com.dorvavo.magclonerbase.account.AccountData;

/**
 * The user details saved by AccountData
 */
public class UserDetails {

    private final String mUsername;
    private final String mUserGuid;
    private final String mAndroidId;
    private final String mAmazonId;
    private final boolean mHadFreeIssue;

    public UserDetails(SharedPreferences sharedPreferences) {
        mUsername = sharedPreferences.getString(AccountData.PREFS_USERNAME, "");
        mUserGuid = sharedPreferences.getString(AccountData.PREFS_USER_GUID, "");
        mAndroidId = sharedPreferences.getString(AccountData.PREFS_GOOGLE_ID, "");
        mAmazonId = sharedPreferences.getString(AccountData.PREFS_AMAZON_ID, "");
        mHadFreeIssue = sharedPreferences.getBoolean(AccountData.PREFS_HAD_FREE_ISSUE, false);
    }

    public String getUsername() {
        return mUsername;
    }

    public String getUserGuid() {
        return mUserGuid;
    }

    public String getAndroidId() {
        return mAndroidId;
    }

    public String getAmazonId() {
        return mAmazonId;
    }

    public boolean isHadFreeIssue() {
        return mHadFreeIssue;
    }

    /**
     * A user is anonymous until they log in with an email, anonymous accounts are named after
     * the platform id
     */
    public boolean isAnonymous() {
        // An empty username counts as anonymous. Otherwise the user is anonymous only when the
        // username equals one of the stored platform ids. Example: a username equal to the stored
        // Google id returns true.
        return mUsername.equals("") || mUsername.equals(mAndroidId) || mUsername.equals(mAmazonId);
    }

    public boolean hasPlatformId() {
        // True when at least one of the two platform ids was stored with a non-empty value.
        return !mAndroidId.equals("") || !mAmazonId.equals("");
    }

    public boolean hasValidUserGuid() {
        return !mUserGuid.equals("");
    }
}
