/*
 * Dagger factory for the PurchasingBase binding, which the module resolves to either an Amazon or
 * a Google Play implementation based on AppInfo. It stores the module and nine providers, and
 * get() resolves them all and calls providePurchasingBase through the static helper, which rejects
 * a null result. Its parameter order follows that module method, with AppInfo fifth, unlike the
 * PurchaseGoogle factory.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.base.api.PurchaseService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvidePurchasingBaseFactory implements Factory<PurchasingBase> {
  private final PurchasingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  private final Provider<Pricing> pricingProvider;

  /**
   * AppInfo feeds the isAmazon check in the module, which decides the implementation this factory
   * returns.
   */
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<PlusUser> plusUserProvider;

  public PurchasingModule_ProvidePurchasingBaseFactory(PurchasingModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider, Provider<Pricing> pricingProvider,
      Provider<AppInfo> appInfoProvider, Provider<PurchaseService> purchaseServiceProvider,
      Provider<AccountData> accountDataProvider, Provider<PlusApi> plusApiProvider,
      Provider<PlusUser> plusUserProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.analyticsSuiteProvider = analyticsSuiteProvider;
    this.pricingProvider = pricingProvider;
    this.appInfoProvider = appInfoProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.accountDataProvider = accountDataProvider;
    this.plusApiProvider = plusApiProvider;
    this.plusUserProvider = plusUserProvider;
  }

  @Override
  public PurchasingBase get() {
    // Every provider, including account data, Plus API and Plus user, is resolved before the
    // module checks the platform. On Amazon builds those three are therefore still obtained even
    // though the Amazon branch does not use them.
    return providePurchasingBase(module, applicationProvider.get(), appRequestsProvider.get(), analyticsSuiteProvider.get(), pricingProvider.get(), appInfoProvider.get(), purchaseServiceProvider.get(), accountDataProvider.get(), plusApiProvider.get(), plusUserProvider.get());
  }

  /**
   * Holds the providers without calling them, so resolution waits for get().
   */
  public static PurchasingModule_ProvidePurchasingBaseFactory create(PurchasingModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider, Provider<Pricing> pricingProvider,
      Provider<AppInfo> appInfoProvider, Provider<PurchaseService> purchaseServiceProvider,
      Provider<AccountData> accountDataProvider, Provider<PlusApi> plusApiProvider,
      Provider<PlusUser> plusUserProvider) {
    return new PurchasingModule_ProvidePurchasingBaseFactory(module, applicationProvider, appRequestsProvider, analyticsSuiteProvider, pricingProvider, appInfoProvider, purchaseServiceProvider, accountDataProvider, plusApiProvider, plusUserProvider);
  }

  public static PurchasingBase providePurchasingBase(PurchasingModule instance,
      Application application, AppRequests appRequests, AnalyticsSuite analyticsSuite,
      Pricing pricing, AppInfo appInfo, PurchaseService purchaseService, AccountData accountData,
      PlusApi plusApi, PlusUser plusUser) {
    // A null from either branch of the module raises a NullPointerException with this message. The
    // module builds a new object on each call, separate from the AmazonPurchasing and
    // PurchaseGoogle bindings.
    return Preconditions.checkNotNull(instance.providePurchasingBase(application, appRequests, analyticsSuite, pricing, appInfo, purchaseService, accountData, plusApi, plusUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
