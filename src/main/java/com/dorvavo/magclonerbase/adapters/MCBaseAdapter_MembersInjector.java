/*
 * Fills the eleven injected fields of an MCBaseAdapter. The providers are kept from construction
 * and are not called until `injectMembers` runs. `injectMembers` calls `get()` on each provider in
 * declaration order and passes each value to a matching static setter that assigns the field
 * directly. The setters accept any MCBaseAdapter, subclasses included, and can be used one at a
 * time. No value is checked, so a null from a provider is stored unchanged.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MCBaseAdapter_MembersInjector implements MembersInjector<MCBaseAdapter> {
  /**
   * One final provider for each injected field; none is ever replaced after construction.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<HiddenItems> mHiddenItemsProvider;

  /**
   * The adapter's `Resources`, `SetCardItems` and `Pricing` fields are package-private, so their
   * setters only compile from this package.
   */
  private final Provider<Resources> mResourcesProvider;

  private final Provider<SetCardItems> mSetCardItemsProvider;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<GetCustomIssues> mGetCustomIssuesProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until `injectMembers`.
   */
  public MCBaseAdapter_MembersInjector(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<HiddenItems> mHiddenItemsProvider,
      Provider<Resources> mResourcesProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mHiddenItemsProvider = mHiddenItemsProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mSetCardItemsProvider = mSetCardItemsProvider;
    this.mPricingProvider = mPricingProvider;
    this.mThumbnailImageLoaderProvider = mThumbnailImageLoaderProvider;
    this.mGetCustomIssuesProvider = mGetCustomIssuesProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as the `MembersInjector`
   * interface.
   */
  public static MembersInjector<MCBaseAdapter> create(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<HiddenItems> mHiddenItemsProvider,
      Provider<Resources> mResourcesProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    return new MCBaseAdapter_MembersInjector(
        mDeviceInfoProvider,
        mImageLoaderStaticProvider,
        mLayoutInflaterProvider,
        mFilePathBuilderProvider,
        mServerDataCustomBuildProvider,
        mHiddenItemsProvider,
        mResourcesProvider,
        mSetCardItemsProvider,
        mPricingProvider,
        mThumbnailImageLoaderProvider,
        mGetCustomIssuesProvider);
  }

  @Override
  public void injectMembers(MCBaseAdapter instance) {
    // Values are pulled again on each call, so injecting an adapter twice may replace its fields
    // with new objects, depending on the bindings. No setter reads another field, so the order has
    // no effect on the result.
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    injectMServerDataCustomBuild(instance, mServerDataCustomBuildProvider.get());
    injectMHiddenItems(instance, mHiddenItemsProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMSetCardItems(instance, mSetCardItemsProvider.get());
    injectMPricing(instance, mPricingProvider.get());
    injectMThumbnailImageLoader(instance, mThumbnailImageLoaderProvider.get());
    injectMGetCustomIssues(instance, mGetCustomIssuesProvider.get());
  }

  /**
   * A plain assignment that overwrites any earlier value.
   */
  public static void injectMDeviceInfo(MCBaseAdapter instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMImageLoaderStatic(
      MCBaseAdapter instance, ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }

  /**
   * The adapter's `mLayoutInflater` field is protected, and protected members are visible within
   * the package, which is what lets this setter reach it.
   */
  public static void injectMLayoutInflater(MCBaseAdapter instance, LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }

  public static void injectMFilePathBuilder(
      MCBaseAdapter instance, FilePathBuilder mFilePathBuilder) {
    instance.mFilePathBuilder = mFilePathBuilder;
  }

  public static void injectMServerDataCustomBuild(
      MCBaseAdapter instance, ServerDataCustomBuild mServerDataCustomBuild) {
    instance.mServerDataCustomBuild = mServerDataCustomBuild;
  }

  public static void injectMHiddenItems(MCBaseAdapter instance, HiddenItems mHiddenItems) {
    instance.mHiddenItems = mHiddenItems;
  }

  /**
   * Writes the package-private `mResources`, so moving either class to another package would break
   * this assignment.
   */
  public static void injectMResources(MCBaseAdapter instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMSetCardItems(MCBaseAdapter instance, SetCardItems mSetCardItems) {
    instance.mSetCardItems = mSetCardItems;
  }

  /**
   * Writes the package-private `mPricing` field in the same way as the other setters.
   */
  public static void injectMPricing(MCBaseAdapter instance, Pricing mPricing) {
    instance.mPricing = mPricing;
  }

  public static void injectMThumbnailImageLoader(
      MCBaseAdapter instance, ThumbnailImageLoader mThumbnailImageLoader) {
    instance.mThumbnailImageLoader = mThumbnailImageLoader;
  }

  public static void injectMGetCustomIssues(
      MCBaseAdapter instance, GetCustomIssues mGetCustomIssues) {
    // Last of the eleven setters; each one writes exactly one field and returns nothing.
    instance.mGetCustomIssues = mGetCustomIssues;
  }
}
