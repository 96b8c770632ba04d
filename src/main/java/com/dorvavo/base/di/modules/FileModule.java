/*
 * Dagger module for file and storage helpers. ExternalStorage feeds StorageLocation, and JsonDB
 * feeds FileTools. Gson is the one unscoped binding, so each injection gets a new Gson, and
 * FileTools receives its own copy wrapped in a GsonFactory. All other bindings here are
 * @Singleton.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FileModule {

    @Provides
    @Singleton
    ExternalStorage provideExternalStorage() {
        return new ExternalStorage();
    }

    @Provides
    Gson provideGson() {
        // A plain Gson with default settings, created fresh for each injection.
        return new Gson();
    }

    @Provides
    @Singleton
    FileTools provideFileTools(ReaderPreferences readerPreferences, ReaderRequests readerRequests,
                               GalleryImageUtils galleryImageUtils, FilePathBuilder filePathBuilder, JsonDB jsonDB,
                               Gson gson) {
        return new FileTools(readerPreferences, readerRequests, galleryImageUtils, filePathBuilder, jsonDB,
                new FileTools.GsonFactory(gson));
    }

    @Provides
    @Singleton
    JsonDB provideJsonDb(Application application) {
        return new JsonDB(application);
    }

    @Provides
    @Singleton
    StorageLocation provideStorageLocation(Application application, MCPreferences mcPreferences,
                                           ExternalStorage externalStorage) {
        // Combines the app context, MCPreferences and the shared ExternalStorage singleton. The
        // file-path, disk-cache and gallery bindings in ImageLoaderModule take this
        // StorageLocation as input.
        return new StorageLocation(application, mcPreferences, externalStorage);
    }
}
