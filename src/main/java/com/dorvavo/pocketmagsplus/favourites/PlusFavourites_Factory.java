/*
 * Supplies PlusFavourites objects to Dagger: get() creates one with the no-argument constructor
 * and then assigns its plusFavouritesApi field, so every call returns a new instance.
 */
package com.dorvavo.pocketmagsplus.favourites;

import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusFavourites_Factory implements Factory<PlusFavourites> {
  private final Provider<PlusFavouritesApi> plusFavouritesApiProvider;

  public PlusFavourites_Factory(Provider<PlusFavouritesApi> plusFavouritesApiProvider) {
    this.plusFavouritesApiProvider = plusFavouritesApiProvider;
  }

  @Override
  public PlusFavourites get() {
    PlusFavourites instance = newInstance();
    // The API is assigned after construction, so it is not yet set inside the PlusFavourites
    // constructor; the provider is asked again on each get().
    PlusFavourites_MembersInjector.injectPlusFavouritesApi(instance, plusFavouritesApiProvider.get());
    return instance;
  }

  public static PlusFavourites_Factory create(
      Provider<PlusFavouritesApi> plusFavouritesApiProvider) {
    return new PlusFavourites_Factory(plusFavouritesApiProvider);
  }

  public static PlusFavourites newInstance() {
    return new PlusFavourites();
  }
}
