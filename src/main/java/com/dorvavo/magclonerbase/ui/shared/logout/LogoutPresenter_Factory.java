/*
 * Produces ready-to-use LogoutPresenter instances. Each get() builds a bare presenter with the
 * no-argument constructor and then fills its six fields through the static setters of
 * LogoutPresenter_MembersInjector. It takes one value from each provider, so field-setting logic
 * lives in one place for both paths. create only wraps the constructor.
 */
package com.dorvavo.magclonerbase.ui.shared.logout;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating LogoutPresenter objects.
 */
public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  /**
   * Each provider is called once per get(), in the same order as the presenter's injected fields.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<DBBookmarks> mDBBookmarksProvider;

  /**
   * Keeps the providers without calling them; no presenter is built until get().
   */
  public LogoutPresenter_Factory(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  /**
   * Static shortcut that returns a factory identical to one built with the constructor.
   */
  public static LogoutPresenter_Factory create(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new LogoutPresenter_Factory(
        mDeviceInfoProvider,
        mAppRequestsProvider,
        mAnalyticsProvider,
        mAccountDataProvider,
        mFileToolsProvider,
        mDBBookmarksProvider);
  }

  /**
   * Creates a new LogoutPresenter and injects its members from the providers.
   */
  @Override
  public LogoutPresenter get() {
    // The presenter has all six fields null at this point; beginLogout would fail until the
    // setters below run.
    LogoutPresenter instance = newInstance();
    LogoutPresenter_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    LogoutPresenter_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    LogoutPresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    LogoutPresenter_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    LogoutPresenter_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    LogoutPresenter_MembersInjector.injectMDBBookmarks(instance, mDBBookmarksProvider.get());
    // Each call returns a distinct presenter instance, while its dependencies are whatever the
    // providers return.
    return instance;
  }

  /**
   * Returns a presenter with no fields injected; callers must inject it themselves before use.
   */
  public static LogoutPresenter newInstance() {
    return new LogoutPresenter();
  }

}
