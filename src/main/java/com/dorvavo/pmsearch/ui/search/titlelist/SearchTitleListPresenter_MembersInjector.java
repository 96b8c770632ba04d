/*
 * Fills the dependency fields of a SearchTitleListPresenter that already exists. injectMembers
 * takes one value from each of five Providers and passes it to a matching static setter, which
 * writes straight to the presenter's field. SearchTitleListPresenter_Factory calls the same
 * setters, so both paths set the fields the same way. The setters write the fields directly, so
 * those fields must stay visible to this package, or both this class and the factory stop
 * compiling.
 */
package com.dorvavo.pmsearch.ui.search.titlelist;

import android.content.res.Resources;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTitleListPresenter_MembersInjector implements MembersInjector<SearchTitleListPresenter> {
  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<SearchTitleListAdapter> adapterProvider;

  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchTitleListPresenter_MembersInjector(Provider<PlusUser> plusUserProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<SearchTitleListAdapter> adapterProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider, Provider<Resources> resourcesProvider) {
    this.plusUserProvider = plusUserProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.adapterProvider = adapterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Returns a new injector on each call and holds only the Providers given.
   */
  public static MembersInjector<SearchTitleListPresenter> create(
      Provider<PlusUser> plusUserProvider, Provider<PlusTitles> plusTitlesProvider,
      Provider<SearchTitleListAdapter> adapterProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider, Provider<Resources> resourcesProvider) {
    return new SearchTitleListPresenter_MembersInjector(plusUserProvider, plusTitlesProvider, adapterProvider, remoteConfigProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(SearchTitleListPresenter instance) {
    // Runs in the same order as the factory's get(): user, titles, adapter, remote config,
    // resources. Calling injectMembers again replaces every field with fresh values from the
    // Providers.
    injectPlusUser(instance, plusUserProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Overwrites the field without checks, so a null plusUser is stored as it is.
   */
  public static void injectPlusUser(SearchTitleListPresenter instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectPlusTitles(SearchTitleListPresenter instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }

  public static void injectAdapter(SearchTitleListPresenter instance,
      SearchTitleListAdapter adapter) {
    // Like the other setters, it replaces any adapter already set, so the old one is no longer
    // referenced by this presenter.
    instance.adapter = adapter;
  }

  public static void injectRemoteConfig(SearchTitleListPresenter instance,
      RemoteConfigImpl remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectResources(SearchTitleListPresenter instance, Resources resources) {
    instance.resources = resources;
  }
}
