/*
 * Builds a SearchPresenter by running its no-argument constructor and then filling its fields
 * through the static setters of SearchPresenter_MembersInjector. Seven providers are held, and
 * each get() call asks every one of them for a value at that moment. Whether a dependency is new
 * per presenter or shared therefore depends on how each provider was bound, not on this class. The
 * static create() method and the public constructor build equivalent factories.
 */
package com.dorvavo.pmsearch.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Providers are stored instead of resolved values, so nothing is fetched when the factory is
   * built; every dependency is looked up only when get() runs.
   */
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchPresenter_Factory(Provider<SearchApi> searchApiProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider,
      Provider<Resources> resourcesProvider) {
    this.searchApiProvider = searchApiProvider;
    this.plusApiProvider = plusApiProvider;
    this.adapterProvider = adapterProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.plusUserProvider = plusUserProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchPresenter get() {
    // At this point every injected field of the presenter is still unset, so the presenter must
    // not be used until the inject calls below have all run.
    SearchPresenter instance = newInstance();
    // The fields are filled in the same order as in SearchPresenter_MembersInjector.injectMembers,
    // so both ways of building a presenter behave the same.
    SearchPresenter_MembersInjector.injectSearchApi(instance, searchApiProvider.get());
    SearchPresenter_MembersInjector.injectPlusApi(instance, plusApiProvider.get());
    SearchPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SearchPresenter_MembersInjector.injectPlusTitles(instance, plusTitlesProvider.get());
    SearchPresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    SearchPresenter_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    SearchPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; the static form lets callers build a factory without naming
   * the constructor.
   */
  public static SearchPresenter_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<PlusApi> plusApiProvider, Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<PlusUser> plusUserProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider, Provider<Resources> resourcesProvider) {
    return new SearchPresenter_Factory(searchApiProvider, plusApiProvider, adapterProvider, plusTitlesProvider, plusUserProvider, remoteConfigProvider, resourcesProvider);
  }

  /**
   * Only constructs the object; a caller using this directly gets a presenter whose seven
   * dependencies are all unset until they are injected separately.
   */
  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
