/*
 * Injects the six SettingsPresenter fields into an AmazonSettingsPresenter that already exists. It
 * performs the same assignments as the factory's get but leaves construction to the caller.
 * injectMembers reads each provider once per call and delegates every assignment to
 * SettingsPresenter_MembersInjector's static setters, so the two paths set identical fields in
 * identical order. Calling injectMembers again on the same presenter overwrites all six fields
 * with freshly fetched values.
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

public final class AmazonSettingsPresenter_MembersInjector
    implements MembersInjector<AmazonSettingsPresenter> {
  /**
   * Same six provider types as the factory; they must stay in step with SettingsPresenter's
   * injectable fields for both paths to fill the same set.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AnalyticsSuite> analyticsProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  public AmazonSettingsPresenter_MembersInjector(Provider<Resources> resourcesProvider, Provider<AppInfo> appInfoProvider, Provider<AnalyticsSuite> analyticsProvider, Provider<AccountData> accountDataProvider, Provider<AppRequests> appRequestsProvider, Provider<StorageLocation> storageLocationProvider) {  
    this.resourcesProvider = resourcesProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<AmazonSettingsPresenter> create(Provider<Resources> resourcesProvider, Provider<AppInfo> appInfoProvider, Provider<AnalyticsSuite> analyticsProvider, Provider<AccountData> accountDataProvider, Provider<AppRequests> appRequestsProvider, Provider<StorageLocation> storageLocationProvider) {  
      return new AmazonSettingsPresenter_MembersInjector(resourcesProvider, appInfoProvider, analyticsProvider, accountDataProvider, appRequestsProvider, storageLocationProvider);
  }

  @Override
  public void injectMembers(AmazonSettingsPresenter instance) {  
    // Resources first, then app info, analytics, account data, requests and storage location,
    // matching the factory's order.
    SettingsPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    SettingsPresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    SettingsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SettingsPresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    SettingsPresenter_MembersInjector.injectAppRequests(instance, appRequestsProvider.get());
    SettingsPresenter_MembersInjector.injectStorageLocation(instance, storageLocationProvider.get());
  }
}
