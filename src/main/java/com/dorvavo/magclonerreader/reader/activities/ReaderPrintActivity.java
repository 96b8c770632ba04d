/*
 * Shows a downloaded print issue in a ViewPager of MagazinePage views, one page per item or, in
 * landscape double-page mode, a spread per item. loadReader reads the issue and start page from
 * the intent, builds the controllers, thumbnail list and seek bar, and requests the hyperlink
 * pickers; onPagerLoaded installs the adapter and the page-change listener. Each item decodes its
 * images in a thread-pool AsyncTask, low resolution first, and only the selected item gets high
 * resolution. getPosition, getPagerPosition and getShownPage translate between pager positions,
 * spread positions and page numbers, reversing the order for right-to-left issues. Text and EPUB
 * modes are driven by ReaderPrintTextEpubPresenter, which calls back through the View methods at
 * the end.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.Article;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.reader.enums.PageBitmapType;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderEventListener;
import com.dorvavo.magclonerreader.reader.interfaces.StandardReaderCallback;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.textReaderUi.FragmentTextReader;
import com.dorvavo.magclonerreader.textReaderUi.TextReaderActivity;
import com.dorvavo.magclonerreader.textReaderUi.TextReaderRoot;
import com.dorvavo.magclonerreader.ui.search.SearchIssueActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Reader of the print edition: the downloaded page images, one or two pages at a time
 */
