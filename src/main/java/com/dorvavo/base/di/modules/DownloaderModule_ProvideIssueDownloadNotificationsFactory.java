/*
 * Produces IssueDownloadNotifications for Dagger. It hands an Application, a NotificationManager,
 * an ImageLoaderStatic and a NotificationUtils, each taken from its Provider, to
 * DownloaderModule.provideIssueDownloadNotifications. The providers are stored at construction and
 * resolved only inside get(), once per call, and a null module result is rejected.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.app.NotificationManager;

import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloaderModule_ProvideIssueDownloadNotificationsFactory implements Factory<IssueDownloadNotifications> {
  private final DownloaderModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ImageLoaderStatic> imageLoaderStaticProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public DownloaderModule_ProvideIssueDownloadNotificationsFactory(DownloaderModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ImageLoaderStatic> imageLoaderStaticProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    // Stores the module and four providers without resolving them, so building this factory causes
    // no calls on those dependencies.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.imageLoaderStaticProvider = imageLoaderStaticProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static DownloaderModule_ProvideIssueDownloadNotificationsFactory create(DownloaderModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ImageLoaderStatic> imageLoaderStaticProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new DownloaderModule_ProvideIssueDownloadNotificationsFactory(module, applicationProvider, notificationManagerProvider, imageLoaderStaticProvider, notificationUtilsProvider);
  }

  public static IssueDownloadNotifications provideIssueDownloadNotifications(DownloaderModule instance,
      Application application, NotificationManager notificationManager,
      ImageLoaderStatic imageLoaderStatic, NotificationUtils notificationUtils) {
    // Shared by get() and direct callers. A null from the module becomes a NullPointerException
    // with this message instead of a null result.
    return Preconditions.checkNotNull(instance.provideIssueDownloadNotifications(application, notificationManager, imageLoaderStatic, notificationUtils), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IssueDownloadNotifications get() {
    // Every call resolves all four providers afresh, from application to notificationUtils, and
    // asks the module again; nothing is cached here.
    return provideIssueDownloadNotifications(module, applicationProvider.get(), notificationManagerProvider.get(), imageLoaderStaticProvider.get(), notificationUtilsProvider.get());
  }
}
