/*
 * Produces a new PlusLibraryListPresenter on every get() call. It constructs the presenter with no
 * arguments. It then fills the four fields inherited from BasePlusLibraryPresenter by calling that
 * class's injector setters with one value from each stored provider, and sets no fields of the
 * list presenter's own.
 */
package com.dorvavo.pocketmagsplus.ui.library;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;

import dagger.internal.Factory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class PlusLibraryListPresenter_Factory implements Factory<PlusLibraryListPresenter> {
  private final Provider<PlusFavourites> favouritesProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusLibraryListPresenter_Factory(Provider<PlusFavourites> favouritesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<Resources> resourcesProvider) {
    this.favouritesProvider = favouritesProvider;
    this.adapterProvider = adapterProvider;
    this.plusLibraryProvider = plusLibraryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlusLibraryListPresenter get() {
    // Fields are null while the constructor runs, so anything that needs favourites, adapter,
    // plusLibrary or resources must wait until get() has returned.
    PlusLibraryListPresenter instance = newInstance();
    // Passing the list presenter to a setter typed for BasePlusLibraryPresenter relies on it being
    // a subtype of that class.
    BasePlusLibraryPresenter_MembersInjector.injectFavourites(instance, favouritesProvider.get());
    BasePlusLibraryPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BasePlusLibraryPresenter_MembersInjector.injectPlusLibrary(instance, plusLibraryProvider.get());
    BasePlusLibraryPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static PlusLibraryListPresenter_Factory create(
      Provider<PlusFavourites> favouritesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<Resources> resourcesProvider) {
    return new PlusLibraryListPresenter_Factory(favouritesProvider, adapterProvider, plusLibraryProvider, resourcesProvider);
  }

  /**
   * Returns an uninjected presenter; the four base fields stay null until something sets them.
   */
  public static PlusLibraryListPresenter newInstance() {
    return new PlusLibraryListPresenter();
  }
}
