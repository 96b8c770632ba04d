/*
 * Sets the eight injectable fields of an existing TitlePagePresenterData from stored providers.
 * injectMembers calls each provider once and passes the result to a static setter.
 * TitlePagePresenterData_Factory uses the same static setters after it constructs an instance, so
 * both ways of building the object write the fields through one code path. Each setter is a single
 * field assignment with no checks.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import com.dorvavo.base.api.AppService;
import com.dorvavo.base.api.IssueTitleService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitlePagePresenterData_MembersInjector implements MembersInjector<TitlePagePresenterData> {
  /**
   * Kept for the injector's whole life and queried again on each injectMembers call. None is
   * checked for null when stored.
   */
  private final Provider<IssueTitleService> issueTitleServiceProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Filtering> filteringProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<GetCustomIssues> getCustomIssuesProvider;

  private final Provider<AppService> appServiceProvider;

  public TitlePagePresenterData_MembersInjector(
      Provider<IssueTitleService> issueTitleServiceProvider,
      Provider<ServerAppInfo> serverAppInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Filtering> filteringProvider,
      Provider<AccountData> accountDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<GetCustomIssues> getCustomIssuesProvider,
      Provider<AppService> appServiceProvider) {
    this.issueTitleServiceProvider = issueTitleServiceProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
    this.appInfoProvider = appInfoProvider;
    this.filteringProvider = filteringProvider;
    this.accountDataProvider = accountDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.getCustomIssuesProvider = getCustomIssuesProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Does the same as the constructor, and returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TitlePagePresenterData> create(
      Provider<IssueTitleService> issueTitleServiceProvider,
      Provider<ServerAppInfo> serverAppInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Filtering> filteringProvider,
      Provider<AccountData> accountDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<GetCustomIssues> getCustomIssuesProvider,
      Provider<AppService> appServiceProvider) {
    return new TitlePagePresenterData_MembersInjector(
        issueTitleServiceProvider,
        serverAppInfoProvider,
        appInfoProvider,
        filteringProvider,
        accountDataProvider,
        deviceInfoProvider,
        getCustomIssuesProvider,
        appServiceProvider);
  }

  /**
   * Fills an object that was built elsewhere. Calling it twice asks every provider again and
   * replaces all eight fields. The assignments follow the order listed, so a provider that throws
   * leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(TitlePagePresenterData instance) {
    injectIssueTitleService(instance, issueTitleServiceProvider.get());
    injectServerAppInfo(instance, serverAppInfoProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectFiltering(instance, filteringProvider.get());
    injectAccountData(instance, accountDataProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectGetCustomIssues(instance, getCustomIssuesProvider.get());
    injectAppService(instance, appServiceProvider.get());
  }

  /**
   * Static, so a caller without an injector, such as the factory's get, can use it. It writes the
   * field directly, so issueTitleService must stay visible within this package.
   */
  public static void injectIssueTitleService(
      TitlePagePresenterData instance, IssueTitleService issueTitleService) {
    instance.issueTitleService = issueTitleService;
  }

  public static void injectServerAppInfo(
      TitlePagePresenterData instance, ServerAppInfo serverAppInfo) {
    instance.serverAppInfo = serverAppInfo;
  }

  /**
   * This appInfo field is separate from the fragment's appInfo field, and each is filled by its
   * own provider call.
   */
  public static void injectAppInfo(TitlePagePresenterData instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectFiltering(TitlePagePresenterData instance, Filtering filtering) {
    instance.filtering = filtering;
  }

  /**
   * A null argument is stored as it is; nothing here rejects it.
   */
  public static void injectAccountData(
      TitlePagePresenterData instance, AccountData accountData) {
    instance.accountData = accountData;
  }

  public static void injectDeviceInfo(TitlePagePresenterData instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectGetCustomIssues(
      TitlePagePresenterData instance, GetCustomIssues getCustomIssues) {
    instance.getCustomIssues = getCustomIssues;
  }

  /**
   * Runs last in the order that both injectMembers and the factory's get follow.
   */
  public static void injectAppService(TitlePagePresenterData instance, AppService appService) {
    instance.appService = appService;
  }
}
