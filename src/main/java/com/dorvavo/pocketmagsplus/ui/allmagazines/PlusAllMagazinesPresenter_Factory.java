/*
 * Creates PlusAllMagazinesPresenter instances. get() calls the no-argument constructor and then
 * fills adapter, api, plusTitles and resources through the static setters of
 * PlusAllMagazinesPresenter_MembersInjector. Because injection happens after construction, the
 * presenter's constructor runs before any of those fields are set.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines;

import android.content.res.Resources;

import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.ui.adapters.MagazineAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusAllMagazinesPresenter_Factory implements Factory<PlusAllMagazinesPresenter> {
  /**
   * Supplies the MagazineAdapter that becomes the presenter's adapter field.
   */
  private final Provider<MagazineAdapter> adapterProvider;

  private final Provider<PlusApi> apiProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusAllMagazinesPresenter_Factory(Provider<MagazineAdapter> adapterProvider,
      Provider<PlusApi> apiProvider, Provider<PlusTitles> plusTitlesProvider,
      Provider<Resources> resourcesProvider) {
    this.adapterProvider = adapterProvider;
    this.apiProvider = apiProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlusAllMagazinesPresenter get() {
    // Every call gives a new presenter and takes one value from each of the four Providers, in the
    // order adapter, api, plusTitles, resources.
    PlusAllMagazinesPresenter instance = newInstance();
    PlusAllMagazinesPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    PlusAllMagazinesPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    PlusAllMagazinesPresenter_MembersInjector.injectPlusTitles(instance, plusTitlesProvider.get());
    PlusAllMagazinesPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static PlusAllMagazinesPresenter_Factory create(Provider<MagazineAdapter> adapterProvider,
      Provider<PlusApi> apiProvider, Provider<PlusTitles> plusTitlesProvider,
      Provider<Resources> resourcesProvider) {
    return new PlusAllMagazinesPresenter_Factory(adapterProvider, apiProvider, plusTitlesProvider, resourcesProvider);
  }

  /**
   * Bare construction; the four injected fields stay as the constructor leaves them until
   * something injects them.
   */
  public static PlusAllMagazinesPresenter newInstance() {
    return new PlusAllMagazinesPresenter();
  }
}
