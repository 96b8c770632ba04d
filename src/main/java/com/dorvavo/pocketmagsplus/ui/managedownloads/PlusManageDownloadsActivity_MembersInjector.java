/*
 * Fills the dependency fields of a PlusManageDownloadsActivity after the activity exists, as a
 * Dagger MembersInjector. The constructor or create stores six providers. Each injectMembers call
 * then asks every provider for a value and writes it into the given activity. The first five
 * values go into fields declared for the base activity, through static helpers on
 * BaseActivity_MembersInjector, and the presenter is written last by this class's own
 * injectPresenter. Nothing is cached between calls, so injecting the same activity twice fetches
 * new values from the providers and overwrites the earlier ones.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusManageDownloadsActivity_MembersInjector implements MembersInjector<PlusManageDownloadsActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<PlusManageDownloadsPresenter> presenterProvider;

  public PlusManageDownloadsActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<PlusManageDownloadsPresenter> presenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards to the constructor, so every call builds a separate injector around the same
   * providers.
   */
  public static MembersInjector<PlusManageDownloadsActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<PlusManageDownloadsPresenter> presenterProvider) {
    return new PlusManageDownloadsActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        presenterProvider);
  }

  /**
   * Each provider's get() runs exactly once per call, in the order of the statements below. A
   * provider with side effects therefore sees the base-activity values fetched before the
   * presenter.
   */
  @Override
  public void injectMembers(PlusManageDownloadsActivity instance) {
    com.dorvavo.base.ui.BaseActivity_MembersInjector.injectMImageLoaderStatic(
        instance, mImageLoaderStaticProvider.get());
    com.dorvavo.base.ui.BaseActivity_MembersInjector.injectMDeviceInfo(
        instance, mDeviceInfoProvider.get());
    com.dorvavo.base.ui.BaseActivity_MembersInjector.injectMAppInfo(
        instance, mAppInfoProvider.get());
    com.dorvavo.base.ui.BaseActivity_MembersInjector.injectMAnalyticsSuite(
        instance, mAnalyticsSuiteProvider.get());
    com.dorvavo.base.ui.BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so PlusManageDownloadsActivity.presenter cannot be private and
   * relies on this class sharing its package. A null instance throws NullPointerException here.
   */
  public static void injectPresenter(
      PlusManageDownloadsActivity instance, PlusManageDownloadsPresenter presenter) {
    instance.presenter = presenter;
  }
}
