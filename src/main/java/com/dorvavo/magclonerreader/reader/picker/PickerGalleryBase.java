/*
 * Shared base for gallery pickers: it holds the issue, picker, callback and intercept controller,
 * and defers loading until the view has a size. The constructor calls the subclass's initUi.
 * setPicker stores the inputs, applies the background, and registers a one-shot layout listener
 * that records the size and calls loadImageGallery. That method either hides the view or calls the
 * subclass's onImageGalleryLoaded.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.picker.Utils.iHotSpot;

import java.util.ArrayList;

public abstract class PickerGalleryBase extends PickerBase implements iHotSpot {

	protected Issue mIssue;
	protected Picker mPicker;
	protected IPickerCallback mCallback;
	protected int mColor;
	protected ArrayList<IssueGalleryImage> mIssueGalleryImages;
	protected int mStartPage = 0;
	protected InterceptViewController mInterceptController;
	protected int mWidth;
	protected int mHeight;
	protected boolean mIsCustom;
	protected boolean mHideControls;
	protected Context mContext;

	public PickerGalleryBase(Context context) {
		super(context);
		mContext = context;
		// initUi runs inside the superclass constructor, before subclass field initializers run,
		// so anything a subclass assigns there must be a field without an initializer or it will
		// be overwritten.
		initUi();
	}

	protected abstract void initUi();

	public void setPicker(final Issue issue, final Picker picker,
			IPickerCallback callback, int color, ViewPager interceptPager,
			int startPage, ListView interceptListView, boolean isCustom) {

		// Only the issue is checked here; a null picker fails later, at the first getSettings
		// call.
		if (issue == null) {
			throw new NullPointerException("Issue cannot be nulL");
		}

		mIssue = issue;
		mPicker = picker;
		mCallback = callback;
		mColor = color;
		mStartPage = startPage;
		mIsCustom = isCustom;

		mInterceptController = new InterceptViewController();
		mInterceptController.setInterceptListView(interceptListView);
		mInterceptController.setInterceptPager(interceptPager);

		if (!mPicker.getSettings().isTransparentBackground()) {
			setBackgroundColor(mColor);
		} else {
			setBackgroundResource(R.color.transparent);
		}

		// The flag is only ever set, never cleared, so calling setPicker again with different
		// settings does not turn controls back on.
		if (mPicker.getSettings().hideControls()) {
			mHideControls = true;
		}

		// The listener waits for the first layout so that mWidth and mHeight are real sizes, then
		// removes itself, so the gallery loads once per setPicker call.
		final PickerGalleryBase root = this;
		// Get size
		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mWidth = root.getWidth();
						mHeight = root.getHeight();

						loadImageGallery();

						root.getViewTreeObserver()
								.removeOnGlobalLayoutListener(this);
					}
				});
	}

	private void loadImageGallery() {
		// A null or empty list hides the whole view; only a non-empty list reaches the subclass
		// hook.
		mIssueGalleryImages = mPicker.getListIssueGalleryImageAppData();
		if (mIssueGalleryImages != null) {

			if (mIssueGalleryImages.size() == 0) {
				onErrorLoadingGallery();
			} else {
				onImageGalleryLoaded();
			}

		} else {
			onErrorLoadingGallery();
		}
	}

	/**
	 * Called when gallery images are successfully loaded. Child class should
	 * implement this to present the gallery to user
	 */
	protected abstract void onImageGalleryLoaded();

	private void onErrorLoadingGallery() {
		this.setVisibility(View.GONE);
	}
	
	/**
	 * mInterceptController is created in setPicker, so this must not be called before setPicker
	 * has run.
	 */
	protected void setScrolling(boolean bool){
		mInterceptController.setIsScrolling(bool);
	}

}
