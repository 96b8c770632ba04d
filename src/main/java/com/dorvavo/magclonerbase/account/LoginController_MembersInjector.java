/*
 * Fills four fields of a LoginController with values taken from Providers. The providers are
 * stored when the object is built, and nothing is resolved until `injectMembers` runs.
 * `injectMembers` calls `get()` on each provider and passes the result to a matching static
 * setter, which assigns the field directly. The setters can also be called alone to set a single
 * field, and nothing is checked, so a null from a provider is stored as is.
 */
package com.dorvavo.magclonerbase.account;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  /**
   * Each field holds one provider, fixed at construction and read again on every `injectMembers`
   * call.
   */
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public LoginController_MembersInjector(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    // Does the same as the constructor, but returns the `MembersInjector` interface so callers
    // need not name this class.
    return new LoginController_MembersInjector(
        mAppInfoProvider, mAccountDataProvider, mAppRequestsProvider, mDeviceInfoProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    // `get()` is called on every injection, so whether two controllers share an instance depends
    // on how each provider is bound. The four fields are written in this fixed order, and no
    // setter reads another field.
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
  }

  public static void injectMAppInfo(LoginController instance, AppInfo mAppInfo) {
    // A plain field write, which compiles only because `mAppInfo` is visible from this package.
    instance.mAppInfo = mAppInfo;
  }

  public static void injectMAccountData(LoginController instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMAppRequests(LoginController instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMDeviceInfo(LoginController instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }
}
