/*
 * Fills the dependency fields of a PlusTitlePageFragment once it has been created, as a Dagger
 * MembersInjector. The constructor or create stores six providers. On each injectMembers call,
 * four values go into fields declared for the base fragment through static helpers on
 * BaseFragment_MembersInjector. The other two, the title-page presenter and the PocketmagsPlus
 * object, are written by this class's own static methods. Every provider is asked for a value once
 * per call and nothing is kept between calls, so a second injection replaces every field with
 * fresh provider output.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusTitlePageFragment_MembersInjector
    implements MembersInjector<PlusTitlePageFragment> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<PlusTitlePagePresenter> presenterProvider;

  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  public PlusTitlePageFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusTitlePagePresenter> presenterProvider,
      Provider<PocketmagsPlus> pocketmagsPlusProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
  }

  /**
   * The base-fragment fields are filled first and the fragment's own two fields last. Each get()
   * call happens in statement order, which matters only if a provider has side effects.
   */
  @Override
  public void injectMembers(PlusTitlePageFragment instance) {
    com.dorvavo.base.ui.BaseFragment_MembersInjector.injectMReaderRequests(
        instance, mReaderRequestsProvider.get());
    com.dorvavo.base.ui.BaseFragment_MembersInjector.injectMImageLoaderStatic(
        instance, mImageLoaderStaticProvider.get());
    com.dorvavo.base.ui.BaseFragment_MembersInjector.injectMStorageLocation(
        instance, mStorageLocationProvider.get());
    com.dorvavo.base.ui.BaseFragment_MembersInjector.injectStartReadMagazineUtil(
        instance, startReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
  }

  /**
   * Only forwards to the constructor, so each call yields a separate injector over the same
   * providers.
   */
  public static MembersInjector<PlusTitlePageFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusTitlePagePresenter> presenterProvider,
      Provider<PocketmagsPlus> pocketmagsPlusProvider) {
    return new PlusTitlePageFragment_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        startReadMagazineUtilProvider,
        presenterProvider,
        pocketmagsPlusProvider);
  }

  /**
   * Both static setters write their field directly, so presenter and pocketmagsPlus on
   * PlusTitlePageFragment must be visible within this package. A null instance throws
   * NullPointerException.
   */
  public static void injectPresenter(
      PlusTitlePageFragment instance, PlusTitlePagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPocketmagsPlus(
      PlusTitlePageFragment instance, PocketmagsPlus pocketmagsPlus) {
    instance.pocketmagsPlus = pocketmagsPlus;
  }
}
