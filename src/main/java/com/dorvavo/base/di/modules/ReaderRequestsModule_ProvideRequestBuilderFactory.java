/*
 * Supplies the RequestBuilder that ReaderRequestsModule_ProvideReaderRequestsFactory takes as an
 * input. It is built by ReaderRequestsModule.provideRequestBuilder from an Application, AppInfo
 * and AccountData. The providers are stored at construction and only read when get is called.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderRequestsModule_ProvideRequestBuilderFactory implements Factory<RequestBuilder> {
  private final ReaderRequestsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  public ReaderRequestsModule_ProvideRequestBuilderFactory(ReaderRequestsModule module,
      Provider<Application> applicationProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public RequestBuilder get() {
    // Asks each of the three providers once per call, in parameter order, then delegates to the
    // module; nothing is cached here.
    return provideRequestBuilder(module, applicationProvider.get(), appInfoProvider.get(), accountDataProvider.get());
  }

  public static ReaderRequestsModule_ProvideRequestBuilderFactory create(
      ReaderRequestsModule module, Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider, Provider<AccountData> accountDataProvider) {
    return new ReaderRequestsModule_ProvideRequestBuilderFactory(module, applicationProvider, appInfoProvider, accountDataProvider);
  }

  public static RequestBuilder provideRequestBuilder(ReaderRequestsModule instance,
      Application application, AppInfo appInfo, AccountData accountData) {
    // A null from the module is turned into a NullPointerException with this message, which keeps
    // the RequestBuilder handed downstream non-null.
    return Preconditions.checkNotNull(instance.provideRequestBuilder(application, appInfo, accountData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
