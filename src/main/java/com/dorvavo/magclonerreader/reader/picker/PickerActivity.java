/*
 * Hosts one picker full screen, either as a PickerWebView or as a gallery, chosen from the extras
 * that showGallery or showWebView put in the launching intent. onCreate reads the issue and picker
 * back, builds the view, and passes the start index and custom flag on to the gallery. onPause and
 * onResume pause and restart only the web view. Clicks on video pickers open PickerVideoActivity.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;

/**
 * Shows a gallery or web view picker full screen
 */
public class PickerActivity extends BaseActivity implements IPickerCallback {

	private static final String KEY_PICKER = "picker";
	private static final String KEY_START_INDEX = "startindex";
	private static final String KEY_IS_CUSTOM = "iscustom";
	private static final String KEY_WEBVIEW = "webview";

	private Issue mIssue;
	private PickerWebView mPickerWebView;

	public static void showGallery(Context context, Issue issue, Picker picker, int startIndex, boolean isCustom, View sharedView) {
		Intent intent = new Intent(context, PickerActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra(KEY_PICKER, picker);
		intent.putExtra(KEY_START_INDEX, startIndex);
		intent.putExtra(KEY_IS_CUSTOM, isCustom);
		// The scale-up animation starts from sharedView when one is given; with no view, the
		// activity launches without an options bundle.
		context.startActivity(intent, sharedView != null ? ActivityAnimations.scaleUp(sharedView) : null);
	}

	public static void showWebView(Context context, Issue issue, Picker picker, boolean isCustom) {
		Intent intent = new Intent(context, PickerActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra(KEY_PICKER, picker);
		intent.putExtra(KEY_IS_CUSTOM, isCustom);
		// This flag alone selects the web view branch in onCreate. Gallery launches leave it
		// unset, so it reads as false.
		intent.putExtra(KEY_WEBVIEW, true);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		mIssue = intent.getParcelableExtra(KEY_ISSUE);
		Picker picker = intent.getParcelableExtra(KEY_PICKER);

		if (intent.getBooleanExtra(KEY_WEBVIEW, false)) {
			mPickerWebView = new PickerWebView(this);
			mPickerWebView.setPicker(picker, mIssue);
			setContentView(mPickerWebView);
		} else {
			PickerGalleryBase gallery;
			// 360 and animated galleries both use Picker360Gallery, and every other type uses
			// PickerGallery.
			if (picker.getGalleryType().is360() || picker.getGalleryType().isAnimated()) {
				gallery = new Picker360Gallery(this);
			} else {
				gallery = new PickerGallery(this);
			}
			setContentView(gallery);
			// When these extras are absent, the start index defaults to 0 and the custom flag to
			// false.
			gallery.setPicker(mIssue, picker, this, Color.BLACK, null,
					intent.getIntExtra(KEY_START_INDEX, 0), null, intent.getBooleanExtra(KEY_IS_CUSTOM, false));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mPickerWebView != null) {
			mPickerWebView.pausePicker();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mPickerWebView != null) {
			mPickerWebView.startPicker();
		}
	}

	@Override
	public void onPickerClicked(Picker picker, int pickerViewId, int pageNumber, View view) {
		// Clicks on pickers of other types are ignored here.
		if (picker.getType().isVideo()) {
			PickerVideoActivity.show(this, mIssue, picker);
		}
	}

	@Override
	public Point getActivitySize() {
		Point size = new Point();
		// The size is read from the default display into a new Point on each call.
		getWindowManager().getDefaultDisplay().getSize(size);
		return size;
	}
}
