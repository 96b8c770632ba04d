/*
 * Fills the injectable fields of an existing TitlePagePresenter from a fixed set of Provider
 * objects. The constructor and the static create factory only store the providers and call none of
 * them. Each call to injectMembers asks every provider for a value and writes it straight into the
 * matching presenter field, so the provider's own scope decides whether values are shared or new
 * each time. The static injectX setters each assign exactly one field and are what injectMembers
 * uses, but they can also be called alone to set one dependency on a presenter. The presenter's
 * fields are assigned directly, so they must be visible from this package and not private.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import android.content.res.Resources;

import com.dorvavo.base.api.AppService;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: it is handed a presenter that has already been
 * constructed and only sets its fields; it never creates the presenter.
 */
public final class TitlePagePresenter_MembersInjector implements MembersInjector<TitlePagePresenter> {
  /**
   * Each provider field is final, set once in the constructor, and read only inside injectMembers,
   * where its get() is called once per injection.
   */
  private final Provider<TitlePagePresenterData> presenterDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Whether two presenters injected through this object share one SectionedRecyclerViewAdapter or
   * get separate ones depends entirely on this provider, since get() is called anew for each
   * injection.
   */
  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TitlePagePurchasing> purchasingProvider;

  private final Provider<SubscriptionPricing> subscriptionPricingProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PmShare> shareProvider;

  private final Provider<PmAppIndexing> indexingProvider;

  private final Provider<LibraryUtils> libraryUtilsProvider;

  private final Provider<GooglePushSetup> googlePushSetupProvider;

  private final Provider<AmazonPushSetup> amazonPushSetupProvider;

  private final Provider<MCPreferences> preferencesProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<RemoteConfigImpl> remoteConfigImplProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<AppRequests> appRequestsProvider;

