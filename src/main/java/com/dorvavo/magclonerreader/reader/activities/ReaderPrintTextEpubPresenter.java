/*
 * Decides, for a magazine reader screen, whether the visible page has readable text and opens
 * either an EPub article or a plain-text article reader. start() picks one of two sources: for
 * issues with an EPub it downloads the file if needed, then parses it off the main thread and
 * receives it in onEPubLoaded; otherwise it reads articles from DBArticles or fetches them from
 * the server and caches them. Each time data arrives or the page changes, checkArticleExists
 * recomputes mCurrentPageHasText and the page range, which showText, showEpub and
 * updateOptionsMenu then read. setFabColour separately fetches the colours used for the button and
 * the EPub toolbar.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.os.AsyncTask;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.model.MapArticle;
import com.dorvavo.epubreader.model.MapPage;
import com.dorvavo.epubreader.tools.LoadEPub;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.HomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.Article;
import com.dorvavo.magclonerreader.datamodel.v5.GetTextMode;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class ReaderPrintTextEpubPresenter extends BasePresenter<ReaderPrintTextEpubPresenter.View> implements LoadEPub.OnEPubLoadedListener, EpubDownloader.EpubDownloaderListener {
	
	private static final String TAG = "ReaderPrintTextEpubPresenter";
	
	/**
	 * Result of the latest checkArticleExists call; showText and updateOptionsMenu read it, so it
	 * is stale until that method runs for the current page.
	 */
	private boolean mCurrentPageHasText;
	/**
	 * One-based page numbers of the visible spread; equal in single-page mode, and the start is
	 * one lower in landscape double-page mode.
	 */
	private int mArticleStartPage, mArticleEndPage;
	@Inject FileTools            mFileTools;
	@Inject ReaderRequests       mReaderRequests;
	@Inject EpubDownloader       mEpubDownloader;
	@Inject FilePathBuilder      mFilePathBuilder;
	@Inject AppInfo              mAppInfo;
	@Inject ReaderPreferences    mReaderPreferences;
	@Inject DBArticles           mDBArticles;
	
	/**
	 * Null until onEPubLoaded runs; every use checks for null first.
	 */
	@Nullable private EPub mEpub;
	
	/**
	 * Filled from the database cache or from the text-mode response; null or empty means no text
	 * articles are known.
	 */
	@Nullable private ArrayList<Article> mArticles;
	
	/**
	 * Stays 0 until the home layout response arrives, and is passed to gotoEpub as it is at that
	 * moment.
	 */
	@ColorInt
	private int mToolBarColour;
	
	
	/**
	 * Fields are injected after construction, so none of them may be used here.
	 */
	@Inject
	ReaderPrintTextEpubPresenter() {
	}
	
	private void loadArticles() {
		if (mFileTools.isEpubDownloaded(getMView().getIssue())) {
			//epub already downloaded
			loadDownloadedEpub();
		} else {
			try {
				// This presenter is the listener, so a finished download arrives at
				// onEpubDownloadComplete.
				this.mEpubDownloader.start(this.getMView().getIssue(), false, this);
			} catch (IllegalStateException e) {
				// The exception is only printed; no load follows, so mEpub stays null and the text
				// menu stays hidden for the EPub.
				e.printStackTrace();
			}
		}
	}
	
	private void loadDownloadedEpub() {
		File filename = mFilePathBuilder.getEpubFileLocation((getMView().getIssue()));
		
		// Parsing runs on the shared thread pool and the result comes back through onEPubLoaded.
		new LoadEPub(getMView().getIssue(), filename, this, mFileTools).executeOnExecutor
			(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	private void loadOldTextMode() {
		if (getMView().getIssue() == null) {
			return;
		}
		// The database is opened and closed around each batch of reads or writes.
		mDBArticles.open();
		mArticles = mDBArticles.getArticles(getMView().getIssue().getId());
		mDBArticles.close();
		// Only a missing or empty cache triggers a server request; otherwise the cached articles
		// are used at once.
		if (mArticles == null || mArticles.size() == 0) {
			
			
			mReaderRequests.getTextMode(
				getMView().getIssue().getId(),
				new Response.Listener<GetTextMode>() {
					@Override
					public void onResponse(GetTextMode response) {
						MCLog.v(TAG, "TextMode response received");
						// A null at any level, or an empty list, leaves mArticles unchanged and
						// skips the page check.
						if (response != null) {
							if (response.payload != null) {
								if (response.payload.articles != null) {
									if (response.payload.articles.size() > 0) {
										MCLog.v(TAG, "Received articles");
										mArticles = response.payload.articles;
										
										if (mArticles != null) {
											//save textmode to database
											mDBArticles.open();
											// Each article is stored under the issue id, so the
											// next load finds it in the cache.
											for (Article article : mArticles) {
												mDBArticles.addArticle(getMView().getIssue().getId(), article);
											}
											mDBArticles.close();
											
										}
										// The page check is rerun because the articles arrived
										// after the first check.
										checkArticleExists(getMView().getCurrentPagerItem());
									}
								}
							}
						}
						
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						MCLog.v(TAG, "No text mode found");
					}
				});
			
			
		} else {
			checkArticleExists(getMView().getCurrentPagerItem());
			
		}
		
	}
	
	
	@Override
	public void attachView(View view) {
		super.attachView(view);
		
	}
	
	private void setFabColour() {
		if (!mAppInfo.isPocketmagsApp()) {
			return;
		}
		mReaderRequests.getHomeLayout(false, getMView().getIssue(), new Response.Listener<GetHomeLayout>() {
			@Override
			public void onResponse(GetHomeLayout response) {
				if (null != response) {
					if (null != response.value) {
						//set the reader get colour
						mToolBarColour = response.value.getTitleColour();
						getMView().setFabColour(response.value.getButtonColour());
					}
				}
				
				
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				
			}
		});
	}
	
	/**
	 * Checks whether or not an article exists on the currently visible page and updates the text button and menu
	 *
	 * @param currentPage the current pager item
	 */
	void checkArticleExists(int currentPage) {
		// Reset first, so a page without matches never keeps the previous page's result.
		mCurrentPageHasText = false;
		// The pager index is zero-based and article pages one-based: pager item 4 gives start 5
		// and end 5, or start 4 and end 5 in landscape double page.
		mArticleStartPage = currentPage + 1;
		MCLog.v("textreader", "checking page: " + currentPage);
		mArticleEndPage = mArticleStartPage;
		if (getMView().getOrientation() == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE) {
			mArticleStartPage = currentPage;
		}
		MCLog.v(TAG, "articlestartpage: " + mArticleStartPage + ", articleendpage: " + mArticleEndPage);
		if (getMView().getIssue() != null && getMView().getIssue().getHasEPub() && mEpub != null) {
			if (mEpub.getMapPages() != null) {
				// The EPub map is looked up with the raw pager index, not the one-based page
				// numbers.
				MapPage page = mEpub.getMapPages().get(currentPage);
				if (page != null) {
					if (page.hasArticles()) {
						mCurrentPageHasText = true;
					}
				}
			}
		} else {
			if (mArticles != null && mArticles.size() != 0) {
				//loop through the articles to find one on this page
				
				MCLog.v(TAG, "checking articles");
				for (Article articleItem : mArticles) {
					MCLog.v(TAG, "pagefrom: " + articleItem.PageFrom + ", pageTo: " + articleItem.PageTo);
					// && binds tighter than ||, so an article matches when either page of the
					// spread lies in PageFrom..PageTo inclusive; with start 4 and end 5, an
					// article on pages 3–4 matches.
					if (mArticleStartPage >= articleItem.PageFrom && mArticleStartPage <= articleItem.PageTo || mArticleEndPage >= articleItem.PageFrom && mArticleEndPage <= articleItem.PageTo) {
						//show text button
						mCurrentPageHasText = true;
						break;
					}
				}
			} else {
				mCurrentPageHasText = false;
			}
		}
		if (mCurrentPageHasText) {
			//if user preference is to show those buttons
			if (mReaderPreferences.getShowArticleButton()) {
				getMView().setTextButtonVisible(true);
			} else {
				getMView().setTextButtonVisible(false);
			}
			
			
		} else {
			getMView().setTextButtonVisible(false);
		}
		updateOptionsMenu();
	}
	
	/**
	 * Flattens the EPub map into one Picker per coordinate string, tagged with its page and
	 * article file name; returns an empty list if no EPub is loaded.
	 */
	ArrayList<Picker> getEpubAsPicker() {
		ArrayList<Picker> coords = new ArrayList<>();
		if (mEpub != null && mEpub.getMapPages() != null) {
			for (MapPage mapPage : mEpub.getMapPages().values()) {
				if (mapPage.getMapArticles() != null) {
					for (MapArticle mapArticle : mapPage.getMapArticles().values()) {
						if (mapArticle.getCoordinates() != null) {
							for (String coord : mapArticle.getCoordinates()) {
								coords.add(new Picker(mapPage.getPage(), mapArticle.getArticleFileName(), coord));
							}
						}
					}
				}
				
			}
		}
		return coords;
	}
	
	@Override
	public void onEPubLoaded(EPub loadedEpub) {
		// Stored before the page check so the EPub branch of checkArticleExists sees it.
		mEpub = loadedEpub;
		checkArticleExists(getMView().getCurrentPagerItem());
		getMView().onEpubLoaded();
		
	}
	
	@Override
	protected void start() {
		if (getMView().getIssue() != null) {
			if (getMView().getIssue().getHasEPub()) {
				loadArticles();
			} else {
				loadOldTextMode();
			}
		}
		// Runs whether or not an issue is present.
		setFabColour();
		
	}
	
	@Override
	public void onEpubDownloadComplete() {
		loadDownloadedEpub();
	}
	
	@Override
	public void onEpubDownloadFailed() {
		
	}
	
	@Override
	public void onEpubDownloadUpdate(double progressPercentage) {
	
	}
	
	/**
	 * Returns true only for the text-mode item, telling the caller the event was handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		//noinspection SimplifiableIfStatement
		if (id == R.id.menu_textmode) {
			showEpubText();
			return true;
		}
		return false;
	}
	
	void onPagerScrolling() {
		//hide textmode menu icon
		getMView().setTextModeMenuVisible(false);
	}
	
	void showEpubText() {
		if (getMView().getIssue() != null && getMView().getIssue().getHasEPub()) {
			showEpub();
		} else {
			showText();
			
		}
	}
	
	/**
	 * epubArticle is null when no EPub is loaded, and gotoEpub is called anyway.
	 */
	void showEpub(Picker coords) {
		EpubArticle epubArticle = null;
		if (mEpub != null) {
			epubArticle = mEpub.getEpubArticle(coords.getEpubArticleFileName());
		}
		getMView().gotoEpub(epubArticle, mEpub, mToolBarColour);
	}
	
	private void showEpub() {
		EpubArticle epubArticle = null;
		if (mEpub != null) {
			// Converts back to a zero-based index: pager item 6 gives start 7, so page 6 is asked
			// for, but in double-page mode start 6 gives 5.
			epubArticle = mEpub.getArticleForPageNumber((mArticleStartPage - 1));
		}
		getMView().gotoEpub(epubArticle, mEpub, mToolBarColour);
	}
	
	private void showText() {
		if (this.mArticles == null || this.mArticles.size() == 0) {
			return;
		}
		
		
		if (mCurrentPageHasText) {
			ArrayList<Article> showing = new ArrayList<>();
			//collect the articles on this page
			for (Article articleItem : mArticles) {
				
				// Same overlap test as checkArticleExists, so the same articles that showed the
				// button are collected.
				if (mArticleStartPage >= articleItem.PageFrom && mArticleStartPage <= articleItem.PageTo || mArticleEndPage >= articleItem.PageFrom && mArticleEndPage <= articleItem.PageTo) {
					MCLog.v(TAG, "adding article: " + articleItem.PageFrom);
					// contains() keeps an article from being added twice.
					if (!showing.contains(articleItem)) {
						
						showing.add(articleItem);
					}
					
				}
			}
			if (showing.size() == 0) {
				return;
			}
			
			getMView().gotoTextReader(showing);
		} else {
			// With no text on the page, the text reader is opened with null instead of a list.
			getMView().gotoTextReader(null);
		}
	}
	
	
	void updateOptionsMenu() {
		if (getMView().getIssue() != null) {
			boolean displayMenu = false;
			if (mCurrentPageHasText) {
				displayMenu = true;
			} else if (getMView().getIssue().getHasEPub()) {
				// For EPub issues the menu is shown once the book is loaded, even if this page has
				// no text.
				if (mEpub != null) { //force show
					displayMenu = true;
				} else {
					//epub not ready
				}
			}
			getMView().setTextModeMenuVisible(displayMenu);
		}
	}
	
	
	/**
	 * Contract the presenter calls through getMView(); getIssue may return null, and most
	 * presenter methods check for that first.
	 */
	interface View extends BaseView {
		
		void gotoEpub(@Nullable EpubArticle epubArticle, EPub epub, @ColorInt int color);
		
		void gotoTextReader(@Nullable ArrayList<Article> articles);
		
		void setTextButtonVisible(boolean b);
		
		int getCurrentPagerItem();
		
		@Nullable
		Issue getIssue();
		
		void onEpubLoaded();
		
		void setFabColour(@ColorInt int color);
		
		OrientationUtil.OrientationMode getOrientation();
		
		void setTextModeMenuVisible(boolean visible);
		
	}
}
