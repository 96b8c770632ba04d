/*
 * Supplies reader helpers. GetBitmap combines the bitmap decoder, the file path builder and an
 * OrientationUtil, which this module builds from ReaderPreferences. None of the bindings is
 * scoped, so each request creates a new object.
 */
package com.dorvavo.base.di.modules;

import android.content.Context;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.Module;
import dagger.Provides;

@Module
public class ReaderModule {
    private final Context mContext;

    /**
     * The context given here is kept for the module's lifetime and handed to every
     * PickerViewGenerator it creates.
     */
    public ReaderModule(Context context) {
        this.mContext = context;
    }

    @Provides
    GetBitmap provideGetBitmap(BinToBitmap binToBitmap, FilePathBuilder filePathBuilder, OrientationUtil orientationUtil) {
        return new GetBitmap(binToBitmap, filePathBuilder, orientationUtil);
    }

    @Provides
    OrientationUtil provideOrientationUtil(ReaderPreferences readerPreferences) {
        return new OrientationUtil(readerPreferences);
    }

    @Provides
    PickerViewGenerator providePickerViews() {
        return new PickerViewGenerator(mContext);
    }
}
