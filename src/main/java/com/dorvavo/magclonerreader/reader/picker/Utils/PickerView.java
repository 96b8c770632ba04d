package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.view.View;

import com.dorvavo.magclonerreader.datamodel.Picker;

/**
 * Holds a picker and the view created for it
 */
public class PickerView {

    public Picker picker;
    public View view;
    public boolean isAdded;

    public PickerView(Picker picker) {
        this.picker = picker;
    }

    public PickerView(Picker picker, View view) {
        this.picker = picker;
        this.view = view;
    }
}
