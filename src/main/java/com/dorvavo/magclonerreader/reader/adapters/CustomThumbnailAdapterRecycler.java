/*
 * Builds the thumbnail strip for a custom issue in a RecyclerView. Each item stands for one scroll
 * page and shows the low-resolution custom image of that scroll page's first custom page, labelled
 * with its 1-based position. The loader and path builder are injected in the constructor from a
 * view component made for the given context, so they are ready before any bind. Taps report the
 * item position, not the page number, to the listener.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import javax.inject.Inject;

/**
 * Thumbnail strip of the custom edition reader, one item per scroll page showing its first page
 */
public class CustomThumbnailAdapterRecycler extends RecyclerView.Adapter<CustomThumbnailAdapterRecycler.ViewHolder> {

	@Inject ThumbnailImageLoader mLoader;
	@Inject FilePathBuilder mFilePathBuilder;

	private final Context mContext;
	private final CustomIssue mCustomIssue;
	private final ThumbnailClickListener mListener;

	public interface ThumbnailClickListener {
		void onThumbnailClick(int index);
	}

	/**
	 * Injection has to run before the first bind, which uses mLoader and mFilePathBuilder. The
	 * application context must be a BaseApplication, or the cast throws.
	 */
	public CustomThumbnailAdapterRecycler(Context context, CustomIssue customIssue, ThumbnailClickListener listener) {
		((BaseApplication) context.getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(context)).inject(this);
		mContext = context;
		mCustomIssue = customIssue;
		mListener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.reader_thumbnail_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		// Each scroll page needs at least one custom page, because get(0) throws on an empty list.
		// For example, position 2 whose first custom page is 7 loads image 7.
		int page = mCustomIssue.getScrollPages().get(position).getCustomPages().get(0).getPage();
		mLoader.loadBitmap(mFilePathBuilder.getImageFile(mCustomIssue.getIssue(), PathBuilderBase.FOLDER.CUSTOM_LOW, page), holder.image);
		holder.text.setText(String.valueOf(position + 1));
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onThumbnailClick(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mCustomIssue.getScrollPages().size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		final ImageView image;
		final TextView text;

		ViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.reader_thumbnail_image);
			text = itemView.findViewById(R.id.reader_thumbnail_text);
		}
	}
}
