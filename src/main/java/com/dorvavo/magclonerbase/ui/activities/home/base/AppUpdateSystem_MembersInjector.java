/*
 * Assigns the four dependency fields of an AppUpdateSystem that already exists. injectMembers
 * reads one value from each stored Provider and passes it to the matching static inject method.
 * That method writes straight to a field of the instance, so those fields must be visible within
 * this package. AppUpdateSystem_Factory calls the same static methods, so both paths fill fields
 * the same way.
 */
package com.dorvavo.magclonerbase.ui.activities.home.base;

import android.content.SharedPreferences;

import com.dorvavo.base.api.AppService;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateSystem_MembersInjector implements MembersInjector<AppUpdateSystem> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppUpdateSystem_MembersInjector(
      Provider<AppService> appServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Only wraps the providers. No dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<AppUpdateSystem> create(
      Provider<AppService> appServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppUpdateSystem_MembersInjector(appServiceProvider, appInfoProvider, deviceInfoProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AppUpdateSystem instance) {
    // Providers are read in this order. If one throws, the fields before it are already set and
    // the ones after it are left untouched.
    injectAppService(instance, appServiceProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Plain assignment with no null check. A null argument clears the field, and a repeat call
   * overwrites the earlier value.
   */
  public static void injectAppService(AppUpdateSystem instance, AppService appService) {
    instance.appService = appService;
  }

  public static void injectAppInfo(AppUpdateSystem instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectDeviceInfo(AppUpdateSystem instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  /**
   * Same pattern as the other setters. The last caller's SharedPreferences wins.
   */
  public static void injectSharedPreferences(AppUpdateSystem instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
