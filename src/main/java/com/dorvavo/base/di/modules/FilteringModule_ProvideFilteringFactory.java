/*
 * Builds a Filtering for the dependency graph: get() pulls a DeviceInfo from its provider and
 * hands it to FilteringModule.provideFiltering, and a null result is rejected.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilteringModule_ProvideFilteringFactory implements Factory<Filtering> {
  private final FilteringModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public FilteringModule_ProvideFilteringFactory(FilteringModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Filtering get() {
    // Nothing is cached here, so each call resolves DeviceInfo again and runs the module method
    // again; any sharing depends on how the providers are scoped.
    return provideFiltering(module, deviceInfoProvider.get());
  }

  public static FilteringModule_ProvideFilteringFactory create(FilteringModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new FilteringModule_ProvideFilteringFactory(module, deviceInfoProvider);
  }

  /**
   * Static, so a caller that already holds a module and a DeviceInfo can run the provision without
   * a factory; a null from the module throws NullPointerException with the given message.
   */
  public static Filtering provideFiltering(FilteringModule instance, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNull(instance.provideFiltering(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
