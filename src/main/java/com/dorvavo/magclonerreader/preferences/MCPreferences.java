/*
 * Wraps one SharedPreferences instance with typed getters and setters for app-wide keys. Every
 * setter writes through edit().apply(), so the value is visible to the next read at once while the
 * disk write happens later. Getters return their built-in defaults when a key is absent. Two reads
 * also change state: the rating popup check increments a stored counter, and the preview tooltip
 * check marks the tooltip as seen.
 */
package com.dorvavo.magclonerreader.preferences;

import android.content.SharedPreferences;

/**
 * App wide settings saved in shared preferences
 */
public class MCPreferences {

    /**
     * These key strings are the stored names. Renaming one leaves any values already saved under
     * the old name unread.
     */
    private static final String PREFS_SEND_ANALYTICS = "prefsenableanalytics";
    private static final String PREFS_DEVELOPER_MODE = "developermode";
    private static final String PREFS_REGISTRATION_ID = "registration_id";
    private static final String PREFS_GCM_APP_VERSION = "appVersion";
    private static final String PREFS_GCM_REGISTRATION_EXPIRY = "onServerExpirationTimeMs";
    private static final String PREFS_STORAGE_LOCATION = "prefsstoragelocation";
    private static final String PREFS_SEEN_WELCOME_TOUR = "seenwelcometour";
    private static final String PREFS_SEEN_RATINGS_POPUP = "seenratingspopup";
    private static final String PREFS_RATINGS_POPUP_CHECKS = "ratingspopupchecks";
    private static final String PREFS_SEEN_PREVIEW_TOOLTIP = "seenpreviewtooltip";
    private static final String PREFS_SHOW_HIDDEN_ITEMS = "showhiddenitems";

    /**
     * Number of counted checks after which the rating popup may show. With 5, the fifth call is
     * the first to return true.
     */
    private static final int RATINGS_POPUP_MIN_CHECKS = 5;

    private final SharedPreferences mSharedPreferences;

    public MCPreferences(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public boolean getSendAnalytics() {
        // Analytics count as enabled until this key holds false.
        return mSharedPreferences.getBoolean(PREFS_SEND_ANALYTICS, true);
    }

    public boolean isDeveloperMode() {
        return mSharedPreferences.getBoolean(PREFS_DEVELOPER_MODE, false);
    }

    public String getRegistrationId() {
        return mSharedPreferences.getString(PREFS_REGISTRATION_ID, "");
    }

    public void setRegistrationId(String registrationId) {
        mSharedPreferences.edit().putString(PREFS_REGISTRATION_ID, registrationId).apply();
    }

    public int getLastGCMAppVersion() {
        // Integer.MIN_VALUE marks that no app version has been stored, so it cannot be mistaken
        // for a stored positive version code.
        return mSharedPreferences.getInt(PREFS_GCM_APP_VERSION, Integer.MIN_VALUE);
    }

    public void setLastGCMAppVersion(int appVersion) {
        mSharedPreferences.edit().putInt(PREFS_GCM_APP_VERSION, appVersion).apply();
    }

    public long getGCMRegistrationExpiry() {
        // Returns -1 when no expiry has been stored.
        return mSharedPreferences.getLong(PREFS_GCM_REGISTRATION_EXPIRY, -1);
    }

    public void setGCMRegistrationExpiry(long expirationTime) {
        mSharedPreferences.edit().putLong(PREFS_GCM_REGISTRATION_EXPIRY, expirationTime).apply();
    }

    public String getStorageLocation(String defaultPath) {
        // The caller supplies the fallback path, which is used only when no location has been
        // saved.
        return mSharedPreferences.getString(PREFS_STORAGE_LOCATION, defaultPath);
    }

    public void setStorageLocation(String path) {
        mSharedPreferences.edit().putString(PREFS_STORAGE_LOCATION, path).apply();
    }

    public boolean seenWelcomeTour() {
        return mSharedPreferences.getBoolean(PREFS_SEEN_WELCOME_TOUR, false);
    }

    public void setSeenWelcomeTour() {
        mSharedPreferences.edit().putBoolean(PREFS_SEEN_WELCOME_TOUR, true).apply();
    }

    /**
     * The rating popup is shown once, after the home page has been checked a few times
     */
    public boolean shouldShowRatingPopup() {
        // Once the popup has been marked seen, this returns false without touching the counter.
        if (mSharedPreferences.getBoolean(PREFS_SEEN_RATINGS_POPUP, false)) {
            return false;
        }
        // Each call counts as one check. The incremented count is persisted before the comparison.
        int checks = mSharedPreferences.getInt(PREFS_RATINGS_POPUP_CHECKS, 0) + 1;
        mSharedPreferences.edit().putInt(PREFS_RATINGS_POPUP_CHECKS, checks).apply();
        // Example: a stored count of 3 becomes 4 and returns false. The next call stores 5 and
        // returns true, and every later call keeps returning true until setSeenShowRatingsPopup is
        // called.
        return checks >= RATINGS_POPUP_MIN_CHECKS;
    }

    public void setSeenShowRatingsPopup() {
        mSharedPreferences.edit().putBoolean(PREFS_SEEN_RATINGS_POPUP, true).apply();
    }

    /**
     * Returns whether the preview tool tip has been seen, marking it as seen
     */
    public boolean checkSeenPreviewToolTip() {
        // The first call returns false and records the tooltip as seen, so only that first caller
        // sees false. Every later call returns true.
        boolean seen = mSharedPreferences.getBoolean(PREFS_SEEN_PREVIEW_TOOLTIP, false);
        if (!seen) {
            mSharedPreferences.edit().putBoolean(PREFS_SEEN_PREVIEW_TOOLTIP, true).apply();
        }
        return seen;
    }

    public boolean showHiddenItems() {
        return mSharedPreferences.getBoolean(PREFS_SHOW_HIDDEN_ITEMS, false);
    }

    public void setShowHiddenItems(boolean show) {
        mSharedPreferences.edit().putBoolean(PREFS_SHOW_HIDDEN_ITEMS, show).apply();
    }
}
