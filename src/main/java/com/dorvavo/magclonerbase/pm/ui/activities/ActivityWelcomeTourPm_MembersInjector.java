/*
 * Dagger members injector for ActivityWelcomeTourPm that fills eight fields from eight providers.
 * injectMembers first writes five values through BaseActivity_MembersInjector: image loader,
 * device info, app info, analytics and the read-magazine helper. It then sets the activity's own
 * layout inflater, app requests and filtering fields through the static setters here. Each
 * provider is asked once per call, so whether activities share these objects depends on how each
 * provider is scoped. The constructor and create take the providers in the same order that
 * injectMembers uses them.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.view.LayoutInflater;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWelcomeTourPm_MembersInjector implements MembersInjector<ActivityWelcomeTourPm> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<Filtering> mFilteringProvider;

  /**
   * Only stores the providers; no get is called until injectMembers.
   */
  public ActivityWelcomeTourPm_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<Filtering> mFilteringProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mFilteringProvider = mFilteringProvider;
  }

  public static MembersInjector<ActivityWelcomeTourPm> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<Filtering> mFilteringProvider) {
    return new ActivityWelcomeTourPm_MembersInjector(
        mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, layoutInflaterProvider, mAppRequestsProvider, mFilteringProvider);
  }

  @Override
  public void injectMembers(ActivityWelcomeTourPm instance) {
    // Base fields are set first, through BaseActivity_MembersInjector's static setters, before the
    // activity's own three fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // From here on, the fields belong to ActivityWelcomeTourPm itself and are written by the
    // setters below.
    injectLayoutInflater(instance, layoutInflaterProvider.get());
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMFiltering(instance, mFilteringProvider.get());
  }

  /**
   * These static setters write straight into the activity's non-private fields, so code in this
   * package can inject a single field without a full injector.
   */
  public static void injectLayoutInflater(ActivityWelcomeTourPm instance,
      LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }

  public static void injectMAppRequests(ActivityWelcomeTourPm instance,
      AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMFiltering(ActivityWelcomeTourPm instance, Filtering mFiltering) {
    instance.mFiltering = mFiltering;
  }
}
