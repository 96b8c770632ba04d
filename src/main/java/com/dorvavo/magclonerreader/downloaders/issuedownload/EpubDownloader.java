/*
 * Downloads an issue's epub over HTTP with the injected OkHttpClient, with the call wrapped for
 * Firebase Performance monitoring, and writes it to the file that FilePathBuilder gives for that
 * issue. There are two entry points. downloadEpub runs on the caller's thread and reports progress
 * through EpubDownloadUpdate. start first saves the issue through FileTools, then runs an EpubTask
 * on a private two-thread pool, and that task reports progress and the result to
 * EpubDownloaderListener. The injected fields are filled after construction, so they must be set
 * before either entry point is called.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EpubDownloader {

	private static final String TAG = "EpubDownloader";
	@Inject
	OkHttpClient mOkHttpClient;
	@Inject
	public EpubDownloader() {
	}

	@Inject
	FilePathBuilder mFilePathBuilder;
	@Inject
	FileTools mFileTools;

	/**
	 * Downloads the epub of an issue on a background thread
	 */
	private static class EpubTask extends AsyncTask<Void, Double, File> {
		/**
		 * The task copies what it needs at construction because it is a static nested class with
		 * no reference to the outer downloader.
		 */
		private final Issue mIssue;
		private final boolean mLowPriority;
		private final EpubDownloaderListener mListener;
		private final OkHttpClient mOkHttpClient;
		private final FilePathBuilder mFilePathBuilder;

		private EpubTask(Issue issue, boolean lowPriority, EpubDownloaderListener listener,
		                 OkHttpClient okHttpClient, FilePathBuilder filePathBuilder) {
			mIssue = issue;
			mLowPriority = lowPriority;
			mListener = listener;
			mOkHttpClient = okHttpClient;
			mFilePathBuilder = filePathBuilder;
		}

		/**
		 * Returns the written file, or null on any failure; onPostExecute turns null into the
		 * failure callback.
		 */
		@Override
		protected File doInBackground(Void... params) {

			if (mLowPriority) {
				// Pool threads are reused and nothing restores the priority, so later tasks on the
				// same thread also run at minimum priority.
				Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
			}

			MCLog.v("EpubDownloader", "Downloading epub");

			String fileURL = mIssue.getEpubUrl();

			URL url = null;
			try{
				url = new URL(fileURL);
			}
			catch (MalformedURLException e){
				e.printStackTrace();
				return null;
			}

			// createNewFile leaves an existing file untouched, and the FileOutputStream opened
			// later truncates it, so a re-download overwrites the old copy.
			File outputFile = mFilePathBuilder.getEpubFileLocation(mIssue);

			//Create any directories required for storing the epub
			try{
				//noinspection ResultOfMethodCallIgnored
				outputFile.getParentFile().mkdirs();
				//noinspection ResultOfMethodCallIgnored
				outputFile.createNewFile();
			}
			catch (IOException e){
				e.printStackTrace();
				return null;
			}

			InputStream inputStream = null;
			BufferedInputStream bufferedInputStream = null;
			FileOutputStream fos = null;

			try{

				//Configure http connection
				final Request request = new Request.Builder()
						.url(url)
						.build();

				// This is a blocking call that returns once the headers arrive, with the body
				// still unread.
				Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
				if (!response.isSuccessful()) {
					// A non-success status releases the connection by closing the body and then
					// reports failure.
					response.body().close();
					MCLog.e(TAG, "Error during download");
					return null;
				}
				// This is -1 when the server gives no length, which makes every progress value
				// negative, so no progress is ever published.
				long contentLength = response.body().contentLength();
				inputStream = response.body().byteStream();
				bufferedInputStream = new BufferedInputStream(inputStream);

				// Output stream
				fos = new FileOutputStream(outputFile);

				byte [] buffer = new byte[8192];
				int dataSize = 0;
				int bytesRead;
				double lastPercentage = 0;
				// read returns -1 at end of stream, which ends the loop.
				while ((bytesRead = bufferedInputStream.read(buffer)) > 0) {
					dataSize += bytesRead;
					double progress = (double) dataSize / (double) contentLength;

					// For example, with a length of 200000, the first 8192 bytes give progress
					// 0.04096 and percentage 4. Because 4 > 0, 0.04096 is published and
					// lastPercentage becomes 4. This throttles updates to about one per whole
					// percent.
					int percentage = (int) (progress * 100); //That gives you a percentage (approximated)

					//Only update the progress if the percentage has increased
					if(percentage > lastPercentage){
						publishProgress(progress);
						lastPercentage = percentage;

					}
					fos.write(buffer, 0, bytesRead);
				}

				response.body().close();
			}
			catch (IOException e){
				e.printStackTrace();
				MCLog.e(TAG, "Error during download");
				return null;
			}
			catch (ArrayIndexOutOfBoundsException e){
				e.printStackTrace();
				MCLog.e(TAG, "Error during download");
				return null;
			}
			catch (Exception e){
				e.printStackTrace();
				return null;
			}
			finally {
				// Each stream is closed in its own try so that one failed close does not skip the
				// others.
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (bufferedInputStream != null) {
					try {
						bufferedInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// This is reached only after the whole body has been copied and the streams closed.
			return outputFile;
		}

		@Override
		protected void onPostExecute(File file) {
			super.onPostExecute(file);

			// Checking existence as well as null means a file that is missing once the task ends
			// still counts as a failure.
			if(file != null && file.exists()){
				mListener.onEpubDownloadComplete();
			}
			else{
				mListener.onEpubDownloadFailed();
			}
		}

		@Override
		protected void onProgressUpdate(Double... values) {
			super.onProgressUpdate(values);
			// publishProgress is called with a single value, so only index 0 is read.
			mListener.onEpubDownloadUpdate(values[0]);
		}
	}

	/**
	 * Follows the same steps as EpubTask.doInBackground but blocks the calling thread until the
	 * whole file is written, so it belongs off the main thread. It returns the file, or null on
	 * failure.
	 */
	public File downloadEpub(Issue issue, EpubDownloadUpdate progressUpdate) {

		MCLog.v(TAG, "Downloading epub");

		String fileURL = issue.getEpubUrl();

		URL url = null;
		try{
			url = new URL(fileURL);
		}
		catch (MalformedURLException e){
			e.printStackTrace();
			return null;
		}

		File outputFile = mFilePathBuilder.getEpubFileLocation(issue);

		//Create any directories required for storing the epub
		try{
			//noinspection ResultOfMethodCallIgnored
			outputFile.getParentFile().mkdirs();
			//noinspection ResultOfMethodCallIgnored
			outputFile.createNewFile();
		}
		catch (IOException e){
			e.printStackTrace();
			return null;
		}

		InputStream inputStream = null;
		BufferedInputStream bufferedInputStream = null;
		FileOutputStream fos = null;

		try{

			//Configure http connection
			final Request request = new Request.Builder()
					.url(url)
					.build();

			Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
			if (!response.isSuccessful()) {
				response.body().close();
				MCLog.e(TAG, "Error during download");
				return null;
			}
			long contentLength = response.body().contentLength();
			inputStream = response.body().byteStream();
			bufferedInputStream = new BufferedInputStream(inputStream);

			// Output stream
			fos = new FileOutputStream(outputFile);

			byte [] buffer = new byte[8192];
			int dataSize = 0;
			int bytesRead;
			double lastPercentage = 0;
			while ((bytesRead = bufferedInputStream.read(buffer)) > 0) {
				dataSize += bytesRead;
				double progress = (double) dataSize / (double) contentLength;

				int percentage = (int) (progress * 100); //That gives you a percentage (approximated)

				//Only update the progress if the percentage has increased
				if(percentage > lastPercentage){
					// Unlike the task version, this callback runs on the downloading thread and
					// not on the main thread.
					progressUpdate.onProgressUpdate(progress);
					lastPercentage = percentage;

				}
				fos.write(buffer, 0, bytesRead);
			}

			response.body().close();
		}
		catch (IOException e){
			e.printStackTrace();
			MCLog.e(TAG, "Error during download");
			return null;
		}
		catch (ArrayIndexOutOfBoundsException e){
			e.printStackTrace();
			MCLog.e(TAG, "Error during download");
			return null;
		}
		catch (Exception e){
			e.printStackTrace();
			return null;
		}
		finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bufferedInputStream != null) {
				try {
					bufferedInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return outputFile;
	}

	/**
	 * Receives progress from downloadEpub as a fraction of the content length.
	 */
	public interface EpubDownloadUpdate{
		void onProgressUpdate(double progress);
	}

	/**
	 * EpubTask calls exactly one of complete or failed after the download ends, and calls update
	 * while it runs. All three are delivered through AsyncTask's main-thread callbacks.
	 */
	public interface EpubDownloaderListener{
		void onEpubDownloadComplete();
		void onEpubDownloadFailed();
		void onEpubDownloadUpdate(double progress);
	}

	private static final ThreadFactory sThreadFactory = new ThreadFactory() {
		private final AtomicInteger mCount = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			// The counter starts at 1, so the threads are named "AsyncTask #1", "AsyncTask #2" and
			// so on.
			return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
		}
	};

	/**
	 * With two running threads and 128 queued tasks, a 131st concurrent start is rejected by
	 * ThreadPoolExecutor's default policy, and the rejection is thrown from start.
	 */
	private static final BlockingQueue<Runnable> sPoolWorkQueue =
			new LinkedBlockingQueue<>(128);
	/**
	 * The core size equals the maximum size, so the one-second keep-alive never applies and both
	 * threads stay alive once created.
	 */
	private static final Executor YOUR_CUSTOM_THREAD_POOL_EXECUTOR
			= new ThreadPoolExecutor(2, 2, 1L,
			TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);

	public void start(Issue mIssue, boolean mLowPriority, EpubDownloaderListener mListener) {
		// The issue is recorded as last read before the download begins, whether or not the
		// download later succeeds.
		mFileTools.saveLastReadIssue(mIssue);
		new EpubTask(mIssue, mLowPriority, mListener, mOkHttpClient, mFilePathBuilder)
				.executeOnExecutor(YOUR_CUSTOM_THREAD_POOL_EXECUTOR);
	}
}
