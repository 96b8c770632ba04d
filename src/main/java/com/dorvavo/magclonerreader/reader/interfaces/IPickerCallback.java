/*
 * Lets a picker report a click with its view id, page and view, and ask the host for its size.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import android.graphics.Point;
import android.view.View;

import com.dorvavo.magclonerreader.datamodel.Picker;

public interface IPickerCallback {

    void onPickerClicked(Picker picker, int pickerViewId, int pageNumber, View view);

    Point getActivitySize();
}
