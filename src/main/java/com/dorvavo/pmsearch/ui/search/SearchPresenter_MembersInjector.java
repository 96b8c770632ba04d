/*
 * Fills the seven dependency fields of an already constructed SearchPresenter. injectMembers takes
 * one value from each stored provider and passes it to a matching static setter.
 * SearchPresenter_Factory.get calls those same setters directly, so they are the one place in this
 * code that writes these fields. The setters assign the fields directly, so SearchPresenter must
 * keep those fields visible to this class in the same package.
 */
package com.dorvavo.pmsearch.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  /**
   * Each provider is resolved again on every injectMembers call, so injecting two presenters may
   * give them distinct or shared objects, depending on how the provider is bound.
   */
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchPresenter_MembersInjector(Provider<SearchApi> searchApiProvider,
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

  /**
   * Returns the general MembersInjector type, so callers can hold it without depending on this
   * concrete class.
   */
  public static MembersInjector<SearchPresenter> create(Provider<SearchApi> searchApiProvider,
      Provider<PlusApi> plusApiProvider, Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<PlusUser> plusUserProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider, Provider<Resources> resourcesProvider) {
    return new SearchPresenter_MembersInjector(searchApiProvider, plusApiProvider, adapterProvider, plusTitlesProvider, plusUserProvider, remoteConfigProvider, resourcesProvider);
  }

  /**
   * The fields are set one at a time in the order written. If a provider's get() throws, the
   * fields before it have already been assigned and the ones after it keep their earlier values,
   * so a failed injection can leave the presenter half filled.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectSearchApi(instance, searchApiProvider.get());
    injectPlusApi(instance, plusApiProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Each setter stores its argument without checking it, so a null from a provider ends up in the
   * field as is. Calling a setter a second time replaces the earlier value.
   */
  public static void injectSearchApi(SearchPresenter instance, SearchApi searchApi) {
    instance.searchApi = searchApi;
  }

  public static void injectPlusApi(SearchPresenter instance, PlusApi plusApi) {
    instance.plusApi = plusApi;
  }

  /**
   * The presenter receives the adapter object exactly as the provider returns it, so if that
   * binding is shared, any change the presenter makes to its sections is visible to every other
   * holder.
   */
  public static void injectAdapter(SearchPresenter instance, SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPlusTitles(SearchPresenter instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }

  public static void injectPlusUser(SearchPresenter instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectRemoteConfig(SearchPresenter instance, RemoteConfigImpl remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Resources is assigned last, both here and in SearchPresenter_Factory.get, so it is the final
   * field to become usable.
   */
  public static void injectResources(SearchPresenter instance, Resources resources) {
    instance.resources = resources;
  }
}
