/*
 * Dagger members injector for FragmentPmTitleList that fills eleven fields from eleven providers,
 * through three sets of setters. injectMembers writes four values through
 * BaseFragment_MembersInjector, then four through FragmentPmBase_MembersInjector, and finally
 * three through its own static setters, asking each provider once. Two providers supply
 * DeviceInfo: the first is written by FragmentPmBase_MembersInjector's setter, and the second is
 * written later by this class's injectMDeviceInfo.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPmTitleList_MembersInjector implements MembersInjector<FragmentPmTitleList> {
  /**
   * Providers are stored as given, and none is asked for a value until injectMembers runs.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  /**
   * A second DeviceInfo provider, separate from mDeviceInfoProvider, whose value goes through this
   * class's own setter rather than FragmentPmBase_MembersInjector's.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<Filtering> mFilteringProvider;

  /**
   * The two DeviceInfo parameters share a type, so swapping them still compiles; their positions
   * alone decide which setter each one feeds.
   */
  public FragmentPmTitleList_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2, Provider<Pricing> mPricingProvider,
      Provider<Filtering> mFilteringProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mPricingProvider = mPricingProvider;
    this.mFilteringProvider = mFilteringProvider;
  }

  public static MembersInjector<FragmentPmTitleList> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2, Provider<Pricing> mPricingProvider,
      Provider<Filtering> mFilteringProvider) {
    return new FragmentPmTitleList_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, startReadMagazineUtilProvider, mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, mDeviceInfoProvider2, mPricingProvider, mFilteringProvider);
  }

  @Override
  public void injectMembers(FragmentPmTitleList instance) {
    // Setters run from the most general injector down to this class's own, so the BaseFragment
    // fields are filled first, then those of FragmentPmBase, then this fragment's.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    FragmentPmBase_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    FragmentPmBase_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    // Runs after the FragmentPmBase_MembersInjector DeviceInfo write. If both setters reach the
    // same field, this later value is the one that remains.
    injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    injectMPricing(instance, mPricingProvider.get());
    injectMFiltering(instance, mFilteringProvider.get());
  }

  /**
   * The parameter is typed FragmentPmTitleList, so instance.mDeviceInfo is looked up from that
   * class upward and binds to the nearest field of that name.
   */
  public static void injectMDeviceInfo(FragmentPmTitleList instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  /**
   * Static, like the other setters, so it can be called without an injector instance.
   */
  public static void injectMPricing(FragmentPmTitleList instance, Pricing mPricing) {
    instance.mPricing = mPricing;
  }

  public static void injectMFiltering(FragmentPmTitleList instance, Filtering mFiltering) {
    instance.mFiltering = mFiltering;
  }
}
