/*
 * Dagger component that supplies a Filtering and a DeviceInfo to two view classes. The Builder
 * collects three modules, and initialize then wires the providers in dependency order: Application
 * and ActivityManager from AppModule feed DeviceInfo, which feeds Filtering. Every provider is
 * wrapped in DoubleCheck, so the first get() creates the object and later calls return that same
 * instance. The inject methods pull from these providers, so every view injected by one component
 * shares the same objects.
 */
package com.dorvavo.base.di.components;

import android.app.ActivityManager;
import android.app.Application;

import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppModule_ProvideActivityManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideApplicationFactory;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FilteringModule_ProvideFilteringFactory;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.InfoModule_ProvideDeviceInfoFactory;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList_MembersInjector;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFilteringComponent implements FilteringComponent {
  // These providers are assigned once in initialize and read by the inject helpers below.
  private Provider<Application> provideApplicationProvider;

  private Provider<ActivityManager> provideActivityManagerProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<Filtering> provideFilteringProvider;

  private DaggerFilteringComponent(FilteringModule filteringModuleParam, InfoModule infoModuleParam,
      AppModule appModuleParam) {

    // Wiring runs in the constructor, so the component is ready to inject as soon as build()
    // returns.
    initialize(filteringModuleParam, infoModuleParam, appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FilteringModule filteringModuleParam,
      final InfoModule infoModuleParam, final AppModule appModuleParam) {
    // DoubleCheck memoises the factory. The first get() calls the module method, and later calls
    // return the cached object, which gives one instance per component.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideActivityManagerProvider = DoubleCheck.provider(AppModule_ProvideActivityManagerFactory.create(appModuleParam));
    // This line must follow the two lines above, because those providers are passed in by
    // reference. Swapping the order would hand the factory null providers.
    this.provideDeviceInfoProvider = DoubleCheck.provider(InfoModule_ProvideDeviceInfoFactory.create(infoModuleParam, provideApplicationProvider, provideActivityManagerProvider));
    // Filtering is built from the same memoised DeviceInfo, so it and the DeviceInfo injected into
    // views are the same object.
    this.provideFilteringProvider = DoubleCheck.provider(FilteringModule_ProvideFilteringFactory.create(filteringModuleParam, provideDeviceInfoProvider));
  }

  @Override
  public void inject(PMMySubscriptions object) {
    injectPMMySubscriptions(object);
  }

  @Override
  public void inject(PmFeaturedScrollingList object) {
    injectPmFeaturedScrollingList(object);
  }

  private PMMySubscriptions injectPMMySubscriptions(PMMySubscriptions instance) {
    PMMySubscriptions_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
    return instance;
  }

  // This view receives both objects. Because both come from cached providers, repeated injections
  // within this component share the same instances.
  private PmFeaturedScrollingList injectPmFeaturedScrollingList(PmFeaturedScrollingList instance) {
    PmFeaturedScrollingList_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
    PmFeaturedScrollingList_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
    return instance;
  }

  public static final class Builder {
    private FilteringModule filteringModule;

    private InfoModule infoModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder filteringModule(FilteringModule filteringModule) {
      // Each setter rejects null with a NullPointerException from checkNotNull.
      this.filteringModule = Preconditions.checkNotNull(filteringModule);
      return this;
    }

    public Builder infoModule(InfoModule infoModule) {
      this.infoModule = Preconditions.checkNotNull(infoModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * FilteringModule and InfoModule fall back to new instances when unset. AppModule has no
     * default, so checkBuilderRequirement throws IllegalStateException if it was not supplied.
     */
    public FilteringComponent build() {
      if (filteringModule == null) {
        this.filteringModule = new FilteringModule();
      }
      if (infoModule == null) {
        this.infoModule = new InfoModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerFilteringComponent(filteringModule, infoModule, appModule);
    }
  }
}
