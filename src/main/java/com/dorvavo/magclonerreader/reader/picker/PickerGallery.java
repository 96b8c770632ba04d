/*
 * Shows a picker's gallery images as swipeable pages in a ViewPager, with a CirclePageIndicator
 * overlaid at the bottom. The base constructor calls initUi to build both views. After the first
 * layout, the base calls onImageGalleryLoaded, which attaches GalleryAdapter and starts the page
 * at mStartPage. On each page change, every attached page is stopped and the new one is started.
 * Touch and page-scroll handling feed setScrolling, so that the shared intercept controller knows
 * when the gallery, and not the parent pager or list, owns the gesture. onHotSpotHide and
 * onHotSpotShown drop the adapter and rebuild it.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Display scrolling gallery of content images
 */
public class PickerGallery extends PickerGalleryBase {

	private static final String TAG = "PickerGallery";
	private static final float VERTICAL_THRESHOLD = 3f;
	private ViewPager mViewPager;
	private CirclePageIndicator mCircleIndicator;
	/**
	 * Last seen touch coordinates. -1 marks the start of a gesture, and ACTION_UP resets both to
	 * -1.
	 */
	private float mPositionX = -1;
	private float mPositionY = -1;
	private int mCurrentPosition;
	private boolean mIsScrollingVertically;

	public PickerGallery(Context context) {
		super(context);
	}

