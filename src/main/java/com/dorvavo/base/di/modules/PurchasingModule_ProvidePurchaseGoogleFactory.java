/*
 * Dagger factory for the PurchaseGoogle binding. It keeps the PurchasingModule and nine providers,
 * and get() resolves all of them and passes the results to the module's providePurchaseGoogle
 * through the static helper, which refuses null. The constructor, create and the helper all take
 * their dependencies in that module method's parameter order, with AccountData ahead of AppInfo.
 * This order differs from the one in the PurchasingBase factory.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.base.api.PurchaseService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvidePurchaseGoogleFactory implements Factory<PurchaseGoogle> {
  private final PurchasingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  private final Provider<Pricing> pricingProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  /**
   * Account data, Plus API and Plus user are three dependencies that the Amazon factory in this
   * package does not take.
   */
  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<PlusUser> plusUserProvider;

  /**
   * Only stores references, so no provider is called and no PurchaseGoogle is built here.
   */
  public PurchasingModule_ProvidePurchaseGoogleFactory(PurchasingModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider, Provider<Pricing> pricingProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<AccountData> accountDataProvider, Provider<AppInfo> appInfoProvider,
      Provider<PlusApi> plusApiProvider, Provider<PlusUser> plusUserProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.analyticsSuiteProvider = analyticsSuiteProvider;
    this.pricingProvider = pricingProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.accountDataProvider = accountDataProvider;
    this.appInfoProvider = appInfoProvider;
    this.plusApiProvider = plusApiProvider;
    this.plusUserProvider = plusUserProvider;
  }

  @Override
  public PurchaseGoogle get() {
    // Each call resolves every provider in order and runs the module method again, so the module
    // builds a new BillingClient builder and a new PurchaseGoogle each time. The @Singleton
    // sharing is not handled in this class.
    return providePurchaseGoogle(module, applicationProvider.get(), appRequestsProvider.get(), analyticsSuiteProvider.get(), pricingProvider.get(), purchaseServiceProvider.get(), accountDataProvider.get(), appInfoProvider.get(), plusApiProvider.get(), plusUserProvider.get());
  }

  /**
   * Static form of the constructor with an identical parameter order.
   */
  public static PurchasingModule_ProvidePurchaseGoogleFactory create(PurchasingModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider, Provider<Pricing> pricingProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<AccountData> accountDataProvider, Provider<AppInfo> appInfoProvider,
      Provider<PlusApi> plusApiProvider, Provider<PlusUser> plusUserProvider) {
    return new PurchasingModule_ProvidePurchaseGoogleFactory(module, applicationProvider, appRequestsProvider, analyticsSuiteProvider, pricingProvider, purchaseServiceProvider, accountDataProvider, appInfoProvider, plusApiProvider, plusUserProvider);
  }

  public static PurchaseGoogle providePurchaseGoogle(PurchasingModule instance,
      Application application, AppRequests appRequests, AnalyticsSuite analyticsSuite,
      Pricing pricing, PurchaseService purchaseService, AccountData accountData, AppInfo appInfo,
      PlusApi plusApi, PlusUser plusUser) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.providePurchaseGoogle(application, appRequests, analyticsSuite, pricing, purchaseService, accountData, appInfo, plusApi, plusUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
