/*
 * Stores reader settings in one SharedPreferences instance, and every setter writes through
 * edit().apply(). The how-to-read flag and the last read page are kept under separate keys for
 * custom and regular issues, chosen by the isCustom argument. Last page keys join a prefix with
 * the issue id, so each issue keeps its own page.
 */
package com.dorvavo.magclonerreader.preferences;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.Issue;

/**
 * Reader settings saved in shared preferences
 */
public class ReaderPreferences {

    private static final String PREFS_DOUBLE_PAGE_MODE = "doublepagemode";
    private static final String PREFS_SEEN_HOW_TO_READ = "seenhowtoread";
    private static final String PREFS_SEEN_HOW_TO_READ_CUSTOM = "seenhowtoreadcustom";
    private static final String PREFS_SHOW_ARTICLE_BUTTON = "showarticlebutton";
    private static final String PREFS_MAX_ZOOM = "maxzoom";
    private static final String PREFS_DOWNLOAD_VIDEOS = "downloadvideos";
    private static final String PREFS_RETURN_TO_LAST_PAGE = "returntolastpage";
    /**
     * These two are prefixes only: getLastPageKey appends the issue id to form a key for each
     * issue.
     */
    private static final String PREFS_LAST_PAGE = "lastpage_";
    private static final String PREFS_LAST_PAGE_CUSTOM = "lastpagecustom_";

    /**
     * Zoom limit returned when none has been stored.
     */
    private static final float DEFAULT_MAX_ZOOM = 3f;

    private final SharedPreferences mSharedPreferences;

    public ReaderPreferences(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public boolean getDoublePageMode() {
        return mSharedPreferences.getBoolean(PREFS_DOUBLE_PAGE_MODE, true);
    }

    public void setDoublePageMode(boolean doublePageMode) {
        mSharedPreferences.edit().putBoolean(PREFS_DOUBLE_PAGE_MODE, doublePageMode).apply();
    }

    public boolean getHasSeenHowToRead(boolean isCustom) {
        // isCustom selects one of two independent flags, so marking one as seen leaves the other
        // unset.
        return mSharedPreferences.getBoolean(isCustom ? PREFS_SEEN_HOW_TO_READ_CUSTOM : PREFS_SEEN_HOW_TO_READ, false);
    }

    public void setHasSeenHowToRead(boolean hasSeen, boolean isCustom) {
        mSharedPreferences.edit().putBoolean(isCustom ? PREFS_SEEN_HOW_TO_READ_CUSTOM : PREFS_SEEN_HOW_TO_READ, hasSeen).apply();
    }

    public boolean getShowArticleButton() {
        return mSharedPreferences.getBoolean(PREFS_SHOW_ARTICLE_BUTTON, true);
    }

    public float getMaxZoom() {
        return mSharedPreferences.getFloat(PREFS_MAX_ZOOM, DEFAULT_MAX_ZOOM);
    }

    public boolean getDownloadVideos() {
        return mSharedPreferences.getBoolean(PREFS_DOWNLOAD_VIDEOS, true);
    }

    public boolean getReturnToLastPage() {
        return mSharedPreferences.getBoolean(PREFS_RETURN_TO_LAST_PAGE, true);
    }

    public void setLastReadPage(Issue issue, int page, boolean isCustom) {
        // Overwrites any page stored earlier for the same issue and mode.
        mSharedPreferences.edit().putInt(getLastPageKey(issue, isCustom), page).apply();
    }

    public int getLastPageRead(Issue issue, boolean isCustom) {
        // Returns 0 for an issue that has no stored page.
        return mSharedPreferences.getInt(getLastPageKey(issue, isCustom), 0);
    }

    private String getLastPageKey(Issue issue, boolean isCustom) {
        // Needs a non-null issue. Example: a regular issue with id 42 uses the key lastpage_42,
        // and a custom one uses lastpagecustom_42.
        return (isCustom ? PREFS_LAST_PAGE_CUSTOM : PREFS_LAST_PAGE) + issue.getId();
    }
}
