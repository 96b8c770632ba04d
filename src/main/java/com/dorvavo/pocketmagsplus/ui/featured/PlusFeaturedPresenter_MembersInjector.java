/*
 * Sets the five injected fields of a PlusFeaturedPresenter that already exists. injectMembers
 * reads one value from each stored provider and routes it through a static setter.
 * PlusFeaturedPresenter_Factory calls the same setters right after it constructs a presenter, so
 * both paths write the fields the same way.
 */
package com.dorvavo.pocketmagsplus.ui.featured;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class PlusFeaturedPresenter_MembersInjector implements MembersInjector<PlusFeaturedPresenter> {
  /**
   * Each provider is queried once per injectMembers call, so a provider that creates a new object
   * each time gives each injected presenter a distinct object.
   */
  private final Provider<PlusApi> apiProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusFeaturedPresenter_MembersInjector(Provider<PlusApi> apiProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<PlusUser> plusUserProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.adapterProvider = adapterProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.plusUserProvider = plusUserProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PlusFeaturedPresenter> create(Provider<PlusApi> apiProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<PlusUser> plusUserProvider,
      Provider<Resources> resourcesProvider) {
    return new PlusFeaturedPresenter_MembersInjector(apiProvider, adapterProvider, plusTitlesProvider, plusUserProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(PlusFeaturedPresenter instance) {
    // Fields are set in declaration order; if a later provider fails, the earlier fields stay
    // written on the instance.
    injectApi(instance, apiProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Each setter writes a field directly with no null check, so the fields must be visible within
   * this package; the same applies to the four setters below.
   */
  public static void injectApi(PlusFeaturedPresenter instance, PlusApi api) {
    instance.api = api;
  }

  public static void injectAdapter(PlusFeaturedPresenter instance,
      SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPlusTitles(PlusFeaturedPresenter instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }

  public static void injectPlusUser(PlusFeaturedPresenter instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectResources(PlusFeaturedPresenter instance, Resources resources) {
    instance.resources = resources;
  }
}
