/*
 * Injects dependencies into a SearchTitleActivity that already exists, since the activity is not
 * built through a factory here. injectMembers sets the five fields declared for the base activity
 * through BaseActivity_MembersInjector, namely image loader, device info, app info, analytics and
 * the magazine start helper. It then sets the activity's own presenter field with injectPresenter.
 * Each value comes from its provider at the moment injectMembers runs. create only stores the six
 * providers and fetches nothing.
 */
package com.dorvavo.magclonerreader.ui.search;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTitleActivity_MembersInjector implements MembersInjector<SearchTitleActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<SearchTitlePresenter> presenterProvider;

  public SearchTitleActivity_MembersInjector(
    Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
    Provider<DeviceInfo> mDeviceInfoProvider,
    Provider<AppInfo> mAppInfoProvider,
    Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
    Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
    Provider<SearchTitlePresenter> presenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchTitleActivity> create(
    Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
    Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
    Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
    Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
    Provider<SearchTitlePresenter> presenterProvider) {
    return new SearchTitleActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchTitleActivity instance) {
    // Base-class fields are filled first, in the order the providers were passed, and the
    // presenter is set last.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injection code can set the presenter without building this injector; it
   * assigns the field directly.
   */
  public static void injectPresenter(SearchTitleActivity instance, SearchTitlePresenter presenter) {
    instance.presenter = presenter;
  }
}
