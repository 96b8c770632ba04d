/*
 * Sets four fields (resources, plusApi, plusUser and purchaseGoogle) on an existing
 * PlusAdvertPresenter, using Providers held since construction. injectMembers takes one value from
 * each Provider in that fixed order and passes it to the matching static setter.
 * PlusAdvertPresenter_Factory calls the same static setters after it creates a presenter, so both
 * paths assign the fields the same way. The setters write the fields directly, which requires them
 * to be non-private and visible within this package.
 */
package com.dorvavo.pocketmagsplus.ui.advert;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusAdvertPresenter_MembersInjector implements MembersInjector<PlusAdvertPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PurchaseGoogle> purchaseGoogleProvider;

  public PlusAdvertPresenter_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<PlusApi> plusApiProvider, Provider<PlusUser> plusUserProvider,
      Provider<PurchaseGoogle> purchaseGoogleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.plusApiProvider = plusApiProvider;
    this.plusUserProvider = plusUserProvider;
    this.purchaseGoogleProvider = purchaseGoogleProvider;
  }

  public static MembersInjector<PlusAdvertPresenter> create(
      Provider<Resources> resourcesProvider, Provider<PlusApi> plusApiProvider,
      Provider<PlusUser> plusUserProvider, Provider<PurchaseGoogle> purchaseGoogleProvider) {
    return new PlusAdvertPresenter_MembersInjector(resourcesProvider, plusApiProvider, plusUserProvider, purchaseGoogleProvider);
  }

  /**
   * Used for a presenter created elsewhere; any values already in the four fields are overwritten
   * by whatever each Provider returns now.
   */
  @Override
  public void injectMembers(PlusAdvertPresenter instance) {
    injectResources(instance, resourcesProvider.get());
    injectPlusApi(instance, plusApiProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
    injectPurchaseGoogle(instance, purchaseGoogleProvider.get());
  }

  /**
   * Assigns without a null check, so a null from a Provider is stored as is.
   */
  public static void injectResources(PlusAdvertPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectPlusApi(PlusAdvertPresenter instance, PlusApi plusApi) {
    instance.plusApi = plusApi;
  }

  public static void injectPlusUser(PlusAdvertPresenter instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectPurchaseGoogle(PlusAdvertPresenter instance,
      PurchaseGoogle purchaseGoogle) {
    instance.purchaseGoogle = purchaseGoogle;
  }
}
