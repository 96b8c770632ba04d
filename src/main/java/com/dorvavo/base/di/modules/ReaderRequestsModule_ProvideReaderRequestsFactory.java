/*
 * Supplies a ReaderRequests to Dagger by collecting eight inputs from providers and passing them
 * to ReaderRequestsModule.provideReaderRequests. The inputs are an Application, a Volley
 * RequestQueue, JsonDB, AppInfo, DeviceInfo, RequestBuilder, AccountData and MCPreferences. The
 * RequestBuilder input is the type that ReaderRequestsModule_ProvideRequestBuilderFactory
 * produces. The finished ReaderRequests is in turn an input of
 * ReaderRequestsModule_ProvideServerDataCustomBuildFactory. The constructor only stores
 * references, and all eight providers are first consulted in get.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderRequestsModule_ProvideReaderRequestsFactory implements Factory<ReaderRequests> {
  private final ReaderRequestsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<JsonDB> jsonDBProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<MCPreferences> preferencesProvider;

  public ReaderRequestsModule_ProvideReaderRequestsFactory(ReaderRequestsModule module,
      Provider<Application> applicationProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<JsonDB> jsonDBProvider, Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<RequestBuilder> requestBuilderProvider,
      Provider<AccountData> accountDataProvider, Provider<MCPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.jsonDBProvider = jsonDBProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.accountDataProvider = accountDataProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReaderRequests get() {
    // The eight providers are called left to right, in the module method's parameter order, once
    // per get. Each get therefore asks every provider again, and whether they return new or shared
    // objects is up to the providers.
    return provideReaderRequests(module, applicationProvider.get(), requestQueueProvider.get(), jsonDBProvider.get(), appInfoProvider.get(), deviceInfoProvider.get(), requestBuilderProvider.get(), accountDataProvider.get(), preferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The values are forwarded by position, so the argument
   * order here must line up with the constructor's.
   */
  public static ReaderRequestsModule_ProvideReaderRequestsFactory create(
      ReaderRequestsModule module, Provider<Application> applicationProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<JsonDB> jsonDBProvider,
      Provider<AppInfo> appInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<RequestBuilder> requestBuilderProvider, Provider<AccountData> accountDataProvider,
      Provider<MCPreferences> preferencesProvider) {
    return new ReaderRequestsModule_ProvideReaderRequestsFactory(module, applicationProvider, requestQueueProvider, jsonDBProvider, appInfoProvider, deviceInfoProvider, requestBuilderProvider, accountDataProvider, preferencesProvider);
  }

  public static ReaderRequests provideReaderRequests(ReaderRequestsModule instance,
      Application application, RequestQueue requestQueue, JsonDB jsonDB, AppInfo appInfo,
      DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData,
      MCPreferences preferences) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // consumers of ReaderRequests never receive null through this path.
    return Preconditions.checkNotNull(instance.provideReaderRequests(application, requestQueue, jsonDB, appInfo, deviceInfo, requestBuilder, accountData, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
