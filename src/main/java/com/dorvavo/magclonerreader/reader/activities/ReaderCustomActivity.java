/*
 * Shows a custom-built issue in a ViewPager with one item per scroll page. Each item is an
 * inflated FrameLayout with a CustomScrollViewPage added to it, and the page is later read back
 * with getChildAt(1). loadReader reads the Issue from the intent, asks the presenter for the
 * matching custom issue, then setData builds the thumbnails, picks the start page and requests
 * audio links; onPagerLoaded then installs the adapter and the page-change listener.
 * mCustomPageRootLayouts tracks the containers that currently exist, so picker clicks and download
 * callbacks can find the scroll view for a position. On each page change, pickers and high-res
 * images are stripped from every held page and restored only for the selected one, with pickers
 * added after a delay.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.enums.CustomBitmapType;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderEventListener;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.PickerActivity;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class ReaderCustomActivity extends ReaderBaseActivity implements ReaderCustomPresenter.View
{
	/**
	 * Used only by loadDownloadedPage for the delayed picker add; its queue is cleared before each
	 * post, so at most one pending add exists.
	 */
	private Handler handler = new Handler();
	private static final String TAG = "ReaderCustomActivity";
	/**
	 * Delay in milliseconds before pickers are added to a newly shown page.
	 */
	private static final long ADD_PICKER_DELAY = 750;
	/**
	 * Pager position shown first: the saved last-read position when return-to-last-page is on,
	 * otherwise 0. The adapter uses it to fully load that one page, and loadAdapter selects it.
	 */
	public int mStartPage;

	/**
	 * Set to this activity in setData and passed to every CustomScrollViewPage the adapter
	 * creates.
	 */
	private iReaderSingleClick clickCallback;
	/**
	 * Created in setData, appended in instantiateItem and pruned in destroyItem, so it holds only
	 * containers the pager still owns.
	 */
	private ArrayList<FrameLayout> mCustomPageRootLayouts;
	/**
	 * Makes the start page get pickers and high-res the first time it is built; later pages get
	 * them through onPageSelected and loadDownloadedPage instead.
	 */
	private boolean hasLoadedFirstPage = false;


	@Inject
	ReaderCustomPresenter mCustomPresenter;


	/**
	 * Only the wrapped Issue goes into the intent; loadReader rebuilds the custom issue from the
	 * presenter.
	 */
	public static Intent getActivityIntent(Context context, CustomIssue customIssue)
	{
		Intent i = new Intent(context, ReaderCustomActivity.class);
		i.putExtra(KEY_ISSUE, customIssue.getIssue());
		return i;
	}

	private class CustomPageAdapter extends PagerAdapter
	{
		public CustomPageAdapter()
		{
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// The object is the container returned by instantiateItem, whose index 1 child is the
			// scroll view.
			FrameLayout fl = (FrameLayout) object;

			View sc = fl.getChildAt(1);
			((CustomScrollViewPage)sc).destroy();

			// Removing the container from the tracking list keeps later position lookups off a
			// destroyed page.
			container.removeView(fl);
			mCustomPageRootLayouts.remove(fl);
		}

		@Override
		public int getCount()
		{
			return mCustomIssue.getScrollPages().size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{

			FrameLayout fl = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.reader_custom_page_container, container, false);
			ProgressBar progressBar = fl.findViewById(R.id.reader_custom_page_container_progressbar);

			// Set progress bar color
			progressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_IN);
			progressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.progress_bar_store_branded)));

				CustomScrollViewPage mCustomScrollView = new CustomScrollViewPage(mContext);

				CustomScrollPage customScrollPage = mCustomIssue.getScrollPages().get(position);
				mCustomScrollView.setScrollPage(customScrollPage, mCustomIssue, mPager, clickCallback, position);

				// Position alone is not enough, because the start page can be built again after
				// being destroyed; the flag limits this eager load to its first build.
				if(!hasLoadedFirstPage && position == mStartPage){

					hasLoadedFirstPage = true;
					mCustomScrollView.addPicker();
					mCustomScrollView.loadHighRes();

				}

				/**
				 * The page is positioned within its parent rather than the screen, so the layout params
				 * are set before adding the view to its parent.
				 * Jump pages in portrait and scroll pages holding a single page get top and bottom margins
				 * so the page is centred vertically.
				 */
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

				// Portrait jump pages and any scroll page with exactly one custom page get
				// vertical margins and no overscroll; taller multi-page scroll pages fill the
				// pager.
				if ((mOrientationUtil.getOrientation(mActivity, mIssue) == OrientationUtil.OrientationMode.PORTRAIT && mCustomIssue.getScrollPages().get(position).getIsJump())
						|| mCustomIssue.getScrollPages().get(position).getCustomPages().size() == 1) {
					layoutParams.setMargins(0, getPageMargin(), 0, getPageMargin());
					mCustomScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
				}

				mCustomScrollView.setLayoutParams(layoutParams);
				fl.addView(mCustomScrollView);
				mCustomPageRootLayouts.add(fl);

			// The returned container is the object that isViewFromObject later compares against.
			container.addView(fl, 0);

			return fl;
		}

		/**
		 * Returns the top and bottom margins for a page to show the proper ratio
		 * @return The current margin height for the top and for the bottom
		 */
		private int getPageMargin() {
			int reader_width;
			int reader_height;

			// Base page sizes depend on the build version and orientation; the high-res sizes are
			// exactly double the normal ones.
			if (mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.HIGHRES) {
				reader_width = mCustomIssue.isLandscape() ? 2008 : 1536;
				reader_height = mCustomIssue.isLandscape() ? 1536 : 2008;
			} else {
				reader_width = mCustomIssue.isLandscape() ? 1004 : 768;
				reader_height = mCustomIssue.isLandscape() ? 768 : 1004;
			}

			// Each ratio is page size over pager size; dividing by the larger one fits the page to
			// the limiting side. Example: 768x1004 page in a 1080x1920 pager gives x=0.711,
			// y=0.523, scaled height 1411, margin (1920-1411)/2 = 254.
			float x = (float) reader_width / (float) mPager.getWidth();
			float y = (float) reader_height / (float) mPager.getHeight();
			float greater = Math.max(x, y);
			reader_height = (int) ((float) reader_height / greater);

			// When the width is the limiting side the fitted page is shorter than the pager;
			// otherwise no margin is returned.
			if (mPager.getHeight() > reader_height)
				return (mPager.getHeight() - reader_height) / 2;
			else
				return 0;
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1)
		{
		}

		/**
		 * No adapter state is saved, and restoreState ignores what it is given, so pages are
		 * always rebuilt from mCustomIssue.
		 */
		@Override
		public Parcelable saveState()
		{
			return null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		try
		{
			// findItem returns null for an id absent from the menu; the catch then skips the
			// remaining hides, but true is still returned so the menu shows.
			menu.findItem(R.id.menu_contents).setVisible(false);
			menu.findItem(R.id.menu_bookmarks).setVisible(false);
			menu.findItem(R.id.menu_doublepage_toggle).setVisible(false); // custom issues cannot be double page toggled
			menu.findItem(R.id.menu_textmode).setVisible(false);
			menu.findItem(R.id.menu_download_toggle).setVisible(false);
			menu.findItem(R.id.menu_search).setVisible(false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return true;
	}

	@Override
	protected int getContentViewId()
	{
		return R.layout.activity_reader_custom;
	}

	@Override
	public void pickerClick(Picker picker, int pickerId, View view)
	{
		// Page jump names carry digits for the page and an optional letter for a sub-page.
		// Example: "12C" gives page 12, jumpId "c", id 2; "12" or "12a" only calls showPage.
		if(picker.getType().isPageJump())
		{
			int page =  Integer.valueOf(picker.getName().replaceAll("\\D+",""));
			showPage(page);
			// Locale.ROOT keeps the lowercase mapping independent of the device language.
			String jumpId = picker.getName().replaceAll("\\d", "").toLowerCase(Locale.ROOT);
			if (jumpId.equals("")) {
				return;
			}
			int id = jumpId.charAt(0) - 'a';
			if (id == 0)
				return;
			// Among tracked scroll views, the sub-page is shown only on the one whose position
			// matches the pager's current item.
			for (FrameLayout customPageFl : mCustomPageRootLayouts) {
				CustomScrollViewPage sc = (CustomScrollViewPage) customPageFl.getChildAt(1);
				if (sc.position == mPager.getCurrentItem()) {
					sc.showPage(id);
					break;
				}
			}

			return;
		}

		// Jump pickers return above without reaching the base handler; all other types go through
		// it first.
		super.pickerClick(picker, pickerId, view);

		// Holds a reference to the parent picker of a closing panel.
		Picker closePickerParent = null;

		Picker.Type type = picker.getType();
		// The clicked hotspot's target element is toggled, or opened full screen as video or
		// gallery, while every other picker in the issue is hidden.
		if(type.isHotSpot())
		{
			for(CustomScrollPage page: mCustomIssue.getScrollPages())
			{
				for(CustomPage cp: page.getCustomPages())
				{
					for(Picker innerPicker: cp.getPicker())
					{
						if(innerPicker.getId() == picker.getPickerElementId())
						{
							if(innerPicker.getSettings().isFullScreenHotSpot())
							{
								if(innerPicker.getType().isVideo())
								{
									PickerVideoActivity.show(mContext, mCustomIssue.getIssue(), innerPicker);
								}
								else if(innerPicker.getType().isGallery())
								{
									PickerActivity.showGallery(mContext, mCustomIssue.getIssue(), innerPicker, 0, true, view);
								}
							}
							else
							{
								innerPicker.setHotSpotVisible(!innerPicker.isHotSpotVisible());
							}
						} // PickerElementID
						else
						{
							innerPicker.setHotSpotVisible(false);
						}
					}
				}
			}
		}
		else if(type.isMultiHotSpot())
		{
			// Each listed overlay id is toggled independently and other pickers keep their state;
			// an id listed twice toggles back to where it started.
			for(int id: picker.getListOverlayItems())
			{
				for(CustomScrollPage page: mCustomIssue.getScrollPages())
				{
					for(CustomPage cp: page.getCustomPages())
					{
						for(Picker innerPicker: cp.getPicker())
						{
							if(innerPicker.getId() == id)
							{
								innerPicker.setHotSpotVisible(!innerPicker.isHotSpotVisible());
							} // innerPickerID
						}
					}
				}
			}
		}
		else if(type.isCloseButton()){
			// Find the parent that opened this panel.
			for(CustomScrollPage page : mCustomIssue.getScrollPages()){
				for(CustomPage cp: page.getCustomPages()){
					for(Picker innerPicker : cp.getPicker()){

						if (innerPicker.getId() == picker.getOverlayParentId()) {
							closePickerParent = innerPicker;
							break;
						}
					}
				}
			}

			if(closePickerParent != null) {
				// If the parent of the closing picker is a "hotspot" we need to close the panel.
				if (closePickerParent.getType().isHotSpot()) {

					for (CustomScrollPage page : mCustomIssue.getScrollPages()) {
						for (CustomPage cp : page.getCustomPages()) {
							for (Picker innerPicker : cp.getPicker()) {

								if (innerPicker.getId() == picker.getPickerElementId()) {
									innerPicker.setHotSpotVisible(false);
								}
							}
						}
					}
				}
				else if(closePickerParent.getType().isMultiHotSpot()) {

					// A panels parameters can hold a list of all associated hotspots.
					for (int id: closePickerParent.getListOverlayItems()) {
						for (CustomScrollPage page : mCustomIssue.getScrollPages())
						{
							for (CustomPage cp: page.getCustomPages())
							{
								for (Picker innerPicker : cp.getPicker())
								{
									if (innerPicker.getId() == id) {
										innerPicker.setHotSpotVisible(false);
									}
								}
							}
						}
					}
				}
			}
		}

		try {
			// Visibility flags changed above only reach the screen once each tracked scroll view
			// refreshes its hotspots.
			for (FrameLayout customPageFl : mCustomPageRootLayouts) {
				CustomScrollViewPage scrollView = (CustomScrollViewPage) customPageFl.getChildAt(1);
				if(scrollView != null)
					scrollView.refreshHotSpots();
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void loadDownloadedPage(final int i)
	{
		MCLog.v(TAG, "loadDownloadedPage: " + i);
		// Only the page currently shown is loaded; downloads for other positions are ignored here.
		if(mPager.getCurrentItem() == i) {
			MCLog.v(TAG, "Loading custom page: "+i);

			// Cancelling pending callbacks means fast swiping adds pickers only for the last page
			// reached, one delay after it.
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					// The list is searched when the delay ends, so a page destroyed in the
					// meantime gets no pickers.
					for(FrameLayout customPageFl : mCustomPageRootLayouts)
					{
						CustomScrollViewPage sc = (CustomScrollViewPage) customPageFl.getChildAt(1);
						if(sc.position == i)
						{
							sc.addPicker();
							break;
						}
					}
				}
			},ADD_PICKER_DELAY);

			// High-res images load at once, unlike pickers.
			for(FrameLayout customPageFl : mCustomPageRootLayouts)
			{
				CustomScrollViewPage sc = (CustomScrollViewPage) customPageFl.getChildAt(1);
				if(sc.position == i)
				{
					sc.loadHighRes();
					break;
				}
			}
		}
	}

	private void loadAdapter()
	{
		CustomPageAdapter adapter = new CustomPageAdapter();
		mPager.setAdapter(adapter);

		mPageIndicator.setViewPager(mPager);
		mPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{

			}

			@Override
			public void onPageSelected(int position)
			{
				// Both positions go through getPageNumber before the broadcast; lastPage still
				// holds the previous position here.
				int lastPage = getPageNumber(ReaderCustomActivity.this.lastPage);
				int currentPage = getPageNumber(position);
				ReaderEventListener.sendBroadcast(mContext, lastPage, currentPage, mIssue, mCustomIssue != null);

				mPager.requestDisallowInterceptTouchEvent(false);

				// Saves the last read page to preferences
				mReaderPreferences.setLastReadPage(mIssue, position, true);

				// Removes the pickers and high resolution images from every page held by the view pager.
				int pages = mPager.getChildCount();
					for (int i = 0; i < pages; i++) {
						try {
							FrameLayout fl = (FrameLayout) mPager.getChildAt(i);
							CustomScrollViewPage sc = (CustomScrollViewPage) fl.getChildAt(1);
							if(sc != null) {
								sc.removePickerAndHighRes();
							}
						}
						catch (Exception e){
							e.printStackTrace();
						}
					}

				try	{
					loadDownloadedPage(position);
				}
				catch (Exception e){
					e.printStackTrace();
				}

				// Read time is charged to the page being left before lastPage moves to the new
				// position.
				trackReadTime(ReaderCustomActivity.this.lastPage);
				ReaderCustomActivity.this.lastPage = position;
				if(mStartPage != currentPage) notifyRead2Pages();
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});

		// Selecting through the indicator runs the same listener, so the start page goes through
		// the normal page-change path.
		mPageIndicator.setCurrentItem(mStartPage);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The presenter is attached and started before loadReader, which asks it for the custom
		// issue and orientation.
		mCustomPresenter.attachView(this);
		mCustomPresenter.start();

		loadReader(getIntent());
	}

	/**
	 * Hyperlinks from the response are handed to setAudio; a null response or value, or an error,
	 * leaves audio unset without notice.
	 */
	private void loadAudio()
	{
		Issue issue = mCustomIssue.getIssue();
		if(issue == null) return;

		mReaderRequests.getIssueHyperlinks(issue, new Response.Listener<GetIssueHyperlinks>()
		{
			@Override
			public void onResponse(GetIssueHyperlinks response)
			{
				if(response == null) return;
				if(response.value == null) return;
				ArrayList<Picker> audio = response.value;

				setAudio(audio);
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{

			}
		}, true, false);
	}

	/**
	 * Builds the activity and reader component chain and injects this activity's fields, including
	 * mCustomPresenter.
	 */
	@Override
	public void onInject()
	{
		((BaseApplication) getApplication())
				.getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.plusReaderActivity(new ReaderModule(this))
				.inject(this);
	}

	@Override
	protected void onPagerLoaded()
	{
		loadAdapter();
	}

	@Override
	protected void loadReader(Intent intent)
	{
		mIssue = intent.getParcelableExtra(KEY_ISSUE);

		if(mIssue == null)
		{
			showErrorToast(ErrorCodes.READ_START_CUSTOM_ERROR);
			ReaderCustomActivity.this.finishActivity();
		}
		// The presenter needs the issue before it can return the custom issue, and mGetBitmap
		// needs it for getBitmap.
		mCustomPresenter.setIssue(mIssue);
		mCustomIssue = mCustomPresenter.getCustomIssue();
		mGetBitmap.setIssue(mIssue);

		if(mCustomIssue == null)
		{
			finish();
		}

		// Orientation is set before initUi and setData build the views.
		setMagazineOrientation(mCustomPresenter.getFixedOrientation());
		initUi();
		setData();

		super.loadReader(intent);
	}

	private void setData()
	{
		// Without a custom issue nothing is set up, including mCustomPageRootLayouts.
		if(mCustomIssue == null)
			return;
		clickCallback = this;

		mCustomPageRootLayouts = new ArrayList<FrameLayout>();

		CustomThumbnailAdapterRecycler adapter = new CustomThumbnailAdapterRecycler(ReaderCustomActivity.this, mCustomIssue, new CustomThumbnailAdapterRecycler.ThumbnailClickListener()
		{
			@Override
			public void onThumbnailClick(int index)
			{
				showPage(index);
			}
		});

		mRecyclerViewThumbnails.setAdapter(adapter);
		// The seek bar range is the number of scroll pages, not printed pages.
		mSeekBar.setMax(mCustomIssue.getScrollPages().size());

		if(mReaderPreferences.getReturnToLastPage()) {
			mStartPage = mReaderPreferences.getLastPageRead(mIssue, true);
		}
		else {
			mStartPage = 0;
		}

		// Starting lastPage at the start page lets the first page change and onPause report the
		// page actually shown first.
		lastPage = mStartPage;

		loadAudio();
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Read time and the closed page are recorded for the page last selected, then media
		// pickers on held pages are stopped.
		trackReadTime(lastPage);
		trackClosedPage(lastPage);

		stopAllPicker();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Lets the pager take touch gestures again in case a child blocked interception before the
		// pause.
		if(mPager != null)
			mPager.requestDisallowInterceptTouchEvent(false);
	}

	@Override
	protected int getDownloadedPages()
	{
		return mFileTools.getCustomIssueDownloadedTotalPages(mCustomIssue);
	}

	@Override
	protected boolean isIssueDownloaded()
	{
		// A count of 99 or more counts as fully downloaded.
		return mFileTools.getCustomIssueDownloaded(mCustomIssue) >= 99;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.menu_share_single)
		{
			shareIssue(null);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture)
	{

	}

	@Override
	protected void startDownload()
	{
		mDownloadServiceTool.startDownload(mContext, mCustomIssue, true);
	}


	@Override
	protected int getNumberOfPagesToDownload()
	{
		return mCustomIssue.getNumDownloadPages();
	}


	@Override
	ReaderBasePresenter getPresenter()
	{
		return mCustomPresenter;
	}


	@Override
	protected Bitmap getBitmap(int index)
	{
		// Thumbnails use the low-resolution custom bitmap for the index.
		return mGetBitmap.getCustomBitmap(CustomBitmapType.LOW, index);
	}

	public static void show(Context context, CustomIssue customIssue, Bundle options)
	{
		// Missing input skips the launch without any message.
		if(customIssue == null) return;
		if(customIssue.getIssue() == null) return;
		Intent intent = getActivityIntent(context, customIssue);
		context.startActivity(intent, options);
	}

	@Override
	protected int getThumbnailsHeight()
	{
		// Issues with vertical pages get the taller thumbnail height resource.
		if(mCustomIssue.hasVerticalPages()) return getResources().getDimensionPixelSize(R.dimen.customReaderThumbnailHeightTotal);
		else return getResources().getDimensionPixelSize(R.dimen.customReaderThumbnailHeight);
	}

	public void stopAllPicker() {
		// This walks the pager's children rather than the tracking list; the instanceof check
		// skips any child that is not a page container.
		int pages = mPager.getChildCount();
		for (int i = 0; i < pages; i++) {
			try	{
				Object obj = mPager.getChildAt(i);
				if (obj instanceof FrameLayout) {
					FrameLayout fl = (FrameLayout) mPager.getChildAt(i);
					CustomScrollViewPage sc = (CustomScrollViewPage) fl.getChildAt(1);
					if (sc != null) {
						sc.stopPicker();
					}
				}
			}
			catch (Exception e){
				e.printStackTrace();
			}
		}
	}
}
