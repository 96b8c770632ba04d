/*
 * Screen for searching the articles of one issue's ePub. show() puts the issue, ePub and toolbar
 * colour into the launching Intent. onCreate binds the views, sets up the result list and hands
 * the ePub to SearchPresenter. The toolbar SearchView passes each submitted query to the
 * presenter, which reports back through the View methods to toggle the progress bar and error
 * view, install the result adapter and open a tapped article.
 */
package com.dorvavo.epubreader.ui.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import javax.inject.Inject;

/**
 * Activity that handles searching for articles within an issue
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SearchActivity extends BaseEpubActivity implements SearchPresenter.View {

	@Inject SearchPresenter mPresenter;

	@BindView(R.id.recyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.activity_search_error_view) LinearLayout mErrorView;
	@BindView(R.id.list_error_view_text) TextView mErrorTextView;
	@BindView(R.id.activity_search_progressbar) ProgressBar mProgressBar;

	private SearchView mSearchView;

	// ----------------------------------------------------------
	// Activity setup
	// ----------------------------------------------------------

	/**
	 * Show Activity from anywhere
	 * @param context - Context calling from
	 * @param issue - Issue
	 * @param ePub - ePub
	 * @param primaryColour - Toolbar colour
	 */
	public static void show(Context context, Issue issue, EPub ePub, int primaryColour) {
		Intent intent = new Intent(context, SearchActivity.class);
		intent.putExtra("issue", issue);
		intent.putExtra("epub", ePub);
		intent.putExtra("toolbarcolour", primaryColour);
		context.startActivity(intent);
	}

	/**
	 * We should override this if in night mode to set the header colour to
	 * it's custom colour
	 */
	@Override
	public
	@ColorInt
	int getHeaderTextColour() {
		// Only night mode swaps in the fixed night section-title colour; any other mode returns
		// the toolbar colour unchanged.
		if(getDayNightMode() == Configuration.UI_MODE_NIGHT_YES) {
			return ContextCompat.getColor(mContext, R.color.epub_section_title_night);
		}
		return mToolbarColour;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_activity_search);
		// Views must be bound before initUi and before the presenter can call back, since both use
		// the bound fields.
		ButterKnife.bind(this);
		initUi();
		// The view is attached before setEpub and start, so getMView() is available when a search
		// later reports its results.
		mPresenter.attachView(this);
		mPresenter.setEpub(mEpub);
		mPresenter.start();
	}

	@Override
	protected void initUi() {
		super.initUi();

		// The guard skips list setup when no list view was bound, leaving it without a layout
		// manager or divider.
		if (mRecyclerView != null) {

			mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
			// Tells RecyclerView that adapter changes never resize the list itself, so it can skip
			// a full relayout when results are swapped.
			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setItemAnimator(new DefaultItemAnimator());
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
			mRecyclerView.setLayoutManager(linearLayoutManager);
		}

		// The title is left untouched unless both the action bar and the issue exist, and it is
		// built as the issue's title name, a bar, then its name.
		if (getSupportActionBar() != null && mIssue != null) {
			getSupportActionBar().setTitle(mIssue.getTitleName() + " | " + mIssue.getName());
		}
	}

	@Override
	public void onInject() {
		// Fills this activity's @Inject fields, including mPresenter, from a per-activity
		// subcomponent built on the application component; the cast fails if the application is
		// not a BaseApplication.
		BaseApplication application = (BaseApplication) getApplication();
		application.getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.inject(this);
	}


	/**
	 * Setup the menus. Set search icon and also setup the handler
	 *
	 * @param menu - Options menu
	 * @return - Result of super
	 */
	@SuppressWarnings("ConstantConditions")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuItem searchItem;

		getMenuInflater().inflate(R.menu.epub_menu_search, menu);

		// Associate searchable configuration with the SearchView
		searchItem = menu.findItem(R.id.menu_search);

		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		// The SuppressWarnings above covers this lookup, whose result is used without a null
		// check.
		mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		mSearchView.setQueryHint(getString(R.string.search));
		// Links the view to this activity's searchable configuration from SearchManager.
		mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		mSearchView.setIconifiedByDefault(true);
		mSearchView.setFocusable(false);

		mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String search) {
				// Returning true marks the query as handled, so the SearchView does not also
				// launch its own search intent.
				mPresenter.startSearch(search);
				return true;
			}

			@Override
			public boolean onQueryTextChange(String s) {
				// Returning false lets the SearchView handle typing itself; no search runs until
				// the query is submitted.
				return false;
			}
		});

		// Show search form
		mSearchView.setIconified(false);

		return super.onCreateOptionsMenu(menu);
	}

	/*
	MVP View interface
	 */

	@Override
	public void setProgressVisible(boolean visible) {
		// GONE rather than INVISIBLE so the hidden bar takes no layout space.
		mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setAdapter(AdapterSectionList adapter) {
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void setErrorText(@StringRes int errorRes) {
		mErrorTextView.setText(errorRes);
	}

	@Override
	public void setErrorVisibile(boolean visibile) {
		mErrorView.setVisibility(visibile ? View.VISIBLE : View.GONE);
	}

	@Override
	public void gotoArticle(EpubArticle epubArticle, String searchQuery) {
		// The query goes along with the article so the article screen receives the same search
		// text.
		ArticlePagerActivity.show(this, mIssue, mEpub, epubArticle, searchQuery, ActivityAnimations.slideInRightToLeft(this), mToolbarColour);
	}

	@Override
	public void hideKeyboard() {
		// Dropping the SearchView's focus is what makes the soft keyboard go away here.
		mSearchView.clearFocus();
	}
}
