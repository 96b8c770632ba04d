/*
 * Supplies the PurchaseClickObserver that PurchasingModule_ProvideTitlePagePurchasingFactory takes
 * as an input. It passes an AppRequests from its provider to
 * StoreModule.providePurchaseClickObsever, and the provider is consulted only inside get.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidePurchaseClickObseverFactory implements Factory<PurchaseClickObserver> {
  private final StoreModule module;

  private final Provider<AppRequests> appRequestsProvider;

  public StoreModule_ProvidePurchaseClickObseverFactory(StoreModule module,
      Provider<AppRequests> appRequestsProvider) {
    this.module = module;
    this.appRequestsProvider = appRequestsProvider;
  }

  @Override
  public PurchaseClickObserver get() {
    // Fetches AppRequests and calls the module again on each call; this factory holds no instance.
    return providePurchaseClickObsever(module, appRequestsProvider.get());
  }

  public static StoreModule_ProvidePurchaseClickObseverFactory create(StoreModule module,
      Provider<AppRequests> appRequestsProvider) {
    return new StoreModule_ProvidePurchaseClickObseverFactory(module, appRequestsProvider);
  }

  public static PurchaseClickObserver providePurchaseClickObsever(StoreModule instance,
      AppRequests appRequests) {
    // Converts a null from the module into a NullPointerException with this message, so the
    // observer handed on is never null.
    return Preconditions.checkNotNull(instance.providePurchaseClickObsever(appRequests), "Cannot return null from a non-@Nullable @Provides method");
  }
}
