/*
 * Fills the injectable fields of an existing TitlePageFragment from seven providers. injectMembers
 * first sets the four fields the fragment inherits by handing them to
 * BaseFragment_MembersInjector. It then sets the fragment's own presenter, loginTools and appInfo
 * through the static inject methods below. The providers are kept for the injector's whole life
 * and queried again on every injectMembers call, so injecting the same fragment twice asks each
 * provider twice and overwrites the earlier values.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitlePageFragment_MembersInjector implements MembersInjector<TitlePageFragment> {
  /**
   * Each provider is stored exactly as passed, with no null check. A null provider fails with a
   * NullPointerException only when injectMembers calls its get, not when the injector is built.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<TitlePagePresenter> presenterProvider;

  private final Provider<LoginTools> loginToolsProvider;

  private final Provider<AppInfo> appInfoProvider;

  public TitlePageFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<TitlePagePresenter> presenterProvider,
      Provider<LoginTools> loginToolsProvider,
      Provider<AppInfo> appInfoProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
    this.loginToolsProvider = loginToolsProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Does the same as the constructor. The return type is the MembersInjector interface, so callers
   * depend only on that interface and not on this class.
   */
  public static MembersInjector<TitlePageFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<TitlePagePresenter> presenterProvider,
      Provider<LoginTools> loginToolsProvider,
      Provider<AppInfo> appInfoProvider) {
    return new TitlePageFragment_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        startReadMagazineUtilProvider,
        presenterProvider,
        loginToolsProvider,
        appInfoProvider);
  }

  /**
   * Base-class fields are set before the fragment's own. Each get call happens just before its
   * assignment, so if a provider throws, the fields before it stay set and the later ones keep
   * whatever values they held.
   */
  @Override
  public void injectMembers(TitlePageFragment instance) {
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLoginTools(instance, loginToolsProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Static, so code that holds no injector can set this field directly. It writes the field with
   * plain access, so presenter must stay visible to this package.
   */
  public static void injectPresenter(TitlePageFragment instance, TitlePagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginTools(TitlePageFragment instance, LoginTools loginTools) {
    instance.loginTools = loginTools;
  }

  public static void injectAppInfo(TitlePageFragment instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
