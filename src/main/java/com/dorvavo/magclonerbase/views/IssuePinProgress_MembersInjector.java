/*
 * Sets the fileTools field of an IssuePinProgress, drawing a value from the provider on every
 * injectMembers call. The public static setter lets the same field be assigned without a provider.
 */
package com.dorvavo.magclonerbase.views;

import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuePinProgress_MembersInjector implements MembersInjector<IssuePinProgress> {
  private final Provider<FileTools> fileToolsProvider;

  public IssuePinProgress_MembersInjector(Provider<FileTools> fileToolsProvider) {
    this.fileToolsProvider = fileToolsProvider;
  }

  public static MembersInjector<IssuePinProgress> create(Provider<FileTools> fileToolsProvider) {
    return new IssuePinProgress_MembersInjector(fileToolsProvider);
  }

  @Override
  public void injectMembers(IssuePinProgress instance) {
    injectFileTools(instance, fileToolsProvider.get());
  }

  public static void injectFileTools(IssuePinProgress instance, FileTools fileTools) {
    instance.fileTools = fileTools;
  }
}
