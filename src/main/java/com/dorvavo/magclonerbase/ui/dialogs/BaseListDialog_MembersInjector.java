/*
 * Sets the ServerAppInfo field of an existing BaseListDialog, reading one value from the stored
 * provider on each injectMembers call and writing it through injectMServerAppInfo.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListDialog_MembersInjector implements MembersInjector<BaseListDialog> {
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  public BaseListDialog_MembersInjector(
      Provider<ServerAppInfo> mServerAppInfoProvider) {
    this.mServerAppInfoProvider = mServerAppInfoProvider;
  }

  public static MembersInjector<BaseListDialog> create(
      Provider<ServerAppInfo> mServerAppInfoProvider) {
    return new BaseListDialog_MembersInjector(mServerAppInfoProvider);
  }

  @Override
  public void injectMembers(BaseListDialog instance) {
    injectMServerAppInfo(instance, mServerAppInfoProvider.get());
  }

  /**
   * Plain field assignment, so it overwrites any earlier value and needs mServerAppInfo to be
   * visible from this package.
   */
  public static void injectMServerAppInfo(BaseListDialog instance, ServerAppInfo mServerAppInfo) {
    instance.mServerAppInfo = mServerAppInfo;
  }
}
