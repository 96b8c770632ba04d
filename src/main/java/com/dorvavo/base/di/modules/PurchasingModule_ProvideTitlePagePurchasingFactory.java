/*
 * Builds a TitlePagePurchasing for Dagger. It takes an AppInfo, AmazonPurchasing, PurchaseGoogle,
 * PurchaseClickObserver and AppService from their providers and passes them to
 * PurchasingModule.provideTitlePagePurchasing. The constructor and create only store the module
 * and the providers, so no dependency is resolved until get is called. Each get call asks every
 * provider once, in parameter order, and hands the results to the static helper, which rejects a
 * null result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.api.AppService;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvideTitlePagePurchasingFactory implements Factory<TitlePagePurchasing> {
  /**
   * The module whose provideTitlePagePurchasing does the actual construction. It is called on
   * every get, so it must be non-null by then or the call throws a NullPointerException.
   */
  private final PurchasingModule module;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AmazonPurchasing> amazonPurchasingProvider;

  private final Provider<PurchaseGoogle> purchaseGoogleProvider;

  private final Provider<PurchaseClickObserver> purchaseClickObserverProvider;

  private final Provider<AppService> appServiceProvider;

  public PurchasingModule_ProvideTitlePagePurchasingFactory(PurchasingModule module,
      Provider<AppInfo> appInfoProvider, Provider<AmazonPurchasing> amazonPurchasingProvider,
      Provider<PurchaseGoogle> purchaseGoogleProvider,
      Provider<PurchaseClickObserver> purchaseClickObserverProvider,
      Provider<AppService> appServiceProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.amazonPurchasingProvider = amazonPurchasingProvider;
    this.purchaseGoogleProvider = purchaseGoogleProvider;
    this.purchaseClickObserverProvider = purchaseClickObserverProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public TitlePagePurchasing get() {
    // Nothing is cached here: two get calls make two module calls and ask each provider twice.
    // Whether the same instance comes back depends on the module and the providers.
    return provideTitlePagePurchasing(module, appInfoProvider.get(), amazonPurchasingProvider.get(), purchaseGoogleProvider.get(), purchaseClickObserverProvider.get(), appServiceProvider.get());
  }

  public static PurchasingModule_ProvideTitlePagePurchasingFactory create(PurchasingModule module,
      Provider<AppInfo> appInfoProvider, Provider<AmazonPurchasing> amazonPurchasingProvider,
      Provider<PurchaseGoogle> purchaseGoogleProvider,
      Provider<PurchaseClickObserver> purchaseClickObserverProvider,
      Provider<AppService> appServiceProvider) {
    return new PurchasingModule_ProvideTitlePagePurchasingFactory(module, appInfoProvider, amazonPurchasingProvider, purchaseGoogleProvider, purchaseClickObserverProvider, appServiceProvider);
  }

  public static TitlePagePurchasing provideTitlePagePurchasing(PurchasingModule instance,
      AppInfo appInfo, AmazonPurchasing amazonPurchasing, PurchaseGoogle purchaseGoogle,
      PurchaseClickObserver purchaseClickObserver, AppService service) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so neither get nor this method ever returns null. Because the method is
    // static, code that already holds the five inputs can build the object without any providers.
    return Preconditions.checkNotNull(instance.provideTitlePagePurchasing(appInfo, amazonPurchasing, purchaseGoogle, purchaseClickObserver, service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
