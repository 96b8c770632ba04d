/*
 * Sets the six injectable fields of an existing LogoutPresenter from Providers fixed at
 * construction. injectMembers asks each provider for a value and passes it to a static setter that
 * assigns the presenter's package-visible field directly. LogoutPresenter_Factory.get calls these
 * same static setters after creating a presenter, so both paths set fields identically. create
 * only wraps the constructor.
 */
package com.dorvavo.magclonerbase.ui.shared.logout;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
  /**
   * One provider per injected LogoutPresenter field; final, so the sources never change after
   * construction.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<DBBookmarks> mDBBookmarksProvider;

  /**
   * Stores the providers only; nothing is fetched or injected here.
   */
  public LogoutPresenter_MembersInjector(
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
   * Static entry point that returns a new injector over the given providers.
   */
  public static MembersInjector<LogoutPresenter> create(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new LogoutPresenter_MembersInjector(mDeviceInfoProvider, mAppRequestsProvider, mAnalyticsProvider, mAccountDataProvider, mFileToolsProvider, mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMFileTools(instance, mFileToolsProvider.get());
    injectMDBBookmarks(instance, mDBBookmarksProvider.get());
  }

  /**
   * Direct assignment with no null check; a null value is stored as-is.
   */
  public static void injectMDeviceInfo(LogoutPresenter instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMAppRequests(LogoutPresenter instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMAnalytics(LogoutPresenter instance, AnalyticsSuite mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMAccountData(LogoutPresenter instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMFileTools(LogoutPresenter instance, FileTools mFileTools) {
    instance.mFileTools = mFileTools;
  }

  /**
   * Like the other setters, this overwrites any bookmarks instance already on the presenter.
   */
  public static void injectMDBBookmarks(LogoutPresenter instance, DBBookmarks mDBBookmarks) {
    instance.mDBBookmarks = mDBBookmarks;
  }
}
