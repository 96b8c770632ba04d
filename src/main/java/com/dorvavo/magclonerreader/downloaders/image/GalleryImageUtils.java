package com.dorvavo.magclonerreader.downloaders.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.downloaders.utils.DownloadTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import okhttp3.OkHttpClient;

/**
 * Downloads gallery images, re-encodes them and stores them under a name derived from the hashCode
 * of the original URL.
 */
public class GalleryImageUtils extends DownloadTools
{
	private static final String TAG = "GalleryImageUtils";
	private final BinToBitmap mBinToBitmap;
	private final StorageLocation mStorageLocation;

	public GalleryImageUtils(StorageLocation storageLocation, BinToBitmap binToBitmap, OkHttpClient okHttpClient) {
		super(okHttpClient);
		mStorageLocation = storageLocation;
		mBinToBitmap = binToBitmap;
	}

	/**
	 * Returns "" when the gallery location is unavailable, and callers treat an empty path as
	 * failure.
	 */
	private String getFilePath(final String originalPath) {
		try
		{
			return mStorageLocation.getGalleryStorageLocation() + "/"
					+ String.valueOf(originalPath.hashCode()) + ".0";
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Deletes the gallery image from the cache
	 *
	 * @return true if successful
	 */
	public synchronized boolean deleteGalleryImage(IssueGalleryImage galleryImage) {

		File file = getGalleryFile(galleryImage);

		return file != null && file.delete();
	}

	/**
	 * Download the gallery image and save it to the gallery storage location
	 *
	 * @return true if it saved OK
	 */
	public boolean downloadGalleryImage(IssueGalleryImage galleryImage) {

		boolean downloaded = false;

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try
		{
			downloadFileToStream(galleryImage.getOriginalPath(), os);
			os.flush();

			byte[] data = os.toByteArray();

			// Data that does not decode is never saved. The stored file is a re-encoding, not the
			// downloaded bytes.
			Bitmap bitmap = mBinToBitmap.decodeBytesToBitmap(1, data);

			if (bitmap == null) {
				return false;
			}

			//Save it to the gallery storage location
			File file = getGalleryFile(galleryImage);

			if (file == null) {
				MCLog.e(TAG, "Couldn't create gallery file");
				return false;
			}

			// getGalleryFile may already have created this file empty, and opening it here
			// truncates it.
			FileOutputStream fileOutputStream = new FileOutputStream(file);

			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

			// Alpha images go to PNG. Others are written as JPEG at quality 100.
			if (bitmap.hasAlpha()) {
				format = Bitmap.CompressFormat.PNG;
			}

			downloaded = bitmap.compress(format, 100, fileOutputStream);

			fileOutputStream.close();

			if (downloaded) {
				MCLog.v("GalleryImageDownload", "Gallery image added to disk cache");
			}
		}
		catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		}
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		catch (OutOfMemoryError e) {
			// Out-of-memory during decode or encode reports failure instead of propagating.
			e.printStackTrace();
			System.gc();
			return false;
		}
		finally
		{
			try
			{
				os.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		return downloaded;
	}

	/**
	 * Gets the gallery Image file object, creating an empty file if it doesn't exist yet
	 *
	 * @param galleryImage Gallery Image to get the file from
	 * @return The gallery file object
	 */
	public synchronized File getGalleryFile(IssueGalleryImage galleryImage) {

		File file = null;

		try
		{
			String imageUrl = galleryImage.getOriginalPath();

			String filePath = getFilePath(imageUrl);

			if (filePath.isEmpty()) {
				return null;
			}

			file = new File(filePath);

			// Creates the parent directories and an empty file, so exists() in callers holds true
			// even before any download.
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return file;
	}

	/**
	 * Get the gallery image's bitmap options. Performs blocking operation on IO.
	 */
	public BitmapFactory.Options getGalleryImageOptions(IssueGalleryImage galleryImage) {

		File file = getGalleryFile(galleryImage);

		if (file == null || !file.exists())
		{
			MCLog.e(TAG, "File is null: " + getFilePath(galleryImage.getOriginalPath()));
			return null;
		}

		BitmapFactory.Options options = mBinToBitmap.decodeOptions(file, 1);

		return options;
	}

	/**
	 * Find the gallery image on disk cache and load it asynchronously
	 */
	public void loadGalleryImage(final IssueGalleryImage galleryImage, final OnGalleryImageLoaded galleryImageLoaded) {

		/** Run getting file on background thread **/
		LoadBitmap loadBitmap = new LoadBitmap(galleryImage, galleryImageLoaded);
		// Uses the thread pool instead of the default serial executor, so several loads can run in
		// parallel.
		loadBitmap.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Callback for retrieving gallery image from disk cache
	 */
	public interface OnGalleryImageLoaded {
		void galleryImageLoaded(Bitmap galleryBitmap);
	}

	/**
	 * Async Task for retrieving from cache
	 */
	private class LoadBitmap extends AsyncTask<Void, Void, Bitmap>
	{
		private final IssueGalleryImage mImage;
		private final OnGalleryImageLoaded mCallback;

		public LoadBitmap(IssueGalleryImage image, OnGalleryImageLoaded callback) {
			this.mImage = image;
			mCallback = callback;
		}

		@Override
		protected Bitmap doInBackground(Void... voids) {
			Bitmap bitmap = null;

			File file = getGalleryFile(mImage);

			if(file != null && file.exists()) {
				bitmap = mBinToBitmap.decode(file, 1);
			}

			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// Runs on the main thread. The callback receives null when the file is missing or
			// cannot be decoded.
			if(mCallback != null) {
				mCallback.galleryImageLoaded(bitmap);
			}
		}
	}
}
