/*
 * Static pass-throughs to Crashlytics with no state of their own. The two-argument log records the
 * message first, then the throwable, so one call sends both.
 */
package com.dorvavo.base.firebase;

import com.crashlytics.android.Crashlytics;

/**
 * Sends logs and non-fatal exceptions to Crashlytics
 */
public class CrashReporter {

    public static void log(String message) {
        Crashlytics.log(message);
    }

    public static void log(String message, Throwable throwable) {
        Crashlytics.log(message);
        Crashlytics.logException(throwable);
    }

    public static void report(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
