/*
 * Builds AppUpdateSystem objects for Dagger. Each get() call makes an instance with the
 * no-argument constructor, then fills its four dependency fields through the static setters of
 * AppUpdateSystem_MembersInjector, pulling one value from each stored Provider. The factory keeps
 * only those four providers and no other state.
 */
package com.dorvavo.magclonerbase.ui.activities.home.base;

import android.content.SharedPreferences;

import com.dorvavo.base.api.AppService;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateSystem_Factory implements Factory<AppUpdateSystem> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppUpdateSystem_Factory(
      Provider<AppService> appServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppUpdateSystem get() {
    // The object exists before any field is set, so AppUpdateSystem's constructor cannot rely on
    // the four fields.
    AppUpdateSystem instance = newInstance();
    // Fields are set in a fixed order: service, app info, device info, then preferences. Each
    // Provider.get() runs once per call, so an unscoped provider yields a new dependency for every
    // instance.
    AppUpdateSystem_MembersInjector.injectAppService(instance, appServiceProvider.get());
    AppUpdateSystem_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    AppUpdateSystem_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    AppUpdateSystem_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static AppUpdateSystem_Factory create(
      Provider<AppService> appServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppUpdateSystem_Factory(appServiceProvider, appInfoProvider, deviceInfoProvider, sharedPreferencesProvider);
  }

  /**
   * Performs no injection, so the four fields stay as AppUpdateSystem's own constructor left them.
   */
  public static AppUpdateSystem newInstance() {
    return new AppUpdateSystem();
  }
}
