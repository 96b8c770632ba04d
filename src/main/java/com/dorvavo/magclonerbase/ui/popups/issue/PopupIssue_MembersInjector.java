/*
 * Fills a PopupIssue popup in three layers: first the fields it inherits from BaseActivity, then
 * those from PopupBase, then its own presenter. Each layer is set through the static setters of
 * the injector for the class that declares those fields, base class first. DeviceInfo and
 * ImageLoaderStatic appear twice because BaseActivity and PopupBase each hold their own field. Two
 * separate providers feed them, so whether both fields get the same object depends on how those
 * providers are scoped.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupIssue_MembersInjector implements MembersInjector<PopupIssue> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * Feeds PopupBase's device info field, separate from the provider near the top that feeds
   * BaseActivity's.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  /**
   * Feeds PopupBase's image loader field; the first image loader provider serves BaseActivity's.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<PopupIssuePresenter> mPresenterProvider;

  /**
   * The parameter order mirrors the field order and is the order create passes. The two DeviceInfo
   * parameters share a type, as do the two ImageLoaderStatic ones, so mixing either pair up would
   * still compile.
   */
  public PopupIssue_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<PopupIssuePresenter> mPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PopupIssue> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<PopupIssuePresenter> mPresenterProvider) {
    return new PopupIssue_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider2, mImageLoaderStaticProvider2, mPresenterProvider);
  }

  /**
   * Each get runs once per injectMembers call, so injecting the same popup twice overwrites every
   * field with fresh provider results.
   */
  @Override
  public void injectMembers(PopupIssue instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Takes the presenter as Object and casts it to PopupIssuePresenter, so a value of another type
   * fails here with ClassCastException.
   */
  public static void injectMPresenter(PopupIssue instance, Object mPresenter) {
    instance.mPresenter = (PopupIssuePresenter) mPresenter;
  }
}
