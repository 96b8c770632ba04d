/*
 * Runs the search screen's logic. startSearch puts the view into a loading state, empties any
 * shown results and asks SearchTask to search the ePub. Its callback passes the matches to
 * setAdapter, which hides the progress bar and either shows the matches or the no-articles error.
 * The adapter is made once, on the first non-empty result, and reused by replacing its article
 * list. setEpub has to come before a search, since a null ePub always ends in the error.
 */
package com.dorvavo.epubreader.ui.activities;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.SearchTask;
import com.dorvavo.epubreader.ui.adapters.AdapterSectionList;
import com.dorvavo.magclonerbase.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchPresenter.View> {
	interface View extends BaseEpubPresenter.View {
		void setProgressVisible(boolean visible);
		void setAdapter(AdapterSectionList sectionList);
		void setErrorText(@StringRes int errorRes);
		void setErrorVisibile(boolean visibile);
		void gotoArticle(EpubArticle epubArticle, String searchQuery);
		void hideKeyboard();
		@ColorInt int getHeaderTextColour();
	}

	@Inject
	SearchPresenter() {}

	/**
	 * Search task used to find matching articles
	 */
	@Inject SearchTask mSearchTask;

	/**
	 * Search query
	 */
	private String mSearchQuery;

	/**
	 * Used to display articles list
	 */
	private AdapterSectionList mAdapterList;
	private EPub mEpub;

	private void setAdapter(final ArrayList<EpubArticle> searched) {
		getMView().setProgressVisible(false);
		// A null list, an empty list or a missing ePub all end in the error. Example: three
		// matches with no adapter yet build a new adapter and hand it to the view; a later search
		// with two matches only swaps the list in that same adapter.
		if(searched != null && searched.size() > 0 && mEpub != null) {
			if(mAdapterList == null) {
				mAdapterList = new AdapterSectionList(getMView().getActivityContext(), mEpub, searched, new AdapterSectionList.OnArticleItemClickListener() {
					@Override
					public void onArticleClicked(EpubArticle item) {
						// mSearchQuery is read at click time, so the article opens with the most
						// recently submitted query.
						getMView().gotoArticle(item, mSearchQuery);
					}
				}, getMView().getHeaderTextColour());
				getMView().setAdapter(mAdapterList);
			} else {
				mAdapterList.setArticles(searched);
			}
		} else {
			getMView().setErrorVisibile(true);
			getMView().setErrorText(R.string.epub_search_no_articles_found);
		}
	}

	@Override
	protected void start() {

	}

	@Override
	public void attachView(View view) {
		super.attachView(view);
	}

	public void setEpub(EPub epub) {
		this.mEpub = epub;
	}

	void startSearch(String searchQuery) {
		getMView().hideKeyboard();
		mSearchQuery = searchQuery;
		// Hiding the error before each run stops a previous no-results message from staying on
		// screen during a new search.
		getMView().setErrorVisibile(false);
		getMView().setProgressVisible(true);
		// Empties the shown results while the new search runs; on the first search there is no
		// adapter yet, so nothing is cleared.
		if(mAdapterList != null) mAdapterList.setArticles(new ArrayList<EpubArticle>());
		mSearchTask.search(mEpub, new SearchTask.SearchCallback() {
			@Override
			public void onSearchComplete(ArrayList<EpubArticle> searched) {
				setAdapter(searched);
			}
		}, searchQuery);
	}
}
