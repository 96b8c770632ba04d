/*
 * Fills the four dependency fields of a BaseFragment from Dagger providers. The constructor, or
 * the create factory, captures one Provider per field. injectMembers then calls get on each
 * provider and hands the result to a static method that writes the matching field. The static
 * inject methods can also be called on their own to set a single field without any providers. Each
 * field is assigned directly, so the fields must be visible from this package.
 */
package com.dorvavo.base.ui;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  public BaseFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider) {
    return new BaseFragment_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        startReadMagazineUtilProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each injectMembers call invokes get again, so whether instances are shared across fragments
    // depends on how each provider is scoped.
    injectMReaderRequests(instance, mReaderRequestsProvider.get());
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    injectMStorageLocation(instance, mStorageLocationProvider.get());
    injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
  }

  public static void injectMReaderRequests(
      BaseFragment instance, ReaderRequests mReaderRequests) {
    // Plain field write with no check, so passing null leaves the field null.
    instance.mReaderRequests = mReaderRequests;
  }

  public static void injectMImageLoaderStatic(
      BaseFragment instance, ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }

  public static void injectMStorageLocation(
      BaseFragment instance, StorageLocation mStorageLocation) {
    instance.mStorageLocation = mStorageLocation;
  }

  public static void injectStartReadMagazineUtil(
      BaseFragment instance, StartReadMagazineUtil startReadMagazineUtil) {
    instance.startReadMagazineUtil = startReadMagazineUtil;
  }
}
