/*
 * Produces AmazonSettingsPresenter instances for injection. get builds a new presenter through the
 * no-argument newInstance. It then pulls one value from each of six providers and writes them in
 * through SettingsPresenter_MembersInjector's static setters, in a fixed order. Every get call
 * therefore returns a fresh presenter whose fields are all set before it is handed out. create
 * only stores the providers and performs no lookups.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonSettingsPresenter_Factory implements Factory<AmazonSettingsPresenter> {
  /**
   * Each of these six providers is read once per get call, so a new presenter receives whatever
   * the provider returns at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AnalyticsSuite> analyticsProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  public AmazonSettingsPresenter_Factory(Provider<Resources> resourcesProvider, Provider<AppInfo> appInfoProvider, Provider<AnalyticsSuite> analyticsProvider, Provider<AccountData> accountDataProvider, Provider<AppRequests> appRequestsProvider, Provider<StorageLocation> storageLocationProvider) {  
    this.resourcesProvider = resourcesProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public AmazonSettingsPresenter get() {  
    // The presenter is built with no constructor arguments; its dependencies arrive afterward
    // through field assignment, so they are unset during construction.
    AmazonSettingsPresenter instance = newInstance();
    // All six fields belong to SettingsPresenter, which is why its injector's setters are used
    // here rather than ones on this class.
    SettingsPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    SettingsPresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    SettingsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SettingsPresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    SettingsPresenter_MembersInjector.injectAppRequests(instance, appRequestsProvider.get());
    SettingsPresenter_MembersInjector.injectStorageLocation(instance, storageLocationProvider.get());
    // The instance is returned only after all six assignments, so callers never see a partly
    // injected presenter.
    return instance;
  }

  public static AmazonSettingsPresenter_Factory create(Provider<Resources> resourcesProvider, Provider<AppInfo> appInfoProvider, Provider<AnalyticsSuite> analyticsProvider, Provider<AccountData> accountDataProvider, Provider<AppRequests> appRequestsProvider, Provider<StorageLocation> storageLocationProvider) {  
      return new AmazonSettingsPresenter_Factory(resourcesProvider, appInfoProvider, analyticsProvider, accountDataProvider, appRequestsProvider, storageLocationProvider);
  }

  /**
   * Kept separate so the construction step can be called without any providers.
   */
  public static AmazonSettingsPresenter newInstance() {  
      return new AmazonSettingsPresenter();
  }
}
