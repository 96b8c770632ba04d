/*
 * Dagger members injector that fills the injectable fields of a reader activity from sixteen
 * providers. injectMembers first passes five values to the BaseActivity_MembersInjector setters
 * for fields declared on the base class. It then sets the reader's own fields through the static
 * inject methods in this class. DeviceInfo and AnalyticsSuite each appear twice with separate
 * providers: one feeds the base class field and the other the reader activity's own field. Every
 * provider is asked for a value on each injectMembers call, so the provider's scope decides
 * whether instances are shared or new.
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
public final class ReaderBaseActivity_MembersInjector implements MembersInjector<ReaderBaseActivity> {
  // The first five providers serve base class fields. injectMembers consumes them through
  // BaseActivity_MembersInjector rather than through the setters in this class.
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  // Second DeviceInfo provider. It fills the reader activity's own mDeviceInfo, not the base class
  // field.
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  private final Provider<ReaderPreferences> mReaderPreferencesProvider;

  private final Provider<PmShare> mShareProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<OrientationUtil> mOrientationUtilProvider;

  // Second AnalyticsSuite provider. It fills the reader activity's own mAnalyticsSuite field.
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider2;

  private final Provider<GetBitmap> mGetBitmapProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<ReaderUtils> mReaderUtilsProvider;

  // Only stores the providers, and no value is requested until injectMembers runs. The parameters
  // are positional, so their order must match the order used in create.
  public ReaderBaseActivity_MembersInjector(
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
      Provider<FileTools> mFileToolsProvider, Provider<ReaderUtils> mReaderUtilsProvider) {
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
  }

  // Forwards its arguments in the same order to the constructor. The two DeviceInfo and two
  // AnalyticsSuite parameters share a type, so swapping them still compiles but sends each value
  // to the other field.
  public static MembersInjector<ReaderBaseActivity> create(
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
      Provider<FileTools> mFileToolsProvider, Provider<ReaderUtils> mReaderUtilsProvider) {
    return new ReaderBaseActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mReaderRequestsProvider, mDeviceInfoProvider2, mReaderPreferencesProvider, mShareProvider, mFilePathBuilderProvider, mThumbnailImageLoaderProvider, mOrientationUtilProvider, mAnalyticsSuiteProvider2, mGetBitmapProvider, mFileToolsProvider, mReaderUtilsProvider);
  }

  // Sets every field on each call, replacing any value set earlier.
  @Override
  public void injectMembers(ReaderBaseActivity instance) {
    // Base class fields are set first, through the static setters of the base injector, before any
    // of the reader's own fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // From here on, the setters below write ReaderBaseActivity fields directly, so those fields
    // cannot be private.
    injectMReaderRequests(instance, mReaderRequestsProvider.get());
    // Uses the second DeviceInfo provider, because the first one already went to the base class
    // field above.
    injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    injectMReaderPreferences(instance, mReaderPreferencesProvider.get());
    injectMShare(instance, mShareProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    injectMThumbnailImageLoader(instance, mThumbnailImageLoaderProvider.get());
    injectMOrientationUtil(instance, mOrientationUtilProvider.get());
    // Uses the second AnalyticsSuite provider, because the first one already went to the base
    // class field above.
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider2.get());
    injectMGetBitmap(instance, mGetBitmapProvider.get());
    injectMFileTools(instance, mFileToolsProvider.get());
    injectMReaderUtils(instance, mReaderUtilsProvider.get());
  }

  // Each static setter assigns one field without any null check, and can also be called on its own
  // to set just that field.
  public static void injectMReaderRequests(ReaderBaseActivity instance,
      ReaderRequests mReaderRequests) {
    instance.mReaderRequests = mReaderRequests;
  }

  // Has the same name as the base injector's setter, but writes the field as seen from
  // ReaderBaseActivity.
  public static void injectMDeviceInfo(ReaderBaseActivity instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMReaderPreferences(ReaderBaseActivity instance,
      ReaderPreferences mReaderPreferences) {
    instance.mReaderPreferences = mReaderPreferences;
  }

  public static void injectMShare(ReaderBaseActivity instance, PmShare mShare) {
    instance.mShare = mShare;
  }

  public static void injectMFilePathBuilder(ReaderBaseActivity instance,
      FilePathBuilder mFilePathBuilder) {
    instance.mFilePathBuilder = mFilePathBuilder;
  }

  public static void injectMThumbnailImageLoader(ReaderBaseActivity instance,
      ThumbnailImageLoader mThumbnailImageLoader) {
    instance.mThumbnailImageLoader = mThumbnailImageLoader;
  }

  public static void injectMOrientationUtil(ReaderBaseActivity instance,
      OrientationUtil mOrientationUtil) {
    instance.mOrientationUtil = mOrientationUtil;
  }

  // Writes the reader activity's own mAnalyticsSuite, which is separate from the value given to
  // the base class setter.
  public static void injectMAnalyticsSuite(ReaderBaseActivity instance,
      AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }

  public static void injectMGetBitmap(ReaderBaseActivity instance, GetBitmap mGetBitmap) {
    instance.mGetBitmap = mGetBitmap;
  }

  public static void injectMFileTools(ReaderBaseActivity instance, FileTools mFileTools) {
    instance.mFileTools = mFileTools;
  }

  public static void injectMReaderUtils(ReaderBaseActivity instance, ReaderUtils mReaderUtils) {
    instance.mReaderUtils = mReaderUtils;
  }
}
