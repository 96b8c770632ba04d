/*
 * Builds a new PlusAdvertPresenter on every get() call. The no-argument constructor runs first,
 * then the static setters of PlusAdvertPresenter_MembersInjector fill four fields: resources,
 * plusApi, plusUser and purchaseGoogle. Because those fields are assigned only after construction,
 * the presenter's constructor cannot use any of them.
 */
package com.dorvavo.pocketmagsplus.ui.advert;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusAdvertPresenter_Factory implements Factory<PlusAdvertPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PurchaseGoogle> purchaseGoogleProvider;

  public PlusAdvertPresenter_Factory(Provider<Resources> resourcesProvider,
      Provider<PlusApi> plusApiProvider, Provider<PlusUser> plusUserProvider,
      Provider<PurchaseGoogle> purchaseGoogleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.plusApiProvider = plusApiProvider;
    this.plusUserProvider = plusUserProvider;
    this.purchaseGoogleProvider = purchaseGoogleProvider;
  }

  @Override
  public PlusAdvertPresenter get() {
    // Each call returns a fresh presenter and asks every Provider for one value; whether those
    // values are shared between presenters depends on the Providers, not on this factory.
    PlusAdvertPresenter instance = newInstance();
    PlusAdvertPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    PlusAdvertPresenter_MembersInjector.injectPlusApi(instance, plusApiProvider.get());
    PlusAdvertPresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    PlusAdvertPresenter_MembersInjector.injectPurchaseGoogle(instance, purchaseGoogleProvider.get());
    return instance;
  }

  public static PlusAdvertPresenter_Factory create(Provider<Resources> resourcesProvider,
      Provider<PlusApi> plusApiProvider, Provider<PlusUser> plusUserProvider,
      Provider<PurchaseGoogle> purchaseGoogleProvider) {
    return new PlusAdvertPresenter_Factory(resourcesProvider, plusApiProvider, plusUserProvider, purchaseGoogleProvider);
  }

  /**
   * Plain constructor call with no injection. A caller using it directly must set the four fields
   * itself, for example through the injector's static methods.
   */
  public static PlusAdvertPresenter newInstance() {
    return new PlusAdvertPresenter();
  }
}
