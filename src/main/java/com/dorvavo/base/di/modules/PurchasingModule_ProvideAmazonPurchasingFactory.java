/*
 * Dagger factory for the AmazonPurchasing binding of PurchasingModule. It holds the module and six
 * providers. Each get() resolves them and calls the module through the static
 * provideAmazonPurchasing helper, which rejects null. Singleton sharing is not handled in this
 * class, which keeps no instance, so every get() runs the module method again and creates a new
 * AmazonPurchasingServiceImpl along with it.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.base.api.PurchaseService;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvideAmazonPurchasingFactory implements Factory<AmazonPurchasing> {
  private final PurchasingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  private final Provider<Pricing> pricingProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchasingModule_ProvideAmazonPurchasingFactory(PurchasingModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<AppInfo> appInfoProvider, Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Pricing> pricingProvider, Provider<PurchaseService> purchaseServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsSuiteProvider = analyticsSuiteProvider;
    this.pricingProvider = pricingProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public AmazonPurchasing get() {
    // Providers are resolved left to right in the module method's parameter order: application,
    // requests, app info, analytics, pricing, purchase service. An exception from any of them
    // stops the call before the module creates an AmazonPurchasing.
    return provideAmazonPurchasing(module, applicationProvider.get(), appRequestsProvider.get(), appInfoProvider.get(), analyticsSuiteProvider.get(), pricingProvider.get(), purchaseServiceProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until the first get().
   */
  public static PurchasingModule_ProvideAmazonPurchasingFactory create(PurchasingModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<AppInfo> appInfoProvider, Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Pricing> pricingProvider, Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchasingModule_ProvideAmazonPurchasingFactory(module, applicationProvider, appRequestsProvider, appInfoProvider, analyticsSuiteProvider, pricingProvider, purchaseServiceProvider);
  }

  public static AmazonPurchasing provideAmazonPurchasing(PurchasingModule instance,
      Application application, AppRequests appRequests, AppInfo appInfo,
      AnalyticsSuite analyticsSuite, Pricing pricing, PurchaseService purchaseService) {
    // Static so the module can be called with values that are already resolved. A null return
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAmazonPurchasing(application, appRequests, appInfo, analyticsSuite, pricing, purchaseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
