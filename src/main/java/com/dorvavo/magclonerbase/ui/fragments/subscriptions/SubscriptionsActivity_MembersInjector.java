/*
 * Fills a SubscriptionsActivity's injected fields from Providers. Construction only stores the
 * providers, and injectMembers calls get once per provider. It sets the five BaseActivity fields
 * through BaseActivity_MembersInjector first, then the activity's own adapter, pricing, appInfo
 * and accountData through the static setters below, which assign the fields directly.
 */
package com.dorvavo.magclonerbase.ui.fragments.subscriptions;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class SubscriptionsActivity_MembersInjector implements MembersInjector<SubscriptionsActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  /**
   * Feeds BaseActivity's AppInfo field; appInfoProvider feeds the activity's own appInfo, so two
   * separate get calls fill two fields of the same type.
   */
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * The adapter arrives ready-made, and whether it is shared with other screens depends on how its
   * provider is bound.
   */
  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<SubscriptionPricing> pricingProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  /**
   * Keeps the nine providers without calling them, so constructing the injector creates nothing.
   */
  public SubscriptionsActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<SubscriptionPricing> pricingProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.adapterProvider = adapterProvider;
    this.pricingProvider = pricingProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
  }

  /**
   * Forwards to the constructor; arguments are positional and mAppInfoProvider and appInfoProvider
   * share a type, so swapping them compiles and only changes which field gets which instance.
   */
  public static MembersInjector<SubscriptionsActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<SubscriptionPricing> pricingProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    return new SubscriptionsActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, adapterProvider, pricingProvider, appInfoProvider, accountDataProvider);
  }

  /**
   * Base fields are set before the activity's own, so the inherited helpers are in place by the
   * time adapter or pricing is written; a get that throws leaves the later fields untouched.
   */
  @Override
  public void injectMembers(SubscriptionsActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPricing(instance, pricingProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAccountData(instance, accountDataProvider.get());
  }

  /**
   * These setters need the fields to be non-private and reachable from this package, and none of
   * them checks for null.
   */
  public static void injectAdapter(SubscriptionsActivity instance, SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPricing(SubscriptionsActivity instance, SubscriptionPricing pricing) {
    instance.pricing = pricing;
  }

  public static void injectAppInfo(SubscriptionsActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAccountData(SubscriptionsActivity instance, AccountData accountData) {
    instance.accountData = accountData;
  }
}
