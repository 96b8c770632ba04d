/*
 * Supplies a PlusFavouritesApi from the same five inputs the PlusApi factory uses (an
 * OkHttpClient.Builder, AppInfo, the Application, AccountData and DeviceInfo), passed to the
 * module's providePlusFavouritesApi. Every get() asks each provider for a value again and calls
 * the module again, keeping nothing between calls. create and the constructor are interchangeable.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvidePlusFavouritesApiFactory implements Factory<PlusFavouritesApi> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Stores the module and the five providers without calling any of them; the first provider
   * lookups happen only when get() is invoked.
   */
  public NetworkingModule_ProvidePlusFavouritesApiFactory(NetworkingModule module,
      Provider<OkHttpClient.Builder> clientProvider, Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider, Provider<AccountData> accountDataProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
    this.accountDataProvider = accountDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public PlusFavouritesApi get() {
    // Providers are queried left to right in parameter order, and an exception from any of them
    // aborts the call before the module is reached.
    return providePlusFavouritesApi(module, clientProvider.get(), appInfoProvider.get(), applicationProvider.get(), accountDataProvider.get(), deviceInfoProvider.get());
  }

  public static NetworkingModule_ProvidePlusFavouritesApiFactory create(NetworkingModule module,
      Provider<OkHttpClient.Builder> clientProvider, Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider, Provider<AccountData> accountDataProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new NetworkingModule_ProvidePlusFavouritesApiFactory(module, clientProvider, appInfoProvider, applicationProvider, accountDataProvider, deviceInfoProvider);
  }

  public static PlusFavouritesApi providePlusFavouritesApi(NetworkingModule instance,
      OkHttpClient.Builder client, AppInfo appInfo, Application application,
      AccountData accountData, DeviceInfo deviceInfo) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePlusFavouritesApi(client, appInfo, application, accountData, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
