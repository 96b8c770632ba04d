/*
 * Dagger members injector for RestorePurchaseDialog. It keeps one provider for each of the four
 * injected fields. injectMembers fills the ServerAppInfo field declared in BaseListDialog through
 * that class's injector, then sets the three fields declared in the dialog itself. The static
 * inject methods set one field each by direct assignment, which works because the fields are
 * package-private and this class shares their package.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestorePurchaseDialog_MembersInjector
    implements MembersInjector<RestorePurchaseDialog> {
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<Resources> mResourcesProvider;

  public RestorePurchaseDialog_MembersInjector(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<Resources> mResourcesProvider) {
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<RestorePurchaseDialog> create(
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<Resources> mResourcesProvider) {
    return new RestorePurchaseDialog_MembersInjector(
        mServerAppInfoProvider, mAppInfoProvider, mAccountDataProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(RestorePurchaseDialog instance) {
    // All four objects set here are read by getListItems, so they must be in place before the
    // dialog builds its rows.
    BaseListDialog_MembersInjector.injectMServerAppInfo(instance, mServerAppInfoProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMAppInfo(
      RestorePurchaseDialog instance, AppInfo mAppInfo) {
    // Each setter replaces only its own field, so calling one alone leaves the other fields
    // unchanged.
    instance.mAppInfo = mAppInfo;
  }

  public static void injectMAccountData(
      RestorePurchaseDialog instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMResources(
      RestorePurchaseDialog instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
