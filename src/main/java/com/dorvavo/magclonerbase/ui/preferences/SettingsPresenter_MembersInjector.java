/*
 * Fills the six injectable fields of an existing SettingsPresenter from Providers fixed at
 * construction. create only wraps the constructor. injectMembers asks each provider for a value
 * and passes it to a matching static setter, which assigns straight to the presenter's field, so
 * those fields must be reachable from this package. The static setters can also be called one at a
 * time to set a single field without the providers.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * One provider per injected presenter field; all six are final and set once, so the injector
   * always feeds the same sources.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AnalyticsSuite> analyticsProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public SettingsPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  /**
   * Static entry point that returns a new injector over the given providers, exactly as the
   * constructor would.
   */
  public static MembersInjector<SettingsPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new SettingsPresenter_MembersInjector(resourcesProvider, appInfoProvider, analyticsProvider, accountDataProvider, appRequestsProvider, storageLocationProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectResources(instance, resourcesProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAccountData(instance, accountDataProvider.get());
    injectAppRequests(instance, appRequestsProvider.get());
    injectStorageLocation(instance, storageLocationProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null argument is stored as-is and overwrites any
   * earlier value.
   */
  public static void injectResources(SettingsPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectAppInfo(SettingsPresenter instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAnalytics(SettingsPresenter instance, AnalyticsSuite analytics) {
    instance.analytics = analytics;
  }

  public static void injectAccountData(SettingsPresenter instance, AccountData accountData) {
    instance.accountData = accountData;
  }

  public static void injectAppRequests(SettingsPresenter instance, AppRequests appRequests) {
    instance.appRequests = appRequests;
  }

  public static void injectStorageLocation(SettingsPresenter instance,
      StorageLocation storageLocation) {
    // Like the other setters, this replaces any value the field already held.
    instance.storageLocation = storageLocation;
  }
}
