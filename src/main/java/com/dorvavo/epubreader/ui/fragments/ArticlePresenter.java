/*
 * Builds the share intent for one epub article. setEpub stores the article, its epub location and
 * title id, then starts a background task that asks mParser for a share link from the article's
 * file. When the task finishes on the UI thread it stores that link, or a fallback from mAppInfo,
 * in mShareLink. share reads that field and the headline and hands an ACTION_SEND intent to the
 * attached view, so attachView must run before share.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.utils.AppInfo;

import javax.inject.Inject;

public class ArticlePresenter extends BasePresenter<ArticlePresenter.View>{

	@Inject
	XmlParser mParser;
	@Inject
	AppInfo mAppInfo;
	@Inject
	Resources resources;

	private EpubArticle mArticle;
	private String mEpubLocation;
	private String mShareLink;
	private int mTitleId;

	@Inject
	ArticlePresenter(){}

	void setEpub( EpubArticle article, String epubLocation, int titleId){
		mArticle = article;
		mEpubLocation = epubLocation;
		mTitleId = titleId;
		// The task reads the three fields assigned just above, so they must be set before it
		// starts.
		new AsyncCheckShareLink().execute();
	}

	void share(){
		try {
			// Any exception here, such as from an unset article or view, is caught and only
			// printed.
			String subject = resources.getString(R.string.epub_share_title, resources.getString(R.string.app_name), mArticle.getHeadline());
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("text/html");
			share.putExtra(Intent.EXTRA_SUBJECT, subject);
			share.putExtra(Intent.EXTRA_TEXT, mShareLink);
			getMView().goToIntent(share);
		}catch (Exception e){
			e.printStackTrace();
		}
	}



	@Override protected void start() {

	}

	private class AsyncCheckShareLink extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... params) {
			String retVal = null;
			try {
				// A parse failure leaves retVal null, which onPostExecute handles the same way as
				// an empty link.
				retVal = mParser.getShareLink(mArticle.getFile(mEpubLocation));
			}catch (Exception e){
				e.printStackTrace();
			}
			return retVal;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A null or empty link falls back to the website link for this title id.
			if(result == null || result.equals("") ){
				result = mAppInfo.getPocketmagsWebsiteShareLink( "epub_article", mTitleId);
			}
			mShareLink = result;
		}
	}

	@Override
	public void attachView(View view) {
		super.attachView(view);
	}

	interface View extends BaseView {

	}
}
