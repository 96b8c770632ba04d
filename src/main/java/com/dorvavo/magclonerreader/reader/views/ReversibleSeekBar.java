/*
 * A seek bar that can be mirrored horizontally for right-to-left layouts. When the flag is set,
 * both drawing and touch coordinates are flipped around the centre, so the thumb stays under the
 * finger.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatSeekBar;

public class ReversibleSeekBar extends AppCompatSeekBar {

	private boolean mIsRtl = false;

	public ReversibleSeekBar(Context context) {
		super(context);
	}

	public ReversibleSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ReversibleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override protected void onDraw(Canvas canvas) {
		if (mIsRtl){
			// Mirrors the canvas about the vertical centre line. With a width of 200, something
			// drawn at x 50 appears at x 150.
			canvas.scale(-1, 1, getWidth() / 2.0F, getHeight() / 2.0F);
		}
		super.onDraw(canvas);
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		if (mIsRtl){
			// Maps the touch into the unflipped coordinates the base class expects. On a width of
			// 200, a touch at x 150 becomes x 50, which matches the flipped drawing.
			event.setLocation(getWidth() - event.getX(), event.getY());
		}
		return super.onTouchEvent(event);
	}

	public void setColour(@ColorInt int colour){
		this.setThumbTintList(ColorStateList.valueOf(colour));
		// MULTIPLY tints the progress drawable with the colour, while the thumb takes the colour
		// directly.
		this.getProgressDrawable().setColorFilter(colour, PorterDuff.Mode.MULTIPLY);
	}

	public void setIsRtl(boolean isRtl){
		// Nothing is invalidated here, so the flip shows on the next draw and applies to the next
		// touch.
		mIsRtl = isRtl;
	}
}
