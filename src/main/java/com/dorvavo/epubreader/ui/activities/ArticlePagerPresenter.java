/*
 * Measures the time spent on the pager's current article and reports it, with the last read
 * percentage, to analytics and to PocketmagsPlus as whole seconds. setData must be called before
 * any tracking. start and onResume restart the clock, and each onPause or article change reports
 * the interval since then and restarts it.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import javax.inject.Inject;

/**
 * Tracks how long and how far each article of the pager is read
 */
public class ArticlePagerPresenter extends BasePresenter<ArticlePagerPresenter.View>
{
	@Inject AnalyticsSuite mAnalyticsSuite;
	@Inject PocketmagsPlus pocketmagsPlus;
	@Inject AccountData accountData;

	private Issue mIssue;
	private EPub mEpub;
	private int mPosition;
	/**
	 * Reset to 0 on each article change; only updates whose position matches the current article
	 * are kept.
	 */
	private int mReadPercentage;
	private long mStartTime;

	@Inject ArticlePagerPresenter()
	{
	}

	void setData(Issue issue, EPub epub, int position)
	{
		mIssue = issue;
		mEpub = epub;
		mPosition = position;
	}

	@Override protected void start()
	{
		mStartTime = System.currentTimeMillis();
	}

	@Override public void onResume()
	{
		super.onResume();
		mStartTime = System.currentTimeMillis();
	}

	@Override public void onPause()
	{
		super.onPause();
		trackReadTime();
	}

	void articleSelected(int position)
	{
		trackReadTime();
		mPosition = position;
		mReadPercentage = 0;
	}

	void setPageReadPercentage(int position, int percent)
	{
		if (position == mPosition)
		{
			mReadPercentage = percent;
		}
	}

	private void trackReadTime()
	{
		long now = System.currentTimeMillis();
		// Example: a clock started at 10000 ms and read at 73500 ms gives 63500 ms, which the
		// second report sends as 63 seconds.
		long readTime = now - mStartTime;
		mStartTime = now;

		mAnalyticsSuite.ePubArticleReadTime(mIssue, mPosition, readTime, mReadPercentage);
		// The article is looked up by mPosition in the epub from setData, so that position must be
		// valid for it.
		pocketmagsPlus.addReadTimeEvent(mIssue, (int) (readTime / 1000), mEpub.getArticle(mPosition).getPageNumber(),
			accountData.getUserDetails().getUserGuid());
	}

	interface View extends BaseView
	{
	}
}
