/*
 * Builds PopupSubscriptionsPresenter instances for Dagger. get creates a presenter with its
 * no-argument constructor, then sets its three injected fields from the providers through
 * PopupSubscriptionsPresenter_MembersInjector. Each get asks every provider again, so whether
 * presenters share the pricing, device info and resources objects depends on how those providers
 * are scoped.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupSubscriptionsPresenter_Factory implements Factory<PopupSubscriptionsPresenter> {
  private final Provider<SubscriptionPricing> mSubscriptionPricingProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<Resources> mResourcesProvider;

  public PopupSubscriptionsPresenter_Factory(
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<Resources> mResourcesProvider) {
    this.mSubscriptionPricingProvider = mSubscriptionPricingProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public PopupSubscriptionsPresenter get() {
    // The fields are set after construction, so the presenter's constructor cannot use them;
    // setData and start run later.
    PopupSubscriptionsPresenter instance = newInstance();
    PopupSubscriptionsPresenter_MembersInjector.injectMSubscriptionPricing(
        instance, mSubscriptionPricingProvider.get());
    PopupSubscriptionsPresenter_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    PopupSubscriptionsPresenter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    return instance;
  }

  public static PopupSubscriptionsPresenter_Factory create(
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<Resources> mResourcesProvider) {
    return new PopupSubscriptionsPresenter_Factory(mSubscriptionPricingProvider, mDeviceInfoProvider, mResourcesProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null.
   */
  public static PopupSubscriptionsPresenter newInstance() {
    return new PopupSubscriptionsPresenter();
  }
}
