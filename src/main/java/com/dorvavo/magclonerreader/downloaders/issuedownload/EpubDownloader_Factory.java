/*
 * Dagger factory that builds an EpubDownloader by calling its no-argument constructor. It then
 * sets the downloader's file-tools, HTTP client and file-path-builder members through the members
 * injector. create wraps the three providers once. Each get() call makes a new instance and asks
 * every provider again, so whether those dependencies are shared depends on how the providers are
 * scoped.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EpubDownloader_Factory implements Factory<EpubDownloader> {
  private final Provider<FileTools> mFileToolsProvider;
  private final Provider<OkHttpClient> mOkHttpClientProvider;
  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public EpubDownloader_Factory(Provider<FileTools> mFileToolsProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mFileToolsProvider = mFileToolsProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  @Override
  public EpubDownloader get() {
    // Construction comes before injection because the dependencies are fields, not constructor
    // arguments.
    EpubDownloader instance = newInstance();
    EpubDownloader_MembersInjector.injectMFileTools(instance, mFileToolsProvider.get());
    EpubDownloader_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    EpubDownloader_MembersInjector.injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    return instance;
  }

  public static EpubDownloader_Factory create(Provider<FileTools> mFileToolsProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new EpubDownloader_Factory(mFileToolsProvider, mOkHttpClientProvider, mFilePathBuilderProvider);
  }

  /**
   * Returns an instance whose injected fields are still unset; get is the path that fills them.
   */
  public static EpubDownloader newInstance() {
    return new EpubDownloader();
  }
}
