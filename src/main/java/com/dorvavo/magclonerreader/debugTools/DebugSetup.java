/*
 * Switches for test behaviour, each read through its own static getter. All are false here, so
 * every getter returns false.
 */
package com.dorvavo.magclonerreader.debugTools;

/**
 * Switches for testing. All off in release builds.
 */
public class DebugSetup {

    /**
     * These are static final constants, so a change takes effect only after a rebuild. Nothing
     * sets them at run time.
     */
    private static final boolean USE_TEST_SERVER = false;
    private static final boolean FORCE_LOGIN = false;
    private static final boolean SHOW_AS_LOGGED_OUT = false;
    private static final boolean DISPLAY_WELCOME_SCREEN = false;
    private static final boolean SHOW_PM_MARKETING = false;
    private static final boolean SHOW_PUBLISHER_MARKETING = false;
    private static final boolean SHOW_TERMS_AND_CONDITIONS = false;

    public static boolean useTestServer() {
        return USE_TEST_SERVER;
    }

    public static boolean isForceLogin() {
        return FORCE_LOGIN;
    }

    public static boolean showAsLoggedOut() {
        return SHOW_AS_LOGGED_OUT;
    }

    public static boolean displayWelcomeScreen() {
        return DISPLAY_WELCOME_SCREEN;
    }

    public static boolean showPmMarketing() {
        return SHOW_PM_MARKETING;
    }

    public static boolean showPublisherMarketing() {
        return SHOW_PUBLISHER_MARKETING;
    }

    public static boolean showTermsAndConditions() {
        return SHOW_TERMS_AND_CONDITIONS;
    }
}
