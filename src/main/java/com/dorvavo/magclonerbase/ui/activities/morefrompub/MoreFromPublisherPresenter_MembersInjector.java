/*
 * Sets the four injectable fields of an existing MoreFromPublisherPresenter: requests client,
 * analytics, app info and adapter. injectMembers reads each provider once per call and passes the
 * value to a static setter; the factory calls the same setters after it constructs a presenter, so
 * both routes fill the fields the same way. The setters assign package-visible fields directly,
 * which is why this class sits in the presenter's package.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFromPublisherPresenter_MembersInjector implements MembersInjector<MoreFromPublisherPresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<MoreFromPublisherAdapter> mAdapterProvider;

  public MoreFromPublisherPresenter_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MoreFromPublisherAdapter> mAdapterProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MoreFromPublisherPresenter> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<MoreFromPublisherAdapter> mAdapterProvider) {
    return new MoreFromPublisherPresenter_MembersInjector(
        mAppRequestsProvider, mAnalyticsSuiteProvider, mAppInfoProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MoreFromPublisherPresenter instance) {
    // The order of the four assignments carries no dependency; each setter only stores its value
    // and touches no other field.
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Stores the value as given with no null check, so a null provider result surfaces only when the
   * presenter first uses mAppRequests in loadTitles.
   */
  public static void injectMAppRequests(MoreFromPublisherPresenter instance,
      AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMAnalyticsSuite(MoreFromPublisherPresenter instance,
      AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }

  public static void injectMAppInfo(MoreFromPublisherPresenter instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }

  public static void injectMAdapter(MoreFromPublisherPresenter instance,
      MoreFromPublisherAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
