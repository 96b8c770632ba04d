package com.dorvavo.magclonerbase.pm.utils;

import android.widget.TextView;

import java.util.Locale;

/**
 * Sets the country and language details of store cards
 */
public class SetCardItems {

    private static final int REGIONAL_INDICATOR_A = 0x1F1E6;

    public SetCardItems() {
    }

    /**
     * Shows the country as its flag emoji
     */
    public void setCountry(String countryCode, TextView textView) {
        if (countryCode == null || countryCode.length() != 2) {
            textView.setText("");
            return;
        }
        String code = countryCode.toUpperCase(Locale.ENGLISH);
        String flag = new String(Character.toChars(REGIONAL_INDICATOR_A + code.charAt(0) - 'A'))
                + new String(Character.toChars(REGIONAL_INDICATOR_A + code.charAt(1) - 'A'));
        textView.setText(flag);
    }

    /**
     * Shows the language name in the user's language
     */
    public void setLanguage(String countryCode, String languageCode, TextView textView) {
        if (languageCode == null) {
            textView.setText("");
            return;
        }
        Locale locale = new Locale(languageCode, countryCode == null ? "" : countryCode);
        textView.setText(locale.getDisplayLanguage());
    }
}
