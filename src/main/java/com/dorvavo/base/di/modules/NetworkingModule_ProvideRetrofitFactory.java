/*
 * Builds the Retrofit instance from five inputs: a DefaultParamsInterceptor, AppInfo, an
 * OkHttpClient.Builder, DeviceInfo and the Application. The factory keeps one provider for each
 * input plus the NetworkingModule. get() resolves every provider and forwards the values to the
 * module's provideRetrofit, and the static variant rejects a null result. The builder comes from a
 * provider, so that provider's binding decides whether it is fresh or shared with other users.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.base.api.utils.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  private final Provider<DefaultParamsInterceptor> dpInterceptorProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Provides the builder rather than a finished client, so the module can add its own settings
   * before building.
   */
  private final Provider<OkHttpClient.Builder> clientProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Application> applicationProvider;

  public NetworkingModule_ProvideRetrofitFactory(NetworkingModule module,
      Provider<DefaultParamsInterceptor> dpInterceptorProvider, Provider<AppInfo> appInfoProvider,
      Provider<OkHttpClient.Builder> clientProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.dpInterceptorProvider = dpInterceptorProvider;
    this.appInfoProvider = appInfoProvider;
    this.clientProvider = clientProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so on each call the providers are queried in the
    // order interceptor, app info, builder, device info, application.
    return provideRetrofit(module, dpInterceptorProvider.get(), appInfoProvider.get(), clientProvider.get(), deviceInfoProvider.get(), applicationProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(NetworkingModule module,
      Provider<DefaultParamsInterceptor> dpInterceptorProvider, Provider<AppInfo> appInfoProvider,
      Provider<OkHttpClient.Builder> clientProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Application> applicationProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(module, dpInterceptorProvider, appInfoProvider, clientProvider, deviceInfoProvider, applicationProvider);
  }

  public static Retrofit provideRetrofit(NetworkingModule instance,
      DefaultParamsInterceptor dpInterceptor, AppInfo appInfo, OkHttpClient.Builder client,
      DeviceInfo deviceInfo, Application application) {
    // Throws a NullPointerException with this message if provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(dpInterceptor, appInfo, client, deviceInfo, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
