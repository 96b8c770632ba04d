/*
 * Dagger factory for LoginTools. get builds one with the no-argument constructor and then sets its
 * mAppInfo field through LoginTools_MembersInjector, using a value taken from the stored provider,
 * so each call returns a new instance with AppInfo already set.
 */
package com.dorvavo.magclonerbase.account;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTools_Factory implements Factory<LoginTools> {
  private final Provider<AppInfo> mAppInfoProvider;

  public LoginTools_Factory(Provider<AppInfo> mAppInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
  }

  @Override
  public LoginTools get() {
    LoginTools instance = newInstance();
    LoginTools_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    return instance;
  }

  public static LoginTools_Factory create(Provider<AppInfo> mAppInfoProvider) {
    return new LoginTools_Factory(mAppInfoProvider);
  }

  public static LoginTools newInstance() {
    return new LoginTools();
  }
}
