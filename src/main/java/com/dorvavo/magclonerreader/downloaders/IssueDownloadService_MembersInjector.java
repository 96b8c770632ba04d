/*
 * Dagger MembersInjector for IssueDownloadService, holding one Provider for each of its four
 * @Inject fields. injectMembers takes one value from each provider and stores it through the
 * static inject methods. Those methods assign the service's fields directly, so the fields must
 * stay non-private and this class must stay in the same package.
 */
package com.dorvavo.magclonerreader.downloaders;

import android.app.NotificationManager;

import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueDownloadService_MembersInjector implements MembersInjector<IssueDownloadService> {
  private final Provider<PrintIssueDownload> mPrintIssueDownloadProvider;

  private final Provider<CustomIssueDownload> mCustomIssueDownloadProvider;

  private final Provider<IssueDownloadNotifications> mIssueDownloadNotificationsProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  public IssueDownloadService_MembersInjector(
      Provider<PrintIssueDownload> mPrintIssueDownloadProvider,
      Provider<CustomIssueDownload> mCustomIssueDownloadProvider,
      Provider<IssueDownloadNotifications> mIssueDownloadNotificationsProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    this.mPrintIssueDownloadProvider = mPrintIssueDownloadProvider;
    this.mCustomIssueDownloadProvider = mCustomIssueDownloadProvider;
    this.mIssueDownloadNotificationsProvider = mIssueDownloadNotificationsProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<IssueDownloadService> create(
      Provider<PrintIssueDownload> mPrintIssueDownloadProvider,
      Provider<CustomIssueDownload> mCustomIssueDownloadProvider,
      Provider<IssueDownloadNotifications> mIssueDownloadNotificationsProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {  
      return new IssueDownloadService_MembersInjector(mPrintIssueDownloadProvider, mCustomIssueDownloadProvider, mIssueDownloadNotificationsProvider, mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(IssueDownloadService instance) {
    injectMPrintIssueDownload(instance, mPrintIssueDownloadProvider.get());
    injectMCustomIssueDownload(instance, mCustomIssueDownloadProvider.get());
    injectMIssueDownloadNotifications(instance, mIssueDownloadNotificationsProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
  }

  /**
   * Each static inject method sets a single field and can be used apart from injectMembers.
   */
  public static void injectMPrintIssueDownload(IssueDownloadService instance,
      PrintIssueDownload mPrintIssueDownload) {
    instance.mPrintIssueDownload = mPrintIssueDownload;
  }

  public static void injectMCustomIssueDownload(IssueDownloadService instance,
      CustomIssueDownload mCustomIssueDownload) {
    instance.mCustomIssueDownload = mCustomIssueDownload;
  }

  public static void injectMIssueDownloadNotifications(IssueDownloadService instance,
      IssueDownloadNotifications mIssueDownloadNotifications) {
    instance.mIssueDownloadNotifications = mIssueDownloadNotifications;
  }

  public static void injectMNotificationManager(IssueDownloadService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
