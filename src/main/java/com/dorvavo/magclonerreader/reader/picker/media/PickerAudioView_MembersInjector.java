/*
 * Gives a PickerAudioView its presenter by pulling one PickerAudioViewPresenter from a Provider on
 * each injectMembers call. injectMPresenter accepts an Object and casts it, so any other type
 * fails with ClassCastException.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerAudioView_MembersInjector implements MembersInjector<PickerAudioView> {
  private final Provider<PickerAudioViewPresenter> mPresenterProvider;

  public PickerAudioView_MembersInjector(Provider<PickerAudioViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PickerAudioView> create(
      Provider<PickerAudioViewPresenter> mPresenterProvider) {
    return new PickerAudioView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PickerAudioView instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PickerAudioView instance, Object mPresenter) {
    instance.mPresenter = (PickerAudioViewPresenter) mPresenter;
  }
}
