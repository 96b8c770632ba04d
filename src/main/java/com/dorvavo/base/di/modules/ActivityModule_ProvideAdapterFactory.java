/*
 * Factory through which Dagger obtains the adapter from an ActivityModule. get() calls the module
 * on every request, so each call returns whatever new adapter the module builds.
 */
package com.dorvavo.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public final class ActivityModule_ProvideAdapterFactory implements Factory<SectionedRecyclerViewAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SectionedRecyclerViewAdapter get() {
    return provideAdapter(module);
  }

  public static ActivityModule_ProvideAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAdapterFactory(module);
  }

  public static SectionedRecyclerViewAdapter provideAdapter(ActivityModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // null is not injected.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
