/*
 * Reports reader taps, whether plain (the MotionEvent may be null), on a picker or on a video, and
 * tells whether the gallery is shown.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Picker;

public interface iReaderSingleClick {

    void singleClick(@Nullable MotionEvent surfaceEvent, int viewId, int position);

    void pickerClick(Picker picker, int index, View view);

    void videoClick(Picker picker);

    boolean isGalleryShown();
}
