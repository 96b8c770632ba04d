/*
 * Hosts one reader page as a FrameLayout: a centred progress spinner, a MagazineView at the bottom
 * of the stack, and any picker views added to it elsewhere. start must run first: it stores the
 * issue, pager and context, clears old children, adds the spinner, and then inserts the
 * MagazineView. Most other methods forward to that MagazineView. They do nothing, or return a
 * default, while it is null, which is before start and after destroyItem. removeHighRes and
 * stopVideos walk the children to release videos and stop 360 galleries.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

import javax.inject.Inject;

public class MagazinePage extends FrameLayout {

	private static final String     TAG          = "MagazinePage";
	@Inject DeviceInfo mDeviceInfo;
	public  Context    mContext;
	public  Issue      mIssue;
	public  ViewPager  mViewPager;
	private ProgressBar mProgressBar;
	private MagazineView mMagazineView;

	public MagazinePage(final Context context) {
		super(context);
		((BaseApplication) context.getApplicationContext()).getAppComponent().plusViewComponent(new ViewModule(context)).inject(this);
		// Animates children as they are added or removed, for example when the spinner is hidden.
		setLayoutTransition(new LayoutTransition());
	}

	private void init(Context context) {

		// Clears any earlier page content, so a repeated start does not stack a second spinner or
		// MagazineView.
		removeAllViews();
		MCLog.v(TAG, "Adding Loading View");
		mProgressBar = new ProgressBar(context);
		final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		mProgressBar.setLayoutParams(params);
		mProgressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_IN);
		mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.progress_bar_store_branded)));

		addView(mProgressBar);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	private void loadMagazineView(Context context, int pageNumber, iReaderSingleClick activity, ArrayList<Picker> pickers, Issue issue) {
		mMagazineView = new MagazineView(context, pageNumber, activity, pickers, this, issue);
		// Index 0 puts the page beneath the spinner, which was added earlier and stays on top
		// until removeLoadingView hides it.
		addView(mMagazineView, 0);
	}

	/**
	 * After this, getSaveScale returns 1, isLowResLoaded returns false, and the setters become
	 * no-ops until start runs again.
	 */
	public void destroyItem() {
		if (mMagazineView != null){
			mMagazineView.onDestroyItem();
			mMagazineView = null;
		}
	}

	public float getSaveScale() {
		if (mMagazineView != null) {
			return mMagazineView.mCurrentScale;
		}else{
			return 1;
		}
	}

	public void invalidateView() {
		if (mMagazineView != null)
			mMagazineView.invalidate();
	}

	public boolean isLowResLoaded() {
		if (mMagazineView != null){
			return mMagazineView.isLowResLoaded();
		}else{
			return false;
		}
	}

	public void removeHighRes() {
		if (mMagazineView != null){
			mMagazineView.removeHighRes();
		}
		try{
			int childCount = this.getChildCount();
			// Children are collected first and removed afterwards, because removing inside the
			// index loop would shift later children down and skip some of them.
			ArrayList<View> removals = new ArrayList<>();
			for (int i = 0; i < childCount; i++) {
				try{
					View child = this.getChildAt(i);
					// Only the MagazineView and the spinner survive. Each other child is removed,
					// and videos are released and 360 galleries stopped before removal.
					if (!(child instanceof MagazineView) && child != mProgressBar) {
						if (child instanceof PickerVideoView) {
							MCLog.v(TAG, "Stopping video");
							((PickerVideoView) child).release();
						} else if (child instanceof Picker360Gallery) {
							MCLog.v(TAG, "Stopping animated gallery");
							((Picker360Gallery) child).stopAnimating();
						}
						removals.add(child);
					}
				}catch (Exception e){
					// A child that throws is skipped, and the rest are still processed.
					continue;
				}
			}
			try{
				for (View v : removals) {
					try{
						MCLog.v(TAG, "Removing view");
						this.removeView(v);
					}catch (Exception e){
						continue;
					}
				}
			}catch (Exception e){
				return;
			}
		}catch (Exception e){
			return;
		}
	}

	public void removeLoadingView() {
		MCLog.v(TAG, "Removing Loading View");
		// Needs start to have run, because mProgressBar is only created in init. The spinner is
		// hidden, not removed, so removeHighRes still leaves it in place.
		mProgressBar.setVisibility(View.GONE);
	}

	public void setDisallowIntercept(boolean toSet) {
		// mViewPager is set by start, so calls made before start have no effect.
		if (mViewPager != null)
			mViewPager.requestDisallowInterceptTouchEvent(toSet);
	}

	public void setHighResImages(Bitmap regular, Bitmap seamless) {
		if (mMagazineView != null){
		mMagazineView.setHighResImages(regular, seamless);
		}
	}

	public void setLowResImages(Bitmap regular, Bitmap seamless) {
		if (mMagazineView != null){
		mMagazineView.setLowResImages(regular, seamless);
		}
	}

	public void setPicker(ArrayList<Picker> pickers) {
		if (mMagazineView != null){
			mMagazineView.setPicker(pickers);
		}
	}

	public void setSaveScale(float scale) {
		// With no MagazineView, the scale is dropped rather than kept for later.
		if (mMagazineView != null){
			mMagazineView.mCurrentScale = scale;
		}
	}

	public void start(Context context, int pageNumber, iReaderSingleClick activity, ArrayList<Picker> pickers, Issue issue, ViewPager viewPager) {
		mIssue = issue;
		mViewPager = viewPager;
		mContext = context;
		init(context);
		loadMagazineView(context, pageNumber, activity, pickers, issue);
	}

	/**
	 * Unlike removeHighRes, this leaves every child attached.
	 */
	public void stopVideos(){
		try{
			int childCount = this.getChildCount();
			for (int i = 0; i < childCount; i++) {
				try{
					View child = this.getChildAt(i);
					// A video is released only when it is also a PickerBase. A 360 gallery is
					// stopped only when it is not a PickerBase.
					if (child instanceof PickerBase) {
						if (child instanceof PickerVideoView) {
							MCLog.v(TAG, "Stopping video");
							((PickerVideoView) child).release();
						}
					} else if (child instanceof Picker360Gallery) {
						MCLog.v(TAG, "Stopping animated gallery");
						((Picker360Gallery) child).stopAnimating();
					}
				}catch (Exception e){
					continue;
				}
			}

		}catch (Exception e){
			return;
		}
	}

}
