package com.dorvavo.magclonerbase.pm.utils;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

/**
 * Decides which optional cards the store homepage shows
 */
public class HomepageTargeting {

    private final MCPreferences mPreferences;
    private final AccountData mAccountData;

    public HomepageTargeting(MCPreferences preferences, AccountData accountData) {
        mPreferences = preferences;
        mAccountData = accountData;
    }

    /**
     * The register card is for users who have not logged in
     */
    public boolean showRegisterCard() {
        return mAccountData.shouldShowLoginOption();
    }
}
