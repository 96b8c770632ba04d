/*
 * Wraps a PreferenceLoader given at construction and kept in a final field.
 */
package com.dorvavo.magclonerbase.mcutils;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

public class UserPreferences {

    private final PreferenceLoader mPreferenceLoader;

    public UserPreferences(PreferenceLoader preferenceLoader) {
        mPreferenceLoader = preferenceLoader;
    }
}
