/*
 * Builds PickerVideoViewPresenter instances for Dagger from three providers. Each get call makes a
 * new presenter, fills the AudioManager and AppInfo fields declared on its base class, then the
 * FileTools field on the presenter itself, asking each provider once. newInstance only runs the
 * constructor and injects nothing.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerVideoViewPresenter_Factory implements Factory<PickerVideoViewPresenter> {
  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<FileTools> mFileToolsProvider;

  public PickerVideoViewPresenter_Factory(Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<FileTools> mFileToolsProvider) {
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mFileToolsProvider = mFileToolsProvider;
  }

  @Override
  public PickerVideoViewPresenter get() {
    // Field injection follows construction because the presenter's injectable constructor takes no
    // arguments.
    PickerVideoViewPresenter instance = new PickerVideoViewPresenter();
    BasePickerMediaPresenter_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BasePickerMediaPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    PickerVideoViewPresenter_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    return instance;
  }

  public static PickerVideoViewPresenter_Factory create(Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<FileTools> mFileToolsProvider) {
    return new PickerVideoViewPresenter_Factory(mAudioManagerProvider, mAppInfoProvider, mFileToolsProvider);
  }

  public static PickerVideoViewPresenter newInstance() {
    return new PickerVideoViewPresenter();
  }
}
