/*
 * Dagger factory that supplies the SearchApi binding by handing five resolved dependencies to
 * NetworkingModule.provideSearchApi. The constructor or create only stores the module and the
 * providers. Each get() then resolves every provider and passes the values to the static
 * provideSearchApi, which refuses a null result. The class holds no SearchApi of its own, so each
 * get() call invokes the module method again.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.base.api.utils.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pmsearch.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final NetworkingModule module;

  private final Provider<DefaultParamsInterceptor> paramsInterceptorProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Supplies an OkHttpClient.Builder rather than a built client, and the module receives the
   * builder itself.
   */
  private final Provider<OkHttpClient.Builder> clientProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public NetworkingModule_ProvideSearchApiFactory(NetworkingModule module,
      Provider<DefaultParamsInterceptor> paramsInterceptorProvider,
      Provider<AppInfo> appInfoProvider, Provider<OkHttpClient.Builder> clientProvider,
      Provider<Application> applicationProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    this.appInfoProvider = appInfoProvider;
    this.clientProvider = clientProvider;
    this.applicationProvider = applicationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SearchApi get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // interceptor, app info, client builder, application, device info. A provider that throws ends
    // the call before the module is reached.
    return provideSearchApi(module, paramsInterceptorProvider.get(), appInfoProvider.get(), clientProvider.get(), applicationProvider.get(), deviceInfoProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters. It calls no provider, so
   * nothing is resolved until the first get().
   */
  public static NetworkingModule_ProvideSearchApiFactory create(NetworkingModule module,
      Provider<DefaultParamsInterceptor> paramsInterceptorProvider,
      Provider<AppInfo> appInfoProvider, Provider<OkHttpClient.Builder> clientProvider,
      Provider<Application> applicationProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new NetworkingModule_ProvideSearchApiFactory(module, paramsInterceptorProvider, appInfoProvider, clientProvider, applicationProvider, deviceInfoProvider);
  }

  public static SearchApi provideSearchApi(NetworkingModule instance,
      DefaultParamsInterceptor paramsInterceptor, AppInfo appInfo,
      OkHttpClient.Builder client, Application application, DeviceInfo deviceInfo) {
    // Static so the module can be called with values that are already resolved. If the module
    // returns null, checkNotNull throws a NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideSearchApi(paramsInterceptor, appInfo, client, application, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
