/*
 * Injects a PickerVideoView in two steps. The analytics suite and file tools it inherits are set
 * through PickerBase_MembersInjector, then its own presenter is set here. One value is drawn from
 * each of the three providers per injectMembers call.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.reader.picker.PickerBase_MembersInjector;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerVideoView_MembersInjector implements MembersInjector<PickerVideoView> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<PickerVideoViewPresenter> mPresenterProvider;

  public PickerVideoView_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<PickerVideoViewPresenter> mPresenterProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PickerVideoView> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<FileTools> mFileToolsProvider,
      Provider<PickerVideoViewPresenter> mPresenterProvider) {
    return new PickerVideoView_MembersInjector(mAnalyticsSuiteProvider, mFileToolsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PickerVideoView instance) {
    PickerBase_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    PickerBase_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    // A presenter comes from the provider on each call; whether views share one depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PickerVideoView instance, Object mPresenter) {
    // Casts the Object argument, so anything other than a PickerVideoViewPresenter fails with
    // ClassCastException.
    instance.mPresenter = (PickerVideoViewPresenter) mPresenter;
  }
}
