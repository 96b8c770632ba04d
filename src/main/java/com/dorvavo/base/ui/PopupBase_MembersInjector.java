/*
 * Fills the DeviceInfo and ImageLoaderStatic fields of a PopupBase after the object exists. The
 * injector holds one provider for each field. injectMembers takes a value from each provider and
 * assigns it through the static setters, which other code can also call directly to set a single
 * field.
 */
package com.dorvavo.base.ui;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupBase_MembersInjector implements MembersInjector<PopupBase> {
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public PopupBase_MembersInjector(Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<PopupBase> create(Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new PopupBase_MembersInjector(mDeviceInfoProvider, mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(PopupBase instance) {
    // The fields are assigned in a fixed order, DeviceInfo then ImageLoaderStatic, each from a new
    // provider call, so the popup should not read them until injectMembers returns.
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  public static void injectMDeviceInfo(PopupBase instance, DeviceInfo mDeviceInfo) {
    // Writes the field directly, so mDeviceInfo must be visible to this package and cannot be
    // private.
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMImageLoaderStatic(PopupBase instance,
      ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
