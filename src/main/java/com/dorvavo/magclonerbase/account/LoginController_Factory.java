/*
 * Dagger factory for LoginController. get builds a new controller with the empty constructor on
 * every call and then fills its four injected fields from the providers through
 * LoginController_MembersInjector. Each controller therefore receives whatever the providers
 * return at that moment.
 */
package com.dorvavo.magclonerbase.account;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public LoginController_Factory(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  @Override
  public LoginController get() {
    // newInstance alone leaves the injected fields null; the injector calls after it are what give
    // the controller its dependencies.
    LoginController instance = newInstance();
    LoginController_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    LoginController_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    LoginController_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    LoginController_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the four providers; it is equivalent to calling the constructor.
   */
  public static LoginController_Factory create(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    return new LoginController_Factory(
        mAppInfoProvider, mAccountDataProvider, mAppRequestsProvider, mDeviceInfoProvider);
  }

  /**
   * Creates the controller without injection, so callers must fill its fields themselves.
   */
  public static LoginController newInstance() {
    return new LoginController();
  }
}
