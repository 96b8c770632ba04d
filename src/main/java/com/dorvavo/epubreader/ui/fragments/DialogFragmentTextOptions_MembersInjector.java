/*
 * Dagger members injector that gives a DialogFragmentTextOptions its ReaderOptions. injectMembers
 * takes one value from the stored provider and writes it into the fragment's mReaderOptions field.
 */
package com.dorvavo.epubreader.ui.fragments;

import com.dorvavo.epubreader.tools.ReaderOptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentTextOptions_MembersInjector implements MembersInjector<DialogFragmentTextOptions> {
  private final Provider<ReaderOptions> mReaderOptionsProvider;

  public DialogFragmentTextOptions_MembersInjector(Provider<ReaderOptions> mReaderOptionsProvider) {
    this.mReaderOptionsProvider = mReaderOptionsProvider;
  }

  public static MembersInjector<DialogFragmentTextOptions> create(
      Provider<ReaderOptions> mReaderOptionsProvider) {
    return new DialogFragmentTextOptions_MembersInjector(mReaderOptionsProvider);
  }

  @Override
  public void injectMembers(DialogFragmentTextOptions instance) {
    // The provider is asked once per injectMembers call, so its scope decides whether fragments
    // share one options object.
    injectMReaderOptions(instance, mReaderOptionsProvider.get());
  }

  public static void injectMReaderOptions(DialogFragmentTextOptions instance,
      ReaderOptions mReaderOptions) {
    instance.mReaderOptions = mReaderOptions;
  }
}
