/*
 * Builds HomePmBasePresenter instances for the dependency graph from five stored providers. get
 * creates the presenter with its empty constructor and then fills each of its five fields through
 * HomePmBasePresenter_MembersInjector's static methods, asking each provider for a value once per
 * call. create and the constructor are two routes to the same factory, and newInstance returns a
 * presenter with no fields set.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePmBasePresenter_Factory implements Factory<HomePmBasePresenter> {
  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<SearchApi> searchApiProvider;

  public HomePmBasePresenter_Factory(
      Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<SearchApi> searchApiProvider) {
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.plusApiProvider = plusApiProvider;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public HomePmBasePresenter get() {
    // The presenter returned here has none of its lateinit fields set yet; each of the five lines
    // below assigns one of them.
    HomePmBasePresenter instance = newInstance();
    // Each provider's get runs once per presenter, so whether two presenters share a dependency
    // depends only on how that provider is scoped.
    HomePmBasePresenter_MembersInjector.injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
    HomePmBasePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    HomePmBasePresenter_MembersInjector.injectAppRequests(instance, appRequestsProvider.get());
    HomePmBasePresenter_MembersInjector.injectPlusApi(instance, plusApiProvider.get());
    HomePmBasePresenter_MembersInjector.injectSearchApi(instance, searchApiProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor, offered as a static entry point.
   */
  public static HomePmBasePresenter_Factory create(
      Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<SearchApi> searchApiProvider) {
    return new HomePmBasePresenter_Factory(pocketmagsPlusProvider, accountDataProvider, appRequestsProvider, plusApiProvider, searchApiProvider);
  }

  /**
   * The bare presenter throws on any read of an injected field until the inject methods have run
   * on it.
   */
  public static HomePmBasePresenter newInstance() {
    return new HomePmBasePresenter();
  }
}
