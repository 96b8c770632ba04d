/*
 * Two calls to start and pause a picker.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

public interface iPickerLoader {

    void startPicker();

    void pausePicker();
}
