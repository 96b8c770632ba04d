/*
 * Wraps android.util.Log: verbose and info are written only in debug builds or when force is true,
 * debug only in debug builds, and error and wtf always.
 */
package com.dorvavo.magclonerreader.utils;

import android.util.Log;

import com.dorvavo.magclonerbase.BuildConfig;

/**
 * Logging wrapper, verbose/debug/info logs are only written in debug builds unless forced
 */
public class MCLog {

    public static void v(String tag, String msg) {
        v(tag, msg, false);
    }

    public static void v(String tag, String msg, boolean force) {
        if (BuildConfig.DEBUG || force) {
            // String.valueOf turns a null msg into the text "null" before it reaches Log.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        // d has no force overload, so release builds never write it.
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        i(tag, msg, false);
    }

    public static void i(String tag, String msg, boolean force) {
        if (BuildConfig.DEBUG || force) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void wtf(String tag, String msg) {
        Log.wtf(tag, String.valueOf(msg));
    }
}
