/*
 * Supplies a DefaultParamsInterceptor that the module's provideDefaultParamsInterceptor makes from
 * an AppInfo and the Application. On each get() the two providers are queried in argument order,
 * AppInfo first and then Application, and the module is called anew, so nothing is cached at this
 * level.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.base.api.utils.DefaultParamsInterceptor;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideDefaultParamsInterceptorFactory implements Factory<DefaultParamsInterceptor> {
  private final NetworkingModule module;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Application> applicationProvider;

  public NetworkingModule_ProvideDefaultParamsInterceptorFactory(NetworkingModule module,
      Provider<AppInfo> appInfoProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultParamsInterceptor get() {
    // Java evaluates these arguments left to right, so any side effect of appInfoProvider.get()
    // happens before applicationProvider.get() runs.
    return provideDefaultParamsInterceptor(module, appInfoProvider.get(), applicationProvider.get());
  }

  public static NetworkingModule_ProvideDefaultParamsInterceptorFactory create(
      NetworkingModule module, Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider) {
    return new NetworkingModule_ProvideDefaultParamsInterceptorFactory(module, appInfoProvider, applicationProvider);
  }

  public static DefaultParamsInterceptor provideDefaultParamsInterceptor(NetworkingModule instance,
      AppInfo appInfo, Application application) {
    // Fails with a NullPointerException carrying this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideDefaultParamsInterceptor(appInfo, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
