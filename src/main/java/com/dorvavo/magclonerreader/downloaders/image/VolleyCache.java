/*
 * Keeps bitmaps in two tiers: an in-memory LruCache keyed by the caller's cache key and a disk
 * cache keyed by the decimal string of the URL's hashCode. putBitmap fills memory first, then disk
 * only when that hashed key is absent. Reads ask memory by cache key or disk by URL with a target
 * width and height.
 */
package com.dorvavo.magclonerreader.downloaders.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.MCLog;

public class VolleyCache implements MCImageLoader.ImageCache
{
	/**
	 * 262144000 bytes is 250 × 1024 × 1024, so 250 MiB on disk.
	 */
	public static final int DEFAULT_DISK_USAGE_BYTES = 262144000;
	private final DiskLruImageCache diskLruImageCache;

	private LruCache<String, Bitmap> memoryCache;

	public VolleyCache(int memoryCacheSize, Context context, StorageLocation storageLocation)
	{
		memoryCache = new LruCache<String, Bitmap>(memoryCacheSize)
		{
			@Override
			protected int sizeOf(String key, Bitmap value)
			{
				// Weighing entries by byte count makes memoryCacheSize a byte budget, not an entry
				// count.
				return value.getByteCount();
			}
		};

		diskLruImageCache = new DiskLruImageCache(context, "store_cache", DEFAULT_DISK_USAGE_BYTES, 100, storageLocation);
	}

	public VolleyCache(LruCache<String, Bitmap> memoryCache, DiskLruImageCache diskLruImageCache)
	{
		this.memoryCache = memoryCache;
		this.diskLruImageCache = diskLruImageCache;
	}

	public void deleteImage(String url){
		diskLruImageCache.removeItem(String.valueOf(url.hashCode()));
	}

	@Override
	public Bitmap getBitmapFromDisk(String url, int width, int height)
	{
		return diskLruImageCache.getBitmap(String.valueOf(url.hashCode()), width, height);
	}

	@Override
	public Bitmap getBitmapFromMemory(String cacheKey)
	{
		try {
			return memoryCache.get(cacheKey);
		} catch (OutOfMemoryError e) {
			// On OutOfMemoryError a collection is requested and the lookup falls through to return
			// null.
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean isBitmapCachedOnDisk(String url)
	{
		boolean isCachedOnDisk = false;

		try {
			// An IllegalArgumentException from the disk cache is printed and reported as not
			// cached.
			isCachedOnDisk = diskLruImageCache.containsKey(String.valueOf(url.hashCode()));
		}catch(IllegalArgumentException e) {
			e.printStackTrace();
		}

		return isCachedOnDisk;
	}

	@Override
	public void putBitmap(String url, String cacheKey, Bitmap bitmap)
	{
		// Null checks here to avoid adding null cache entries (LruCache doesn't support them)
		if (bitmap == null) {
			return;
		}

		MCLog.v("ImageLoaderStatic", "Putting bitmap in cache: " + url);

		memoryCache.put(cacheKey, bitmap);

		// Skipping an existing disk entry leaves it unchanged, while the memory entry is always
		// replaced.
		if (!isBitmapCachedOnDisk(url)) {
			diskLruImageCache.put(String.valueOf(url.hashCode()), bitmap);
		}
	}
}
