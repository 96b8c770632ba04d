/*
 * Assigns BaseApplication's mAppInfo field from a Provider. injectMembers asks the provider for a
 * value on each call, so mAppInfo stays unset until injection runs.
 */
package com.dorvavo.base.application;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<AppInfo> mAppInfoProvider;

  public BaseApplication_MembersInjector(Provider<AppInfo> mAppInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<AppInfo> mAppInfoProvider) {
    return new BaseApplication_MembersInjector(mAppInfoProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectMAppInfo(instance, mAppInfoProvider.get());
  }

  /**
   * The static form lets a component assign an AppInfo it has already resolved, without building
   * an injector instance.
   */
  public static void injectMAppInfo(BaseApplication instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }
}
