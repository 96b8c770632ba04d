/*
 * Gets an issue's epub ready for the contents screen. If the file is already on disk it is parsed
 * in the background; otherwise it is downloaded first, with progress sent to the view, and parsed
 * when the download completes. setIssue must be called before start. The presenter is a singleton
 * and its callbacks may arrive after the view detaches, so the callbacks that touch the view check
 * for it first.
 */
package com.dorvavo.epubreader.ui.activities;

import android.os.AsyncTask;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.LoadEPub;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Downloads the issue's epub when needed, then loads it for the contents list
 */
@Singleton
public class EpubMainPresenter extends BasePresenter<EpubMainPresenter.View> implements LoadEPub.OnEPubLoadedListener, EpubDownloader.EpubDownloaderListener
{
	@Inject FileTools mFileTools;
	@Inject AnalyticsSuite mAnalyticsSuite;
	@Inject EpubDownloader mEpubDownloader;
	@Inject FilePathBuilder mFilePathBuilder;

	private Issue mIssue;
	private EPub mEpub;

	@Inject EpubMainPresenter()
	{
	}

	void setIssue(Issue issue)
	{
		mIssue = issue;
	}

	@Override protected void start()
	{
		getMView().setProgressVisible(true);
		if (mFileTools.isEpubDownloaded(mIssue))
		{
			loadDownloadedEpub();
		}
		else
		{
			// This presenter receives the download callbacks defined below.
			mEpubDownloader.start(mIssue, false, this);
		}
	}

	private void loadDownloadedEpub()
	{
		// Runs on the thread pool, so parsing doesn't wait behind tasks on AsyncTask's serial
		// default executor.
		new LoadEPub(mIssue, mFilePathBuilder.getEpubFileLocation(mIssue), this, mFileTools)
			.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	void articleClicked(EpubArticle article)
	{
		// The article is reported by its index in the epub's article list; indexOf gives -1 if the
		// article is not there.
		mAnalyticsSuite.tapEpubArticle(mIssue, mEpub.getAllArticles().indexOf(article));
		getMView().gotoArticle(article, mEpub);
	}

	// the view may have gone while the epub was downloading or loading

	@Override public void onEPubLoaded(EPub epub)
	{
		// Stored before the view check, so a later articleClicked still finds the epub.
		mEpub = epub;
		if (getMView() == null)
		{
			return;
		}
		getMView().setProgressVisible(false);
		// A null epub means loading failed, and the error text is shown instead of the list.
		if (epub == null)
		{
			getMView().setErrorVisible(true);
		}
		else
		{
			getMView().showEpub(epub);
		}
	}

	@Override public void onEpubDownloadComplete()
	{
		// No view check is needed here, because onEPubLoaded checks for the view when the load
		// finishes.
		loadDownloadedEpub();
	}

	@Override public void onEpubDownloadFailed()
	{
		if (getMView() != null)
		{
			getMView().setProgressVisible(false);
			getMView().setErrorVisible(true);
		}
	}

	@Override public void onEpubDownloadUpdate(double progress)
	{
		if (getMView() != null)
		{
			// progress is a fraction: 0.42 becomes 42, and the cast truncates, so 0.999 shows as
			// 99.
			getMView().setDownloadProgress((int) (progress * 100));
		}
	}

	interface View extends BaseEpubPresenter.View
	{
		void setProgressVisible(boolean visible);

		void setDownloadProgress(int percentage);

		void setErrorVisible(boolean visible);

		void showEpub(EPub epub);

		void gotoArticle(EpubArticle article, EPub epub);
	}
}
