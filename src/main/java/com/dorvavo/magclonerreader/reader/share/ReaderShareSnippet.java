/*
 * Shows a page image and lets one finger drag out a rectangle, shading everything outside it.
 * Touch events record the start and current corner in view coordinates, and onDraw paints the
 * shade from them. getShareClip converts those coordinates to bitmap pixels for cropping, and
 * resetClipping clears the selection.
 */
package com.dorvavo.magclonerreader.reader.share;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A view that you can write on with one finger then tells you the coordinates of the rectangle you
 * drew.
 * Essentially an android.widget.ImageView with a Paint implementation.
 */
public class ReaderShareSnippet extends AppCompatImageView
{
	private Paint mPaint;
	/**
	 * View-coordinate corners; the left/top pair is where the drag began, so it may be larger than
	 * the right/bottom pair.
	 */
	private float mLeft, mTop, mRight, mBottom;


	public ReaderShareSnippet(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}


	public ReaderShareSnippet(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}


	public ReaderShareSnippet(Context context)
	{
		super(context);
		init();
	}


	private void init()
	{
		mPaint = new Paint();
		mPaint.setColor(Color.BLACK);
		// An alpha of 150 out of 255 keeps the shaded area partly see-through.
		mPaint.setAlpha(150);
	}


	/**
	 * @return the coordinates you drew to clip out a share image
	 */
	public Rect getShareClip()
	{
		int heightOnDisplay  = this.getHeight();
		int widthOnDisplay	 = this.getWidth();
		float heightOfBitmap = getDrawable().getIntrinsicHeight();
		float widthOfBitmap  = getDrawable().getIntrinsicWidth();
		// The fit scale, for example a 1080x1920 view over a 2160x3000 bitmap, is min(0.64, 0.5) =
		// 0.5, so a touch at x=100 maps to bitmap x=200.
		float downscale      = Math.min(heightOnDisplay / heightOfBitmap, widthOnDisplay / widthOfBitmap);

		RectF ret = new RectF(
				mLeft / downscale,
				mTop / downscale,
				mRight / downscale,
				mBottom / downscale);

		Rect rect = new Rect();
		ret.round(rect);
		// the selection may have been dragged up or to the left
		rect.sort();
		// Clamps to the bitmap bounds so a drag that runs past the image edge still gives a valid
		// crop.
		rect.intersect(0, 0, (int) widthOfBitmap, (int) heightOfBitmap);
		return rect;
	}


	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// All four values at zero mean no selection, which is the state after resetClipping.
		if ((mLeft == 0) && (mTop == 0) && (mRight == 0) && (mBottom == 0)) return;

		float left   = Math.min(mLeft, mRight);
		float top    = Math.min(mTop, mBottom);
		float right  = Math.max(mLeft, mRight);
		float bottom = Math.max(mTop, mBottom);

		// Four bands are drawn above, left of, right of and below the selection, leaving it
		// undimmed.
		canvas.drawRect(0, 0, this.getWidth(), top, mPaint);
		canvas.drawRect(0, top, left, bottom, mPaint);
		canvas.drawRect(right, top, this.getWidth(), bottom, mPaint);
		canvas.drawRect(0, bottom, this.getWidth(), this.getHeight(), mPaint);
	}


	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		final int action = event.getAction() & MotionEvent.ACTION_MASK;
		switch (action)
		{
			case MotionEvent.ACTION_DOWN:
				// A new touch starts a fresh zero-size selection at the finger.
				mLeft = mRight = event.getX();
				mTop = mBottom = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Only the dragged corner moves, while the start corner stays fixed.
				mRight = event.getX();
				mBottom = event.getY();
				break;
		}
		invalidate();
		// Returning true claims the gesture, so the following move events keep arriving here.
		return true;
	}


	public void resetClipping()
	{
		mLeft = mTop = mRight = mBottom = 0;
		invalidate();
	}
}
