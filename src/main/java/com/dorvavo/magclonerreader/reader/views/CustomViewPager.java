/*
 * A ViewPager that restores with no saved state and keeps exceptions thrown by the base class's
 * touch interception from escaping. Such exceptions are printed and the event is treated as not
 * intercepted.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Saved state is deliberately discarded when restoring
	@Override
	public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(null);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While a fake drag is running, touches are never intercepted, so child views keep
		// receiving them.
		if (isFakeDragging()) return false;
		boolean toreturn = false;
		// If the base call throws, toreturn keeps its false value and the child keeps the gesture.
		try {
			toreturn = super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e) {

			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return toreturn;
	}
}
