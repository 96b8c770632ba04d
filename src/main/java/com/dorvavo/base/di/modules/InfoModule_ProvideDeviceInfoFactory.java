/*
 * Supplies DeviceInfo from the Application and the ActivityManager, both taken from providers in
 * that order when get() runs and handed to InfoModule.provideDeviceInfo. DeviceInfo is the input
 * that FilteringModule_ProvideFilteringFactory reads, so a Filtering request reaches this
 * provision through whichever DeviceInfo provider the graph wires in.
 */
package com.dorvavo.base.di.modules;

import android.app.ActivityManager;
import android.app.Application;

import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final InfoModule module;

  private final Provider<Application> applicationProvider;

  /**
   * ActivityManager comes from the graph rather than being looked up here, so its binding must
   * exist alongside the Application one.
   */
  private final Provider<ActivityManager> activityManagerProvider;

  public InfoModule_ProvideDeviceInfoFactory(InfoModule module,
      Provider<Application> applicationProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, applicationProvider.get(), activityManagerProvider.get());
  }

  public static InfoModule_ProvideDeviceInfoFactory create(InfoModule module,
      Provider<Application> applicationProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new InfoModule_ProvideDeviceInfoFactory(module, applicationProvider, activityManagerProvider);
  }

  public static DeviceInfo provideDeviceInfo(InfoModule instance, Application application,
      ActivityManager activityManager) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDeviceInfo(application, activityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
