/*
 * Fills the injected fields of a PopupAmazonMigration through Dagger's MembersInjector contract.
 * The constructor stores eight providers, and each injectMembers call reads every provider once
 * and hands the value to the setter of the class that declares the field. The BaseActivity fields
 * are set first, then the PopupBase fields, and then the popup's own account data. DeviceInfo and
 * ImageLoaderStatic each have two providers because both base classes receive a value of that type
 * through their own setter.
 */
package com.dorvavo.magclonerbase.ui.popups;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupAmazonMigration_MembersInjector implements MembersInjector<PopupAmazonMigration> {
  /**
   * Feeds the BaseActivity ImageLoaderStatic field; mImageLoaderStaticProvider2 feeds the
   * PopupBase one.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * A second DeviceInfo provider, kept apart from mDeviceInfoProvider so PopupBase gets its own
   * lookup.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<AccountData> mAccountDataProvider;

  /**
   * The parameter order must match create and the injection order below, because the two
   * same-typed pairs are told apart only by position.
   */
  public PopupAmazonMigration_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<AccountData> mAccountDataProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mAccountDataProvider = mAccountDataProvider;
  }

  /**
   * Static entry point that returns a new injector over the given providers; it takes the
   * providers in the same order as the constructor.
   */
  public static MembersInjector<PopupAmazonMigration> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<AccountData> mAccountDataProvider) {
    return new PopupAmazonMigration_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider2, mImageLoaderStaticProvider2, mAccountDataProvider);
  }

  @Override
  public void injectMembers(PopupAmazonMigration instance) {
    // Superclass fields are filled before subclass fields, so each base class's values are in
    // place before the popup's own field is set.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // These setters write the PopupBase fields from the second providers, separately from the
    // BaseActivity values set above.
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    // The popup's own field comes last.
    injectMAccountData(instance, mAccountDataProvider.get());
  }

  /**
   * Writes the field directly instead of by reflection, so mAccountData must not be private in
   * PopupAmazonMigration.
   */
  public static void injectMAccountData(PopupAmazonMigration instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }
}
