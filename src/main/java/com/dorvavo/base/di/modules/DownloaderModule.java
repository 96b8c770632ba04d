/*
 * Dagger module for issue downloading that builds a notification helper and two downloaders,
 * custom and print, each a @Singleton. Both downloaders receive the same
 * IssueDownloadNotifications instance from the graph and the same FirebaseTool held by this
 * module, which opens Firebase Performance traces by name. The print downloader also takes an
 * EpubDownloader. Apart from that trace hook, every collaborator arrives from other bindings.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.app.NotificationManager;

import com.google.firebase.perf.FirebasePerformance;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.issuedownload.BaseIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class DownloaderModule {

    /**
     * Lambda implementing FirebaseTool that returns a new Trace for the given name.
     * FirebasePerformance.getInstance() runs on each request rather than when the module is built,
     * and newTrace returns a trace that has not been started.
     */
    private final BaseIssueDownload.FirebaseTool mFirebaseTool = name -> FirebasePerformance.getInstance().newTrace(name);

    @Provides
    @Singleton
    CustomIssueDownload provideCustomIssueDownload(DeviceInfo deviceInfo, ReaderRequests readerRequests, FileTools fileTools,
                                                   IssueDownloadNotifications issueDownloadNotifications,
                                                   ReaderPreferences readerPreferences, GalleryImageUtils galleryImageUtils,
                                                   OkHttpClient okHttpClient, StorageLocation storageLocation,
                                                   FilePathBuilder filePathBuilder) {
        // Receives the shared notifications singleton, so both downloader singletons post through
        // one IssueDownloadNotifications object.
        return new CustomIssueDownload(deviceInfo, readerRequests, fileTools, issueDownloadNotifications,
                readerPreferences, galleryImageUtils, okHttpClient, storageLocation, filePathBuilder, mFirebaseTool);
    }

    @Provides
    @Singleton
    IssueDownloadNotifications provideIssueDownloadNotifications(Application application,
                                                                 NotificationManager notificationManager,
                                                                 ImageLoaderStatic imageLoaderStatic,
                                                                 NotificationUtils notificationUtils) {
        // Built with the Application rather than a screen's Context, so this singleton holds no
        // reference to any screen.
        return new IssueDownloadNotifications(application, notificationManager, imageLoaderStatic, notificationUtils);
    }

    @Provides
    @Singleton
    PrintIssueDownload providePrintIssueDownload(DeviceInfo deviceInfo, ReaderRequests readerRequests, FileTools fileTools,
                                                 IssueDownloadNotifications issueDownloadNotifications,
                                                 ReaderPreferences readerPreferences, GalleryImageUtils galleryImageUtils,
                                                 OkHttpClient okHttpClient, EpubDownloader epubDownloader,
                                                 StorageLocation storageLocation, FilePathBuilder filePathBuilder) {
        // Uses the same wiring as the custom downloader plus an EpubDownloader. It passes the same
        // FirebaseTool, so both downloaders create traces the same way.
        return new PrintIssueDownload(deviceInfo, readerRequests, fileTools, issueDownloadNotifications,
                readerPreferences, galleryImageUtils, okHttpClient, epubDownloader, storageLocation, filePathBuilder,
                mFirebaseTool);
    }
}
