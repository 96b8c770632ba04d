/*
 * Lets the reader cut a rectangle out of one page image and send it to another app. The static
 * launcher passes the issue and page number through the Intent, and onCreate reads them back, runs
 * dependency injection, then loads the page bitmap into the selection view. The share button reads
 * the selected rectangle on the UI thread and hands it to a background task. That task crops the
 * stored bitmap, writes a JPEG, and then opens the system share chooser.
 */
package com.dorvavo.magclonerreader.reader.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.enums.PageBitmapType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class ReaderShareActivity extends BaseActivity {

	/**
	 * These keys must match between the extras written in showReaderShareActivity and the ones
	 * read in onCreate.
	 */
	private static final String KEY_ISSUE = "issues";
	private static final String KEY_PAGE = "page";


	@Inject StorageLocation mStorageLocation;
	@Inject GetBitmap mGetBitmap;

	public Context mContext;
	private Issue mIssue;
	private ReaderShareSnippet mSnippet;
	private Bitmap mBitmap;

	/**
	 * Does nothing for a null context; otherwise it starts this activity with the issue and the
	 * page index.
	 */
	public static void showReaderShareActivity(Context activityContext, Issue issue, int page)
	{
		if (activityContext == null) return;

		Intent intent = new Intent(activityContext, ReaderShareActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra(KEY_PAGE, page);
		activityContext.startActivity(intent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = this;

		setContentView(R.layout.activity_reader_share);

		ButterKnife.bind(this);

		Intent intent = getIntent();
		mIssue = intent.getParcelableExtra(KEY_ISSUE);
		int page = intent.getIntExtra(KEY_PAGE, 0);

		// Injection has to finish before mGetBitmap is used below, because that field is only set
		// here.
		BaseApplication baseApplication = (BaseApplication) getApplication();
		baseApplication
				.getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.plusReaderActivity(new ReaderModule(this))
				.inject(this);

		mGetBitmap.setIssue(mIssue);

		// initUi must run first, since loadBackgroundImage writes into mSnippet, which initUi
		// assigns.
		initUi();
		loadBackgroundImage(page);
	}


	@Override
	protected void initUi()
	{
		mSnippet = (ReaderShareSnippet) findViewById(R.id.reader_share_image);

		Button resetButton = (Button) findViewById(R.id.reader_share_button_reset);
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if (mSnippet != null) mSnippet.resetClipping();
			}
		});

		Button shareButton = (Button) findViewById(R.id.reader_share_button_share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				shareImage();
			}
		});
	}


	private void loadBackgroundImage(int page)
	{
		// The full-size page bitmap is kept here so CreateSnippet can crop from it later.
		mBitmap = mGetBitmap.getBitmap(PageBitmapType.LEFT_HIGH, page, this);
		mSnippet.setImageBitmap(mBitmap);
	}


	private void shareImage(){
		showLoadingDialog();
		// The clip is read on the UI thread before the task starts, so the background work only
		// touches mBitmap and the Rect.
		new CreateSnippet().execute(mSnippet.getShareClip());
	}


	/**
	 * Crops and saves in doInBackground and returns the saved file's path, or null if saving
	 * failed; onPostExecute then shares that path.
	 */
	private class CreateSnippet extends AsyncTask<Rect, Void, String>
	{



		@Override
		protected String doInBackground(Rect... params)
		{
			Rect clip = params[0];
			// The Rect is already sorted and clamped to the bitmap, so for example a clip of
			// (200,100)-(600,400) yields a 400x300 crop.
			Bitmap createdImage = Bitmap.createBitmap(
					mBitmap,
					clip.left,
					clip.top,
					clip.right - clip.left,
					clip.bottom - clip.top);
			return saveImage(createdImage);
		}


		@Override
		protected void onPostExecute(String filename)
		{
			// The dialog is hidden on both success and failure, and a null path simply ends the
			// share.
			hideLoadingDialog();
			if(filename == null) return;

			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			// The content URI and the read-grant flag below let the receiving app open the private
			// file without storage permission.
			share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ReaderShareActivity.this, "com.dorvavo.airsoftinternational.provider", new File(filename)));
			share.setType("image/jpeg");
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


			startActivity(Intent.createChooser(share, getString(R.string.share_share_image_to)));
		}


		/**
		 * Every share writes to the same name, snip/1.jpg, so each new snippet overwrites the
		 * previous one.
		 */
		private String saveImage(Bitmap bitmap){

			String path = mStorageLocation.getShareTempFileLocation().getPath() + "/snip/"
					   + 1 + ".jpg";
			File shareImageFile = new File(path);

			try {
				shareImageFile.getParentFile().mkdirs();
				// createNewFile returns false when the file already exists, and that is not
				// treated as an error, so the file is reused.
				shareImageFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}

			try {
				FileOutputStream out = new FileOutputStream(shareImageFile);
				// Stored as JPEG at quality 90, which matches the image/jpeg type set on the share
				// Intent.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return path;
		}
	}
}
