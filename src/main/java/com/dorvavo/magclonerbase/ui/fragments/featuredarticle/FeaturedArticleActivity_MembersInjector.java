/*
 * Fills a FeaturedArticleActivity's injected fields from a set of Providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers. That method calls
 * each provider's get once and writes the result into the activity. The five fields the activity
 * inherits from BaseActivity are set first through BaseActivity_MembersInjector, then the
 * activity's own presenter, appInfo and subscriptionPricing through the static inject methods
 * here.
 */
package com.dorvavo.magclonerbase.ui.fragments.featuredarticle;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedArticleActivity_MembersInjector implements MembersInjector<FeaturedArticleActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  /**
   * Feeds the AppInfo field inherited from BaseActivity; appInfoProvider below feeds the
   * activity's own appInfo field, so the activity ends up with two AppInfo references, each filled
   * by a separate get call.
   */
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<FeaturedArticlePresenter> presenterProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<SubscriptionPricing> subscriptionPricingProvider;

  public FeaturedArticleActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<FeaturedArticlePresenter> presenterProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<SubscriptionPricing> subscriptionPricingProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
    this.appInfoProvider = appInfoProvider;
    this.subscriptionPricingProvider = subscriptionPricingProvider;
  }

  /**
   * Static entry point that forwards to the constructor; arguments are positional and two of them
   * share the AppInfo type, so swapping those two still compiles and only changes which field gets
   * which instance.
   */
  public static MembersInjector<FeaturedArticleActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<FeaturedArticlePresenter> presenterProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<SubscriptionPricing> subscriptionPricingProvider) {
    return new FeaturedArticleActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, presenterProvider, appInfoProvider, subscriptionPricingProvider);
  }

  /**
   * Each call injects one activity and asks every provider again, so whether two activities share
   * an object depends on how each provider was bound.
   */
  @Override
  public void injectMembers(FeaturedArticleActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectSubscriptionPricing(instance, subscriptionPricingProvider.get());
  }

  /**
   * Assigns the field directly, so presenter, appInfo and subscriptionPricing on
   * FeaturedArticleActivity must stay non-private and visible from this package; the setters also
   * let a single field be set without running the whole injector.
   */
  public static void injectPresenter(FeaturedArticleActivity instance, FeaturedArticlePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppInfo(FeaturedArticleActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectSubscriptionPricing(FeaturedArticleActivity instance, SubscriptionPricing subscriptionPricing) {
    instance.subscriptionPricing = subscriptionPricing;
  }
}
