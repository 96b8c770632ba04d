/*
 * Fills the `@Inject` fields of the branded welcome tour activity from eight providers. Five of
 * the values go to fields inherited from the base activity through that class's static helpers.
 * The remaining three go to the tour's own fields through the static helpers declared here.
 * `create` and the constructor only store the providers, and `injectMembers` calls each provider's
 * `get` once per injection.
 */
package com.dorvavo.magclonerbase.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWelcomeTourBranded_MembersInjector implements MembersInjector<ActivityWelcomeTourBranded> {
  /**
   * One provider per injected field. Whether `get` returns a shared or a fresh instance depends on
   * how each provider was built.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<SubscriptionPricing> mSubscriptionPricingProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  /**
   * The parameter order must match `create` and the order the component passes providers in. All
   * eight share no type, so a swap would fail to compile rather than cross-wire values.
   */
  public ActivityWelcomeTourBranded_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mSubscriptionPricingProvider = mSubscriptionPricingProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
  }

  /**
   * Factory used by the component. It is equivalent to calling the constructor.
   */
  public static MembersInjector<ActivityWelcomeTourBranded> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    return new ActivityWelcomeTourBranded_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mAccountDataProvider, mSubscriptionPricingProvider, serverAppInfoProvider);
  }

  @Override
  public void injectMembers(ActivityWelcomeTourBranded instance) {
    // Inherited fields are assigned first, then the tour's own account, pricing and server-info
    // fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMSubscriptionPricing(instance, mSubscriptionPricingProvider.get());
    injectServerAppInfo(instance, serverAppInfoProvider.get());
  }

  /**
   * These static setters write the package-private fields directly. That lets other injectors in
   * the package set a single field without a full injector.
   */
  public static void injectMAccountData(ActivityWelcomeTourBranded instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMSubscriptionPricing(ActivityWelcomeTourBranded instance, SubscriptionPricing mSubscriptionPricing) {
    instance.mSubscriptionPricing = mSubscriptionPricing;
  }

  public static void injectServerAppInfo(ActivityWelcomeTourBranded instance, ServerAppInfo serverAppInfo) {
    instance.serverAppInfo = serverAppInfo;
  }
}
