/*
 * Keeps decoded thumbnail bitmaps in memory, keyed by string, and evicts the least recently used
 * entries once the cache is over its size.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * Wrapper class for our usage of LruCache
 */
public class ThumbnailCache {

    private LruCache<String, Bitmap> mLruCache;

    /**
     * sizeOf is not overridden, so size counts entries, not bytes; a size of 3 holds three bitmaps
     * of any size.
     */
    public ThumbnailCache(int size) {
        this.mLruCache = new LruCache<>(size);
    }

    public void clear() {
        mLruCache.evictAll();
    }

    public Bitmap getBitmap(String key) {
        // Returns null on a miss.
        return mLruCache.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        mLruCache.put(key, bitmap);
    }

}
