/*
 * Fills the injected fields of an already created PickerAudioViewPresenter from four providers, in
 * the same order as its factory. It sets the two fields of BasePickerMediaPresenter first, then
 * the presenter's own audio manager and file path builder. Each static setter can also be used
 * alone to set one field.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerAudioViewPresenter_MembersInjector implements MembersInjector<PickerAudioViewPresenter> {
  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AudioManager> mAudioManagerProvider2;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public PickerAudioViewPresenter_MembersInjector(Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<AudioManager> mAudioManagerProvider2,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAudioManagerProvider2 = mAudioManagerProvider2;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  public static MembersInjector<PickerAudioViewPresenter> create(
      Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AudioManager> mAudioManagerProvider2,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new PickerAudioViewPresenter_MembersInjector(mAudioManagerProvider, mAppInfoProvider, mAudioManagerProvider2, mFilePathBuilderProvider);
  }

  @Override
  public void injectMembers(PickerAudioViewPresenter instance) {
    BasePickerMediaPresenter_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BasePickerMediaPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    // Sets the subclass field of the same name, which is separate from the base class
    // mAudioManager set above; both fields get a value, each from its own provider.
    injectMAudioManager(instance, mAudioManagerProvider2.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything but a PickerAudioViewPresenter throws
   * ClassCastException.
   */
  public static void injectMAudioManager(Object instance, AudioManager mAudioManager) {
    ((PickerAudioViewPresenter) instance).mAudioManager = mAudioManager;
  }

  public static void injectMFilePathBuilder(Object instance, FilePathBuilder mFilePathBuilder) {
    ((PickerAudioViewPresenter) instance).mFilePathBuilder = mFilePathBuilder;
  }
}
