/*
 * Fills the injectable fields of a ReaderShareActivity from seven Dagger providers. The
 * constructor or create stores the providers. injectMembers then calls get() on each one and
 * passes five of the values to the base activity's static setters. It sets the two fields declared
 * on the share activity itself through this class's own static helpers. Every injectMembers call
 * asks the providers again, so whether values are shared between activities depends on how each
 * provider is scoped.
 */
package com.dorvavo.magclonerreader.reader.share;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderShareActivity_MembersInjector implements MembersInjector<ReaderShareActivity> {
  /**
   * Providers are held instead of resolved values, so no dependency is created until injectMembers
   * runs.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<GetBitmap> mGetBitmapProvider;

  public ReaderShareActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<GetBitmap> mGetBitmapProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mGetBitmapProvider = mGetBitmapProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the MembersInjector
   * interface type.
   */
  public static MembersInjector<ReaderShareActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<GetBitmap> mGetBitmapProvider) {
    return new ReaderShareActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mStorageLocationProvider,
        mGetBitmapProvider);
  }

  @Override
  public void injectMembers(ReaderShareActivity instance) {
    // These five values are written through BaseActivity_MembersInjector's setters because that
    // injector, not this one, supplies them.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // Runs after the base-class values are in place, finishing with the two fields specific to
    // this activity.
    injectMStorageLocation(instance, mStorageLocationProvider.get());
    injectMGetBitmap(instance, mGetBitmapProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. The method is
   * public static so other code can inject one value without a full injector. A null argument is
   * stored unchanged.
   */
  public static void injectMStorageLocation(
      ReaderShareActivity instance, StorageLocation mStorageLocation) {
    instance.mStorageLocation = mStorageLocation;
  }

  /**
   * Same pattern as injectMStorageLocation, for the bitmap helper field.
   */
  public static void injectMGetBitmap(
      ReaderShareActivity instance, GetBitmap mGetBitmap) {
    instance.mGetBitmap = mGetBitmap;
  }
}
