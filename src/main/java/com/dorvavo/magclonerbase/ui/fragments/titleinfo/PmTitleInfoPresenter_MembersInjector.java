/*
 * Fills the four injected fields of an existing PmTitleInfoPresenter, either together through
 * injectMembers or singly through the static methods that PmTitleInfoPresenter_Factory also calls.
 * Each static method writes its field directly, so those fields must stay visible to this package.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmTitleInfoPresenter_MembersInjector implements MembersInjector<PmTitleInfoPresenter> {
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  public PmTitleInfoPresenter_MembersInjector(
      Provider<AppInfo> mAppInfoProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
  }

  public static MembersInjector<PmTitleInfoPresenter> create(Provider<AppInfo> mAppInfoProvider,
      Provider<Filtering> mFilteringProvider, Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    return new PmTitleInfoPresenter_MembersInjector(mAppInfoProvider, mFilteringProvider, mAppRequestsProvider, mAnalyticsSuiteProvider);
  }

  @Override
  public void injectMembers(PmTitleInfoPresenter instance) {
    // Every call pulls a fresh value from each provider and overwrites whatever the presenter
    // already held.
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMFiltering(instance, mFilteringProvider.get());
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
  }

  /**
   * start and the two request methods use mAppInfo, mFiltering, mAppRequests and mAnalyticsSuite,
   * so all four must be set before the presenter is started.
   */
  public static void injectMAppInfo(PmTitleInfoPresenter instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }

  public static void injectMFiltering(PmTitleInfoPresenter instance, Filtering mFiltering) {
    instance.mFiltering = mFiltering;
  }

  public static void injectMAppRequests(PmTitleInfoPresenter instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMAnalyticsSuite(PmTitleInfoPresenter instance,
      AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }
}
