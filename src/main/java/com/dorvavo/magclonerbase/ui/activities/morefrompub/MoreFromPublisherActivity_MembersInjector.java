/*
 * Fills the injectable fields of a MoreFromPublisherActivity: five fields declared by
 * BaseActivity, written through BaseActivity_MembersInjector's static setters, and the activity's
 * own mPresenter. The six providers are kept from construction and each is read once per
 * injectMembers call. Base-class fields are written first and the presenter last, so mAppInfo,
 * which getTitleGuid and getAppName read, is already set when mPresenter is assigned.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFromPublisherActivity_MembersInjector implements MembersInjector<MoreFromPublisherActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<MoreFromPublisherPresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MoreFromPublisherActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<MoreFromPublisherPresenter> mPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Callers get the injector only through the MembersInjector interface.
   */
  public static MembersInjector<MoreFromPublisherActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<MoreFromPublisherPresenter> mPresenterProvider) {
    return new MoreFromPublisherActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreFromPublisherActivity instance) {
    // Base-class fields go through BaseActivity_MembersInjector rather than being written here, so
    // this class needs no direct access to BaseActivity's fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // The presenter's own dependencies are resolved by its provider before this assignment, so the
    // activity receives a presenter that is ready to be attached.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field write that replaces any presenter already set on the activity.
   */
  public static void injectMPresenter(MoreFromPublisherActivity instance, MoreFromPublisherPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
