/*
 * Shows a picker's gallery images as frames in one ImageView. In a 360 gallery a horizontal drag
 * steps through the frames, and in an animated one a Runnable posted every FRAME_DURATION ms
 * advances them. onImageGalleryLoaded sizes the frame array and starts asynchronous loads.
 * Animation starts on load and on onHotSpotShown and stops on onHotSpotHide, and it shares
 * mCurrentFrame with the touch handling.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;

import javax.inject.Inject;

/**
 * Shows the gallery images as the frames of a 360 view (turned by dragging) or of an animation
 */
public class Picker360Gallery extends PickerGalleryBase {

	private static final long FRAME_DURATION = 100;

	@Inject GalleryImageUtils mGalleryImageUtils;

	private ImageView mImageView;
	private Bitmap[] mFrames;
	private int mCurrentFrame;
	private float mLastTouchX;

	private final Runnable mAnimateFrames = new Runnable() {
		@Override
		public void run() {
			int nextFrame = mCurrentFrame + 1;
			// At the last frame, an animation set to play once stops without reposting. Otherwise
			// it wraps to frame 0; with 8 frames, frame 7 goes to 0.
			if (nextFrame == mFrames.length) {
				if (mPicker.getSettings().playAnimationOnce()) {
					return;
				}
				nextFrame = 0;
			}
			showFrame(nextFrame);
			postDelayed(this, FRAME_DURATION);
		}
	};

	public Picker360Gallery(Context context) {
		super(context);
	}

	@Override
	protected void onInject() {
		((BaseApplication) getContext().getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(getContext())).inject(this);
	}

	@Override
	protected void initUi() {
		mImageView = new ImageView(mContext);
		mImageView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(mImageView);
	}

	@Override
	protected void onImageGalleryLoaded() {
		mFrames = new Bitmap[mIssueGalleryImages.size()];
		// Starting at mStartPage means the bitmap for that index is shown as soon as it loads.
		mCurrentFrame = mStartPage;

		for (int i = 0; i < mIssueGalleryImages.size(); i++) {
			final int frame = i;
			mGalleryImageUtils.loadGalleryImage(mIssueGalleryImages.get(i), new GalleryImageUtils.OnGalleryImageLoaded() {
				@Override
				public void galleryImageLoaded(Bitmap galleryBitmap) {
					mFrames[frame] = galleryBitmap;
					// Bitmaps for other frames are only stored and are shown when reached.
					if (frame == mCurrentFrame) {
						showFrame(frame);
					}
				}
			});
		}

		if (mPicker.getGalleryType().isAnimated()) {
			startAnimating();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Non-360 galleries, and touches that arrive before loading, fall through to the default
		// handling.
		if (!mPicker.getGalleryType().is360() || mFrames == null) {
			return super.onTouchEvent(event);
		}

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mLastTouchX = event.getX();
				setScrolling(true);
				break;
			case MotionEvent.ACTION_MOVE:
				// dragging across the whole view turns the object round once
				float frameWidth = (float) mWidth / mFrames.length;
				// Counts whole frames dragged, truncated toward zero. With a 400 px view and 8
				// frames, each frame is 50 px wide, so a 120 px drag right gives 2 and a 30 px
				// drag left gives 0.
				int frames = (int) ((event.getX() - mLastTouchX) / frameWidth);
				if (frames != 0) {
					// The start point resets only after a step, so small moves add up until they
					// reach a frame width.
					mLastTouchX = event.getX();
					// The double modulo keeps negative steps in range: frame 1 moved by -3 with 8
					// frames gives (-2 % 8 + 8) % 8 = 6.
					showFrame(((mCurrentFrame + frames) % mFrames.length + mFrames.length) % mFrames.length);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setScrolling(false);
				break;
		}
		return true;
	}

	private void showFrame(int frame) {
		mCurrentFrame = frame;
		mImageView.setImageBitmap(mFrames[frame]);
	}

	private void startAnimating() {
		removeCallbacks(mAnimateFrames);
		postDelayed(mAnimateFrames, FRAME_DURATION);
	}

	public void stopAnimating() {
		removeCallbacks(mAnimateFrames);
	}

	@Override
	public void onHotSpotShown() {
		if (mPicker.getGalleryType().isAnimated()) {
			startAnimating();
		}
	}

	@Override
	public void onHotSpotHide() {
		stopAnimating();
	}
}
