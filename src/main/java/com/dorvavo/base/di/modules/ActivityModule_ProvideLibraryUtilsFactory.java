/*
 * Builds LibraryUtils for Dagger from eight dependencies: issue start choice, file tools, server
 * data, app info, hidden items, an EPUB downloader, a file path builder and a storage location.
 * Each is held as a Provider and is looked up only when get() runs, so creating the factory does
 * no lookups. get() looks up all eight in a fixed order and passes them to the static
 * provideLibraryUtils, which calls ActivityModule.provideLibraryUtils and rejects a null result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLibraryUtilsFactory implements Factory<LibraryUtils> {
  private final ActivityModule module;
  /**
   * Providers are stored instead of instances, so each dependency is looked up when get() is
   * called rather than when the factory is built.
   */
  private final Provider<IssueStartChoice> issueStartChoiceProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<ServerDataCustomBuild> serverDataCustomBuildProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<HiddenItems> hiddenItemsProvider;

  private final Provider<EpubDownloader> epubDownloaderProvider;

  private final Provider<FilePathBuilder> filePathBuilderProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  /**
   * The constructor only stores each Provider and calls none of them, so a dependency that fails
   * surfaces only on the first get().
   */
  public ActivityModule_ProvideLibraryUtilsFactory(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider, Provider<FileTools> fileToolsProvider,
      Provider<ServerDataCustomBuild> serverDataCustomBuildProvider, Provider<AppInfo> appInfoProvider,
      Provider<HiddenItems> hiddenItemsProvider, Provider<EpubDownloader> epubDownloaderProvider,
      Provider<FilePathBuilder> filePathBuilderProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.issueStartChoiceProvider = issueStartChoiceProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.serverDataCustomBuildProvider = serverDataCustomBuildProvider;
    this.appInfoProvider = appInfoProvider;
    this.hiddenItemsProvider = hiddenItemsProvider;
    this.epubDownloaderProvider = epubDownloaderProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public LibraryUtils get() {
    // Java evaluates arguments left to right, so the providers run in this order: issue start
    // choice, file tools, server data, app info, hidden items, EPUB downloader, file path builder,
    // storage location. Every get() call repeats all eight lookups.
    return provideLibraryUtils(module, issueStartChoiceProvider.get(), fileToolsProvider.get(), serverDataCustomBuildProvider.get(), appInfoProvider.get(), hiddenItemsProvider.get(), epubDownloaderProvider.get(), filePathBuilderProvider.get(), storageLocationProvider.get());
  }

  public static ActivityModule_ProvideLibraryUtilsFactory create(ActivityModule module,
      Provider<IssueStartChoice> issueStartChoiceProvider, Provider<FileTools> fileToolsProvider,
      Provider<ServerDataCustomBuild> serverDataCustomBuildProvider, Provider<AppInfo> appInfoProvider,
      Provider<HiddenItems> hiddenItemsProvider, Provider<EpubDownloader> epubDownloaderProvider,
      Provider<FilePathBuilder> filePathBuilderProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new ActivityModule_ProvideLibraryUtilsFactory(module, issueStartChoiceProvider, fileToolsProvider, serverDataCustomBuildProvider, appInfoProvider, hiddenItemsProvider, epubDownloaderProvider, filePathBuilderProvider, storageLocationProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can apply the same null check
   * without building a factory.
   */
  public static LibraryUtils provideLibraryUtils(ActivityModule instance,
      IssueStartChoice issueStartChoice, FileTools fileTools,
      ServerDataCustomBuild serverDataCustomBuild, AppInfo appInfo, HiddenItems hiddenItems,
      EpubDownloader epubDownloader, FilePathBuilder filePathBuilder,
      StorageLocation storageLocation) {
    // A null from the module method becomes an immediate NullPointerException with this message
    // rather than a null injected wherever LibraryUtils is needed.
    return Preconditions.checkNotNull(instance.provideLibraryUtils(issueStartChoice, fileTools, serverDataCustomBuild, appInfo, hiddenItems, epubDownloader, filePathBuilder, storageLocation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
