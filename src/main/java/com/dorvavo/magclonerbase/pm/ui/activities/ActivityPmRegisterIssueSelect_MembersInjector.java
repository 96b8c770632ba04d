/*
 * Fills an ActivityPmRegisterIssueSelect's injected fields. It keeps one Provider for each of
 * seven dependencies. injectMembers takes a value from each provider and assigns it: first the
 * five fields declared on BaseActivity, through BaseActivity_MembersInjector, and then
 * mAppRequests and mHelp. The static inject methods write the activity's fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPmRegisterIssueSelect_MembersInjector implements MembersInjector<ActivityPmRegisterIssueSelect> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<MCHelp> mHelpProvider;

  /**
   * Only stores the providers. No dependency is fetched until injectMembers runs, so each provider
   * is asked once per injection.
   */
  public ActivityPmRegisterIssueSelect_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<MCHelp> mHelpProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mHelpProvider = mHelpProvider;
  }

  /**
   * Static factory that passes the seven providers to the constructor unchanged and in the same
   * parameter order. Swapping two arguments of the same kind would not be caught by the compiler
   * only if their Provider types matched, and here they all differ.
   */
  public static MembersInjector<ActivityPmRegisterIssueSelect> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<MCHelp> mHelpProvider) {
    return new ActivityPmRegisterIssueSelect_MembersInjector(
        mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mAppRequestsProvider, mHelpProvider);
  }

  /**
   * Base-class fields are set before this class's own fields. After this call,
   * mStartReadMagazineUtil, mAppRequests and mHelp are non-null as long as the providers return
   * non-null values.
   */
  @Override
  public void injectMembers(ActivityPmRegisterIssueSelect instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMHelp(instance, mHelpProvider.get());
  }

  /**
   * Public and static so another injector can set this single field without building this
   * injector.
   */
  public static void injectMAppRequests(ActivityPmRegisterIssueSelect instance,
      AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMHelp(ActivityPmRegisterIssueSelect instance, MCHelp mHelp) {
    instance.mHelp = mHelp;
  }
}
