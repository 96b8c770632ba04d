/*
 * Fills the four injected fields of an existing EpubMainPresenter, each from its own provider, in
 * the order file tools, analytics, downloader, path builder. The static inject methods write the
 * package-visible fields directly. They are public, so any code holding a presenter can set a
 * single field without an injector.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpubMainPresenter_MembersInjector implements MembersInjector<EpubMainPresenter> {
  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<EpubDownloader> mEpubDownloaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  /**
   * Providers are held rather than values, so each injectMembers call asks them again.
   */
  public EpubMainPresenter_MembersInjector(Provider<FileTools> mFileToolsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mFileToolsProvider = mFileToolsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mEpubDownloaderProvider = mEpubDownloaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  public static MembersInjector<EpubMainPresenter> create(Provider<FileTools> mFileToolsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new EpubMainPresenter_MembersInjector(mFileToolsProvider, mAnalyticsSuiteProvider, mEpubDownloaderProvider, mFilePathBuilderProvider);
  }

  /**
   * Injecting the same presenter again replaces all four fields with whatever the providers return
   * at that time.
   */
  @Override
  public void injectMembers(EpubMainPresenter instance) {
    injectMFileTools(instance, mFileToolsProvider.get());
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMEpubDownloader(instance, mEpubDownloaderProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
  }

  /**
   * start uses this to choose between loading the file on disk and downloading it.
   */
  public static void injectMFileTools(EpubMainPresenter instance, FileTools mFileTools) {
    instance.mFileTools = mFileTools;
  }

  public static void injectMAnalyticsSuite(EpubMainPresenter instance,
      AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }

  public static void injectMEpubDownloader(EpubMainPresenter instance,
      EpubDownloader mEpubDownloader) {
    // start uses this downloader when the epub is not yet on disk.
    instance.mEpubDownloader = mEpubDownloader;
  }

  public static void injectMFilePathBuilder(EpubMainPresenter instance,
      FilePathBuilder mFilePathBuilder) {
    // Supplies the file location that loadDownloadedEpub passes to LoadEPub.
    instance.mFilePathBuilder = mFilePathBuilder;
  }
}
