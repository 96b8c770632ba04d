/*
 * Dagger module for the image pipeline: bitmap decoding, a memory LruCache and a disk cache joined
 * in VolleyCache, loaders built on that cache, and a separate thumbnail cache. Memory-dependent
 * sizes come from the device's memory class, read through ActivityManager. VolleyCache is a
 * singleton, so the unscoped memory and disk cache providers feed it once, and every loader
 * holding VolleyCache shares that single pair.
 */
package com.dorvavo.base.di.modules;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class ImageLoaderModule {

    /**
     * Memory class is the per-app heap limit in megabytes reported by ActivityManager. Both the
     * bitmap cache size and the thumbnail count derive from it.
     */
    private static int getMemoryClass(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    @Provides
    BinToBitmap provideDecodebitmap() {
        // Unscoped, so each consumer gets its own BinToBitmap.
        return new BinToBitmap();
    }

    @Provides
    @Singleton
    VolleyCache provideVolleyCache(LruCache<String, Bitmap> lruCache, DiskLruImageCache diskLruImageCache) {
        // Because VolleyCache is a singleton, the LruCache and DiskLruImageCache passed here are
        // created once for it, even though their own bindings are unscoped.
        return new VolleyCache(lruCache, diskLruImageCache);
    }

    @Provides
    DiskLruImageCache provideDiskLruImageCache(Application application, StorageLocation storageLocation) {
        // The disk cache directory is named store_cache and takes VolleyCache's default disk-usage
        // constant as its byte limit.
        return new DiskLruImageCache(application, "store_cache", VolleyCache.DEFAULT_DISK_USAGE_BYTES, 100,
                storageLocation);
    }

    @Provides
    @Singleton
    FilePathBuilder provideFilePathBuilder(StorageLocation storageLocation) {
        // As a singleton, every consumer of FilePathBuilder builds paths from the same
        // StorageLocation.
        return new FilePathBuilder(storageLocation);
    }

    @Provides
    GalleryImageUtils provideGalleryImageUtils(StorageLocation storageLocation, BinToBitmap binToBitmap,
                                               OkHttpClient okHttpClient) {
        // Unscoped, so each injection, including each singleton downloader and FileTools, gets its
        // own GalleryImageUtils. All of them share the one StorageLocation.
        return new GalleryImageUtils(storageLocation, binToBitmap, okHttpClient);
    }

    @Provides
    @Singleton
    ImageLoaderStatic provideImageLoaderStatic(VolleyCache volleyCache, MCImageLoader mcImageLoader) {
        // As a singleton, it keeps the first MCImageLoader created for it, and that loader shares
        // VolleyCache.
        return new ImageLoaderStatic(volleyCache, mcImageLoader);
    }

    @Provides
    LruCache<String, Bitmap> provideLruCache(Application application) {
        // Use an eighth of the app's memory for the image memory cache
        int cacheSize = 1024 * 1024 * getMemoryClass(application) / 8;
        // cacheSize is a byte budget. For example, a 192 MB memory class gives 1024 * 1024 * 192 /
        // 8 = 25,165,824 bytes, which is 24 MB.
        return new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed by their bitmap byte count rather than as one unit each. For
                // example, a 1000x1000 ARGB_8888 bitmap counts as 4,000,000 toward the limit.
                return value.getByteCount();
            }
        };
    }

    @Provides
    MCImageLoader provideMCImageLoader(RequestQueue requestQueue, VolleyCache volleyCache) {
        // Although unscoped, it receives the singleton VolleyCache, so every MCImageLoader reads
        // and writes the same caches.
        return new MCImageLoader(requestQueue, volleyCache);
    }

    /**
     * The thumbnail capacity is the memory class halved with integer division; for example, a
     * memory class of 128 gives 64, and 129 gives 64 as well.
     */
    @Provides
    @Singleton
    ThumbnailCache provideThumbnailCache(Application context) {
        // Number of thumbnails kept, more on devices with more memory
        return new ThumbnailCache(getMemoryClass(context) / 2);
    }

    @Provides
    @Singleton
    ThumbnailImageLoader provideThumbnailImageLoader(ThumbnailCache thumbnailCache, BinToBitmap binToBitmap,
                                                     Resources resources) {
        // Takes the singleton ThumbnailCache rather than VolleyCache as its cache, and shares the
        // Resources binding from AppModule.
        return new ThumbnailImageLoader(thumbnailCache, binToBitmap, resources);
    }
}
