/*
 * Injects a SearchActivity at three levels. The five fields every activity has go through
 * BaseActivity_MembersInjector. The five of BaseEpubActivity go through that class's static inject
 * methods. The search activity's own presenter comes last. The two presenter providers feed two
 * assignments: the first, through the BaseEpubActivity type, gets a BaseEpubPresenter; the second,
 * through the SearchActivity type, gets a value cast to SearchPresenter.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.LayoutInflater;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  // Provides the presenter assigned through the BaseEpubActivity type.
  private final Provider<BaseEpubPresenter> mPresenterProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  // Second ImageLoaderStatic provider, for the assignment made by BaseEpubActivity_MembersInjector
  // rather than by BaseActivity_MembersInjector.
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  // Raw provider: its value is checked only by the cast in injectMPresenter, which throws
  // ClassCastException for anything but a SearchPresenter.
  private final Provider mPresenterProvider2;

  // The argument order matches the field order. The two ImageLoaderStatic providers share a type,
  // so swapping them compiles but fills the wrong assignment.
  public SearchActivity_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider mPresenterProvider2) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mReaderOptionsProvider = mReaderOptionsProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<SearchActivity> create(Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider mPresenterProvider2) {
    // Takes the same eleven arguments in the same order as the constructor.
    return new SearchActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mPresenterProvider, mReaderRequestsProvider, mImageLoaderStaticProvider2, mReaderOptionsProvider, mLayoutInflaterProvider, mPresenterProvider2);
  }

  // Each provider is asked once per call. If both presenter assignments reach the same field, the
  // later SearchPresenter write is the one that stays.
  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // Reuses the static methods of the parent's injector, so the inherited fields are set exactly
    // as they are for BaseEpubActivity.
    BaseEpubActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseEpubActivity_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseEpubActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    BaseEpubActivity_MembersInjector.injectMReaderOptions(instance, mReaderOptionsProvider.get());
    BaseEpubActivity_MembersInjector.injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  public static void injectMPresenter(SearchActivity instance, Object mPresenter) {
    // A null value passes the cast unchanged.
    instance.mPresenter = (SearchPresenter) mPresenter;
  }
}
