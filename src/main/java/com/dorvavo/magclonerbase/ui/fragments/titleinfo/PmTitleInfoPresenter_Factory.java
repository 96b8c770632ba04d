/*
 * Creates PmTitleInfoPresenter instances. get builds one with the no-argument constructor, then
 * sets its four injected fields through PmTitleInfoPresenter_MembersInjector in the order app
 * info, filtering, requests, analytics. Each get asks every provider again, so each presenter gets
 * the providers' current values.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PmTitleInfoPresenter_Factory implements Factory<PmTitleInfoPresenter> {
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  public PmTitleInfoPresenter_Factory(
      Provider<AppInfo> mAppInfoProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
  }

  @Override
  public PmTitleInfoPresenter get() {
    // The fields are set only after construction, so the empty constructor must not use any of
    // them.
    PmTitleInfoPresenter instance = newInstance();
    PmTitleInfoPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    PmTitleInfoPresenter_MembersInjector.injectMFiltering(instance, mFilteringProvider.get());
    PmTitleInfoPresenter_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    PmTitleInfoPresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    return instance;
  }

  public static PmTitleInfoPresenter_Factory create(Provider<AppInfo> mAppInfoProvider,
      Provider<Filtering> mFilteringProvider, Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    // Only stores the providers; nothing is fetched until get is called.
    return new PmTitleInfoPresenter_Factory(mAppInfoProvider, mFilteringProvider, mAppRequestsProvider, mAnalyticsSuiteProvider);
  }

  /**
   * Returns a presenter whose four injected fields are all still null.
   */
  public static PmTitleInfoPresenter newInstance() {
    return new PmTitleInfoPresenter();
  }
}