  /**
   * Stores all 22 providers without calling them or checking them for null; a null provider is
   * only noticed when injectMembers calls get() on it and throws NullPointerException.
   */
  public TitlePagePresenter_MembersInjector(
      Provider<TitlePagePresenterData> presenterDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<FileTools> fileToolsProvider, Provider<AccountData> accountDataProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Resources> resourcesProvider,
      Provider<TitlePagePurchasing> purchasingProvider,
      Provider<SubscriptionPricing> subscriptionPricingProvider,
      Provider<AppInfo> appInfoProvider, Provider<PmShare> shareProvider,
      Provider<PmAppIndexing> indexingProvider, Provider<LibraryUtils> libraryUtilsProvider,
      Provider<GooglePushSetup> googlePushSetupProvider,
      Provider<AmazonPushSetup> amazonPushSetupProvider,
      Provider<MCPreferences> preferencesProvider, Provider<ServerAppInfo> serverAppInfoProvider,
      Provider<PlusUser> plusUserProvider, Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<AppService> appServiceProvider,
      Provider<AppRequests> appRequestsProvider) {
    this.presenterDataProvider = presenterDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.adapterProvider = adapterProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.accountDataProvider = accountDataProvider;
    this.analyticsSuiteProvider = analyticsSuiteProvider;
    this.resourcesProvider = resourcesProvider;
    this.purchasingProvider = purchasingProvider;
    this.subscriptionPricingProvider = subscriptionPricingProvider;
    this.appInfoProvider = appInfoProvider;
    this.shareProvider = shareProvider;
    this.indexingProvider = indexingProvider;
    this.libraryUtilsProvider = libraryUtilsProvider;
    this.googlePushSetupProvider = googlePushSetupProvider;
    this.amazonPushSetupProvider = amazonPushSetupProvider;
    this.preferencesProvider = preferencesProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
    this.plusUserProvider = plusUserProvider;
    this.remoteConfigImplProvider = remoteConfigImplProvider;
    this.plusTitlesProvider = plusTitlesProvider;
    this.appServiceProvider = appServiceProvider;
    this.appRequestsProvider = appRequestsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and passes the providers through
   * in constructor order; every parameter has a different type argument, so swapping two of them
   * fails to compile.
   */
  public static MembersInjector<TitlePagePresenter> create(
      Provider<TitlePagePresenterData> presenterDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<FileTools> fileToolsProvider, Provider<AccountData> accountDataProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Resources> resourcesProvider,
      Provider<TitlePagePurchasing> purchasingProvider,
      Provider<SubscriptionPricing> subscriptionPricingProvider,
      Provider<AppInfo> appInfoProvider, Provider<PmShare> shareProvider,
      Provider<PmAppIndexing> indexingProvider, Provider<LibraryUtils> libraryUtilsProvider,
      Provider<GooglePushSetup> googlePushSetupProvider,
      Provider<AmazonPushSetup> amazonPushSetupProvider,
      Provider<MCPreferences> preferencesProvider, Provider<ServerAppInfo> serverAppInfoProvider,
      Provider<PlusUser> plusUserProvider, Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<PlusTitles> plusTitlesProvider, Provider<AppService> appServiceProvider,
      Provider<AppRequests> appRequestsProvider) {
    // A new injector is built on every call; nothing is cached between callers.
    return new TitlePagePresenter_MembersInjector(presenterDataProvider, deviceInfoProvider,
        adapterProvider, fileToolsProvider, accountDataProvider, analyticsSuiteProvider,
        resourcesProvider, purchasingProvider, subscriptionPricingProvider, appInfoProvider,
        shareProvider, indexingProvider, libraryUtilsProvider, googlePushSetupProvider,
        amazonPushSetupProvider, preferencesProvider, serverAppInfoProvider, plusUserProvider,
        remoteConfigImplProvider, plusTitlesProvider, appServiceProvider, appRequestsProvider);
  }

  /**
   * The static setters appear alphabetically, not in the order injectMembers uses them. Each
   * overwrites its field unconditionally, so calling one after injectMembers replaces the provided
   * value, and passing null clears the field.
   */
  public static void injectAccountData(TitlePagePresenter instance, AccountData accountData) {
    instance.accountData = accountData;
  }

  public static void injectAdapter(TitlePagePresenter instance,
      SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAmazonPushSetup(TitlePagePresenter instance,
      AmazonPushSetup amazonPushSetup) {
    instance.amazonPushSetup = amazonPushSetup;
  }

  public static void injectAnalyticsSuite(TitlePagePresenter instance,
      AnalyticsSuite analyticsSuite) {
    instance.analyticsSuite = analyticsSuite;
  }

  public static void injectAppInfo(TitlePagePresenter instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAppService(TitlePagePresenter instance, AppService appService) {
    instance.appService = appService;
  }

  public static void injectAppRequests(TitlePagePresenter instance, AppRequests appRequests) {
    instance.appRequests = appRequests;
  }

  public static void injectDeviceInfo(TitlePagePresenter instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectFileTools(TitlePagePresenter instance, FileTools fileTools) {
    instance.fileTools = fileTools;
  }

  public static void injectGooglePushSetup(TitlePagePresenter instance,
      GooglePushSetup googlePushSetup) {
    instance.googlePushSetup = googlePushSetup;
  }

  public static void injectIndexing(TitlePagePresenter instance, PmAppIndexing indexing) {
    instance.indexing = indexing;
  }

  public static void injectLibraryUtils(TitlePagePresenter instance, LibraryUtils libraryUtils) {
    instance.libraryUtils = libraryUtils;
  }

  public static void injectPlusTitles(TitlePagePresenter instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }

  public static void injectPlusUser(TitlePagePresenter instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectPreferences(TitlePagePresenter instance, MCPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenterData(TitlePagePresenter instance,
      TitlePagePresenterData presenterData) {
    instance.presenterData = presenterData;
  }

  public static void injectPurchasing(TitlePagePresenter instance,
      TitlePagePurchasing purchasing) {
    instance.purchasing = purchasing;
  }

  public static void injectRemoteConfigImpl(TitlePagePresenter instance,
      RemoteConfigImpl remoteConfigImpl) {
    instance.remoteConfigImpl = remoteConfigImpl;
  }

  public static void injectResources(TitlePagePresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectServerAppInfo(TitlePagePresenter instance,
      ServerAppInfo serverAppInfo) {
    instance.serverAppInfo = serverAppInfo;
  }

  public static void injectShare(TitlePagePresenter instance, PmShare share) {
    instance.share = share;
  }

  public static void injectSubscriptionPricing(TitlePagePresenter instance,
      SubscriptionPricing subscriptionPricing) {
    instance.subscriptionPricing = subscriptionPricing;
  }

  /**
   * Fields are set one after another in constructor order. A null instance throws
   * NullPointerException at the first assignment. If any provider's get() throws, the fields
   * before it are already set and the later ones keep their previous values. The order matters
   * only if some get() has side effects, since the assignments do not depend on one another.
   */
  @Override
  public void injectMembers(TitlePagePresenter instance) {
    injectPresenterData(instance, presenterDataProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFileTools(instance, fileToolsProvider.get());
    injectAccountData(instance, accountDataProvider.get());
    injectAnalyticsSuite(instance, analyticsSuiteProvider.get());
    // Resources is treated like any other dependency here; it is taken from its provider, not
    // looked up from a Context by the presenter.
    injectResources(instance, resourcesProvider.get());
    injectPurchasing(instance, purchasingProvider.get());
    injectSubscriptionPricing(instance, subscriptionPricingProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectShare(instance, shareProvider.get());
    injectIndexing(instance, indexingProvider.get());
    injectLibraryUtils(instance, libraryUtilsProvider.get());
    injectGooglePushSetup(instance, googlePushSetupProvider.get());
    injectAmazonPushSetup(instance, amazonPushSetupProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectServerAppInfo(instance, serverAppInfoProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
    injectRemoteConfigImpl(instance, remoteConfigImplProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
    injectAppService(instance, appServiceProvider.get());
    // AppRequests is set last; once this line returns, all 22 fields hold values from their
    // providers.
    injectAppRequests(instance, appRequestsProvider.get());
  }
}
