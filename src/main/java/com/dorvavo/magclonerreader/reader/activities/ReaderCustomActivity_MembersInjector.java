/*
 * Fills every injectable field of a ReaderCustomActivity from fifteen Dagger providers held by one
 * injector object. injectMembers walks the class chain from the top down: the BaseActivity fields
 * first, then the ReaderBaseActivity fields, and finally the activity's own presenter field. Each
 * provider's get() is called anew for every injection, so each activity receives whatever
 * instances the bindings hand out at that moment. The static injectMCustomPresenter can also be
 * called alone to set just the presenter field.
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

/**
 * The injector keeps no state beyond its providers, so one instance can inject any number of
 * activities in turn.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderCustomActivity_MembersInjector implements MembersInjector<ReaderCustomActivity> {
  // Providers are stored rather than their values, so nothing is obtained until injectMembers
  // runs.
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  // This provider feeds two fields, one in BaseActivity and one in ReaderBaseActivity. get() is
  // called once for each, so whether both fields hold the same object depends on how the binding
  // is scoped.
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  // Like the device-info provider, this one is asked twice, for the BaseActivity field and for the
  // ReaderBaseActivity field.
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ReaderPreferences> mReaderPreferencesProvider;

  private final Provider<PmShare> mShareProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<OrientationUtil> mOrientationUtilProvider;

  private final Provider<GetBitmap> mGetBitmapProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<ReaderUtils> mReaderUtilsProvider;

  // This provider supplies the only field that ReaderCustomActivity declares itself; all the
  // others belong to its superclasses.
  private final Provider<ReaderCustomPresenter> mCustomPresenterProvider;

  // The constructor only stores the references and does not check them for null. A null provider
  // therefore fails later, when injectMembers calls get() on it.
  public ReaderCustomActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider, Provider<PmShare> mShareProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<OrientationUtil> mOrientationUtilProvider, Provider<GetBitmap> mGetBitmapProvider,
      Provider<FileTools> mFileToolsProvider, Provider<ReaderUtils> mReaderUtilsProvider,
      Provider<ReaderCustomPresenter> mCustomPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mReaderPreferencesProvider = mReaderPreferencesProvider;
    this.mShareProvider = mShareProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mThumbnailImageLoaderProvider = mThumbnailImageLoaderProvider;
    this.mOrientationUtilProvider = mOrientationUtilProvider;
    this.mGetBitmapProvider = mGetBitmapProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mReaderUtilsProvider = mReaderUtilsProvider;
    this.mCustomPresenterProvider = mCustomPresenterProvider;
  }

  // Static entry point that returns the same result as calling the constructor with the providers
  // in the same order.
  public static MembersInjector<ReaderCustomActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider, Provider<PmShare> mShareProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<OrientationUtil> mOrientationUtilProvider, Provider<GetBitmap> mGetBitmapProvider,
      Provider<FileTools> mFileToolsProvider, Provider<ReaderUtils> mReaderUtilsProvider,
      Provider<ReaderCustomPresenter> mCustomPresenterProvider) {
    return new ReaderCustomActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mReaderRequestsProvider, mReaderPreferencesProvider, mShareProvider, mFilePathBuilderProvider, mThumbnailImageLoaderProvider, mOrientationUtilProvider, mGetBitmapProvider, mFileToolsProvider, mReaderUtilsProvider, mCustomPresenterProvider);
  }

  // The parameter is typed Object and cast here, so passing anything that is not a
  // ReaderCustomPresenter throws ClassCastException at this line.
  public static void injectMCustomPresenter(ReaderCustomActivity instance,
      Object mCustomPresenter) {
    instance.mCustomPresenter = (ReaderCustomPresenter) mCustomPresenter;
  }

  // The order runs from superclass to subclass, so base-class fields are already set when the
  // presenter is assigned. A provider that throws stops injection partway and leaves the later
  // fields unset.
  @Override
  public void injectMembers(ReaderCustomActivity instance) {
    // These five calls set the fields declared in BaseActivity, through that class's own injector
    // helpers.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // These eleven calls set the fields declared in ReaderBaseActivity.
    ReaderBaseActivity_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    // This is the second get() on the device-info provider; the first filled the BaseActivity
    // field.
    ReaderBaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    ReaderBaseActivity_MembersInjector.injectMReaderPreferences(instance, mReaderPreferencesProvider.get());
    ReaderBaseActivity_MembersInjector.injectMShare(instance, mShareProvider.get());
    ReaderBaseActivity_MembersInjector.injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    ReaderBaseActivity_MembersInjector.injectMThumbnailImageLoader(instance, mThumbnailImageLoaderProvider.get());
    ReaderBaseActivity_MembersInjector.injectMOrientationUtil(instance, mOrientationUtilProvider.get());
    // This is the second get() on the analytics provider; the first filled the BaseActivity field.
    ReaderBaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    ReaderBaseActivity_MembersInjector.injectMGetBitmap(instance, mGetBitmapProvider.get());
    ReaderBaseActivity_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    ReaderBaseActivity_MembersInjector.injectMReaderUtils(instance, mReaderUtilsProvider.get());
    // The presenter comes last, after every inherited field has been filled.
    injectMCustomPresenter(instance, mCustomPresenterProvider.get());
  }
}
