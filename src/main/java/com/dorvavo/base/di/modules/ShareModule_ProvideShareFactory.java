/*
 * Supplies a PmShare to Dagger from ShareModule.provideShare, giving it an Application, AppInfo
 * and StorageLocation drawn from providers. The constructor and create only keep references, and
 * the three providers are called each time get runs. The static helper both delegates to the
 * module and refuses a null result.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.PmShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModule_ProvideShareFactory implements Factory<PmShare> {
  private final ShareModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  public ShareModule_ProvideShareFactory(ShareModule module,
      Provider<Application> applicationProvider, Provider<AppInfo> appInfoProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public PmShare get() {
    // Each call fetches all three inputs again and calls the module again. Repeated calls may
    // therefore yield distinct PmShare objects unless the module returns a shared one.
    return provideShare(module, applicationProvider.get(), appInfoProvider.get(), storageLocationProvider.get());
  }

  public static ShareModule_ProvideShareFactory create(ShareModule module,
      Provider<Application> applicationProvider, Provider<AppInfo> appInfoProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new ShareModule_ProvideShareFactory(module, applicationProvider, appInfoProvider, storageLocationProvider);
  }

  public static PmShare provideShare(ShareModule instance, Application application,
      AppInfo appInfo, StorageLocation storageLocation) {
    // A null from the module becomes a NullPointerException with this message. Callers that
    // already hold the inputs can skip the providers by calling this method.
    return Preconditions.checkNotNull(instance.provideShare(application, appInfo, storageLocation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
