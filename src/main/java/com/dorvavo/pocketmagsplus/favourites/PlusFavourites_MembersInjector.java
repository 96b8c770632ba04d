/*
 * Sets the plusFavouritesApi field of an existing PlusFavourites; injectMembers takes a new value
 * from the provider on each call, and the static injectPlusFavouritesApi is shared with
 * PlusFavourites_Factory.
 */
package com.dorvavo.pocketmagsplus.favourites;

import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusFavourites_MembersInjector implements MembersInjector<PlusFavourites> {
  private final Provider<PlusFavouritesApi> plusFavouritesApiProvider;

  public PlusFavourites_MembersInjector(Provider<PlusFavouritesApi> plusFavouritesApiProvider) {
    this.plusFavouritesApiProvider = plusFavouritesApiProvider;
  }

  public static MembersInjector<PlusFavourites> create(
      Provider<PlusFavouritesApi> plusFavouritesApiProvider) {
    return new PlusFavourites_MembersInjector(plusFavouritesApiProvider);
  }

  @Override
  public void injectMembers(PlusFavourites instance) {
    injectPlusFavouritesApi(instance, plusFavouritesApiProvider.get());
  }

  public static void injectPlusFavouritesApi(PlusFavourites instance,
      PlusFavouritesApi plusFavouritesApi) {
    // A direct field write, so plusFavouritesApi cannot be private in PlusFavourites; a later call
    // overwrites it.
    instance.plusFavouritesApi = plusFavouritesApi;
  }
}