	@Override
	protected void initUi() {

		mViewPager = new ViewPager(mContext);
		// Keeps two pages on each side of the current one alive, so several ViewPickerGalleryItem
		// pages can exist at once; this is why onPageSelected stops every child.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				mCurrentPosition = position;
			}

		});

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.CENTER_HORIZONTAL);
		mViewPager.setLayoutParams(params);

		mCircleIndicator = new CirclePageIndicator(mContext);
		FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		mCircleIndicator.setLayoutParams(indicatorParams);
		mCircleIndicator.setPadding(5, 5, 5, 5);
		mCircleIndicator.setBackgroundColor(Color.argb(200, 0, 0, 0));

		this.addView(mViewPager);
		this.addView(mCircleIndicator);

		mViewPager.setBackgroundResource(R.color.transparent);
	}

	/**
	 * Returns false on every path, so it never consumes the event; its only effect is to update
	 * the scrolling flag and the vertical-scroll state. Any exception inside is caught and
	 * ignored.
	 */
	private View.OnTouchListener galleryImageOnTouch = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent e) {
			try {
				// For a single page, we don't care
				if (mIssueGalleryImages.size() == 1) {
					setScrolling(false);
					mIsScrollingVertically = false;
					if (mPicker.getSettings().isNonExpandable()) {
						setScrolling(false);
					}
					return false;
				}

				// If we have more than one page, we want to intercept the touch
				// if swiping left/right, except at ends pages,
				switch (e.getAction()) {

					case MotionEvent.ACTION_MOVE:
					case MotionEvent.ACTION_DOWN:
						MCLog.v(TAG, "Action move");
						checkVerticalMovement(e);
						break;

					// Ends the gesture: the gallery releases the gesture and the -1 sentinels are
					// restored, so the next DOWN counts as a first movement.
					case MotionEvent.ACTION_UP:
						MCLog.v(TAG, "Action up");
						setScrolling(false);
						mIsScrollingVertically = false;
						mPositionX = -1;
						mPositionY = -1;
						break;

				}
			} catch (Exception err) {

			}

			return false;
		}

	};

	/**
	 * Compares this X with the previous one. On the first page a negative step, or on the last
	 * page a positive step, releases the gesture and returns true. In every other case the gallery
	 * claims the gesture and false is returned.
	 */
	private boolean checkGalleryMotion(MotionEvent e) {
		float positionX = e.getX();
		float diffX = positionX - mPositionX;
		mPositionX = positionX;

		if (mCurrentPosition == 0) {
			// Moving to left page
			if (diffX < 0) {
				setScrolling(false);
				return true;
			}

		} else if (mCurrentPosition == mIssueGalleryImages.size() - 1) {
			// Moving to the right page
			if (diffX > 0) {
				setScrolling(false);
				return true;
			}
		}

		setScrolling(true);
		return false;
	}

	/**
	 * Decides from the change in Y between consecutive events. The first event of a gesture always
	 * lets the gallery scroll. After that, a step larger than VERTICAL_THRESHOLD hands the gesture
	 * away: for example, going from Y 100 to 105 gives 5 > 3, so the movement counts as vertical
	 * scrolling.
	 */
	private boolean checkVerticalMovement(MotionEvent e) {
		float positionY = e.getY();
		float diffY = positionY - mPositionY;

		boolean isFirstMovement = mPositionY == -1;

		mPositionY = positionY;

		MCLog.v(TAG, "Y scroll = " + diffY);
		if (isFirstMovement) {
			setScrolling(true);
			return true;
		} else {

			if (Math.abs(diffY) > VERTICAL_THRESHOLD) {
				MCLog.v(TAG, "should scroll vertically");
				setScrolling(false);
				mIsScrollingVertically = true;
				return true;
			} else {
				setScrolling(true);
				mIsScrollingVertically = false;
				MCLog.v(TAG, "gallery should take touches");
				return false;
			}
		}
	}

	@Override
	protected void onImageGalleryLoaded() {
		// Runs again from onHotSpotShown, so each call builds a fresh adapter and page set.
		mViewPager.setAdapter(new GalleryAdapter());
		mCircleIndicator.setViewPager(mViewPager);
		// The listener is set on the indicator after setViewPager, so page changes reach the code
		// below through the indicator.
		mCircleIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				mAnalyticsSuite.pickerEvent(mPicker, mIssue, "galleryscrolled",
						mIsCustom);

				// Stop all pages, then start the one in front of us
				final int numPages = mViewPager.getChildCount();
				for (int p = 0; p < numPages; p++) {
					try {
						ViewPickerGalleryItem page = (ViewPickerGalleryItem) mViewPager
								.getChildAt(p);
						if (page != null) {
							page.stopPicker();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The page is found by the Integer tag set in instantiateItem; it is null if the
				// page has not been created yet.
				ViewPickerGalleryItem page = (ViewPickerGalleryItem) mViewPager
						.findViewWithTag(position);
				if (page != null) {
					page.startPicker();
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// While the pager is dragging or settling the gallery claims touches; once idle it
				// releases them.
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					// Finished scrolling
					setScrolling(false);
				} else {
					// Started scrolling
					setScrolling(true);
				}

			}
		});
		mViewPager.getAdapter().notifyDataSetChanged();

		// Only the single-image case is handled here; when mHideControls is set, setPicker has
		// already hidden the indicator.
		if (mIssueGalleryImages.size() == 1 && !mHideControls) {
			mCircleIndicator.setVisibility(View.GONE);
		}

		// Set correct start image number
		mCircleIndicator.setCurrentItem(mStartPage);
		// Start the first page directly, as the page change event doesn't fire
		// when set to current
		ViewPickerGalleryItem page = (ViewPickerGalleryItem) mViewPager
				.findViewWithTag(mStartPage);
		// The page may not exist yet if the adapter has not created it, in which case nothing is
		// started here.
		if (page != null) {
			page.startPicker();
		}
	}

	@Override
	public void onHotSpotHide() {
		// Clear gallery to stop all videos displaying
		mViewPager.setAdapter(null);
	}

	@Override
	public void onHotSpotShown() {
		// A null adapter means onHotSpotHide ran, so the pages are rebuilt and playback restarts
		// at mStartPage and not at the last viewed page.
		if (mViewPager.getAdapter() == null) {
			onImageGalleryLoaded();
		}
	}

	private class GalleryAdapter extends PagerAdapter {

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((ViewPickerGalleryItem) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page view is its own key object, as returned by instantiateItem.
			return view == object;
		}

		@Override
		public Object instantiateItem(View view, int position) {
			// Each page gets the shared intercept pager and list, so it can claim or release
			// gestures the same way the gallery does.
			ViewPickerGalleryItem item = new ViewPickerGalleryItem(mContext);
			item.setLayoutParams(new AbsListView.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			item.setPickerItem(mPicker, mIssueGalleryImages.get(position),
					mIssue, mCallback,
					mInterceptController.getInterceptPager(),
					mInterceptController.getInterceptListView(), position);
			item.setBackgroundResource(R.color.transparent);

			// The position tag is what findViewWithTag uses to start and stop pages.
			item.setTag(position);

			((ViewPager) view).addView(item, 0);
			return item;
		}

		@Override
		public int getCount() {
			return mIssueGalleryImages.size();
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, so restoreState receives null and does nothing.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}
	}

	@Override
	public void setPicker(Issue issue, Picker picker, IPickerCallback callback,
			int color, ViewPager interceptPager, int startPage,
			ListView interceptListView, boolean isCustom) {
		// super.setPicker must run first, because it sets mHideControls from the picker settings.
		super.setPicker(issue, picker, callback, color, interceptPager,
				startPage, interceptListView, isCustom);
		if (mHideControls) {
			mCircleIndicator.setVisibility(View.GONE);
		}
	}

}
