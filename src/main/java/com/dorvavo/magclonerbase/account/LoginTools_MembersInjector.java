/*
 * Dagger members injector that writes an AppInfo into an existing LoginTools. injectMembers asks
 * the stored provider once, and the static injectMAppInfo does the write, so LoginTools_Factory
 * can call it directly after constructing an instance.
 */
package com.dorvavo.magclonerbase.account;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTools_MembersInjector implements MembersInjector<LoginTools> {
  private final Provider<AppInfo> mAppInfoProvider;

  public LoginTools_MembersInjector(Provider<AppInfo> mAppInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<LoginTools> create(Provider<AppInfo> mAppInfoProvider) {
    return new LoginTools_MembersInjector(mAppInfoProvider);
  }

  @Override
  public void injectMembers(LoginTools instance) {
    injectMAppInfo(instance, mAppInfoProvider.get());
  }

  public static void injectMAppInfo(LoginTools instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }
}
