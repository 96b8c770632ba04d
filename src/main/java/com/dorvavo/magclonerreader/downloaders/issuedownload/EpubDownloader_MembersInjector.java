/*
 * Sets the three dependency fields of an EpubDownloader from Dagger providers: a FileTools helper,
 * an OkHttp client and a FilePathBuilder. create wraps the providers in an injector. injectMembers
 * then takes one value from each provider and hands it to a static inject method, which assigns
 * the field directly, so those fields must stay reachable from this package. Each injectMembers
 * call asks every provider again, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EpubDownloader_MembersInjector implements MembersInjector<EpubDownloader> {
  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public EpubDownloader_MembersInjector(Provider<FileTools> mFileToolsProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mFileToolsProvider = mFileToolsProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  public static MembersInjector<EpubDownloader> create(Provider<FileTools> mFileToolsProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new EpubDownloader_MembersInjector(
        mFileToolsProvider, mOkHttpClientProvider, mFilePathBuilderProvider);
  }

  /**
   * Fields are filled in the order file tools, HTTP client, path builder; none of these
   * assignments reads another field, so the order carries no dependency.
   */
  @Override
  public void injectMembers(EpubDownloader instance) {
    injectMFileTools(instance, mFileToolsProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
  }

  /**
   * These static setters can also be called on their own to replace one field on an existing
   * instance without going through a provider.
   */
  public static void injectMFileTools(EpubDownloader instance, FileTools mFileTools) {
    instance.mFileTools = mFileTools;
  }

  public static void injectMOkHttpClient(EpubDownloader instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  public static void injectMFilePathBuilder(EpubDownloader instance, FilePathBuilder mFilePathBuilder) {
    instance.mFilePathBuilder = mFilePathBuilder;
  }
}
