/*
 * Supplies CustomIssueDownload instances through Dagger's Factory interface. It takes nine
 * collaborators from their Providers and hands them, together with a DownloaderModule, to that
 * module's provideCustomIssueDownload method. The constructor and create only store the module and
 * providers, and nothing is resolved until get() runs. get() resolves every provider in parameter
 * order and routes the values through the static provideCustomIssueDownload, which rejects a null
 * module result.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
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
 * Holds no result between calls: each get() resolves all nine providers again and invokes the
 * module again.
 */
public final class DownloaderModule_ProvideCustomIssueDownloadFactory implements Factory<CustomIssueDownload> {
  /**
   * Module whose provideCustomIssueDownload method builds the value; that method is called on this
   * instance.
   */
  private final DownloaderModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider;

  private final Provider<ReaderPreferences> readerPreferencesProvider;

  private final Provider<GalleryImageUtils> galleryImageUtilsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  private final Provider<FilePathBuilder> filePathBuilderProvider;

  public DownloaderModule_ProvideCustomIssueDownloadFactory(DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    // Only stores references and queries no provider here. Null arguments are not checked, so a
    // null provider only shows up as a NullPointerException when get() dereferences it.
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.readerRequestsProvider = readerRequestsProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.issueDownloadNotificationsProvider = issueDownloadNotificationsProvider;
    this.readerPreferencesProvider = readerPreferencesProvider;
    this.galleryImageUtilsProvider = galleryImageUtilsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.storageLocationProvider = storageLocationProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order.
   */
  public static DownloaderModule_ProvideCustomIssueDownloadFactory create(DownloaderModule module,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<IssueDownloadNotifications> issueDownloadNotificationsProvider,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<FilePathBuilder> filePathBuilderProvider) {
    return new DownloaderModule_ProvideCustomIssueDownloadFactory(module, deviceInfoProvider, readerRequestsProvider, fileToolsProvider, issueDownloadNotificationsProvider, readerPreferencesProvider, galleryImageUtilsProvider, okHttpClientProvider, storageLocationProvider, filePathBuilderProvider);
  }

  /**
   * Builds one CustomIssueDownload from dependencies that are already resolved, for callers
   * holding values rather than Providers. get() funnels through here too, so the null check covers
   * both paths.
   */
  public static CustomIssueDownload provideCustomIssueDownload(DownloaderModule instance,
      DeviceInfo deviceInfo, ReaderRequests readerRequests, FileTools fileTools,
      IssueDownloadNotifications issueDownloadNotifications,
      ReaderPreferences readerPreferences, GalleryImageUtils galleryImageUtils,
      OkHttpClient okHttpClient, StorageLocation storageLocation,
      FilePathBuilder filePathBuilder) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideCustomIssueDownload(deviceInfo, readerRequests, fileTools, issueDownloadNotifications, readerPreferences, galleryImageUtils, okHttpClient, storageLocation, filePathBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomIssueDownload get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order,
    // deviceInfo first and filePathBuilder last. A provider that throws stops the later ones from
    // being resolved and the module from being called.
    return provideCustomIssueDownload(module, deviceInfoProvider.get(), readerRequestsProvider.get(), fileToolsProvider.get(), issueDownloadNotificationsProvider.get(), readerPreferencesProvider.get(), galleryImageUtilsProvider.get(), okHttpClientProvider.get(), storageLocationProvider.get(), filePathBuilderProvider.get());
  }
}
