/*
 * Supplies AppInfo by passing the Application from its provider to InfoModule.provideAppInfo;
 * AppInfo is in turn the input that FirebaseModule_ProvideRemoteConfigFactory reads.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  private final InfoModule module;

  private final Provider<Application> applicationProvider;

  public InfoModule_ProvideAppInfoFactory(InfoModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfo get() {
    return provideAppInfo(module, applicationProvider.get());
  }

  public static InfoModule_ProvideAppInfoFactory create(InfoModule module,
      Provider<Application> applicationProvider) {
    return new InfoModule_ProvideAppInfoFactory(module, applicationProvider);
  }

  public static AppInfo provideAppInfo(InfoModule instance, Application application) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAppInfo(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
