/*
 * Implements Dagger's MembersInjector for BaseIssueCardRecyclerAdapter by keeping one Provider per
 * injected field. The constructor or create only stores the providers. injectMembers then calls
 * get on each one and writes the result straight into the matching adapter field, which is the
 * step the adapter's constructor triggers through its component. The static inject methods each
 * set a single field from a value passed in, with no Provider involved. Direct field writes are
 * possible because the adapter's injected fields are package-private or protected, and this class
 * sits in the same package.
 */
package com.dorvavo.magclonerbase.adapters.base;

import android.view.LayoutInflater;

import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseIssueCardRecyclerAdapter_MembersInjector
        implements MembersInjector<BaseIssueCardRecyclerAdapter> {
  /**
   * Each Provider is asked for a value once per injectMembers call; whether that value is new or
   * shared depends on the binding behind the Provider, not on this class.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<HiddenItems> mHiddenItemsProvider;

  private final Provider<SetCardItems> mSetCardItemsProvider;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<GetCustomIssues> mGetCustomIssuesProvider;

  private final Provider<PmImageResources> mPmImageResourcesProvider;

  /**
   * No provider is called here, so nothing is resolved until injectMembers runs.
   */
  public BaseIssueCardRecyclerAdapter_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<HiddenItems> mHiddenItemsProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<PmImageResources> mPmImageResourcesProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mHiddenItemsProvider = mHiddenItemsProvider;
    this.mSetCardItemsProvider = mSetCardItemsProvider;
    this.mPricingProvider = mPricingProvider;
    this.mGetCustomIssuesProvider = mGetCustomIssuesProvider;
    this.mPmImageResourcesProvider = mPmImageResourcesProvider;
  }

  /**
   * Static factory that does the same thing as the constructor; each parameter has a distinct
   * Provider type, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<BaseIssueCardRecyclerAdapter> create(
      Provider<ImageLoaderStatic> mImageLoaderProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<HiddenItems> mHiddenItemsProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<PmImageResources> mPmImageResourcesProvider) {
    return new BaseIssueCardRecyclerAdapter_MembersInjector(
        mImageLoaderProvider,
        mDeviceInfoProvider,
        mLayoutInflaterProvider,
        mServerDataCustomBuildProvider,
        mHiddenItemsProvider,
        mSetCardItemsProvider,
        mPricingProvider,
        mGetCustomIssuesProvider,
        mPmImageResourcesProvider);
  }

  /**
   * Fields are assigned in declaration order. If a provider's get throws, the fields before it are
   * already set and the rest keep their previous values, usually null on a new adapter.
   */
  @Override
  public void injectMembers(BaseIssueCardRecyclerAdapter instance) {
    // mImageLoader and mPmImageResources have no access modifier, so only code in this package,
    // such as this class, can assign them.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
    instance.mHiddenItems = mHiddenItemsProvider.get();
    instance.mSetCardItems = mSetCardItemsProvider.get();
    instance.mPricing = mPricingProvider.get();
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
    instance.mPmImageResources = mPmImageResourcesProvider.get();
  }

  /**
   * Each static inject method replaces exactly one field and leaves the others untouched, so any
   * field it does not cover keeps its earlier value.
   */
  public static void injectMImageLoader(
      BaseIssueCardRecyclerAdapter instance, ImageLoaderStatic mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMDeviceInfo(
      BaseIssueCardRecyclerAdapter instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMLayoutInflater(
      BaseIssueCardRecyclerAdapter instance, LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }

  public static void injectMServerDataCustomBuild(
      BaseIssueCardRecyclerAdapter instance, ServerDataCustomBuild mServerDataCustomBuild) {
    instance.mServerDataCustomBuild = mServerDataCustomBuild;
  }

  public static void injectMHiddenItems(
      BaseIssueCardRecyclerAdapter instance, HiddenItems mHiddenItems) {
    instance.mHiddenItems = mHiddenItems;
  }

  public static void injectMSetCardItems(
      BaseIssueCardRecyclerAdapter instance, SetCardItems mSetCardItems) {
    instance.mSetCardItems = mSetCardItems;
  }

  public static void injectMPricing(BaseIssueCardRecyclerAdapter instance, Pricing mPricing) {
    instance.mPricing = mPricing;
  }

  public static void injectMGetCustomIssues(
      BaseIssueCardRecyclerAdapter instance, GetCustomIssues mGetCustomIssues) {
    instance.mGetCustomIssues = mGetCustomIssues;
  }

  public static void injectMPmImageResources(
      BaseIssueCardRecyclerAdapter instance, PmImageResources mPmImageResources) {
    instance.mPmImageResources = mPmImageResources;
  }
}
