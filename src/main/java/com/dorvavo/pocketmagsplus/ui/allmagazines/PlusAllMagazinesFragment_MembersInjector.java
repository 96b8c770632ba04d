/*
 * Fills the injectable fields of an existing PlusAllMagazinesFragment from six Providers. The
 * first four values go to the base-class fields through BaseFragment_MembersInjector. The
 * fragment's presenter and popup fields are then set with this class's own static setters.
 * Compared with the advert fragment injector, the only extra dependency is the PlusFilterPopup.
 * Every injectMembers call asks each Provider for one value, in the order shown.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusAllMagazinesFragment_MembersInjector implements MembersInjector<PlusAllMagazinesFragment> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<PlusAllMagazinesPresenter> presenterProvider;

  /**
   * Source for the fragment's popup field; it is read once per injectMembers call, after the
   * presenter.
   */
  private final Provider<PlusFilterPopup> popupProvider;

  public PlusAllMagazinesFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusAllMagazinesPresenter> presenterProvider,
      Provider<PlusFilterPopup> popupProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
    this.popupProvider = popupProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; the arguments go to the constructor
   * unchanged.
   */
  public static MembersInjector<PlusAllMagazinesFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<PlusAllMagazinesPresenter> presenterProvider,
      Provider<PlusFilterPopup> popupProvider) {
    return new PlusAllMagazinesFragment_MembersInjector(
        mReaderRequestsProvider, 
        mImageLoaderStaticProvider, 
        mStorageLocationProvider, 
        startReadMagazineUtilProvider, 
        presenterProvider, 
        popupProvider);
  }

  /**
   * Direct field write, so the popup field must not be private; it can be called on its own to put
   * a different popup into a fragment.
   */
  public static void injectPopup(PlusAllMagazinesFragment instance, PlusFilterPopup popup) {
    instance.popup = popup;
  }

  public static void injectPresenter(PlusAllMagazinesFragment instance,
      PlusAllMagazinesPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PlusAllMagazinesFragment instance) {
    // Order is the four base-class fields, then presenter, then popup. If a Provider throws
    // partway, the fields set before it keep their new values and the rest keep their old ones.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPopup(instance, popupProvider.get());
  }
}
