/*
 * Draws and handles taps on one rectangular picker region of a page. setPicker must be called
 * first: it stores the Picker and callback and builds the four paints that onDraw picks between.
 * onDraw draws nothing for audio pickers, draws a downloaded icon for hotspot activators, and
 * otherwise draws the picker's shape unless its background is transparent. onTouchEvent sets
 * isTouching, which switches onDraw to the pressed paint, and actionUp reports a click only when
 * the finger has barely moved.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;

import javax.inject.Inject;

public class PickerButton extends View {

	/**
	 * Distance in pixels. actionUp compares it with the larger of the horizontal and vertical
	 * travel between finger down and finger up.
	 */
	private static final float MOVE_THRESHOLD = 2f;
	private static final int STROKE_DEFAULT = 2;
	private static final int STROKE_CLICKED = 4;
	/**
	 * Alpha values on the 0–255 scale: the filled rectangle is mostly see-through, while outlines
	 * are nearly opaque.
	 */
	private static final int OPACITY_SOLID = 70;
	private static final int OPACITY_OUTLINE = 200;

	private Paint linkPaint, outlinePaint, linkPaintClick, outlinePaintClick;
	public boolean isTouching = false;
	private RectF mRect;
	private Picker mPicker;
	private float startX, startY;
	private IPickerCallback mCallback;
	private View mView;
	private Bitmap mHotspotIcon;
	/**
	 * Set once the icon request has been sent, so that repeated onDraw calls while the bitmap is
	 * still null do not start more downloads; it is never cleared, so a failed load is not
	 * retried.
	 */
	private boolean mLoadedHotSpot;

	@Inject
	ImageLoaderStatic mImageLoaderStatic;

	public PickerButton(Context context) {
		super(context);

		BaseApplication baseApplication = (BaseApplication) context
				.getApplicationContext();
		// The context's application must be a BaseApplication or this cast throws; the injection
		// fills mImageLoaderStatic, which loadHotSpotIcon needs.
		baseApplication.getAppComponent()
				.plusViewComponent(new ViewModule(context))
				.inject(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mPicker == null) {
			return;
		}
		if (mPicker.getType().isAudio()) {
			return;
		}

		if (mPicker.getType().IsHotSpotActivator()) {
			// A null, empty or "local" hyperlink leaves the hotspot invisible, and the method
			// still returns before any shape is drawn.
			if (mPicker.getHyperlink() != null && !mPicker.getHyperlink().equals("") && !mPicker.getHyperlink().equals("local")) {
				if (mHotspotIcon == null) {
					loadHotSpotIcon();
				} else {
					if(mRect==null) {
						//Calculate location
						int width = mHotspotIcon.getWidth();
						int height = mHotspotIcon.getHeight();

						// Fits the icon inside the view while keeping its aspect ratio, then
						// centres it. For example, a 200x100 icon in a 100x100 view gives ratios 2
						// and 1, so it is scaled by 1/2 to 100x50 with offsets (0, 25). The rect
						// is cached and is not recomputed if the view later changes size.
						float spotRatioWidth = width / (float) getWidth();
						float spotRatioHeight = height / (float) getHeight();
						float ratio = Math.max(spotRatioWidth, spotRatioHeight);

						float bitmapWidth = mHotspotIcon.getWidth() / ratio;
						float bitmapHeight = mHotspotIcon.getHeight() / ratio;

						float offsetWidth = (getWidth() - bitmapWidth) / 2;
						float offsetHeight = (getHeight() - bitmapHeight) / 2;

						mRect = new RectF(offsetWidth, offsetHeight, offsetWidth + bitmapWidth, offsetHeight + bitmapHeight);
					}

					canvas.drawBitmap(mHotspotIcon, null, mRect, null);
				}
			}
			return;
		}
		if (mPicker.getSettings().isTransparentBackground()) {
			return;
		}

		switch (mPicker.getShape().get()) {

			case RECTANGLE:
				canvas.drawRect(0, 0, getWidth(), getHeight(),
						isTouching ? linkPaintClick : linkPaint);
				break;

			case CIRCLE:
				if(mRect==null) {
					mRect = new RectF(0, 0, getWidth(), getHeight());
				}
				canvas.drawOval(mRect, isTouching ? outlinePaintClick : outlinePaint);
				break;

			case OUTLINE:
				canvas.drawRect(0, 0, getWidth(), getHeight(),
						isTouching ? outlinePaintClick : outlinePaint);
				break;

			// A zero-height rectangle at the bottom edge, drawn with the stroke paint, shows up as
			// a line; half of the stroke lies below the view's bounds.
			case UNDERLINE:
				canvas.drawRect(0, getHeight(), getWidth(), getHeight(),
						isTouching ? outlinePaintClick : outlinePaint);
				break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {

		// Masking removes the pointer index bits, so multi-touch variants such as
		// ACTION_POINTER_UP match their plain cases.
		switch (e.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				startX = e.getX();
				startY = e.getY();
				isTouching = true;
				break;
			case MotionEvent.ACTION_UP:
				actionUp(e);
				break;

			case MotionEvent.ACTION_POINTER_UP:
				actionUp(e);
				break;

			case MotionEvent.ACTION_CANCEL:
				isTouching = false;
				break;
		}
		invalidate();
		// Returning true on ACTION_DOWN makes this view receive the rest of the gesture, including
		// the UP that actionUp needs.
		return true;
	}

	private void actionUp(MotionEvent e) {
		// The larger of the two axis distances is used. For example, a move of 1.5 px across and
		// 2.5 px down gives 2.5, which is over the threshold, so no click is reported.
		float distance = Math.max(Math.abs(e.getX() - startX),
				Math.abs(e.getY() - startY));

		isTouching = false;
		if (distance <= MOVE_THRESHOLD && mCallback!=null) {
			mCallback.onPickerClicked(mPicker, 0, 0, this);
		}

	}

	public void setPicker(Picker picker, IPickerCallback callback) {

		mPicker = picker;
		mCallback = callback;

		// Default color
		linkPaint = new Paint();
		linkPaint
				.setARGB(OPACITY_SOLID, picker.getRed(), picker.getGreen(),
						picker.getBlue());

		// Touch color
		linkPaintClick = new Paint();
		// The pressed fill keeps the same alpha but scales each channel by 0.7, so red 200 becomes
		// 140. ClampValue only caps values above 255, which this scaling of 0–255 input never
		// reaches.
		linkPaintClick
				.setARGB(
						OPACITY_SOLID,
						ClampValue((int) (picker.getRed() * 0.7)),
						ClampValue((int) (picker.getGreen() * 0.7)),
						ClampValue((int) (picker.getBlue() * 0.7)));

		// Default color
		outlinePaint = new Paint();
		outlinePaint.setARGB(OPACITY_OUTLINE, picker.getRed(), picker.getGreen(),
				picker.getBlue());
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(STROKE_DEFAULT);

		// Touch color
		outlinePaintClick = new Paint();
		// Same colour and alpha as outlinePaint; touch feedback for the outline, circle and
		// underline shapes comes only from the wider stroke.
		outlinePaintClick.setARGB(OPACITY_OUTLINE, picker.getRed(),
				picker.getGreen(), picker.getBlue());
		outlinePaintClick.setStyle(Paint.Style.STROKE);
		outlinePaintClick.setStrokeWidth(STROKE_CLICKED);

	}


	private void loadHotSpotIcon(){
		if(mLoadedHotSpot){
			return;
		}
		mLoadedHotSpot=true;

		mImageLoaderStatic.volleyLoadBitmap(mPicker.getHyperlink(), new ImageLoaderStatic.OnVolleyLoadBitmap() {
			@Override
			public void imageLoaded(Bitmap bitmap) {
				setHotspotIcon(bitmap);
			}

			@Override
			public void onError() {

			}
		});
	}

	private void setHotspotIcon(Bitmap bitmap){
		mHotspotIcon = bitmap;
		invalidate();
	}

	private int ClampValue(int val) {
		return val < 255 ? val : 255;
	}

	public Picker getPicker() {
		return mPicker;
	}

}
