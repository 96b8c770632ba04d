/*
 * A Dagger members injector that fills the device info, reader preferences and orientation utility
 * fields of a MagazineView from three providers. injectMembers asks each provider for a value in
 * that order and assigns it straight to the field. Whether repeated injections share instances
 * depends on how each provider is scoped.
 */
package com.dorvavo.magclonerreader.reader.views;

import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazineView_MembersInjector implements MembersInjector<MagazineView> {

  private final Provider<DeviceInfo>         mDeviceInfoProvider;
  private final Provider<ReaderPreferences>  mReaderPreferencesProvider;
  private final Provider<OrientationUtil>    mOrientationUtilProvider;

  public MagazineView_MembersInjector(Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ReaderPreferences>  mReaderPreferencesProvider,
      Provider<OrientationUtil>  mOrientationUtilProvider
      ) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mReaderPreferencesProvider = mReaderPreferencesProvider;
    this.mOrientationUtilProvider = mOrientationUtilProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers in the same order.
   */
  public static MembersInjector<MagazineView> create(Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ReaderPreferences>  mReaderPreferencesProvider,
      Provider<OrientationUtil>  mOrientationUtilProvider
      ) {
    return new MagazineView_MembersInjector(mDeviceInfoProvider, mReaderPreferencesProvider, mOrientationUtilProvider);
  }

  @Override
  public void injectMembers(MagazineView instance) {
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMReaderPreferences(instance, mReaderPreferencesProvider.get());
    injectMOrientationUtil(instance, mOrientationUtilProvider.get());
  }

  /**
   * Each static helper sets a single field directly, so it can be used without a provider.
   */
  public static void injectMDeviceInfo(MagazineView instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMReaderPreferences(MagazineView instance, ReaderPreferences mReaderPreferences) {
    instance.mReaderPreferences = mReaderPreferences;
  }

  public static void injectMOrientationUtil(MagazineView instance, OrientationUtil mOrientationUtil) {
    instance.mOrientationUtil = mOrientationUtil;
  }
}