public class ReaderPrintActivity extends ReaderBaseActivity implements ReaderPrintPresenter.View,
		ReaderPrintTextEpubPresenter.View, StandardReaderCallback {

	/**
	 * Attached and started in onCreate before loadReader hands it the issue through setIssue.
	 */
	@Inject
	ReaderPrintPresenter mPrintPresenter;
	/**
	 * Attached and started in setData, once mIssue has been read; it drives the text-mode button,
	 * the text-mode menu item and the EPUB pickers through the View callbacks below.
	 */
	@Inject
	ReaderPrintTextEpubPresenter mTextEpubPresenter;
	/**
	 * Shown or hidden by setTextButtonVisible and tinted by setFabColour; a click asks the
	 * presenter for the text view.
	 */
	@BindView(R.id.reader_fab_textmode)
	FloatingActionButton mFab;

	/**
	 * Created in setData; onCreateOptionsMenu hands it the contents item, so setData must have run
	 * before the menu is built.
	 */
	private ContentsController mContentsController;
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why setTextModeMenuVisible checks it.
	 */
	private MenuItem mMenuTextMode;
	/**
	 * Single list shared with every MagazinePage; the hyperlink response and onEpubLoaded both
	 * append to it, then refreshPickers pushes it to the pages already in the pager.
	 */
	private ArrayList<Picker> mPickers = new ArrayList<>();
	/**
	 * A page number, not a pager position; onPagerLoaded converts it with getPagerPosition.
	 */
	private int mStartPage;

	/**
	 * Pass a negative page to let loadReader choose the start page from the reader preferences.
	 */
	public static Intent getActivityIntent(Context context, Issue issue, int page) {
		Intent intent = new Intent(context, ReaderPrintActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra(KEY_PAGE, page);
		return intent;
	}

	/**
	 * Item count follows getNumberOfPages, so in double-page mode each item is a spread.
	 */
	private class MagazinePageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return getNumberOfPages();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int pagerPosition) {
			MagazinePage page = new MagazinePage(mContext);
			// The tag is the pager position; onPageSelected and loadDownloadedPage find pages by
			// it.
			page.setTag(pagerPosition);
			// The page gets the spread or page position after right-to-left reversal, not the
			// pager position.
			page.start(mContext, getPosition(pagerPosition), ReaderPrintActivity.this, mPickers, mIssue, mPager);
			container.addView(page);
			// Low resolution is always loaded; high resolution only for the item currently
			// selected, so neighbours the pager builds in advance stay light.
			loadPage(page, pagerPosition, true, pagerPosition == mPager.getCurrentItem());
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			MagazinePage page = (MagazinePage) object;
			page.destroyItem();
			container.removeView(page);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Decodes the page images off the main thread, the low resolution ones first
	 */
	private class LoadPageBitmaps extends AsyncTask<Void, Bitmap[], Bitmap[]> {

		/**
		 * Already converted by getPosition, so this is a spread or page position, not a pager
		 * position.
		 */
		private final MagazinePage mPage;
		private final int mPosition;
		private final boolean mLowRes;
		private final boolean mHighRes;

		LoadPageBitmaps(MagazinePage page, int position, boolean lowRes, boolean highRes) {
			mPage = page;
			mPosition = position;
			mLowRes = lowRes;
			mHighRes = highRes;
		}

		@Override
		protected Bitmap[] doInBackground(Void... params) {
			// Low resolution images go out through publishProgress so onProgressUpdate can show
			// them before the high resolution decode starts.
			if (mLowRes) {
				publishProgress(getBitmaps(PageBitmapType.LEFT_LOW, PageBitmapType.RIGHT_LOW));
			}
			if (mHighRes) {
				return getBitmaps(PageBitmapType.LEFT_HIGH, PageBitmapType.RIGHT_HIGH);
			}
			// Null tells onPostExecute there are no high resolution images to set.
			return null;
		}

		/**
		 * A single page is the left image on odd positions and the right one on even positions
		 */
		private Bitmap[] getBitmaps(PageBitmapType left, PageBitmapType right) {
			// Slot 0 holds the left image, slot 1 the right; outside double-page mode position 3
			// fills only slot 0 and position 4 only slot 1, the other slot staying null.
			boolean doublePage = isLandscapeDoublePage();
			Bitmap[] bitmaps = new Bitmap[2];
			if (doublePage || mPosition % 2 != 0) {
				bitmaps[0] = mGetBitmap.getBitmap(left, mPosition, ReaderPrintActivity.this);
			}
			if (doublePage || mPosition % 2 == 0) {
				bitmaps[1] = mGetBitmap.getBitmap(right, mPosition, ReaderPrintActivity.this);
			}
			return bitmaps;
		}

		@Override
		protected void onProgressUpdate(Bitmap[]... values) {
			// values[0] is the single array published by doInBackground.
			mPage.setLowResImages(values[0][0], values[0][1]);
		}

		@Override
		protected void onPostExecute(Bitmap[] bitmaps) {
			if (bitmaps != null) {
				mPage.setHighResImages(bitmaps[0], bitmaps[1]);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is attached before loadReader so setIssue reaches an attached presenter.
		mPrintPresenter.attachView(this);
		mPrintPresenter.start();

		loadReader(getIntent());
	}

	@Override
	public void onInject() {
		((BaseApplication) getApplication())
				.getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.plusReaderActivity(new ReaderModule(this))
				.inject(this);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_reader_print;
	}

	@Override
	protected void loadReader(Intent intent) {
		mIssue = intent.getParcelableExtra(KEY_ISSUE);

		// Without an issue nothing can be shown: the error toast appears and the activity finishes
		// before any UI is built.
		if (mIssue == null) {
			showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
			finish();
			return;
		}
		mPrintPresenter.setIssue(mIssue);
		// mGetBitmap needs the issue before the first LoadPageBitmaps task asks it for images.
		mGetBitmap.setIssue(mIssue);

		// -1 marks a missing extra; any negative value falls back to the last page read when that
		// preference is on, else the cover, page 0.
		mStartPage = intent.getIntExtra(KEY_PAGE, -1);
		if (mStartPage < 0) {
			mStartPage = mReaderPreferences.getReturnToLastPage() ? mReaderPreferences.getLastPageRead(mIssue, false) : 0;
		}

		// initUi runs before setData, which configures the thumbnail list and seek bar.
		initUi();
		setData();

		// The base class runs last, after the issue, start page and controllers exist.
		super.loadReader(intent);
	}

	private void setData() {
		mBookmarksController = new BookmarksController(this, this, this, mIssue);
		mContentsController = new ContentsController(this, this, mIssue, this);

		mRecyclerViewThumbnails.setAdapter(new ThumbnailAdapterRecycler(this, mIssue, new ThumbnailAdapterRecycler.ThumbnailClickListener() {
			@Override
			public void onThumbnailClick(int page) {
				// Thumbnails report page numbers, and showPage converts them to pager positions.
				showPage(page);
			}
		}));
		// The seek bar counts pages, not spreads: a 40-page issue gives a range of 0 to 39.
		mSeekBar.setMax(mIssue.getNumberOfPages() - 1);
		mSeekBar.setIsRtl(mIssue.getIsRtl());

		mTextEpubPresenter.attachView(this);
		mTextEpubPresenter.start();

		loadPickers();
	}

	private void loadPickers() {
		// On success the pickers are appended and pushed to the visible pages; a failed request
		// leaves the pages without pickers.
		mReaderRequests.getIssueHyperlinks(mIssue, new Response.Listener<GetIssueHyperlinks>() {
			@Override
			public void onResponse(GetIssueHyperlinks response) {
				if (response != null && response.value != null) {
					mPickers.addAll(response.value);
					setAudio(response.value);
					refreshPickers();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// the pages are still readable without their pickers
			}
		}, true, false);
	}

	/**
	 * Only pages currently attached to the pager are updated; pages created later receive mPickers
	 * through start in instantiateItem.
	 */
	private void refreshPickers() {
		for (int i = 0; i < mPager.getChildCount(); i++) {
			((MagazinePage) mPager.getChildAt(i)).setPicker(mPickers);
		}
	}

	@Override
	protected void onPagerLoaded() {
		mPager.setAdapter(new MagazinePageAdapter());

		mPageIndicator.setViewPager(mPager);
		mPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// The broadcast carries the page left and the page shown, so it must run before
				// lastPage is advanced.
				ReaderEventListener.sendBroadcast(mContext, getShownPage(lastPage), getShownPage(position), mIssue, false);
				mReaderPreferences.setLastReadPage(mIssue, getShownPage(position), false);

				// only the page in front keeps its high resolution images and pickers
				for (int i = 0; i < mPager.getChildCount(); i++) {
					((MagazinePage) mPager.getChildAt(i)).removeHighRes();
				}
				// The view is found by the tag set in instantiateItem and may be absent if the
				// pager has not built that item yet.
				MagazinePage page = mPager.findViewWithTag(position);
				if (page != null) {
					// Low resolution is skipped here because the item already shows it; only the
					// high resolution images are reloaded.
					loadPage(page, position, false, true);
				}

				mTextEpubPresenter.checkArticleExists(getShownPage(position));

				// Read time is charged to the page being left, then lastPage moves to the new
				// position.
				trackReadTime(getShownPage(lastPage));
				lastPage = position;
				notifyRead2Pages();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == ViewPager.SCROLL_STATE_DRAGGING) {
					mTextEpubPresenter.onPagerScrolling();
				}
			}
		});

		// lastPage holds a pager position from here on, as onPageSelected and onPause expect.
		lastPage = getPagerPosition(mStartPage);
		mPageIndicator.setCurrentItem(lastPage);
	}

	private void loadPage(MagazinePage page, int pagerPosition, boolean lowRes, boolean highRes) {
		// THREAD_POOL_EXECUTOR lets several pages decode in parallel instead of queuing on
		// AsyncTask's serial executor.
		new LoadPageBitmaps(page, getPosition(pagerPosition), lowRes, highRes)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Right to left issues fill the pager from the end
	 *
	 * @return the spread or single page position for a pager position, and the reverse
	 */
	private int getPosition(int pagerPosition) {
		// The mapping is its own inverse: with 10 items in a right-to-left issue, 0 becomes 9 and
		// 9 becomes 0.
		return mIssue.getIsRtl() ? getNumberOfPages() - 1 - pagerPosition : pagerPosition;
	}

	private int getPagerPosition(int page) {
		// In double-page mode page 0 is spread 0, pages 1 and 2 give (1+1)/2 = (2+1)/2 = 1, and
		// page 3 gives 2; the result is then reversed for right-to-left issues.
		return getPosition(isLandscapeDoublePage() ? (page + 1) / 2 : page);
	}

	/**
	 * @return the page shown at a pager position, the right page of a double page spread
	 */
	private int getShownPage(int pagerPosition) {
		int position = getPosition(pagerPosition);
		// Spread n shows page 2n, so spread 1 reports page 2 and the cover spread reports 0.
		return isLandscapeDoublePage() ? position * 2 : position;
	}

	@Override
	public void showPage(int page) {
		// The base class receives a pager position, converted from the page number given here.
		super.showPage(getPagerPosition(page));
	}

	@Override
	public int getNumberOfPages() {
		if (isLandscapeDoublePage()) {
			// the cover is shown alone, then two pages a spread
			return mIssue.getNumberOfPages() / 2 + 1;
		}
		return mIssue.getNumberOfPages();
	}

	@Override
	public ViewPager getPager() {
		return mPager;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menuToggleDownload = menu.findItem(R.id.menu_download_toggle);
		mMenuTextMode = menu.findItem(R.id.menu_textmode);
		mContentsController.setMenuItem(menu.findItem(R.id.menu_contents));

		updateDownloadStatusMenu();
		mTextEpubPresenter.updateOptionsMenu();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The presenter sees only the items not matched by the three fixed ids, and whatever it
		// does not handle goes to the base class.
		int id = item.getItemId();

		if (id == R.id.menu_download_toggle) {
			toggleDownload();
			return true;
		} else if (id == R.id.menu_search) {
			showSearch();
			return true;
		} else if (id == R.id.menu_share_single) {
			// getCurrentPagerItem returns the shown page number, not the pager position.
			ReaderShareActivity.showReaderShareActivity(this, mIssue, getCurrentPagerItem());
			return true;
		} else if (mTextEpubPresenter.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void showSearch() {
		final EditText editText = new EditText(this);
		editText.setSingleLine();

		new AlertDialog.Builder(this)
				.setTitle(R.string.search)
				.setView(editText)
				.setPositiveButton(R.string.search, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The text is sent as typed, including an empty query.
						startActivityForResult(
								SearchIssueActivity.getActivityIntent(mContext, mIssue, editText.getText().toString()),
								Consts.REQUEST_CODE_SEARCH);
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The page comes from KEY_PAGE with 0 as default and is converted from a page number by
		// showPage.
		if (requestCode == Consts.REQUEST_CODE_SEARCH && resultCode == Consts.RESULT_SEARCH) {
			showPage(data.getIntExtra(KEY_PAGE, 0));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Read time and the closed page are both recorded for the page at lastPage.
		trackReadTime(getShownPage(lastPage));
		trackClosedPage(getShownPage(lastPage));
	}

	@OnClick(R.id.reader_fab_textmode)
	void onClickTextMode() {
		mTextEpubPresenter.showEpubText();
	}

	@Override
	public void pickerClick(Picker picker, int index, View view) {
		// EPUB pickers open through the text and EPUB presenter; all other pickers go to the base
		// class.
		if (picker.getType().isEpub()) {
			mTextEpubPresenter.showEpub(picker);
			return;
		}
		super.pickerClick(picker, index, view);
	}

	@Override
	protected void loadDownloadedPage(int pageNumber) {
		// In double-page mode two page numbers map to the same spread, so pages 3 and 4 both
		// reload spread 2 when either file arrives.
		for (int i = 0; i < mPager.getChildCount(); i++) {
			MagazinePage page = (MagazinePage) mPager.getChildAt(i);
			int pagerPosition = (int) page.getTag();
			if (getPagerPosition(pageNumber) == pagerPosition) {
				// Each matching view gets low resolution images, and high resolution too if it is
				// the current item.
				loadPage(page, pagerPosition, true, pagerPosition == mPager.getCurrentItem());
			}
		}
	}

	@Override
	protected int getDownloadedPages() {
		return mFileTools.getIssueDownloadFileCount(mIssue);
	}

	@Override
	protected int getThumbnailsHeight() {
		return getResources().getDimensionPixelSize(R.dimen.reader_thumbnail_height);
	}

	@Override
	protected boolean isIssueDownloaded() {
		// The issue counts as downloaded only at 100 percent or more.
		return mFileTools.getIssueDownloadPercentage(mIssue) >= 100;
	}

	@Override
	protected void startDownload() {
		mDownloadServiceTool.startDownload(mContext, mIssue, true);
	}

	@Override
	protected int getNumberOfPagesToDownload() {
		// The download counts pages, not spreads, whatever the orientation.
		return mIssue.getNumberOfPages();
	}

	@Override
	protected Bitmap getBitmap(int position) {
		return mGetBitmap.getLowBitmap(position);
	}

	@Override
	ReaderBasePresenter getPresenter() {
		return mPrintPresenter;
	}

	/*
	ReaderPrintTextEpubPresenter.View
	 */

	@Override
	public void gotoEpub(@Nullable EpubArticle epubArticle, EPub epub, @ColorInt int color) {
		// With an article the article pager opens at it; without one the EPUB main screen opens
		// for the whole issue.
		if (epubArticle != null) {
			ArticlePagerActivity.show(this, mIssue, epub, epubArticle, null, ActivityAnimations.slideInRightToLeft(this), color);
		} else {
			goToIntent(EpubMainActivity.getActivityIntent(this, mIssue));
		}
	}

	@Override
	public void gotoTextReader(@Nullable ArrayList<Article> articles) {
		Intent intent;
		// With no article list the text reader root opens for the issue by its id.
		if (articles != null) {
			intent = new Intent(this, TextReaderActivity.class);
			intent.putParcelableArrayListExtra(FragmentTextReader.KEY_ARTICLE_ARRAY, articles);
		} else {
			intent = new Intent(this, TextReaderRoot.class);
			intent.putExtra(TextReaderRoot.KEY_ISSUE_ID, mIssue.getId());
		}
		startActivity(intent);
	}

	@Override
	public void setTextButtonVisible(boolean b) {
		if (b) {
			mFab.show();
		} else {
			mFab.hide();
		}
	}

	@Override
	public int getCurrentPagerItem() {
		// Returns the page number shown, converted from the pager's current item.
		return getShownPage(mPager.getCurrentItem());
	}

	@Nullable
	@Override
	public Issue getIssue() {
		return mIssue;
	}

	@Override
	public void onEpubLoaded() {
		// The EPUB pickers are appended to the hyperlink pickers already loaded, then pushed to
		// the visible pages.
		mPickers.addAll(mTextEpubPresenter.getEpubAsPicker());
		refreshPickers();
	}

	@Override
	public void setFabColour(@ColorInt int color) {
		mFab.setBackgroundTintList(ColorStateList.valueOf(color));
	}

	@Override
	public OrientationUtil.OrientationMode getOrientation() {
		return mOrientationUtil.getOrientation(this, mIssue);
	}

	@Override
	public void setTextModeMenuVisible(boolean visible) {
		if (mMenuTextMode != null) {
			mMenuTextMode.setVisible(visible);
		}
	}
}
