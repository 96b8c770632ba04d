/*
 * Sets the four fields declared on BasePlusLibraryPresenter. injectMembers reads each stored
 * provider once and routes the value through a static setter. Those setters take a
 * BasePlusLibraryPresenter, so PlusLibraryListPresenter_Factory and
 * PlusLibraryPresenter_MembersInjector reuse them for their subtypes instead of writing the fields
 * themselves.
 */
package com.dorvavo.pocketmagsplus.ui.library;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class BasePlusLibraryPresenter_MembersInjector implements MembersInjector<BasePlusLibraryPresenter> {
  /**
   * Providers rather than values are kept, so one injector can fill many presenters, each getting
   * whatever its provider returns at that moment.
   */
  private final Provider<PlusFavourites> favouritesProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<Resources> resourcesProvider;

  public BasePlusLibraryPresenter_MembersInjector(Provider<PlusFavourites> favouritesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<Resources> resourcesProvider) {
    this.favouritesProvider = favouritesProvider;
    this.adapterProvider = adapterProvider;
    this.plusLibraryProvider = plusLibraryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BasePlusLibraryPresenter> create(
      Provider<PlusFavourites> favouritesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<Resources> resourcesProvider) {
    return new BasePlusLibraryPresenter_MembersInjector(favouritesProvider, adapterProvider, plusLibraryProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(BasePlusLibraryPresenter instance) {
    // The order is favourites, adapter, plusLibrary, resources. An exception from a provider
    // leaves the fields before it set and those after it untouched.
    injectFavourites(instance, favouritesProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPlusLibrary(instance, plusLibraryProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static so that subtype factories and injectors can call it. It writes the field directly, so
   * favourites and the other three fields must be visible in this package.
   */
  public static void injectFavourites(BasePlusLibraryPresenter instance,
      PlusFavourites favourites) {
    instance.favourites = favourites;
  }

  public static void injectAdapter(BasePlusLibraryPresenter instance,
      SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPlusLibrary(BasePlusLibraryPresenter instance,
      PlusLibrary plusLibrary) {
    instance.plusLibrary = plusLibrary;
  }

  public static void injectResources(BasePlusLibraryPresenter instance, Resources resources) {
    instance.resources = resources;
  }
}
