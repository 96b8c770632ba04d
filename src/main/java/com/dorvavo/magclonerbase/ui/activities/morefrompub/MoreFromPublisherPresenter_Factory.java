/*
 * Builds MoreFromPublisherPresenter instances: get creates a presenter through its package-private
 * no-argument constructor and then sets its four fields from the held providers, reusing the
 * static setters of the presenter's members injector. Each get call produces a new presenter and
 * asks every provider for a value, so sharing of requests, analytics, app info or adapter depends
 * on how those providers are scoped.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFromPublisherPresenter_Factory implements Factory<MoreFromPublisherPresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<MoreFromPublisherAdapter> mAdapterProvider;

  public MoreFromPublisherPresenter_Factory(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MoreFromPublisherAdapter> mAdapterProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public MoreFromPublisherPresenter get() {
    // Fields are set after construction, so the presenter's constructor cannot rely on them; they
    // are ready only once get returns.
    MoreFromPublisherPresenter instance = newInstance();
    MoreFromPublisherPresenter_MembersInjector.injectMAppRequests(
        instance, mAppRequestsProvider.get());
    MoreFromPublisherPresenter_MembersInjector.injectMAnalyticsSuite(
        instance, mAnalyticsSuiteProvider.get());
    MoreFromPublisherPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    MoreFromPublisherPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static MoreFromPublisherPresenter_Factory create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MoreFromPublisherAdapter> mAdapterProvider) {
    return new MoreFromPublisherPresenter_Factory(
        mAppRequestsProvider, mAnalyticsSuiteProvider, mAppInfoProvider, mAdapterProvider);
  }

  /**
   * newInstance leaves all four fields null; a caller using it directly must inject them before
   * start runs.
   */
  public static MoreFromPublisherPresenter newInstance() {
    return new MoreFromPublisherPresenter();
  }
}
