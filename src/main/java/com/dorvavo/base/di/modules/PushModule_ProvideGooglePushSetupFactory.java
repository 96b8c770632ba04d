/*
 * Supplies a GooglePushSetup to Dagger from PushModule.provideGooglePushSetup, feeding it an
 * Application, AppRequests and MCPreferences taken from three providers. The constructor and
 * create just keep the module and the providers, and the providers are first asked for values
 * inside get. The null check sits in the static helper, so get and direct callers share it.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideGooglePushSetupFactory implements Factory<GooglePushSetup> {
  private final PushModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<MCPreferences> mcPreferencesProvider;

  public PushModule_ProvideGooglePushSetupFactory(PushModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<MCPreferences> mcPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.mcPreferencesProvider = mcPreferencesProvider;
  }

  @Override
  public GooglePushSetup get() {
    // The providers are read in the order application, requests, preferences, which matches the
    // module method's parameters. Each get makes a fresh module call.
    return provideGooglePushSetup(module, applicationProvider.get(), appRequestsProvider.get(), mcPreferencesProvider.get());
  }

  public static PushModule_ProvideGooglePushSetupFactory create(PushModule module,
      Provider<Application> applicationProvider, Provider<AppRequests> appRequestsProvider,
      Provider<MCPreferences> mcPreferencesProvider) {
    return new PushModule_ProvideGooglePushSetupFactory(module, applicationProvider, appRequestsProvider, mcPreferencesProvider);
  }

  public static GooglePushSetup provideGooglePushSetup(PushModule instance, Application application,
      AppRequests appRequests, MCPreferences mcPreferences) {
    // Throws a NullPointerException with this message if the module returns null, so a
    // GooglePushSetup returned from here is never null.
    return Preconditions.checkNotNull(instance.provideGooglePushSetup(application, appRequests, mcPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
