/*
 * Builds a new PlusFeaturedPresenter on each get() call and fills its five fields before handing
 * it out. It calls the no-argument constructor through newInstance. It then passes each stored
 * provider's value to the matching static setter on PlusFeaturedPresenter_MembersInjector, in the
 * same order that class's injectMembers uses.
 */
package com.dorvavo.pocketmagsplus.ui.featured;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class PlusFeaturedPresenter_Factory implements Factory<PlusFeaturedPresenter> {
  private final Provider<PlusApi> apiProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusFeaturedPresenter_Factory(Provider<PlusApi> apiProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<PlusUser> plusUserProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.adapterProvider = adapterProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.plusUserProvider = plusUserProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlusFeaturedPresenter get() {
    // The constructor runs before any field is set, so code inside it sees api, adapter,
    // plusTitles, plusUser and resources still null.
    PlusFeaturedPresenter instance = newInstance();
    // If a provider's get() throws, the half-filled presenter is dropped and the exception reaches
    // the caller.
    PlusFeaturedPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    PlusFeaturedPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    PlusFeaturedPresenter_MembersInjector.injectPlusTitles(instance, plusTitlesProvider.get());
    PlusFeaturedPresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    PlusFeaturedPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static PlusFeaturedPresenter_Factory create(Provider<PlusApi> apiProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<PlusUser> plusUserProvider,
      Provider<Resources> resourcesProvider) {
    return new PlusFeaturedPresenter_Factory(apiProvider, adapterProvider, plusTitlesProvider, plusUserProvider, resourcesProvider);
  }

  /**
   * Creates a bare presenter with no fields injected; callers that use it directly must fill the
   * fields themselves.
   */
  public static PlusFeaturedPresenter newInstance() {
    return new PlusFeaturedPresenter();
  }
}
