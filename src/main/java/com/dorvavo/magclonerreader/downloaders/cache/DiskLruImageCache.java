/*
 * Stores bitmaps in a size-bounded on-disk LRU cache, one compressed file per key, and reads them
 * back sampled down towards a requested size. The constructor picks a directory: the
 * StorageLocation cache dir when external media is mounted or removable, otherwise the app's
 * internal cache dir. It then opens the DiskLruCache there. If opening throws, mDiskCache stays
 * null, and containsKey, getBitmap, put, removeItem and getCacheFolder then return false, null or
 * nothing. put writes through writeBitmapToFile and then commits. getBitmap reads the image bounds
 * first, chooses a sample size, then decodes fully from the same rewound stream. clearCache
 * deletes everything and nulls the cache, so those calls do nothing afterwards.
 */
package com.dorvavo.magclonerreader.downloaders.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskLruImageCache {

	/**
	 * Null after a failed open or after clearCache. Every use checks for null first.
	 */
	private DiskLruCache mDiskCache;
	private final static String TAG = "DiskLruImageCache";
	private final static int IO_BUFFER_SIZE = 8 * 1024;
	private final static int APP_VERSION = 1;
	/**
	 * Each entry holds one stream, at index 0, which is the index used by newOutputStream and
	 * getInputStream below.
	 */
	private final static int VALUE_COUNT = 1;
	/**
	 * JPEG quality from 0 to 100. PNG output ignores it.
	 */
	private int mCompressQuality = 70;
	private final StorageLocation mStorageLocation;

	public DiskLruImageCache(Context context, String uniqueName,
			int diskCacheSize, int compressQuality, StorageLocation storageLocationWrapper) {

		// Must be assigned before getDiskCacheDir runs, because its external branch reads
		// mStorageLocation through getExternalCacheDir.
		mStorageLocation = storageLocationWrapper;
		try {
			final File diskCacheDir = getDiskCacheDir(context, uniqueName);
			// diskCacheSize is the byte limit past which least-recently-used entries are evicted.
			mDiskCache = DiskLruCache
					.open(diskCacheDir, APP_VERSION, VALUE_COUNT, diskCacheSize);
			mCompressQuality = compressQuality;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private synchronized int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		// A requested size under 20 in either dimension turns sampling off.
		if (reqHeight < 20 || reqWidth < 20)
		{
			return 1;
		}
		if (options == null)
		{
			return 1;
		}

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth)
		{

			// Example: a 2000x1500 image with a 400x300 request gives halves 1000x750. The loop
			// runs 1000>400 and 750>300 to get 2, then 500>400 and 375>300 to get 4, then stops at
			// 250. The result, 4, decodes to 500x375, which is still at least the request.
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth)
			{
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	private synchronized File getDiskCacheDir(Context context, String uniqueName) {
		// Use the external cache dir if media is mounted or storage is removable,
		// otherwise use internal cache dir
		final String cachePath;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				|| isExternalStorageRemovable()) {
			cachePath = getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}

		return new File(cachePath + File.separator + uniqueName);
	}

	public static boolean isExternalStorageRemovable() {
		return Environment.isExternalStorageRemovable();
	}

	private synchronized boolean writeBitmapToFile(Bitmap bitmap, DiskLruCache.Editor editor)
			throws IOException {

		OutputStream out = null;
		try {
			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

			// Bitmaps with alpha are stored as PNG so that transparency survives. All others
			// become JPEG.
			if (bitmap.hasAlpha()) {
				format = Bitmap.CompressFormat.PNG;
			}

			out = new BufferedOutputStream(editor.newOutputStream(0),
					IO_BUFFER_SIZE);
			// A false result makes put abort the edit instead of committing it.
			return bitmap.compress(format,
					mCompressQuality, out);

		} finally {
			if (out != null) {
				// Closing flushes the buffered bytes into the editor before put commits.
				out.close();
			}
		}
	}

	public synchronized void clearCache() {
		try {
			if(mDiskCache != null) {
				mDiskCache.delete();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Nulled even when the delete fails, so this instance stays disabled afterwards.
			mDiskCache = null;
		}
	}

	/**
	 * Check if the key exists in the cache
	 */
	public synchronized boolean containsKey(String key) {

		if(mDiskCache == null)
		{
			return false;
		}

		boolean contained = false;
		DiskLruCache.Snapshot snapshot = null;

		try {
			// A non-null snapshot means the entry exists. It is closed in finally to release its
			// stream.
			snapshot = mDiskCache.get(key);
			contained = snapshot != null;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} finally {
			if (snapshot != null) {
				try {
					snapshot.close();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}

		return contained;

	}

	/**
	 * Reads the bitmap stored under the key, sampled down towards maxWidth and maxHeight.
	 * The result is not guaranteed to fit within those dimensions.
	 */
	public synchronized Bitmap getBitmap(String key, int maxWidth, int maxHeight) {

		if(mDiskCache == null)
		{
			return null;
		}

		Bitmap bitmap = null;
		DiskLruCache.Snapshot snapshot = null;

		try {
			snapshot = mDiskCache.get(key);

			if (snapshot == null) {
				MCLog.e(TAG, "Snapshot is null");
				return null;
			}
			final InputStream in = snapshot.getInputStream(0);
			if (in != null) {
				final BufferedInputStream buffIn = new BufferedInputStream(in,
						IO_BUFFER_SIZE);

				// Marking with no limit lets reset rewind past the bytes the bounds-only decode
				// reads.
				buffIn.mark(Integer.MAX_VALUE);

				final BitmapFactory.Options options = new BitmapFactory.Options();

				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(buffIn, null, options);

				String type = options.outMimeType;

				MCLog.v(TAG, "MaxWidth: " + maxWidth + ". MaxHeight: " + maxHeight);

				options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);

				MCLog.v(TAG, "inSampleSize: " + options.inSampleSize);

				// PNGs keep ARGB_8888 so alpha is kept. Everything else uses 2-byte RGB_565 to
				// halve memory.
				if(type != null && type.equals("image/png"))
				{
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				} else {
					options.inPreferredConfig = Bitmap.Config.RGB_565;
				}

				options.inJustDecodeBounds = false;

				buffIn.reset();

				bitmap = BitmapFactory.decodeStream(buffIn, null, options);

			} else {
				MCLog.e(TAG, "Input stream is null");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			// An out-of-memory decode is swallowed, and the method returns null.
			System.gc();
		} finally {
			if (snapshot != null) {
				snapshot.close();
			}
		}

		MCLog.d(TAG, bitmap == null ? "" : "image read from disk " + key);

		return bitmap;

	}

	public synchronized File getCacheFolder() {
		if (mDiskCache != null) {
			return mDiskCache.getDirectory();
		}
		return null;
	}

	public File getExternalCacheDir() {
		return mStorageLocation.getCacheDir();
	}

	public synchronized void put(String key, Bitmap bitmap) {

		if(mDiskCache == null)
		{
			return;
		}

		DiskLruCache.Editor editor = null;
		try {
			editor = mDiskCache.edit(key);
			// edit returns null while another edit of the same key is still open.
			if (editor == null) {
				MCLog.e(TAG, "editor is null " + key);
				return;
			}

			if (writeBitmapToFile(bitmap, editor)) {
				mDiskCache.flush();
				editor.commit();
				MCLog.d(TAG, "image put on disk cache " + key);
			} else {
				// Aborting discards the partly written file, so the key keeps its previous value
				// or stays absent.
				editor.abort();
				MCLog.e(TAG, "ERROR on: image put on disk cache " + key);
			}

		} catch (IOException ioe) {
			MCLog.e(TAG, "ERROR on: image put on disk cache " + key);
			try {
				if (editor != null) {
					editor.abort();
				}
			} catch (IOException ignored) {
			}
		} catch (NullPointerException npe) {
			MCLog.e(TAG, "ERROR on: image put on disk cache " + key);
			try {
				if (editor != null) {
					editor.abort();
				}
			} catch (IOException ignored) {
			}
		}catch (IllegalStateException ise) {
			MCLog.e(TAG, "ERROR on: image put on disk cache " + key);
			try {
				if (editor != null) {
					editor.abort();
				}
			} catch (Exception ignored) {
			}
		}

	}

	public synchronized void removeItem(String key) {

		try {
			MCLog.v(TAG, "Removing image: " + key);
			if(mDiskCache != null)
			{
				// Failures while removing are swallowed, and a missing key is not an error.
				mDiskCache.remove(key);
			}

		} catch (Exception ignored) {
		}

	}

}
