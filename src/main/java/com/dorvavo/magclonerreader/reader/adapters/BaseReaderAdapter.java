/*
 * Base list adapter that shows a row per item with a low-resolution page thumbnail and a page
 * label. Subclasses supply getCount, getItem and getPageNumber, and getView maps each row through
 * getPageNumber before loading the thumbnail file and writing the label.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import javax.inject.Inject;

/**
 * List of the reader's side panels: a row per page with its thumbnail and number
 */
public abstract class BaseReaderAdapter extends BaseAdapter {

	/**
	 * Both fields are filled in the constructor through a view component built from the
	 * application.
	 */
	@Inject ThumbnailImageLoader mThumbnailImageLoader;
	@Inject FilePathBuilder mFilePathBuilder;

	protected final Context mContext;
	protected final Issue mIssue;

	/**
	 * The application context must be a BaseApplication, since injection runs through its
	 * component before the fields are stored.
	 */
	public BaseReaderAdapter(Context context, Issue issue) {
		((BaseApplication) context.getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(context)).inject(this);
		mContext = context;
		mIssue = issue;
	}

	/**
	 * @return the page number shown in the row at this position
	 */
	protected abstract int getPageNumber(int position);

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are; the image and text are overwritten on every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.reader_list_item, parent, false);
		}

		int page = getPageNumber(position);

		ImageView imageView = convertView.findViewById(R.id.reader_list_item_image);
		mThumbnailImageLoader.loadBitmap(mFilePathBuilder.getImageFile(mIssue, PathBuilderBase.FOLDER.LOW, page), imageView);

		TextView textView = convertView.findViewById(R.id.reader_list_item_text);
		// Labels are one-based: page 0 shows the page string followed by 1.
		textView.setText(mContext.getString(R.string.page) + " " + (page + 1));

		return convertView;
	}
}
