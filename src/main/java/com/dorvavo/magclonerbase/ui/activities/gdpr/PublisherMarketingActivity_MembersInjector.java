/*
 * Injects a PublisherMarketingActivity with the five fields it inherits from its base activity
 * plus its own presenter. The inherited fields are filled through BaseActivity_MembersInjector's
 * static setters, so the field handling for the base class stays in one place. The presenter field
 * is set last. injectMembers must run before the activity reads any of these fields.
 * injectPresenter lets a caller set just the presenter from a value it already holds.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublisherMarketingActivity_MembersInjector
    implements MembersInjector<PublisherMarketingActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * Supplies the only field that belongs to PublisherMarketingActivity itself. The other five
   * providers serve fields declared by the base activity.
   */
  private final Provider<PublisherMarketingPresenter> presenterProvider;

  public PublisherMarketingActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<PublisherMarketingPresenter> presenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublisherMarketingActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<PublisherMarketingPresenter> presenterProvider) {
    return new PublisherMarketingActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        presenterProvider);}

  @Override
  public void injectMembers(PublisherMarketingActivity instance) {
    // Base-class fields come first, in the same order as the constructor's parameters, and each
    // provider is queried once per injection.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(
        instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(
        instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(
        instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(
        instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider.get());
    // Assigned inline rather than through injectPresenter. Both write the same field, so a change
    // to how the presenter is stored must touch both.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the inherited fields as they are, for callers that already
   * have a presenter instance.
   */
  public static void injectPresenter(
      PublisherMarketingActivity instance, PublisherMarketingPresenter presenter) {
    instance.presenter = presenter;
  }
}
