/*
 * Callbacks for reporting a chosen reader setting by id, optionally with a value.
 */
package com.dorvavo.magclonerreader.textReaderUi;

public interface OnSettingSelected {

    void onAllSettingsChange(int id, String value);

    void onSettingSelected(int id);
    
}
