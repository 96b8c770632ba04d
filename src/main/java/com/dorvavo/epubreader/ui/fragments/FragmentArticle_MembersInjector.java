/*
 * Dagger members injector for FragmentArticle that fills seven fields from seven providers. The
 * first four values go through BaseFragment_MembersInjector's setters, and the last three go into
 * FragmentArticle's own fields through the static setters below. injectMembers writes the
 * inherited fields first and asks each provider once per call. The presenter provider is held
 * without a type argument, so its value is cast to ArticlePresenter only when it is written.
 */
package com.dorvavo.epubreader.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FragmentArticle_MembersInjector implements MembersInjector<FragmentArticle> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  // This is a raw Provider, so nothing at compile time checks that it yields an ArticlePresenter;
  // only the cast in injectMArticlePresenter does.
  private final Provider mArticlePresenterProvider;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  // create passes its arguments on in this same order. The raw presenter parameter accepts any
  // Provider, so a wrong one only shows up as a ClassCastException when injection runs.
  public FragmentArticle_MembersInjector(Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider mArticlePresenterProvider,
      Provider<ReaderOptions> mReaderOptionsProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mArticlePresenterProvider = mArticlePresenterProvider;
    this.mReaderOptionsProvider = mReaderOptionsProvider;
  }

  public static MembersInjector<FragmentArticle> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider mArticlePresenterProvider,
      Provider<ReaderOptions> mReaderOptionsProvider) {
    return new FragmentArticle_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, startReadMagazineUtilProvider, mDeviceInfoProvider, mArticlePresenterProvider, mReaderOptionsProvider);
  }

  @Override
  public void injectMembers(FragmentArticle instance) {
    // Base fields are written before the fragment's own, through the base injector's static
    // setters, so this class never touches those fields directly.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMArticlePresenter(instance, mArticlePresenterProvider.get());
    injectMReaderOptions(instance, mReaderOptionsProvider.get());
  }

  public static void injectMDeviceInfo(FragmentArticle instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  // Takes Object because the provider is raw, and the cast throws ClassCastException if the
  // provider yields anything other than an ArticlePresenter.
  public static void injectMArticlePresenter(FragmentArticle instance, Object mArticlePresenter) {
    instance.mArticlePresenter = (ArticlePresenter) mArticlePresenter;
  }

  public static void injectMReaderOptions(FragmentArticle instance, ReaderOptions mReaderOptions) {
    instance.mReaderOptions = mReaderOptions;
  }
}
