/*
 * Creates a fully injected PickerAudioViewPresenter on every get(). It constructs a new instance
 * and then sets its fields from four providers, pulling one value from each per call.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerAudioViewPresenter_Factory implements Factory<PickerAudioViewPresenter> {
  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AudioManager> mAudioManagerProvider2;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public PickerAudioViewPresenter_Factory(Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<AudioManager> mAudioManagerProvider2,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAudioManagerProvider2 = mAudioManagerProvider2;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  @Override
  public PickerAudioViewPresenter get() {
    PickerAudioViewPresenter instance = new PickerAudioViewPresenter();
    // The first two setters fill the fields declared in BasePickerMediaPresenter, which its player
    // and audio focus code use.
    BasePickerMediaPresenter_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BasePickerMediaPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    // PickerAudioViewPresenter declares its own mAudioManager, so a second provider fills that
    // field separately from the base class one.
    PickerAudioViewPresenter_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider2.get());
    PickerAudioViewPresenter_MembersInjector.injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    return instance;
  }

  public static PickerAudioViewPresenter_Factory create(Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<AudioManager> mAudioManagerProvider2,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new PickerAudioViewPresenter_Factory(mAudioManagerProvider, mAppInfoProvider, mAudioManagerProvider2, mFilePathBuilderProvider);
  }

  /**
   * Skips every setter, so the caller must fill the fields before any playback method runs.
   */
  public static PickerAudioViewPresenter newInstance() {
    return new PickerAudioViewPresenter();
  }
}
