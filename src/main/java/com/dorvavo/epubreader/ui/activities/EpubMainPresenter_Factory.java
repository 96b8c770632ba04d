/*
 * Builds EpubMainPresenter objects for Dagger from four Providers held by the factory. Each get()
 * makes a new presenter with its no-argument constructor and then sets its file tools, analytics,
 * downloader and path builder fields through EpubMainPresenter_MembersInjector. newInstance() only
 * constructs, so none of those fields are set on what it returns.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpubMainPresenter_Factory implements Factory<EpubMainPresenter> {
  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<EpubDownloader> mEpubDownloaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public EpubMainPresenter_Factory(Provider<FileTools> mFileToolsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mFileToolsProvider = mFileToolsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mEpubDownloaderProvider = mEpubDownloaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  @Override
  public EpubMainPresenter get() {
    // The fields are filled only after the constructor returns, so the constructor itself cannot
    // use any of these dependencies.
    EpubMainPresenter instance = new EpubMainPresenter();
    // Every provider is asked again on each get(), so whether two presenters share a dependency
    // depends on that provider's scope, not on this factory.
    EpubMainPresenter_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    EpubMainPresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    EpubMainPresenter_MembersInjector.injectMEpubDownloader(instance, mEpubDownloaderProvider.get());
    EpubMainPresenter_MembersInjector.injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    return instance;
  }

  public static EpubMainPresenter_Factory create(Provider<FileTools> mFileToolsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    // Returns a new factory on every call, wrapping the given providers unchanged.
    return new EpubMainPresenter_Factory(mFileToolsProvider, mAnalyticsSuiteProvider, mEpubDownloaderProvider, mFilePathBuilderProvider);
  }

  public static EpubMainPresenter newInstance() {
    return new EpubMainPresenter();
  }
}
