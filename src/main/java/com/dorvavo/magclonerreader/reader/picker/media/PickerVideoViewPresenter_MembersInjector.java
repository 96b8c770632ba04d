/*
 * Fills a PickerVideoViewPresenter's injected fields from three providers. It first sets the audio
 * manager and app info that BasePickerMediaPresenter uses for focus handling and the user agent,
 * then the presenter's own FileTools. Each injectMembers call takes one value from every provider.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.media.AudioManager;

import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerVideoViewPresenter_MembersInjector implements MembersInjector<PickerVideoViewPresenter> {
  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<FileTools> mFileToolsProvider;

  public PickerVideoViewPresenter_MembersInjector(Provider<AudioManager> mAudioManagerProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<FileTools> mFileToolsProvider) {
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mFileToolsProvider = mFileToolsProvider;
  }

  public static MembersInjector<PickerVideoViewPresenter> create(
      Provider<AudioManager> mAudioManagerProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<FileTools> mFileToolsProvider) {
    return new PickerVideoViewPresenter_MembersInjector(mAudioManagerProvider, mAppInfoProvider, mFileToolsProvider);
  }

  @Override
  public void injectMembers(PickerVideoViewPresenter instance) {
    BasePickerMediaPresenter_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BasePickerMediaPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    // This is the one field set here that the video presenter declares itself rather than
    // inheriting.
    injectMFileTools(instance, mFileToolsProvider.get());
  }

  /**
   * Takes Object and casts it to PickerVideoViewPresenter, so a wrong type fails at run time with
   * ClassCastException.
   */
  public static void injectMFileTools(Object instance, FileTools mFileTools) {
    ((PickerVideoViewPresenter) instance).mFileTools = mFileTools;
  }
}
