/*
 * Sets the three injected fields of a SubscriptionOptionsAdapter from providers held since
 * construction. injectMembers asks each provider for a value when it runs and assigns the
 * inflater, app info and resources in that order, through static per-field setters that can also
 * be called on their own.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionOptionsAdapter_MembersInjector
    implements MembersInjector<SubscriptionOptionsAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<Resources> mResourcesProvider;

  public SubscriptionOptionsAdapter_MembersInjector(
      Provider<LayoutInflater> inflaterProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<Resources> mResourcesProvider) {
    this.inflaterProvider = inflaterProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Factory that builds the injector from the same three providers, in the same order.
   */
  public static MembersInjector<SubscriptionOptionsAdapter> create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<Resources> mResourcesProvider) {
    return new SubscriptionOptionsAdapter_MembersInjector(
        inflaterProvider, mAppInfoProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(SubscriptionOptionsAdapter instance) {
    // Each provider is asked for its value at the moment of injection, not when the injector was
    // built.
    injectInflater(instance, inflaterProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Assigns straight to the adapter's field, so that field must remain visible within this
   * package.
   */
  public static void injectInflater(SubscriptionOptionsAdapter instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  public static void injectMAppInfo(SubscriptionOptionsAdapter instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }

  public static void injectMResources(SubscriptionOptionsAdapter instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
