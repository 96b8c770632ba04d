/*
 * Dagger members injector for ClientLoginDialog. It holds one provider per injected field.
 * injectMembers sets the inherited ServerAppInfo through BaseListDialog's injector, then sets the
 * dialog's own AppInfo field.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientLoginDialog_MembersInjector
    implements MembersInjector<ClientLoginDialog> {
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  public ClientLoginDialog_MembersInjector(
      Provider<ServerAppInfo> mServerAppInfoProvider, Provider<AppInfo> mAppInfoProvider) {
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<ClientLoginDialog> create(
      Provider<ServerAppInfo> mServerAppInfoProvider, Provider<AppInfo> mAppInfoProvider) {
    return new ClientLoginDialog_MembersInjector(mServerAppInfoProvider, mAppInfoProvider);
  }

  @Override
  public void injectMembers(ClientLoginDialog instance) {
    // get() is called on each provider at every injection, so the objects received depend on how
    // the providers were bound.
    BaseListDialog_MembersInjector.injectMServerAppInfo(instance, mServerAppInfoProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
  }

  public static void injectMAppInfo(ClientLoginDialog instance, AppInfo mAppInfo) {
    // This direct field write works because mAppInfo has no access modifier and this class shares
    // its package.
    instance.mAppInfo = mAppInfo;
  }
}
