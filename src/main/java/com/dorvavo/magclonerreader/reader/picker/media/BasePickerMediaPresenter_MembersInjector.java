/*
 * Fills the AudioManager and AppInfo fields of a BasePickerMediaPresenter from two Dagger
 * providers. injectMembers asks each provider for a value at call time, audio manager first and
 * app info second, and writes each one through a static helper.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePickerMediaPresenter_MembersInjector implements MembersInjector<BasePickerMediaPresenter> {
  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  public BasePickerMediaPresenter_MembersInjector(
      Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider) {
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  @Override
  public void injectMembers(BasePickerMediaPresenter instance) {
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
  }

  public static MembersInjector<BasePickerMediaPresenter> create(
      Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider) {
    return new BasePickerMediaPresenter_MembersInjector(mAudioManagerProvider, mAppInfoProvider);
  }

  /**
   * The helpers take Object and cast it, so a caller can inject without naming the presenter type;
   * passing anything other than a BasePickerMediaPresenter throws ClassCastException.
   */
  public static void injectMAppInfo(Object instance, AppInfo mAppInfo) {
    ((BasePickerMediaPresenter) instance).mAppInfo = mAppInfo;
  }

  public static void injectMAudioManager(Object instance, AudioManager mAudioManager) {
    ((BasePickerMediaPresenter) instance).mAudioManager = mAudioManager;
  }
}
