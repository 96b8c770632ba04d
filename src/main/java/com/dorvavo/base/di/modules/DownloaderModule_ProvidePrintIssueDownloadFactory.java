/*
 * Supplies PrintIssueDownload instances through Dagger's Factory interface. Ten dependency
 * Providers plus a DownloaderModule are captured up front, and get() resolves them and passes the
 * values to the module's providePrintIssueDownload. The dependency list matches the one used for
 * custom issue downloads except for an added EpubDownloader, which sits between the OkHttpClient
 * and the StorageLocation in every signature here. The static providePrintIssueDownload is the
 * single route to the module, used by get() and open to callers holding resolved values, and it
 * refuses a null result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Keeps no built value, so repeated get() calls repeat the whole resolution and the module call.
 */
public final class DownloaderModule_ProvidePrintIssueDownloadFactory implements Factory<PrintIssueDownload> {
  private final DownloaderModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider;

  private final Provider<ReaderPreferences> readerPreferencesProvider;

  private final Provider<GalleryImageUtils> galleryImageUtilsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The one dependency this factory needs beyond those of the custom issue download factory; it is
   * resolved like the rest on each get().
   */
  private final Provider<EpubDownloader> epubDownloaderProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  private final Provider<FilePathBuilder> filePathBuilderProvider;

  public DownloaderModule_ProvidePrintIssueDownloadFactory(DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EpubDownloader> epubDownloaderProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    // Assignment only: the providers stay unresolved and unchecked until get(), where a null one
    // fails with a NullPointerException.
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.readerRequestsProvider = readerRequestsProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.issueDownloadNotificationsProvider = issueDownloadNotificationsProvider;
    this.readerPreferencesProvider = readerPreferencesProvider;
    this.galleryImageUtilsProvider = galleryImageUtilsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.epubDownloaderProvider = epubDownloaderProvider;
    this.storageLocationProvider = storageLocationProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
  }

  /**
   * Static equivalent of the constructor with the identical eleven-argument order.
   */
  public static DownloaderModule_ProvidePrintIssueDownloadFactory create(DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EpubDownloader> epubDownloaderProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    return new DownloaderModule_ProvidePrintIssueDownloadFactory(module, deviceInfoProvider, readerRequestsProvider, fileToolsProvider, issueDownloadNotificationsProvider, readerPreferencesProvider, galleryImageUtilsProvider, okHttpClientProvider, epubDownloaderProvider, storageLocationProvider, filePathBuilderProvider);
  }

  /**
   * Used by get() and by callers that already hold the module and the ten resolved values, in the
   * same order get() supplies them.
   */
  public static PrintIssueDownload providePrintIssueDownload(DownloaderModule instance,
      DeviceInfo deviceInfo, ReaderRequests readerRequests, FileTools fileTools,
      IssueDownloadNotifications issueDownloadNotifications,
      ReaderPreferences readerPreferences, GalleryImageUtils galleryImageUtils,
      OkHttpClient okHttpClient, EpubDownloader epubDownloader,
      StorageLocation storageLocation, FilePathBuilder filePathBuilder) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a PrintIssueDownload from here is never null.
    return Preconditions.checkNotNull(instance.providePrintIssueDownload(deviceInfo, readerRequests, fileTools, issueDownloadNotifications, readerPreferences, galleryImageUtils, okHttpClient, epubDownloader, storageLocation, filePathBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrintIssueDownload get() {
    // Resolves the ten providers left to right, from deviceInfo to filePathBuilder, with
    // epubDownloader eighth. An exception from any of them aborts the call before the later
    // providers or the module run.
    return providePrintIssueDownload(module, deviceInfoProvider.get(), readerRequestsProvider.get(), fileToolsProvider.get(), issueDownloadNotificationsProvider.get(), readerPreferencesProvider.get(), galleryImageUtilsProvider.get(), okHttpClientProvider.get(), epubDownloaderProvider.get(), storageLocationProvider.get(), filePathBuilderProvider.get());
  }
}
