/*
 * Builds PlusTitlePagePresenter objects for Dagger. get() calls the presenter's no-argument
 * constructor and takes one value from each stored provider. It then sets six fields (API client,
 * favourites, user, sectioned RecyclerView adapter, resources and titles) through the static
 * setters of PlusTitlePagePresenter_MembersInjector. Since those fields are set only after
 * construction, code in the presenter's constructor sees them as null.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class PlusTitlePagePresenter_Factory
    implements Factory<PlusTitlePagePresenter> {
  private final Provider<PlusApi> apiProvider;

  private final Provider<PlusFavourites> favouritesProvider;

  private final Provider<PlusUser> plusUserProvider;

  /**
   * The adapter is typed as the library class SectionedRecyclerViewAdapter itself, so whatever
   * instance this provider yields is the one the presenter receives.
   */
  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  public PlusTitlePagePresenter_Factory(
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
   * Every call creates a new presenter and pulls a fresh value from each of the six providers; the
   * factory holds no earlier presenter to hand back.
   */
  @Override
  public PlusTitlePagePresenter get() {
    PlusTitlePagePresenter instance = new PlusTitlePagePresenter();
    PlusTitlePagePresenter_MembersInjector.injectApi(instance, apiProvider.get());
    PlusTitlePagePresenter_MembersInjector.injectFavourites(
        instance, favouritesProvider.get());
    PlusTitlePagePresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    PlusTitlePagePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    PlusTitlePagePresenter_MembersInjector.injectResources(
        instance, resourcesProvider.get());
    PlusTitlePagePresenter_MembersInjector.injectPlusTitles(
        instance, plusTitlesProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor, giving a separate factory per call.
   */
  public static PlusTitlePagePresenter_Factory create(
      Provider<PlusApi> apiProvider,
      Provider<PlusFavourites> favouritesProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<Resources> resourcesProvider,
      Provider<PlusTitles> plusTitlesProvider) {
    return new PlusTitlePagePresenter_Factory(
        apiProvider,
        favouritesProvider,
        plusUserProvider,
        adapterProvider,
        resourcesProvider,
        plusTitlesProvider);
  }

  /**
   * Returns a presenter with all six fields still null. The caller must inject them before use,
   * for example with PlusTitlePagePresenter_MembersInjector.
   */
  public static PlusTitlePagePresenter newInstance() {
    return new PlusTitlePagePresenter();
  }
}
