/*
 * Sets adapter, api, plusTitles and resources on a PlusAllMagazinesPresenter that already exists,
 * taking one value from each stored Provider per injectMembers call. Each of the four public
 * static setters does a single field assignment. PlusAllMagazinesPresenter_Factory shares these
 * setters, calling them right after it constructs a presenter, so both creation paths fill the
 * same fields. The target fields must be reachable from this package for the assignments to
 * compile.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.ui.adapters.MagazineAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusAllMagazinesPresenter_MembersInjector implements MembersInjector<PlusAllMagazinesPresenter> {
  private final Provider<MagazineAdapter> adapterProvider;

  private final Provider<PlusApi> apiProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusAllMagazinesPresenter_MembersInjector(Provider<MagazineAdapter> adapterProvider,
      Provider<PlusApi> apiProvider, Provider<PlusTitles> plusTitlesProvider,
      Provider<Resources> resourcesProvider) {
    this.adapterProvider = adapterProvider;
    this.apiProvider = apiProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PlusAllMagazinesPresenter> create(
      Provider<MagazineAdapter> adapterProvider, Provider<PlusApi> apiProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<Resources> resourcesProvider) {
    return new PlusAllMagazinesPresenter_MembersInjector(adapterProvider, apiProvider, plusTitlesProvider, resourcesProvider);
  }

  /**
   * Overwrites all four fields each time it runs, in the same order the factory uses.
   */
  @Override
  public void injectMembers(PlusAllMagazinesPresenter instance) {
    injectAdapter(instance, adapterProvider.get());
    injectApi(instance, apiProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * No null check: whatever the Provider returned, including null, is stored.
   */
  public static void injectAdapter(PlusAllMagazinesPresenter instance, MagazineAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectApi(PlusAllMagazinesPresenter instance, PlusApi api) {
    instance.api = api;
  }

  public static void injectPlusTitles(PlusAllMagazinesPresenter instance,
      PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }

  public static void injectResources(PlusAllMagazinesPresenter instance, Resources resources) {
    instance.resources = resources;
  }
}
