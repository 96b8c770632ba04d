/*
 * Injects a SearchFragment in three layers: first the four fields declared for BaseFragment, then
 * the four handled by FragmentPmBase_MembersInjector, then its own presenter. Each value comes
 * fresh from its provider at the moment of injection, and the inherited fields are written through
 * the static inject methods of the parent classes' injectors rather than by this class directly.
 */
package com.dorvavo.pmsearch.ui.search;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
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

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Provider fields follow the order of the constructor parameters: four for BaseFragment fields,
   * four for FragmentPmBase fields, and the presenter last.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<SearchPresenter> presenterProvider;

  /**
   * Each argument is stored as given and not resolved until injectMembers runs, so providers can
   * be supplied before their objects exist.
   */
  public SearchFragment_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<SearchPresenter> presenterProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Argument order must match the constructor, which it passes through unchanged.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> startReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<SearchPresenter> presenterProvider) {
    return new SearchFragment_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, startReadMagazineUtilProvider, mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, presenterProvider);
  }

  /**
   * Called on a fragment that already exists; nothing here constructs it.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    // The base-class fields are set before the presenter, so by the time presenter is assigned
    // every inherited dependency is in place.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    // These four go through FragmentPmBase_MembersInjector's static methods rather than through
    // fields of this class.
    FragmentPmBase_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    FragmentPmBase_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    // presenterProvider.get() is called once per injection; whether fragments share a presenter
    // depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    // A direct field write, so presenter cannot be private in SearchFragment; the method is public
    // static so other code can set it without an injector instance.
    instance.presenter = presenter;
  }
}
