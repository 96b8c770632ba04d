/*
 * Shows a picker's gallery as two stacked full-size item views, one visible at a time, and flips
 * between them on tap. onImageGalleryLoaded fills the front view with image 0 and the back view
 * with image 1. Each tap runs flipImages, which turns the visible view edge-on, swaps visibility,
 * turns the other view back to face-on, and for more than two images loads the hidden view with
 * the next image.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;

/**
 * Flip through gallery images by tapping upon them.
 */
public class PickerFlipGallery extends PickerGalleryBase implements
		View.OnClickListener {

	/**
	 * Length in milliseconds of each half of a flip, so a full flip takes 300 ms.
	 */
	private static final int mFlipDuration = 150;
	private ViewPickerGalleryItem mImageBack;
	private ViewPickerGalleryItem mImageFront;
	private Interpolator mAccelerator = new AccelerateInterpolator();
	private Interpolator mDecelerator = new DecelerateInterpolator();
	/**
	 * Index of the image most recently loaded; starts at 1 because the back view holds image 1
	 * after loading.
	 */
	private int mNextImage = 1;
	
	public PickerFlipGallery(Context context) {
		super(context);
	}

	@Override
	protected void initUi() {
		mImageFront = new ViewPickerGalleryItem(mContext);
		mImageFront.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));

		mImageBack = new ViewPickerGalleryItem(mContext);
		mImageBack.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));

		this.addView(mImageFront);
		this.addView(mImageBack);
		// Only one view is shown at a time; flipImages reads the front view's visibility to tell
		// which one is on top.
		mImageBack.setVisibility(View.INVISIBLE);

		mImageFront.setOnClickListener(this);
		mImageBack.setOnClickListener(this);
	}

	/**
	 * Swap to next image in gallery
	 */
	private void flipImages() {
		if(mIssueGalleryImages == null || mIssueGalleryImages.size() < 2){
			return;
		}
		// Wraps at the list size: with three images the index goes 2, 0, 1, 2.
		mNextImage++;
		if(mNextImage==mPicker.getListIssueGalleryImageAppData().size()){
			mNextImage = 0;
		}
		
		float startValue = 0f;
		float mEndRot = -90;
		ViewPickerGalleryItem visibleImage;
		ViewPickerGalleryItem invisibleImage;

		// Back visible: the flip ends at +90. Front visible: it ends at +90, or at -90 with
		// exactly two images, so two-image galleries flip one way and then back.
		if (mImageFront.getVisibility() == View.INVISIBLE) {
			mEndRot *= -1;
			visibleImage = mImageBack;
			invisibleImage = mImageFront;
		} else {
			visibleImage = mImageFront;
			invisibleImage = mImageBack;
			// Reverse the flip direction unless there are exactly two images
			if(mPicker.getListIssueGalleryImageAppData().size()!=2){
				mEndRot *= -1;
			}
		}

		final ObjectAnimator visToInvis = ObjectAnimator.ofFloat(visibleImage,
				"rotationY", startValue, mEndRot);
		visToInvis.setDuration(mFlipDuration);
		visToInvis.setInterpolator(mAccelerator);
		final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(invisibleImage,
				"rotationY", -mEndRot, startValue);
		invisToVis.setDuration(mFlipDuration);
		invisToVis.setInterpolator(mDecelerator);
		visToInvis.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Swaps visibility only once the outgoing view is edge-on, so the change is never
				// seen.
				visibleImage.setVisibility(View.INVISIBLE);
				invisToVis.start();
				invisibleImage.setVisibility(View.VISIBLE);
				
				
				// With two images both views keep their images; with more, the now-hidden view is
				// reloaded off-screen.
				if(mPicker.getListIssueGalleryImageAppData().size()>2){
				visibleImage.setPickerItem(mPicker, mIssueGalleryImages.get(mNextImage), mIssue, mCallback, mInterceptController.getInterceptPager(),mInterceptController.getInterceptListView(),0);
				
				}
				
				
			}
		});
		visToInvis.start();
	}

	@Override
	protected void onImageGalleryLoaded() {
		
		// An empty gallery leaves both views unloaded.
		if(mIssueGalleryImages.size()>0){
			mImageFront.setPickerItem(mPicker, mIssueGalleryImages.get(0), mIssue, mCallback, mInterceptController.getInterceptPager(),mInterceptController.getInterceptListView(),0);
			if(mIssueGalleryImages.size()>1){
				mImageBack.setPickerItem(mPicker, mIssueGalleryImages.get(1), mIssue, mCallback, mInterceptController.getInterceptPager(),mInterceptController.getInterceptListView(),0);
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		flipImages();
		// The event is logged even when fewer than two images mean no flip happens.
		mAnalyticsSuite.pickerEvent(mPicker, mIssue, "galleryscrolled",
				mIsCustom);
	}

	@Override
	public void onHotSpotHide() {
		mImageFront.onHidden();
		mImageBack.onHidden();
	}

	@Override
	public void onHotSpotShown() {
		mImageFront.onShown();
		mImageBack.onShown();
	}
}
