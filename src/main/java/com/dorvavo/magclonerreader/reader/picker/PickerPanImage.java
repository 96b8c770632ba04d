/*
 * Shows the first gallery image of a picker at its own pixel size inside a ZoomLayout, which
 * handles panning and scaling. setPicker reads the image's dimensions through GalleryImageUtils,
 * then adds a ViewPickerGalleryItem of exactly that size and hands it the picker, image and
 * callbacks. getHasLayers reports whether that first image carries gallery picker items.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.reader.views.ZoomLayout;

import javax.inject.Inject;

/**
 * An image larger than the picker's area that the user pans around
 */
public class PickerPanImage extends ZoomLayout {

	@Inject GalleryImageUtils mGalleryImageUtils;

	/**
	 * Injection runs in the constructor so that mGalleryImageUtils is set before setPicker uses
	 * it.
	 */
	public PickerPanImage(Context context) {
		super(context);
		((BaseApplication) context.getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(context)).inject(this);
	}

	public void setPicker(Issue issue, Picker picker, IPickerCallback callback, ViewPager viewPager, ListView listView) {
		mPicker = picker;
		setIntereceptPager(viewPager);

		// Only the first image is used, and an empty image list throws here.
		IssueGalleryImage image = picker.getListIssueGalleryImageAppData().get(0);
		BitmapFactory.Options options = mGalleryImageUtils.getGalleryImageOptions(image);
		// Without size options nothing is added, and the layout stays empty.
		if (options == null) {
			return;
		}

		// the image is shown at its own size, ZoomLayout scales and positions it
		ViewPickerGalleryItem item = new ViewPickerGalleryItem(getContext());
		item.setLayoutParams(new FrameLayout.LayoutParams(options.outWidth, options.outHeight));
		addView(item);
		item.setPickerItem(picker, image, issue, callback, viewPager, listView, 0);
	}

	@Override
	protected boolean getHasLayers() {
		// Relies on setPicker having already set mPicker.
		return mPicker.getListIssueGalleryImageAppData().get(0).getListGalleryPickerItems() != null;
	}
}
