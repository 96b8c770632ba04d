/*
 * Fills the injectable fields of a PlusAdvertFragment that already exists, using five javax.inject
 * Providers received at construction. injectMembers first passes four values to the static setters
 * of BaseFragment_MembersInjector, which cover the fields the fragment inherits from its base
 * class. It then sets the fragment's own presenter field. Each Provider.get() runs once per
 * injectMembers call, and the class keeps no state beyond the final provider references.
 */
package com.dorvavo.pocketmagsplus.ui.advert;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusAdvertFragment_MembersInjector implements MembersInjector<PlusAdvertFragment> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<PlusAdvertPresenter> presenterProvider;

  public PlusAdvertFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusAdvertPresenter> presenterProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers; the five providers go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<PlusAdvertFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusAdvertPresenter> presenterProvider) {
    return new PlusAdvertFragment_MembersInjector(
        mReaderRequestsProvider, 
        mImageLoaderStaticProvider, 
        mStorageLocationProvider, 
        startReadMagazineUtilProvider, 
        presenterProvider);
  }

  /**
   * Writes straight to the fragment's presenter field, so that field must be visible from this
   * package; being static, it can also be called with a presenter obtained some other way.
   */
  public static void injectPresenter(PlusAdvertFragment instance, PlusAdvertPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PlusAdvertFragment instance) {
    // Base-class fields are set before the fragment's own presenter. If a Provider throws partway,
    // the fields assigned before it keep their new values and the later ones are left untouched.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
