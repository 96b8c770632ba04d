/*
 * Wraps AppModule's AudioManager method as a Dagger Factory. get() re-invokes the module each
 * time, leaving any memoising to the provider around it.
 */
package com.dorvavo.base.di.modules;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AppModule module;

  public AppModule_ProvideAudioManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module);
  }

  public static AppModule_ProvideAudioManagerFactory create(AppModule module) {
    return new AppModule_ProvideAudioManagerFactory(module);
  }

  public static AudioManager provideAudioManager(AppModule instance) {
    // A null manager from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideAudioManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
