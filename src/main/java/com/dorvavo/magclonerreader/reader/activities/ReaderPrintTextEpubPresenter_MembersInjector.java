/*
 * Sets seven fields of ReaderPrintTextEpubPresenter from Providers, calling each provider's get()
 * once per injectMembers call, in the order listed there. create is a static factory that passes
 * its arguments unchanged to the constructor. Each static inject method takes the instance as
 * Object and casts it, so a wrong instance type fails at the cast, and assigns the field directly,
 * which works because the fields are reachable from this package.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderPrintTextEpubPresenter_MembersInjector
    implements MembersInjector<ReaderPrintTextEpubPresenter> {
  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<EpubDownloader> mEpubDownloaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<ReaderPreferences> mReaderPreferencesProvider;

  private final Provider<DBArticles> mDBArticlesProvider;

  /**
   * The seven providers are stored in the order create passes them, each feeding the field of the
   * same name.
   */
  public ReaderPrintTextEpubPresenter_MembersInjector(Provider<FileTools> mFileToolsProvider,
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

  public static MembersInjector<ReaderPrintTextEpubPresenter> create(
      Provider<FileTools> mFileToolsProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider,
      Provider<DBArticles> mDBArticlesProvider) {
    return new ReaderPrintTextEpubPresenter_MembersInjector(
        mFileToolsProvider, mReaderRequestsProvider, mEpubDownloaderProvider, mFilePathBuilderProvider, mAppInfoProvider, mReaderPreferencesProvider, mDBArticlesProvider);
  }

  /**
   * The presenter's fields are filled only here; code that reads them has to run after this call.
   */
  @Override
  public void injectMembers(ReaderPrintTextEpubPresenter instance) {
    injectMFileTools(instance, mFileToolsProvider.get());
    injectMReaderRequests(instance, mReaderRequestsProvider.get());
    injectMEpubDownloader(instance, mEpubDownloaderProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMReaderPreferences(instance, mReaderPreferencesProvider.get());
    injectMDBArticles(instance, mDBArticlesProvider.get());
  }

  /**
   * Every inject method below follows this shape: cast the instance, then assign one field.
   */
  public static void injectMFileTools(Object instance, FileTools mFileTools) {
    ((ReaderPrintTextEpubPresenter) instance).mFileTools = mFileTools;
  }

  public static void injectMReaderRequests(Object instance, ReaderRequests mReaderRequests) {
    ((ReaderPrintTextEpubPresenter) instance).mReaderRequests = mReaderRequests;
  }

  public static void injectMEpubDownloader(Object instance, EpubDownloader mEpubDownloader) {
    ((ReaderPrintTextEpubPresenter) instance).mEpubDownloader = mEpubDownloader;
  }

  public static void injectMFilePathBuilder(Object instance, FilePathBuilder mFilePathBuilder) {
    ((ReaderPrintTextEpubPresenter) instance).mFilePathBuilder = mFilePathBuilder;
  }

  public static void injectMAppInfo(Object instance, AppInfo mAppInfo) {
    ((ReaderPrintTextEpubPresenter) instance).mAppInfo = mAppInfo;
  }

  public static void injectMReaderPreferences(Object instance,
      ReaderPreferences mReaderPreferences) {
    ((ReaderPrintTextEpubPresenter) instance).mReaderPreferences = mReaderPreferences;
  }

  /**
   * The last field filled by injectMembers.
   */
  public static void injectMDBArticles(Object instance, DBArticles mDBArticles) {
    ((ReaderPrintTextEpubPresenter) instance).mDBArticles = mDBArticles;
  }
}
