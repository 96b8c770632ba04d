/*
 * Builds LoginRegisterPresenter instances for the Dagger graph by calling its no-argument
 * constructor and then setting nine dependencies on the new object through the static setters of
 * LoginRegisterPresenter_MembersInjector. Each dependency comes from its own Provider, held from
 * construction and read once per get() call. Every get() therefore returns a new presenter whose
 * fields hold whatever those providers hand out at that moment.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.content.res.Resources;

import com.dorvavo.base.api.UserService;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRegisterPresenter_Factory implements Factory<LoginRegisterPresenter> {
  /**
   * Supplies the AppRequests set on each new presenter; the other eight provider fields work the
   * same way for their own type.
   */
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginRegisterPresenter_Factory(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Resources> mResourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginRegisterPresenter get() {
    // The fields are written only after the constructor returns, so LoginRegisterPresenter's
    // constructor cannot see any value from these nine providers.
    LoginRegisterPresenter instance = newInstance();
    // Each provider is asked once per presenter; whether two presenters share the same object
    // depends on how that binding is scoped in the graph, not on this factory.
    LoginRegisterPresenter_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    LoginRegisterPresenter_MembersInjector.injectFileTools(instance, fileToolsProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    LoginRegisterPresenter_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    LoginRegisterPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor; every argument is typed differently, so passing two providers
   * in swapped positions is rejected at compile time.
   */
  public static LoginRegisterPresenter_Factory create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Resources> mResourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginRegisterPresenter_Factory(mAppRequestsProvider, mAccountDataProvider, mAppInfoProvider, fileToolsProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, mResourcesProvider, stringUtilsProvider, userServiceProvider);
  }

  /**
   * Constructs without any injection, so a presenter made here has none of the nine fields set
   * until the setters in LoginRegisterPresenter_MembersInjector are applied to it.
   */
  public static LoginRegisterPresenter newInstance() {
    return new LoginRegisterPresenter();
  }
}
