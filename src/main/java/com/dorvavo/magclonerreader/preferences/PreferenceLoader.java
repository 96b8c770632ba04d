/*
 * Opens SharedPreferences through the Context given at construction: either the app's default file
 * through PreferenceManager, or a named file in private mode.
 */
package com.dorvavo.magclonerreader.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Hands out the SharedPreferences files used across the app
 */
public class PreferenceLoader {

    private final Context mContext;

    public PreferenceLoader(Context context) {
        mContext = context;
    }

    public SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * Each distinct name is a separate file, and the same name reaches the same stored values.
     */
    public SharedPreferences getSharedPreferences(String name) {
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
