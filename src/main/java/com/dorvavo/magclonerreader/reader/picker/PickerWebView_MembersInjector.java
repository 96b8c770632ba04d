/*
 * Copies a FileTools from a Provider into a PickerWebView's mFileTools field. injectMembers asks
 * the provider for a value on each call, and the static injectMFileTools sets the field directly
 * without a provider.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerWebView_MembersInjector implements MembersInjector<PickerWebView> {
  private final Provider<FileTools> mFileToolsProvider;

  public PickerWebView_MembersInjector(Provider<FileTools> mFileToolsProvider) {
    this.mFileToolsProvider = mFileToolsProvider;
  }

  public static MembersInjector<PickerWebView> create(Provider<FileTools> mFileToolsProvider) {
    return new PickerWebView_MembersInjector(mFileToolsProvider);
  }

  @Override
  public void injectMembers(PickerWebView instance) {
    injectMFileTools(instance, mFileToolsProvider.get());
  }

  public static void injectMFileTools(PickerWebView instance, FileTools mFileTools) {
    instance.mFileTools = mFileTools;
  }
}
