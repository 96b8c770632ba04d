/*
 * Reads and writes the reader's night mode and text size as ints in the SharedPreferences passed
 * in, falling back to defaults when a key is unset.
 */
package com.dorvavo.epubreader.tools;

import android.content.SharedPreferences;

public class ReaderOptions {
    private final SharedPreferences mSharedPreferences;
    private static final String PREF_TEXT_SIZE = "textsize";
    public static final String NIGHTMODE = "epub_nightmode";

    public final static int TEXT_SIZE_NORMAL = 100;
    public final static int TEXT_SIZE_LARGER = 140;
    public final static int TEXT_SIZE_LARGE = 120;
    public final static int TEXT_SIZE_SMALL = 80;
    public final static int TEXT_SIZE_SMALLER = 60;
    public final static double TEXT_SIZE_LARGE_SCREEN_MODIFIER = 1.2;

    /**
     * Never assigned, so it holds 0, which is the default night mode.
     */
    public static int NIGHT_MODE_AUTO;
    public static int NIGHT_MODE_OFF = 1;
    public static int NIGHT_MODE_ON = 2;

    public ReaderOptions(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public int getNightMode(){
        return mSharedPreferences.getInt(NIGHTMODE, NIGHT_MODE_AUTO);
    }

    public int getTextSize(){
        return mSharedPreferences.getInt(PREF_TEXT_SIZE, TEXT_SIZE_NORMAL);
    }

    public void setNightmode(int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(NIGHTMODE, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getter sees the new value.
        editor.apply();
    }

    public void setTextSize(int value){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PREF_TEXT_SIZE, value);
        editor.apply();
    }
}
