/*
 * Assembles the AnalyticsSuite from nine dependencies: the Application, app info, account data,
 * MCPreferences, GoogleAnalytics, Resources, SharedPreferences, an analytics endpoint and
 * RemoteConfigImpl. Each is held as a Provider and is looked up only inside get(), which then
 * calls the static provideAnalyticsSuite. That method forwards to
 * AnalyticsModule.provideAnalyticsSuite and throws if the module returns null. GoogleAnalytics is
 * also the type that AnalyticsModule_ProvideGoogleAnalyticsFactory produces, and AnalyticsSuite is
 * a type the StartReadMagazineUtil factory takes.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsSuiteFactory implements Factory<AnalyticsSuite> {
  private final AnalyticsModule module;
  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  /**
   * This MCPreferences provider is separate from sharedPreferencesProvider, and the module
   * receives both values as separate arguments.
   */
  private final Provider<MCPreferences> preferencesProvider;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsEndpoint> analyticsEndpointProvider;

  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  /**
   * The constructor keeps each provider without calling it, so building this factory does nothing
   * to the analytics objects.
   */
  public AnalyticsModule_ProvideAnalyticsSuiteFactory(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider, Provider<MCPreferences> preferencesProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider, Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsEndpoint> analyticsEndpointProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsEndpointProvider = analyticsEndpointProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AnalyticsSuite get() {
    // All nine providers are called left to right on every get(), with the application first and
    // the remote config last. Any reuse of one suite must come from the scoping of the providers
    // or the component, not from this factory.
    return provideAnalyticsSuite(module, applicationProvider.get(), appInfoProvider.get(), accountDataProvider.get(), preferencesProvider.get(), googleAnalyticsProvider.get(), resourcesProvider.get(), sharedPreferencesProvider.get(), analyticsEndpointProvider.get(), remoteConfigProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsSuiteFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider, Provider<MCPreferences> preferencesProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider, Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsEndpoint> analyticsEndpointProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider) {
    return new AnalyticsModule_ProvideAnalyticsSuiteFactory(module, applicationProvider, appInfoProvider, accountDataProvider, preferencesProvider, googleAnalyticsProvider, resourcesProvider, sharedPreferencesProvider, analyticsEndpointProvider, remoteConfigProvider);
  }

  /**
   * Static, so the null check can be applied to dependencies a caller already holds.
   */
  public static AnalyticsSuite provideAnalyticsSuite(AnalyticsModule instance,
      Application application, AppInfo appInfo, AccountData accountData, MCPreferences mcPreferences,
      GoogleAnalytics googleAnalytics, Resources resources,
      SharedPreferences sharedPreferences, AnalyticsEndpoint analyticsEndpoint,
      RemoteConfigImpl remoteConfig) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsSuite(application, appInfo, accountData, mcPreferences, googleAnalytics, resources, sharedPreferences, analyticsEndpoint, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
