/*
 * Fills the injectable fields of an existing PopupPmPoints from ten Providers stored at
 * construction. Each injectMembers call asks every provider for a value once and writes it into
 * the instance. It does this through BaseActivity_MembersInjector's setters, then
 * PopupBase_MembersInjector's setters, then this class's own three setters for mAppRequests,
 * mAccountData and mAnalytics. The static inject methods also work alone, setting one field
 * without the others. The popup must already exist; nothing here constructs it.
 */
package com.dorvavo.magclonerbase.pm.ui.popups;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupPmPoints_MembersInjector implements MembersInjector<PopupPmPoints> {
  /**
   * The first five providers feed the fields set through BaseActivity_MembersInjector. They are
   * separate objects from the later providers of the same types.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * This second DeviceInfo provider feeds PopupBase's field, not BaseActivity's. The two fields
   * receive whatever each provider yields, which need not be the same object.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  /**
   * Feeds PopupBase's image loader field, independently of mImageLoaderStaticProvider above.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  /**
   * Feeds this popup's own mAnalytics field, which is distinct from the mAnalyticsSuite field set
   * through BaseActivity_MembersInjector.
   */
  private final Provider<AnalyticsSuite> mAnalyticsProvider;

  public PopupPmPoints_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<AppRequests> mAppRequestsProvider, Provider<AccountData> mAccountDataProvider,
      Provider<AnalyticsSuite> mAnalyticsProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Equivalent to the constructor, and the parameter order must match it exactly. Three types
   * appear twice in the list, so swapping two same-typed arguments still compiles but wires a
   * provider into the wrong field.
   */
  public static MembersInjector<PopupPmPoints> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<AppRequests> mAppRequestsProvider, Provider<AccountData> mAccountDataProvider,
      Provider<AnalyticsSuite> mAnalyticsProvider) {
    return new PopupPmPoints_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider2, mImageLoaderStaticProvider2, mAppRequestsProvider, mAccountDataProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(PopupPmPoints instance) {
    // No provider is asked for a value until this point, so a provider is consulted on each
    // injection, not when the injector is built.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // From here on the values go to PopupBase's fields. They come from the second DeviceInfo and
    // ImageLoaderStatic providers, not from the ones used just above.
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    // The popup's own fields are written last, after all inherited ones.
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no check, so a null argument is stored as
   * null.
   */
  public static void injectMAppRequests(PopupPmPoints instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMAccountData(PopupPmPoints instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMAnalytics(PopupPmPoints instance, AnalyticsSuite mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
