/*
 * Fills four fields of an already built CustomView with objects taken from providers, following
 * Dagger's MembersInjector contract. The providers are passed once, through create or the
 * constructor, and kept. Each injectMembers call asks every provider for a value and hands it to a
 * static setter that writes the matching field directly. The static setters can also be called
 * alone to set a single field.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomView_MembersInjector implements MembersInjector<CustomView> {

    /**
     * Providers are stored rather than their values, so each injectMembers call fetches again;
     * whether it gets a new or shared object depends on the provider's scope.
     */
    private final Provider<GetBitmap> mGetBitmapProvider;
    private final Provider<PickerViewGenerator> mAddPickerViewsProvider;
    private final Provider<DeviceInfo> mDeviceInfoProvider;
    private final Provider<FilePathBuilder> mFilePathBuilderProvider;

    public CustomView_MembersInjector(
            Provider<GetBitmap> mGetBitmapProvider,
            Provider<PickerViewGenerator> mAddPickerViewsProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<FilePathBuilder> mFilePathBuilderProvider) {
        this.mGetBitmapProvider = mGetBitmapProvider;
        this.mAddPickerViewsProvider = mAddPickerViewsProvider;
        this.mDeviceInfoProvider = mDeviceInfoProvider;
        this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    }

    /**
     * Does the same as the constructor but returns the result typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<CustomView> create(
            Provider<GetBitmap> mGetBitmapProvider,
            Provider<PickerViewGenerator> mAddPickerViewsProvider,
            Provider<DeviceInfo> mDeviceInfoProvider,
            Provider<FilePathBuilder> mFilePathBuilderProvider) {
        return new CustomView_MembersInjector(
                mGetBitmapProvider,
                mAddPickerViewsProvider,
                mDeviceInfoProvider,
                mFilePathBuilderProvider);
    }

    @Override
    public void injectMembers(CustomView instance) {
        // Fields are set in this fixed order; a null instance fails with NullPointerException at
        // the first field write, after the first provider has already been called.
        injectMGetBitmap(instance, mGetBitmapProvider.get());
        injectMAddPickerViews(instance, mAddPickerViewsProvider.get());
        injectMDeviceInfo(instance, mDeviceInfoProvider.get());
        injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    }

    /**
     * Assigns the field directly, so CustomView's fields must not be private for this
     * package-level access to compile.
     */
    public static void injectMGetBitmap(CustomView instance, GetBitmap mGetBitmap) {
        instance.mGetBitmap = mGetBitmap;
    }

    public static void injectMAddPickerViews(CustomView instance, PickerViewGenerator mAddPickerViews) {
        instance.mAddPickerViews = mAddPickerViews;
    }

    public static void injectMDeviceInfo(CustomView instance, DeviceInfo mDeviceInfo) {
        instance.mDeviceInfo = mDeviceInfo;
    }

    public static void injectMFilePathBuilder(CustomView instance, FilePathBuilder mFilePathBuilder) {
        instance.mFilePathBuilder = mFilePathBuilder;
    }
}
