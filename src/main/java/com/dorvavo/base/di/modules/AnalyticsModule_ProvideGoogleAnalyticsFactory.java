/*
 * Supplies GoogleAnalytics to Dagger by looking up the Application from its provider and passing
 * it to AnalyticsModule.provideGoogleAnalytics. The static provide method throws a
 * NullPointerException if the module returns null.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final AnalyticsModule module;
  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideGoogleAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleAnalytics get() {
    // The Application provider is called on every get(), and this factory keeps no instance of its
    // own.
    return provideGoogleAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideGoogleAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideGoogleAnalyticsFactory(module, applicationProvider);
  }

  public static GoogleAnalytics provideGoogleAnalytics(AnalyticsModule instance,
      Application application) {
    // A null from the module fails here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideGoogleAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
