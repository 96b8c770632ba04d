/*
 * Builds ReaderPrintTextEpubPresenter instances for Dagger. The seven providers are stored once,
 * and each get() call constructs a presenter and fills its seven @Inject fields from whatever the
 * providers return at that moment. create() is a static shortcut to the constructor. newInstance()
 * only calls the no-argument constructor and sets no fields.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderPrintTextEpubPresenter_Factory
    implements Factory<ReaderPrintTextEpubPresenter> {
  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<EpubDownloader> mEpubDownloaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<ReaderPreferences> mReaderPreferencesProvider;

  private final Provider<DBArticles> mDBArticlesProvider;

  public ReaderPrintTextEpubPresenter_Factory(Provider<FileTools> mFileToolsProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider,
      Provider<DBArticles> mDBArticlesProvider) {
    this.mFileToolsProvider = mFileToolsProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mEpubDownloaderProvider = mEpubDownloaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mReaderPreferencesProvider = mReaderPreferencesProvider;
    this.mDBArticlesProvider = mDBArticlesProvider;
  }

  @Override
  public ReaderPrintTextEpubPresenter get() {
    // The presenter is created first, and the fields are set right after, so none of them may be
    // used inside its constructor.
    ReaderPrintTextEpubPresenter instance = new ReaderPrintTextEpubPresenter();
    // Each provider's get() is called once per presenter, so whether two presenters share a
    // dependency depends on the provider's scope.
    ReaderPrintTextEpubPresenter_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    ReaderPrintTextEpubPresenter_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    ReaderPrintTextEpubPresenter_MembersInjector.injectMEpubDownloader(instance, mEpubDownloaderProvider.get());
    ReaderPrintTextEpubPresenter_MembersInjector.injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    ReaderPrintTextEpubPresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    ReaderPrintTextEpubPresenter_MembersInjector.injectMReaderPreferences(instance, mReaderPreferencesProvider.get());
    ReaderPrintTextEpubPresenter_MembersInjector.injectMDBArticles(instance, mDBArticlesProvider.get());
    return instance;
  }

  /**
   * Passes all seven providers unchanged to the constructor, in the same order.
   */
  public static ReaderPrintTextEpubPresenter_Factory create(
      Provider<FileTools> mFileToolsProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider,
      Provider<DBArticles> mDBArticlesProvider) {
    return new ReaderPrintTextEpubPresenter_Factory(
        mFileToolsProvider, mReaderRequestsProvider, mEpubDownloaderProvider, mFilePathBuilderProvider, mAppInfoProvider, mReaderPreferencesProvider, mDBArticlesProvider);
  }

  /**
   * Leaves all seven injected fields null, so the caller must set them before start() or any other
   * method that uses them is called.
   */
  public static ReaderPrintTextEpubPresenter newInstance() {
    return new ReaderPrintTextEpubPresenter();
  }
}
