/*
 * Supplies a PlusApi by gathering five inputs from their providers (an OkHttpClient.Builder,
 * AppInfo, the Application, AccountData and DeviceInfo) and passing them to the module's
 * providePlusApi. Each get() queries every provider again in that order and calls the module
 * again, so this factory holds no instance of its own. The static create method and the
 * constructor give the same result, and the static providePlusApi lets a caller supply the inputs
 * directly.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvidePlusApiFactory implements Factory<PlusApi> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public NetworkingModule_ProvidePlusApiFactory(NetworkingModule module,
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
  public PlusApi get() {
    // Arguments are evaluated left to right, so the providers run in parameter order; a provider
    // that throws stops the call before any later provider or the module is reached.
    return providePlusApi(module, clientProvider.get(), appInfoProvider.get(), applicationProvider.get(), accountDataProvider.get(), deviceInfoProvider.get());
  }

  public static NetworkingModule_ProvidePlusApiFactory create(NetworkingModule module,
      Provider<OkHttpClient.Builder> clientProvider, Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider, Provider<AccountData> accountDataProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new NetworkingModule_ProvidePlusApiFactory(module, clientProvider, appInfoProvider, applicationProvider, accountDataProvider, deviceInfoProvider);
  }

  public static PlusApi providePlusApi(NetworkingModule instance, OkHttpClient.Builder client,
      AppInfo appInfo, Application application, AccountData accountData, DeviceInfo deviceInfo) {
    // A null PlusApi from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlusApi(client, appInfo, application, accountData, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
