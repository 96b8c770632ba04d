/*
 * Builds TitlePagePresenter objects. get creates one with the no-argument constructor, then fills
 * twenty-two fields, each from its own provider, through the static setters of
 * TitlePagePresenter_MembersInjector. The constructor and create only store the providers, so
 * nothing is built until get is called, and every get call asks all twenty-two providers again. As
 * a Factory, and therefore a Provider<TitlePagePresenter>, an instance can serve as the
 * presenterProvider that TitlePageFragment_MembersInjector reads when it sets a fragment's
 * presenter. newInstance skips the providers and returns an unfilled object.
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

import dagger.internal.Factory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class TitlePagePresenter_Factory implements Factory<TitlePagePresenter> {
  /**
   * Any Provider<TitlePagePresenterData> fits here, including a TitlePagePresenterData_Factory. In
   * that case each presenter gets its own freshly built data object.
   */
  private final Provider<TitlePagePresenterData> presenterDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Supplies the SectionedRecyclerViewAdapter. Whether two presenters share one adapter depends on
   * how this provider is bound, not on this class.
   */
  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<AccountData> accountDataProvider;

  /**
   * Every provider field is final, so the sources are fixed when the factory is constructed; to
   * use a different source, build a new factory.
   */
  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TitlePagePurchasing> purchasingProvider;

  private final Provider<SubscriptionPricing> subscriptionPricingProvider;

  /**
   * appInfo and serverAppInfo come from their own providers here. The presenter data object gets
   * separate values of the same two types through TitlePagePresenterData_Factory.
   */
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PmShare> shareProvider;

  private final Provider<PmAppIndexing> indexingProvider;

  private final Provider<LibraryUtils> libraryUtilsProvider;

  /**
   * Both push setup providers are queried on every get call; nothing here chooses one over the
   * other.
   */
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
   * Stores the twenty-two providers without checking them. A null provider shows up as a
   * NullPointerException on the first get call, not here.
   */
  public TitlePagePresenter_Factory(
      Provider<TitlePagePresenterData> presenterDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Resources> resourcesProvider,
      Provider<TitlePagePurchasing> purchasingProvider,
      Provider<SubscriptionPricing> subscriptionPricingProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PmShare> shareProvider,
      Provider<PmAppIndexing> indexingProvider,
      Provider<LibraryUtils> libraryUtilsProvider,
      Provider<GooglePushSetup> googlePushSetupProvider,
      Provider<AmazonPushSetup> amazonPushSetupProvider,
      Provider<MCPreferences> preferencesProvider,
      Provider<ServerAppInfo> serverAppInfoProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<AppService> appServiceProvider,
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
   * Returns a distinct TitlePagePresenter on each call. The object stays a local variable until
   * the last setter has run, so if any provider throws, the exception reaches the caller and the
   * partly filled presenter is discarded rather than returned.
   */
  @Override
  public TitlePagePresenter get() {
    // The object is constructed first, so the constructor runs before any field below is assigned
    // and cannot rely on them.
    TitlePagePresenter instance = new TitlePagePresenter();
    // Fields are set in declaration order, starting with presenterData. Each provider runs just
    // before its own assignment, so providers with side effects run in this same sequence; for
    // example, presenterDataProvider runs before deviceInfoProvider.
    TitlePagePresenter_MembersInjector.injectPresenterData(instance, presenterDataProvider.get());
    TitlePagePresenter_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    TitlePagePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    TitlePagePresenter_MembersInjector.injectFileTools(instance, fileToolsProvider.get());
    TitlePagePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    TitlePagePresenter_MembersInjector.injectAnalyticsSuite(instance, analyticsSuiteProvider.get());
    TitlePagePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    TitlePagePresenter_MembersInjector.injectPurchasing(instance, purchasingProvider.get());
    TitlePagePresenter_MembersInjector.injectSubscriptionPricing(instance, subscriptionPricingProvider.get());
    TitlePagePresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    TitlePagePresenter_MembersInjector.injectShare(instance, shareProvider.get());
    TitlePagePresenter_MembersInjector.injectIndexing(instance, indexingProvider.get());
    TitlePagePresenter_MembersInjector.injectLibraryUtils(instance, libraryUtilsProvider.get());
    TitlePagePresenter_MembersInjector.injectGooglePushSetup(instance, googlePushSetupProvider.get());
    TitlePagePresenter_MembersInjector.injectAmazonPushSetup(instance, amazonPushSetupProvider.get());
    TitlePagePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    TitlePagePresenter_MembersInjector.injectServerAppInfo(instance, serverAppInfoProvider.get());
    TitlePagePresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    TitlePagePresenter_MembersInjector.injectRemoteConfigImpl(instance, remoteConfigImplProvider.get());
    TitlePagePresenter_MembersInjector.injectPlusTitles(instance, plusTitlesProvider.get());
    TitlePagePresenter_MembersInjector.injectAppService(instance, appServiceProvider.get());
    // appRequests is set last. After this line all twenty-two fields hold provider values, which
    // may be null if a provider returned null, since no setter checks.
    TitlePagePresenter_MembersInjector.injectAppRequests(instance, appRequestsProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, taking the same twenty-two providers in the same order.
   */
  public static TitlePagePresenter_Factory create(
      Provider<TitlePagePresenterData> presenterDataProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Resources> resourcesProvider,
      Provider<TitlePagePurchasing> purchasingProvider,
      Provider<SubscriptionPricing> subscriptionPricingProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PmShare> shareProvider,
      Provider<PmAppIndexing> indexingProvider,
      Provider<LibraryUtils> libraryUtilsProvider,
      Provider<GooglePushSetup> googlePushSetupProvider,
      Provider<AmazonPushSetup> amazonPushSetupProvider,
      Provider<MCPreferences> preferencesProvider,
      Provider<ServerAppInfo> serverAppInfoProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<PlusTitles> plusTitlesProvider,
      Provider<AppService> appServiceProvider,
      Provider<AppRequests> appRequestsProvider) {
    return new TitlePagePresenter_Factory(
        presenterDataProvider,
        deviceInfoProvider,
        adapterProvider,
        fileToolsProvider,
        accountDataProvider,
        analyticsSuiteProvider,
        resourcesProvider,
        purchasingProvider,
        subscriptionPricingProvider,
        appInfoProvider,
        shareProvider,
        indexingProvider,
        libraryUtilsProvider,
        googlePushSetupProvider,
        amazonPushSetupProvider,
        preferencesProvider,
        serverAppInfoProvider,
        plusUserProvider,
        remoteConfigImplProvider,
        plusTitlesProvider,
        appServiceProvider,
        appRequestsProvider);
  }

  /**
   * Returns a presenter with none of the twenty-two fields set by this class. Filling it through
   * the static setters of TitlePagePresenter_MembersInjector, in the order get uses, gives the
   * same state that get produces.
   */
  public static TitlePagePresenter newInstance() {
    return new TitlePagePresenter();
  }
}
