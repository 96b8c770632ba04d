/*
 * Downloads one issue page on a worker thread at background priority, then any pickers attached to
 * it, and reports the outcome through the callback. run first checks connectivity and free
 * storage. It then chooses the print or custom page download depending on whether a custom issue
 * is present. Next it fetches gallery images with retries and each picker item. Only the page
 * download decides the success flag handed to pageDownloaded.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.interfaces.IssueDownloadCallback;
import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

class DownloadPageRunnable implements Runnable{

	public static final String TAG = "DownloadPageRunnable";
	/**
	 * Upper bound on tries per gallery image; an image that keeps failing is attempted five times,
	 * then skipped without affecting the page result.
	 */
	private static final int RETRY_ATTEMPTS = 5;
	private final PageDownloadData mData;
	private final IssueDownloadCallback mCallback;
	/**
	 * Identifies this worker in the log and in the pageDownloaded callback, so the caller can tell
	 * which slot finished.
	 */
	private final int mThreadNumber;
	private final ReaderPreferences mReaderPreferences;
	private final GalleryImageUtils mGalleryImageUtils;
	private final DeviceInfo mDeviceInfo;
	private final IssueFileDownloader mIssueFileDownloader;
	private final StorageLocation mStorageLocation;

	DownloadPageRunnable(PageDownloadData data,
	                     IssueDownloadCallback callback,
	                     int threadNumber,
	                     ReaderPreferences mReaderPreferences,
	                     GalleryImageUtils mGalleryImageUtils,
	                     DeviceInfo mDeviceInfo,
	                     IssueFileDownloader issueFileDownloader,
	                     StorageLocation mStorageLocation) {
		mData = data;
		mCallback = callback;
		mThreadNumber = threadNumber;
		this.mReaderPreferences = mReaderPreferences;
		this.mGalleryImageUtils = mGalleryImageUtils;
		this.mDeviceInfo = mDeviceInfo;
		this.mIssueFileDownloader = issueFileDownloader;
		this.mStorageLocation = mStorageLocation;
	}

	@Override
	public void run() {
		setThreadPriority();

		// The offline and out-of-space exits return before pageDownloaded, so for this page the
		// callback gets only the wentOffline or outOfStorageSpace notice.
		if(!mDeviceInfo.isOnline()){
			mCallback.wentOffline();
			return;
		}

		if(mStorageLocation.isOutOfSpace()){
			mCallback.outOfStorageSpace();
			return;
		}


		boolean pageDownloaded;
		// A null custom issue marks a print issue; in either path an exception becomes false
		// rather than escaping the thread.
		if(mData.getCustomIssue() == null){
			pageDownloaded = downloadPrintIssuePage();
		}
		else{
			pageDownloaded = downloadCustomIssuePage();
		}

		// The non-null, non-empty check also protects downloadPicker, which iterates getPicker
		// directly.
		if(mData.getPicker() != null && mData.getPicker().size() > 0){
			downloadPicker();
		}

		if (mCallback != null) {
			MCLog.v("ImagePageDownloader", "Finished thread: " + mThreadNumber);

			// The flag reflects only the page file; gallery or picker failures are not reported
			// here.
			mCallback.pageDownloaded(mData, pageDownloaded, mThreadNumber);
		}

	}

	private boolean downloadCustomIssuePage() {
		try{
			mIssueFileDownloader.downloadCustomPage(mData.getPage());
		}
		catch (Exception e){
			e.printStackTrace();
			return false;
		}

		return true;
	}

	private void downloadPicker() {
		// Gallery images are collected and downloaded first, so they finish before the per-item
		// picker downloads below begin.
		ArrayList<IssueGalleryImage> galleryImages = getGalleryImages(mData.getPicker());
		if (galleryImages != null && galleryImages.size() > 0) {
			MCLog.v(TAG, "Downloading " + galleryImages.size() + " gallery images");
			for (IssueGalleryImage image : galleryImages) {
				// Stops at the first success; after five false results the loop ends and the next
				// image is tried.
				for (int i = 0; i < RETRY_ATTEMPTS ; i++) {
					boolean success = mGalleryImageUtils.downloadGalleryImage(image);
					if(success){
						break;
					}
					else{
						MCLog.e(TAG, "Failed to download gallery, retrying");
					}
				}
			}
		}

		// Custom issues always include videos; print issues follow the user's download-videos
		// preference.
		boolean downloadVideos = (mData.getCustomIssue() != null) || mReaderPreferences.getDownloadVideos();

		for (Picker pickerItem : mData.getPicker()) {
			mIssueFileDownloader.downloadPickerItem(pickerItem, downloadVideos);
		}
	}


	private boolean downloadPrintIssuePage() {
		try{
			mIssueFileDownloader.downloadPrintPage(mData.getPage());
		}
		catch (Exception e){
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Flattens gallery images depth first: each image is added before the images of galleries
	 * nested in its picker items. For example, gallery A with image a1, whose items hold gallery B
	 * with b1, gives [a1, b1]. Non-gallery pickers contribute nothing, and an empty input gives an
	 * empty list.
	 */
	private ArrayList<IssueGalleryImage> getGalleryImages(ArrayList<Picker> listPickers) {
		ArrayList<IssueGalleryImage> list = new ArrayList<>();

		for (Picker picker : listPickers) {
			if (picker.getType().isGallery()) {
				//process each image in the gallery
				for (IssueGalleryImage issueGalleryImage : picker.getListIssueGalleryImageAppData()) {
					list.add(issueGalleryImage);

					if (issueGalleryImage.getListGalleryPickerItems() != null) {
						//collect images from picker items inside the gallery
						list.addAll(getGalleryImages(issueGalleryImage.getListGalleryPickerItems()));
					}
				}
			}
		}

		return list;
	}

	/**
	 * Lowers this thread to Android's background priority so downloads compete less with the UI;
	 * an Error thrown while doing so is printed and the download continues.
	 */
	private void setThreadPriority() {
		try{
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		}
		catch (Error e){
			e.printStackTrace();
		}
	}

	public int getPage() {
		return mData.getPage();
	}
}
