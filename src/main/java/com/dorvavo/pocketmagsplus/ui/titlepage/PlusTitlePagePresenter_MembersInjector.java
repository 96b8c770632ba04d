/*
 * Sets the six dependency fields of a PlusTitlePagePresenter. injectMembers works on an existing
 * instance, reading each stored provider once and writing the value straight into the matching
 * field. The static inject methods do the same for one field with a value the caller already
 * holds, and PlusTitlePagePresenter_Factory calls them in sequence right after constructing a
 * presenter. Both routes fill api, favourites, plusUser, adapter, resources and plusTitles in that
 * order, and neither checks for null values.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class PlusTitlePagePresenter_MembersInjector
    implements MembersInjector<PlusTitlePagePresenter> {
  private final Provider<PlusApi> apiProvider;

  private final Provider<PlusFavourites> favouritesProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  public PlusTitlePagePresenter_MembersInjector(
      Provider<PlusApi> apiProvider,
      Provider<PlusFavourites> favouritesProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusTitles> plusTitlesProvider) {
    this.apiProvider = apiProvider;
    this.favouritesProvider = favouritesProvider;
    this.plusUserProvider = plusUserProvider;
    this.adapterProvider = adapterProvider;
    this.resourcesProvider = resourcesProvider;
    this.plusTitlesProvider = plusTitlesProvider;
  }

  /**
   * Overwrites whatever the instance already holds in these fields, so calling it twice draws new
   * values from every provider. A null instance throws NullPointerException at the first
   * assignment.
   */
  @Override
  public void injectMembers(PlusTitlePagePresenter instance) {
    instance.api = apiProvider.get();
    instance.favourites = favouritesProvider.get();
    instance.plusUser = plusUserProvider.get();
    instance.adapter = adapterProvider.get();
    instance.resources = resourcesProvider.get();
    instance.plusTitles = plusTitlesProvider.get();
  }

  /**
   * Only forwards to the constructor, so each call returns a separate injector over the same
   * providers.
   */
  public static MembersInjector<PlusTitlePagePresenter> create(
      Provider<PlusApi> apiProvider,
      Provider<PlusFavourites> favouritesProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusTitles> plusTitlesProvider) {
    return new PlusTitlePagePresenter_MembersInjector(
        apiProvider,
        favouritesProvider,
        plusUserProvider,
        adapterProvider,
        resourcesProvider,
        plusTitlesProvider);
  }

  /**
   * These setters write the presenter's fields from another class in the same package, so none of
   * those fields can be private.
   */
  public static void injectApi(PlusTitlePagePresenter instance, PlusApi api) {
    instance.api = api;
  }

  public static void injectFavourites(
      PlusTitlePagePresenter instance, PlusFavourites favourites) {
    instance.favourites = favourites;
  }

  public static void injectPlusUser(PlusTitlePagePresenter instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  /**
   * Takes the plain SectionedRecyclerViewAdapter type, so any instance of that library class the
   * caller supplies becomes the presenter's adapter.
   */
  public static void injectAdapter(
      PlusTitlePagePresenter instance, SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectResources(PlusTitlePagePresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectPlusTitles(
      PlusTitlePagePresenter instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }
}
