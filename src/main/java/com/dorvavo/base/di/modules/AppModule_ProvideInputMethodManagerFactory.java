/*
 * Supplies the InputMethodManager held by AppModule; get() calls provideInputMethodManager with no
 * other dependencies, and the static helper rejects a null return.
 */
package com.dorvavo.base.di.modules;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  public AppModule_ProvideInputMethodManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module);
  }

  public static AppModule_ProvideInputMethodManagerFactory create(AppModule module) {
    return new AppModule_ProvideInputMethodManagerFactory(module);
  }

  public static InputMethodManager provideInputMethodManager(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection never receives a null manager.
    return Preconditions.checkNotNull(instance.provideInputMethodManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
