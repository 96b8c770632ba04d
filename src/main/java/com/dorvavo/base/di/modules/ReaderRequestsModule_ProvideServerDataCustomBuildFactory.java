/*
 * Supplies a ServerDataCustomBuild to Dagger by passing a ReaderRequests, FileTools and OkHttp
 * client to ReaderRequestsModule.provideServerDataCustomBuild. Its ReaderRequests input is the
 * type that ReaderRequestsModule_ProvideReaderRequestsFactory produces, so resolving this input
 * may trigger that whole chain, including the RequestBuilder. Nothing is resolved until get runs.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReaderRequestsModule_ProvideServerDataCustomBuildFactory implements Factory<ServerDataCustomBuild> {
  private final ReaderRequestsModule module;

  /**
   * When this provider is backed by ReaderRequestsModule_ProvideReaderRequestsFactory, reading it
   * also resolves that factory's eight inputs.
   */
  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ReaderRequestsModule_ProvideServerDataCustomBuildFactory(ReaderRequestsModule module,
      Provider<ReaderRequests> readerRequestsProvider, Provider<FileTools> fileToolsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.readerRequestsProvider = readerRequestsProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ServerDataCustomBuild get() {
    // The providers are read in the order readerRequests, fileTools, okHttpClient on every call,
    // and the results are not kept.
    return provideServerDataCustomBuild(module, readerRequestsProvider.get(), fileToolsProvider.get(), okHttpClientProvider.get());
  }

  public static ReaderRequestsModule_ProvideServerDataCustomBuildFactory create(
      ReaderRequestsModule module, Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ReaderRequestsModule_ProvideServerDataCustomBuildFactory(module, readerRequestsProvider, fileToolsProvider, okHttpClientProvider);
  }

  public static ServerDataCustomBuild provideServerDataCustomBuild(ReaderRequestsModule instance,
      ReaderRequests readerRequests, FileTools fileTools, OkHttpClient okHttpClient) {
    // Throws a NullPointerException with this message when the module returns null, so callers
    // never have to null-check the ServerDataCustomBuild.
    return Preconditions.checkNotNull(instance.provideServerDataCustomBuild(readerRequests, fileTools, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
