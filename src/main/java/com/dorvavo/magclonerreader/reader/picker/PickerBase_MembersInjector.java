/*
 * Sets PickerBase's analytics suite and file tools under Dagger's MembersInjector contract, taking
 * one provider value for each per injectMembers call. The static methods are public, so injectors
 * for subclasses such as Picker360Gallery_MembersInjector reuse them for the inherited fields
 * instead of assigning those fields themselves.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerBase_MembersInjector implements MembersInjector<PickerBase> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<FileTools> mFileToolsProvider;

  public PickerBase_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFileToolsProvider = mFileToolsProvider;
  }

  public static MembersInjector<PickerBase> create(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider) {
    return new PickerBase_MembersInjector(mAnalyticsSuiteProvider, mFileToolsProvider);
  }

  @Override
  public void injectMembers(PickerBase instance) {
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMFileTools(instance, mFileToolsProvider.get());
  }

  /**
   * The protected field can be written directly because this class is in PickerBase's package.
   */
  public static void injectMAnalyticsSuite(PickerBase instance, AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }

  public static void injectMFileTools(PickerBase instance, FileTools mFileTools) {
    instance.mFileTools = mFileTools;
  }
}
