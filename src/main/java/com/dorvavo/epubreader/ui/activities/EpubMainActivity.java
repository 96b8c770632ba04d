/*
 * Opening screen of epub reading: it lists the issue's sections and articles in a grid and passes
 * taps to EpubMainPresenter. onCreate binds the views, sets up the grid, then attaches the
 * presenter, gives it the issue and starts it. The presenter reports progress, errors and the
 * loaded epub back through the View methods. The list is rebuilt when colours load, because
 * headers use mToolbarColour, and an article tap opens ArticlePagerActivity.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.adapters.AdapterSectionList;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

/**
 * Start of the epub reading: the sections and articles of the issue
 */
public class EpubMainActivity extends BaseEpubActivity implements EpubMainPresenter.View
{
	@Inject DeviceInfo mDeviceInfo;
	@Inject EpubMainPresenter mPresenter;

	@BindView(R.id.epub_main_recyclerview) RecyclerView mRecyclerView;
	@BindView(R.id.epub_main_progressbar) ProgressBar mProgressBar;
	@BindView(R.id.epub_main_error_text) TextView mErrorText;

	public static Intent getActivityIntent(Context context, Issue issue)
	{
		// The issue is put in the intent as an extra under KEY_ISSUE.
		Intent intent = new Intent(context, EpubMainActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		return intent;
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_activity_main);
		// Views must be bound before initUi, which sets the recycler's layout manager.
		ButterKnife.bind(this);
		initUi();

		// The view is attached before start, so the presenter's first progress call has a target.
		mPresenter.attachView(this);
		mPresenter.setIssue(mIssue);
		mPresenter.start();
	}

	@Override protected void initUi()
	{
		super.initUi();

		if (getSupportActionBar() != null && mIssue != null)
		{
			// Example title: "Title | Issue". It is skipped when there is no action bar or no
			// issue.
			getSupportActionBar().setTitle(mIssue.getTitleName() + " | " + mIssue.getName());
		}

		// section headers take the whole width of the grid
		final int columns = mDeviceInfo.isLargeScreen() ? 2 : 1;
		GridLayoutManager layoutManager = new GridLayoutManager(this, columns);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
		{
			@Override public int getSpanSize(int position)
			{
				// With 2 columns, a section row spans 2 and each article spans 1, so articles pair
				// up under their header. With 1 column, every row spans 1.
				return mRecyclerView.getAdapter().getItemViewType(position) == AdapterSectionList.TYPE_SECTION ? columns : 1;
			}
		});
		mRecyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * Injection goes through an activity component built from the application's app component.
	 */
	@Override protected void onInject()
	{
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override protected void onDestroy()
	{
		super.onDestroy();
		// The presenter is a singleton, so detaching stops later download or load callbacks from
		// reaching this activity; they check for a null view.
		mPresenter.detachView();
	}

	@Override public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.epub_menu_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override protected boolean menuItemPressed(MenuItem item)
	{
		if (item.getItemId() == R.id.menu_search)
		{
			SearchActivity.show(this, mIssue, mEpub, mToolbarColour);
			return true;
		}
		return super.menuItemPressed(item);
	}

	@Override protected void coloursLoaded()
	{
		// the section headers are drawn in the toolbar colour
		if (mEpub != null)
		{
			showEpub(mEpub);
		}
	}

	private int getHeaderTextColour()
	{
		// Night mode, or a toolbar colour of 0, falls back to the night section title colour
		// resource.
		if (getDayNightMode() == Configuration.UI_MODE_NIGHT_YES || mToolbarColour == 0)
		{
			return getCompatColour(R.color.epub_section_title_night);
		}
		return mToolbarColour;
	}

	@Override public void setProgressVisible(boolean visible)
	{
		mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override public void setDownloadProgress(int percentage)
	{
		// The first update switches the bar from indeterminate to a 0 to 100 percentage sent by
		// the presenter.
		mProgressBar.setIndeterminate(false);
		mProgressBar.setProgress(percentage);
	}

	@Override public void setErrorVisible(boolean visible)
	{
		mErrorText.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override public void showEpub(EPub epub)
	{
		mEpub = epub;
		// Each call builds a new adapter, so the list and the header colour are computed again
		// from scratch.
		mRecyclerView.setAdapter(new AdapterSectionList(this, epub, new AdapterSectionList.OnArticleItemClickListener()
		{
			@Override public void onArticleClicked(EpubArticle article)
			{
				mPresenter.articleClicked(article);
			}
		}, getHeaderTextColour()));
	}

	@Override public void gotoArticle(EpubArticle article, EPub epub)
	{
		// Opens the pager at the tapped article with a right-to-left slide and passes the toolbar
		// colour on.
		ArticlePagerActivity.show(this, mIssue, epub, article, null, ActivityAnimations.slideInRightToLeft(this), mToolbarColour);
	}
}
