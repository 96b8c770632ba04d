package com.dorvavo.magclonerreader.reader.activities;

import androidx.annotation.Nullable;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import javax.inject.Inject;

/**
 * Shared presenter of the readers: keeps the issue being read and tracks the reading time
 */
public abstract class ReaderBasePresenter<V extends ReaderBasePresenter.View> extends BasePresenter<V> {

	@Inject AnalyticsSuite mAnalyticsSuite;
	@Inject DeviceInfo mDeviceInfo;
	@Inject PocketmagsPlus pocketmagsPlus;
	@Inject AccountData accountData;

	@Nullable protected Issue mIssue;
	protected CustomIssue mCustomIssue;

	private long mIssueStartTime;
	private long mPageStartTime;

	void setIssue(@Nullable Issue issue) {
		mIssue = issue;
	}

	void setCustomIssue(CustomIssue customIssue) {
		mCustomIssue = customIssue;
	}

	@Override
	protected void start() {
		// the reader starts the presenter again once the view is attached
		if (getMView() != null) {
			mIssueStartTime = getMView().getCurrentTime();
			mPageStartTime = mIssueStartTime;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		long now = getMView().getCurrentTime();
		mAnalyticsSuite.issueReadTime(mIssue, mCustomIssue != null, now - mIssueStartTime);
		mIssueStartTime = now;
	}

	/**
	 * Sends the time spent on the page that was just left
	 *
	 * @param page the page that was read
	 */
	void trackPageReadTime(int page) {
		long now = getMView().getCurrentTime();
		long readTime = now - mPageStartTime;
		mPageStartTime = now;

		mAnalyticsSuite.pageReadTime(mIssue, mCustomIssue != null, page, readTime);
		pocketmagsPlus.addReadTimeEvent(mIssue, (int) (readTime / 1000), page, accountData.getUserDetails().getUserGuid());
	}

	interface View extends BaseView {
		long getCurrentTime();
	}
}
