/*
 * Fills the injected fields of a PopupCustomDownloading through Dagger's MembersInjector contract.
 * The constructor stores eleven providers, and each injectMembers call reads every one of them
 * once. The values go first to the BaseActivity setters, then to the PopupBase setters, and then
 * to the popup's own fields: ServerDataCustomBuild, ImageLoaderStatic, FileTools and the
 * presenter. Same-typed providers are told apart only by their position in the constructor and in
 * create, so both argument lists must keep the same order.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupCustomDownloading_MembersInjector implements MembersInjector<PopupCustomDownloading> {
  /**
   * The first of three ImageLoaderStatic providers, one for each class that receives an image
   * loader: BaseActivity, PopupBase and the popup itself.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * A second DeviceInfo provider for PopupBase, separate from the BaseActivity one above it.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  /**
   * Feeds the popup's own mImageLoaderStatic field, which the popup uses for the cover in
   * onCreate.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider3;

  private final Provider<FileTools> mFileToolsProvider;

  /**
   * Supplies the presenter that the popup attaches in onCreate; each injectMembers call takes a
   * value from it.
   */
  private final Provider<PopupCustomDownloadingPresenter> presenterProvider;

  /**
   * The order of the same-typed parameters decides which class gets which value, so it must match
   * create and the setter calls in injectMembers.
   */
  public PopupCustomDownloading_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider3,
      Provider<FileTools> mFileToolsProvider,
      Provider<PopupCustomDownloadingPresenter> presenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mImageLoaderStaticProvider3 = mImageLoaderStaticProvider3;
    this.mFileToolsProvider = mFileToolsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the given providers in a new injector; it passes its arguments
   * straight to the constructor in the same order.
   */
  public static MembersInjector<PopupCustomDownloading> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider3,
      Provider<FileTools> mFileToolsProvider,
      Provider<PopupCustomDownloadingPresenter> presenterProvider) {
    return new PopupCustomDownloading_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider2, mImageLoaderStaticProvider2, mServerDataCustomBuildProvider, mImageLoaderStaticProvider3, mFileToolsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PopupCustomDownloading instance) {
    // Superclass fields are filled first, then PopupBase's, then the popup's own.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // The PopupBase setters get their own lookups from the second DeviceInfo provider and the
    // second ImageLoaderStatic provider.
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    // The polling runnable reads this field on every tick.
    injectMServerDataCustomBuild(instance, mServerDataCustomBuildProvider.get());
    // PopupCustomDownloading declares its own mImageLoaderStatic, so this sets the subclass field,
    // apart from the ones set on the base classes above.
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider3.get());
    // The polling runnable uses FileTools to read how much of the custom issue is downloaded.
    injectMFileTools(instance, mFileToolsProvider.get());
    // The presenter is injected last; onCreate attaches the view to it and starts it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter writes the field directly, so these fields must not be private in
   * PopupCustomDownloading.
   */
  public static void injectMServerDataCustomBuild(PopupCustomDownloading instance, ServerDataCustomBuild mServerDataCustomBuild) {
    instance.mServerDataCustomBuild = mServerDataCustomBuild;
  }

  public static void injectMImageLoaderStatic(PopupCustomDownloading instance, ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }

  public static void injectMFileTools(PopupCustomDownloading instance, FileTools mFileTools) {
    instance.mFileTools = mFileTools;
  }

  public static void injectPresenter(PopupCustomDownloading instance, PopupCustomDownloadingPresenter presenter) {
    instance.presenter = presenter;
  }
}
