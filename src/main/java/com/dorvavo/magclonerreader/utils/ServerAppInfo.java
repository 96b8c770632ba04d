/*
 * Stores app settings taken from a HomeLayout in SharedPreferences and reads them back as feature
 * switches. setAppSetupInfo copies four flags and a login layout id in a single editor. The
 * getters return true for any flag never stored, and layout 1 when no layout is stored. Layout ids
 * 2 and 3 both select the alternative client login, and only 3 also removes the welcome screen.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.HomeLayout;

public class ServerAppInfo {

    static final String SHOW_WELCOME = "showwelcome";
    static final String SHOW_LOGIN = "login";
    static final String SHOW_PURCHASING = "showpurchasing";
    static final String SHOW_VOUCHER = "voucher";
    static final String LOGIN_LAYOUT = "loginlayout";

    /**
     * Values compared against the LOGIN_LAYOUT entry that setAppSetupInfo writes from
     * getLoginLayoutId.
     */
    private static final int LOGIN_LAYOUT_NORMAL = 1;
    private static final int LOGIN_LAYOUT_CLIENT = 2;
    private static final int LOGIN_LAYOUT_AMERICAN = 3;

    private SharedPreferences mSharedPreferences;

    public static final String PARAM_PREFS = "ParamPrefs";


    public ServerAppInfo(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void setAppSetupInfo(HomeLayout homeLayout) {

        final SharedPreferences.Editor edit = mSharedPreferences.edit();

        edit.putBoolean(SHOW_LOGIN, homeLayout.getAppParams().ShowLogin);
        edit.putBoolean(SHOW_PURCHASING, homeLayout.getAppParams().ShowPurchasing);
        edit.putBoolean(SHOW_VOUCHER, homeLayout.getAppParams().ShowVouchers);
        edit.putBoolean(SHOW_WELCOME, homeLayout.getAppParams().ShowWelcomeScreen);
        edit.putInt(LOGIN_LAYOUT, homeLayout.getLoginLayoutId());

        // apply writes to disk in the background, but the new values are visible to getters in
        // this process straight away.
        edit.apply();
    }

    public boolean showLogin() {
        return mSharedPreferences.getBoolean(SHOW_LOGIN, true);
    }

    public boolean showPurchasing() {
        return mSharedPreferences.getBoolean(SHOW_PURCHASING, true);
    }

    public boolean showVoucher() {
        return mSharedPreferences.getBoolean(SHOW_VOUCHER, true);
    }

    public boolean showWelcomeScreen() {
        return mSharedPreferences.getBoolean(SHOW_WELCOME, true);
    }

    /**
     * Restore follows the purchasing setting.
     */
    public boolean showRestore() {
        return mSharedPreferences.getBoolean(SHOW_PURCHASING, true);
    }

    public boolean displayAlternativeClientLogin() {
        // A stored 2 or 3 gives true here, e.g. 3 gives true for both this and
        // shouldRemovePocketmagsWelcomeScreen, 2 gives true only here, and 1 or no value gives
        // false.
        return mSharedPreferences.getInt(LOGIN_LAYOUT, LOGIN_LAYOUT_NORMAL) == LOGIN_LAYOUT_CLIENT || mSharedPreferences
            .getInt(LOGIN_LAYOUT, LOGIN_LAYOUT_NORMAL) == LOGIN_LAYOUT_AMERICAN;
    }

    public boolean shouldRemovePocketmagsWelcomeScreen() {
        return mSharedPreferences.getInt(LOGIN_LAYOUT, LOGIN_LAYOUT_NORMAL) == LOGIN_LAYOUT_AMERICAN;
    }
}
