/*
 * Fills the mFiltering and mDeviceInfo fields of a PmFeaturedScrollingList from two providers,
 * using Dagger's MembersInjector contract. create only stores the providers. Each injectMembers
 * call then asks both providers for a value and hands it to a static setter. Those setters are
 * public and static so the injector for PmHomepageLatestIssues can reuse them for the same
 * inherited fields.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PmFeaturedScrollingList_MembersInjector implements MembersInjector<PmFeaturedScrollingList> {
  private final Provider<Filtering> mFilteringProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public PmFeaturedScrollingList_MembersInjector(Provider<Filtering> mFilteringProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    this.mFilteringProvider = mFilteringProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  public static MembersInjector<PmFeaturedScrollingList> create(
      Provider<Filtering> mFilteringProvider, Provider<DeviceInfo> mDeviceInfoProvider) {
    return new PmFeaturedScrollingList_MembersInjector(mFilteringProvider, mDeviceInfoProvider);}

  @Override
  public void injectMembers(PmFeaturedScrollingList instance) {
    // Providers are queried on every call, so two injected lists share instances only if the
    // providers return the same object.
    injectMFiltering(instance, mFilteringProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
  }

  // Writes the field directly, so it must be reachable from this package.
  public static void injectMFiltering(PmFeaturedScrollingList instance, Filtering mFiltering) {
    instance.mFiltering = mFiltering;
  }

  public static void injectMDeviceInfo(PmFeaturedScrollingList instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }
}
