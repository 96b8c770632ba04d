/*
 * Sets the three @Inject fields of PopupSubscriptionsPresenter from Dagger providers.
 * injectMembers fills all three from this object's providers. The static inject methods let
 * callers such as PopupSubscriptionsPresenter_Factory set one field from a value already in hand.
 * The fields are package-private, so this class must share the presenter's package.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupSubscriptionsPresenter_MembersInjector implements MembersInjector<PopupSubscriptionsPresenter> {
  private final Provider<SubscriptionPricing> mSubscriptionPricingProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<Resources> mResourcesProvider;

  public PopupSubscriptionsPresenter_MembersInjector(
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<Resources> mResourcesProvider) {
    this.mSubscriptionPricingProvider = mSubscriptionPricingProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<PopupSubscriptionsPresenter> create(
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<Resources> mResourcesProvider) {
    return new PopupSubscriptionsPresenter_MembersInjector(mSubscriptionPricingProvider, mDeviceInfoProvider, mResourcesProvider);
  }

  /**
   * Fetches a fresh value from each provider per call and overwrites any earlier field values.
   */
  @Override
  public void injectMembers(PopupSubscriptionsPresenter instance) {
    injectMSubscriptionPricing(instance, mSubscriptionPricingProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * instance is typed Object and cast here, so passing any other type fails with
   * ClassCastException.
   */
  public static void injectMSubscriptionPricing(
      Object instance, SubscriptionPricing mSubscriptionPricing) {
    ((PopupSubscriptionsPresenter) instance).mSubscriptionPricing = mSubscriptionPricing;
  }

  public static void injectMDeviceInfo(Object instance, DeviceInfo mDeviceInfo) {
    ((PopupSubscriptionsPresenter) instance).mDeviceInfo = mDeviceInfo;
  }

  public static void injectMResources(Object instance, Resources mResources) {
    ((PopupSubscriptionsPresenter) instance).mResources = mResources;
  }
}
