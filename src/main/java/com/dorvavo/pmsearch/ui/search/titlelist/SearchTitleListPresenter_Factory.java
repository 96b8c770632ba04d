/*
 * Builds fully wired SearchTitleListPresenter objects for Dagger. The constructor or create stores
 * five Providers. Each get() call makes a fresh presenter with the no-argument constructor, then
 * fills its five fields through SearchTitleListPresenter_MembersInjector's static setters. Each
 * dependency is fetched from its Provider at get() time, so whether two presenters share a
 * PlusUser or an adapter depends on how those Providers are scoped.
 */
package com.dorvavo.pmsearch.ui.search.titlelist;

import android.content.res.Resources;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTitleListPresenter_Factory implements Factory<SearchTitleListPresenter> {
  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<SearchTitleListAdapter> adapterProvider;

  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchTitleListPresenter_Factory(Provider<PlusUser> plusUserProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<SearchTitleListAdapter> adapterProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider, Provider<Resources> resourcesProvider) {
    this.plusUserProvider = plusUserProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.adapterProvider = adapterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchTitleListPresenter get() {
    // The presenter starts empty, and its fields stay null until the five inject calls below run,
    // so its constructor cannot rely on any of them.
    SearchTitleListPresenter instance = newInstance();
    // Every Provider is asked again on each get(), in a fixed order. If one throws, the partly
    // filled presenter is dropped because it is never returned.
    SearchTitleListPresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    SearchTitleListPresenter_MembersInjector.injectPlusTitles(instance, plusTitlesProvider.get());
    SearchTitleListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SearchTitleListPresenter_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    SearchTitleListPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static SearchTitleListPresenter_Factory create(Provider<PlusUser> plusUserProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<SearchTitleListAdapter> adapterProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider, Provider<Resources> resourcesProvider) {
    // Returns a new factory on each call and caches nothing.
    return new SearchTitleListPresenter_Factory(plusUserProvider, plusTitlesProvider, adapterProvider, remoteConfigProvider, resourcesProvider);
  }

  /**
   * Builds a presenter with no dependencies set. A caller using this directly must fill the fields
   * itself, for example with the MembersInjector.
   */
  public static SearchTitleListPresenter newInstance() {
    return new SearchTitleListPresenter();
  }
}
