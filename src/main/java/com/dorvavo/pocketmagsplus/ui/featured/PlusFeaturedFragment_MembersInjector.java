/*
 * Fills the injected fields of a PlusFeaturedFragment that already exists, such as one the
 * platform created. The five providers are stored once at construction. Each injectMembers call
 * asks every provider for a value, writes the four fields declared for the base fragment through
 * BaseFragment_MembersInjector's static setters, and then sets the presenter last through
 * injectPresenter.
 */
package com.dorvavo.pocketmagsplus.ui.featured;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusFeaturedFragment_MembersInjector implements MembersInjector<PlusFeaturedFragment> {
  /**
   * Providers are held rather than their values, so get() runs again on every injection; whether
   * it returns a shared or a new object is up to each provider.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<PlusFeaturedPresenter> presenterProvider;

  public PlusFeaturedFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusFeaturedPresenter> presenterProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as calling the constructor, and the returned injector can be reused for any
   * number of fragments.
   */
  public static MembersInjector<PlusFeaturedFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusFeaturedPresenter> presenterProvider) {
    return new PlusFeaturedFragment_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, startReadMagazineUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlusFeaturedFragment instance) {
    // The base-fragment fields are written before the presenter. A null provider throws
    // NullPointerException here and leaves the remaining fields unset, while a provider that
    // returns null simply stores null.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible within this package; making it
   * private would break this line.
   */
  public static void injectPresenter(PlusFeaturedFragment instance,
      PlusFeaturedPresenter presenter) {
    instance.presenter = presenter;
  }
}
