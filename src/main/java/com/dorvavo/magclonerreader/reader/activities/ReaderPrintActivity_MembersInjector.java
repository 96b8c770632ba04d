/*
 * Fills the injected fields of ReaderPrintActivity from eighteen Providers, calling get() on each
 * once per injectMembers call. Fields are set in three groups: the sixteen declared higher up go
 * through BaseActivity_MembersInjector and ReaderBaseActivity_MembersInjector, and the two
 * presenters through this class's own static methods. create and the constructor take the same
 * positional arguments, which are kept in that same order.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderPrintActivity_MembersInjector implements MembersInjector<ReaderPrintActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  // Feeds the DeviceInfo field set through ReaderBaseActivity_MembersInjector, while
  // mDeviceInfoProvider feeds the one set through BaseActivity_MembersInjector.
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  private final Provider<ReaderPreferences> mReaderPreferencesProvider;

  private final Provider<PmShare> mShareProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<OrientationUtil> mOrientationUtilProvider;

  // Feeds the AnalyticsSuite field set through ReaderBaseActivity_MembersInjector, while
  // mAnalyticsSuiteProvider feeds the one set through BaseActivity_MembersInjector.
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider2;

  private final Provider<GetBitmap> mGetBitmapProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<ReaderUtils> mReaderUtilsProvider;

  private final Provider<ReaderPrintPresenter> mPrintPresenterProvider;

  private final Provider<ReaderPrintTextEpubPresenter> mTextEpubPresenterProvider;

  // DeviceInfo and AnalyticsSuite each appear twice among these parameters, so swapping two
  // arguments of the same type compiles and quietly injects each into the other field.
  public ReaderPrintActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider, Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ReaderPreferences> mReaderPreferencesProvider, Provider<PmShare> mShareProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<OrientationUtil> mOrientationUtilProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider2, Provider<GetBitmap> mGetBitmapProvider,
      Provider<FileTools> mFileToolsProvider, Provider<ReaderUtils> mReaderUtilsProvider,
      Provider<ReaderPrintPresenter> mPrintPresenterProvider,
      Provider<ReaderPrintTextEpubPresenter> mTextEpubPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mReaderPreferencesProvider = mReaderPreferencesProvider;
    this.mShareProvider = mShareProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mThumbnailImageLoaderProvider = mThumbnailImageLoaderProvider;
    this.mOrientationUtilProvider = mOrientationUtilProvider;
    this.mAnalyticsSuiteProvider2 = mAnalyticsSuiteProvider2;
    this.mGetBitmapProvider = mGetBitmapProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mReaderUtilsProvider = mReaderUtilsProvider;
    this.mPrintPresenterProvider = mPrintPresenterProvider;
    this.mTextEpubPresenterProvider = mTextEpubPresenterProvider;
  }

  // Builds the same injector as the constructor, with its arguments in the same order.
  public static MembersInjector<ReaderPrintActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider, Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ReaderPreferences> mReaderPreferencesProvider, Provider<PmShare> mShareProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<OrientationUtil> mOrientationUtilProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider2, Provider<GetBitmap> mGetBitmapProvider,
      Provider<FileTools> mFileToolsProvider, Provider<ReaderUtils> mReaderUtilsProvider,
      Provider<ReaderPrintPresenter> mPrintPresenterProvider,
      Provider<ReaderPrintTextEpubPresenter> mTextEpubPresenterProvider) {
    return new ReaderPrintActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mReaderRequestsProvider, mDeviceInfoProvider2, mReaderPreferencesProvider, mShareProvider, mFilePathBuilderProvider, mThumbnailImageLoaderProvider, mOrientationUtilProvider, mAnalyticsSuiteProvider2, mGetBitmapProvider, mFileToolsProvider, mReaderUtilsProvider, mPrintPresenterProvider, mTextEpubPresenterProvider);
  }

  // Each call asks every provider for a value, so whether a field gets a fresh or a shared
  // instance depends on that provider's scope.
  @Override
  public void injectMembers(ReaderPrintActivity instance) {
    // The five fields set through BaseActivity_MembersInjector come first.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // The eleven fields set through ReaderBaseActivity_MembersInjector come next.
    ReaderBaseActivity_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    ReaderBaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    ReaderBaseActivity_MembersInjector.injectMReaderPreferences(instance, mReaderPreferencesProvider.get());
    ReaderBaseActivity_MembersInjector.injectMShare(instance, mShareProvider.get());
    ReaderBaseActivity_MembersInjector.injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    ReaderBaseActivity_MembersInjector.injectMThumbnailImageLoader(instance, mThumbnailImageLoaderProvider.get());
    ReaderBaseActivity_MembersInjector.injectMOrientationUtil(instance, mOrientationUtilProvider.get());
    ReaderBaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider2.get());
    ReaderBaseActivity_MembersInjector.injectMGetBitmap(instance, mGetBitmapProvider.get());
    ReaderBaseActivity_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    ReaderBaseActivity_MembersInjector.injectMReaderUtils(instance, mReaderUtilsProvider.get());
    // The activity's own presenters are set last.
    injectMPrintPresenter(instance, mPrintPresenterProvider.get());
    injectMTextEpubPresenter(instance, mTextEpubPresenterProvider.get());
  }

  // The Object parameter is cast, so any other type fails with ClassCastException; the field can
  // be assigned directly because the injector shares the activity's package and the field has
  // default access.
  public static void injectMPrintPresenter(ReaderPrintActivity instance, Object mPrintPresenter) {
    instance.mPrintPresenter = (ReaderPrintPresenter) mPrintPresenter;
  }

  // Same pattern as injectMPrintPresenter, for the text and EPUB presenter field.
  public static void injectMTextEpubPresenter(ReaderPrintActivity instance,
      Object mTextEpubPresenter) {
    instance.mTextEpubPresenter = (ReaderPrintTextEpubPresenter) mTextEpubPresenter;
  }
}
