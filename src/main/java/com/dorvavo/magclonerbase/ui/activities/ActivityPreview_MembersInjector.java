/*
 * Fills the dependency fields of ActivityPreview through Dagger's MembersInjector contract,
 * holding one Provider per field. injectMembers first sets five fields through
 * BaseActivity_MembersInjector's static setters, then two through this class's own
 * injectMDeviceInfo and injectMPreferences. Each field receives a new get() result on every
 * injection.
 */
package com.dorvavo.magclonerbase.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPreview_MembersInjector implements MembersInjector<ActivityPreview> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * A second DeviceInfo provider, kept apart from mDeviceInfoProvider. The first feeds the
   * BaseActivity setter and this one the activity's own mDeviceInfo assignment; both give one
   * shared object only if the provider's scope makes them.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  private final Provider<MCPreferences> mPreferencesProvider;

  public ActivityPreview_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<MCPreferences> mPreferencesProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking providers in field order. Swapping the
   * two DeviceInfo arguments would swap which assignment each one feeds.
   */
  public static MembersInjector<ActivityPreview> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<MCPreferences> mPreferencesProvider) {
    return new ActivityPreview_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider2, mPreferencesProvider);
  }

  /**
   * The base setters run before the activity's own. If both mDeviceInfo assignments reach the same
   * field, the value from mDeviceInfoProvider2 is the one that remains.
   */
  @Override
  public void injectMembers(ActivityPreview instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMDeviceInfo(ActivityPreview instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMPreferences(ActivityPreview instance, MCPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
