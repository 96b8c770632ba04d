/*
 * Fills the injected fields of a PlusLibraryPresenter that already exists. It keeps four
 * providers, and on each injectMembers call it hands one value from each to
 * BasePlusLibraryPresenter_MembersInjector's static setters. Only the inherited favourites,
 * adapter, plusLibrary and resources fields are written, and no field declared on
 * PlusLibraryPresenter itself.
 */
package com.dorvavo.pocketmagsplus.ui.library;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class PlusLibraryPresenter_MembersInjector implements MembersInjector<PlusLibraryPresenter> {
  private final Provider<PlusFavourites> favouritesProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusLibraryPresenter_MembersInjector(Provider<PlusFavourites> favouritesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<Resources> resourcesProvider) {
    this.favouritesProvider = favouritesProvider;
    this.adapterProvider = adapterProvider;
    this.plusLibraryProvider = plusLibraryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Does the same as the constructor, and the returned injector can be reused for any number of
   * PlusLibraryPresenter instances.
   */
  public static MembersInjector<PlusLibraryPresenter> create(
      Provider<PlusFavourites> favouritesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<Resources> resourcesProvider) {
    return new PlusLibraryPresenter_MembersInjector(favouritesProvider, adapterProvider, plusLibraryProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(PlusLibraryPresenter instance) {
    // Values go through the base setters in the base order; a provider that throws leaves the
    // fields set so far in place.
    BasePlusLibraryPresenter_MembersInjector.injectFavourites(instance, favouritesProvider.get());
    BasePlusLibraryPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BasePlusLibraryPresenter_MembersInjector.injectPlusLibrary(instance, plusLibraryProvider.get());
    BasePlusLibraryPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
