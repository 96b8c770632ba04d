/*
 * Builds TitlePagePresenterData objects. get makes a fresh instance with the no-argument
 * constructor, asks each of eight providers for a value, and stores each value in its field
 * through the static setters of TitlePagePresenterData_MembersInjector. This class implements
 * Factory, which is a Provider, so it can be passed wherever a Provider<TitlePagePresenterData> is
 * wanted, for example as the presenterDataProvider of TitlePagePresenter_Factory.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitlePagePresenterData_Factory implements Factory<TitlePagePresenterData> {
  /**
   * These eight providers match, in type and order, those of
   * TitlePagePresenterData_MembersInjector, whose static methods write the fields.
   */
  private final Provider<IssueTitleService> issueTitleServiceProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Filtering> filteringProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<GetCustomIssues> getCustomIssuesProvider;

  private final Provider<AppService> appServiceProvider;

  public TitlePagePresenterData_Factory(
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
   * Each call returns a new object, so two calls give two distinct instances, each holding
   * whatever its providers returned at that moment. If a provider throws, the half-filled object
   * is only a local variable and is dropped.
   */
  @Override
  public TitlePagePresenterData get() {
    // The object is constructed first, so every field is assigned after the constructor has run,
    // and the constructor cannot see any injected value.
    TitlePagePresenterData instance = new TitlePagePresenterData();
    TitlePagePresenterData_MembersInjector.injectIssueTitleService(instance, issueTitleServiceProvider.get());
    TitlePagePresenterData_MembersInjector.injectServerAppInfo(instance, serverAppInfoProvider.get());
    TitlePagePresenterData_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    TitlePagePresenterData_MembersInjector.injectFiltering(instance, filteringProvider.get());
    TitlePagePresenterData_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    TitlePagePresenterData_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    TitlePagePresenterData_MembersInjector.injectGetCustomIssues(instance, getCustomIssuesProvider.get());
    TitlePagePresenterData_MembersInjector.injectAppService(instance, appServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor. The providers are only stored, not called, so nothing is built until
   * get runs.
   */
  public static TitlePagePresenterData_Factory create(
      Provider<IssueTitleService> issueTitleServiceProvider,
      Provider<ServerAppInfo> serverAppInfoProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Filtering> filteringProvider,
      Provider<AccountData> accountDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<GetCustomIssues> getCustomIssuesProvider,
      Provider<AppService> appServiceProvider) {
    return new TitlePagePresenterData_Factory(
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
   * Returns an object with none of the eight fields set by this class. The caller must fill them,
   * for example through the static inject methods of TitlePagePresenterData_MembersInjector,
   * before the object is used.
   */
  public static TitlePagePresenterData newInstance() {
    return new TitlePagePresenterData();
  }
}
