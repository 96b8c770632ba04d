/*
 * Keeps a popup on screen while a custom issue downloads and opens the custom reader once enough
 * of it is present. While the activity is resumed, a handler runnable polls once a second: it
 * refetches the custom issue, asks FileTools how much of it is downloaded, and hands that value to
 * the presenter. The presenter answers synchronously, either with a new bar value or with
 * startReading. Polling starts in onResume and stops in onPause and in startReading, and the
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

/**
 * Holding screen shown while a custom edition downloads, until enough of it can be read
 */
public class PopupCustomDownloading extends PopupBase implements PopupCustomDownloadingPresenter.View {

    /**
     * Milliseconds between polls, as taken by Handler.postDelayed.
     */
    private static final int PROGRESS_CHECK_DELAY = 1000;

    @Inject ServerDataCustomBuild mServerDataCustomBuild;
    @Inject ImageLoaderStatic mImageLoaderStatic;
    @Inject FileTools mFileTools;
    @Inject PopupCustomDownloadingPresenter presenter;

    private Issue mIssue;
    /**
     * Replaced on every poll and read by startReading, so the reader opens with the most recently
     * fetched custom issue.
     */
    private CustomIssue mCustomIssue;
    private ProgressBar mProgressBar;

    /**
     * Bound to the thread that creates the activity, so polls run on the UI thread and can touch
     * the progress bar.
     */
    private final Handler mHandler = new Handler();

    private final Runnable mCheckProgress = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before the work, which keeps a steady one-second cadence; a
            // pending tick is always queued until removeCallbacks clears it.
            mHandler.postDelayed(this, PROGRESS_CHECK_DELAY);
            // The fetch must come before the presenter call, because the presenter can call
            // startReading within that call, and startReading reads mCustomIssue.
            mCustomIssue = mServerDataCustomBuild.getCustomIssue(mIssue, false);
            presenter.onDownloadProgress(mFileTools.getCustomIssueDownloaded(mCustomIssue));
        }
    };

    /**
     * Builds the launch intent; the toolbar colour is stored under KEY_TOOLBAR_COLOUR alongside
     * the issue.
     */
    public static Intent getActivityIntent(Context context, Issue issue, @ColorInt int toolbarColour) {
        Intent intent = new Intent(context, PopupCustomDownloading.class);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_TOOLBAR_COLOUR, toolbarColour);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_popup_custom_downloading);

        setPopupWrapHeight();

        // The issue must be in the extras: the title, the cover and every poll read it.
        mIssue = getIntent().getParcelableExtra(KEY_ISSUE);

        mProgressBar = findViewById(R.id.popup_custom_downloading_progress);
        ((TextView) findViewById(R.id.popup_custom_downloading_title)).setText(mIssue.getName());
        mImageLoaderStatic.volleyLoadImage(mIssue.getLowCoverUrl(), (ImageView) findViewById(R.id.popup_custom_downloading_cover), false);

        initUi();

        setupToolbar();

        // The view is attached before start, because start at once calls back through getMView.
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    protected void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post rather than postDelayed, so the first check runs right away on each resume instead
        // of a second later.
        mHandler.post(mCheckProgress);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending tick stops polling while the popup is not in front; onResume
        // restarts it.
        mHandler.removeCallbacks(mCheckProgress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The polling callbacks were already removed in onPause, which runs before onDestroy, so
        // no tick reaches a detached presenter.
        presenter.detachView();
    }

    @Override
    public void setDownloadProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public void startReading() {
        // Clears the tick that run already queued, so no further poll fires after the reader is
        // launched.
        mHandler.removeCallbacks(mCheckProgress);
        goToIntent(ReaderCustomActivity.getActivityIntent(this, mCustomIssue));
        finish();
    }
}
