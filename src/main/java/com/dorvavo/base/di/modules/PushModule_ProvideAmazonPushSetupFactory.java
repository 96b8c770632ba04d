/*
 * Supplies an AmazonPushSetup to Dagger by passing the Application from its provider to
 * PushModule.provideAmazonPushSetup. The Application is fetched only when get runs, not when the
 * factory is built.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideAmazonPushSetupFactory implements Factory<AmazonPushSetup> {
  private final PushModule module;

  private final Provider<Application> applicationProvider;

  public PushModule_ProvideAmazonPushSetupFactory(PushModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmazonPushSetup get() {
    // Each call fetches the Application again and calls the module again; this factory keeps no
    // result.
    return provideAmazonPushSetup(module, applicationProvider.get());
  }

  public static PushModule_ProvideAmazonPushSetupFactory create(PushModule module,
      Provider<Application> applicationProvider) {
    return new PushModule_ProvideAmazonPushSetupFactory(module, applicationProvider);
  }

  public static AmazonPushSetup provideAmazonPushSetup(PushModule instance, Application application) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null return.
    return Preconditions.checkNotNull(instance.provideAmazonPushSetup(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
