/*
 * Builds the print reader's thumbnail strip in a RecyclerView, one item per page of the issue.
 * Each item shows the low-resolution page image, a 1-based label and a bookmark marker. The
 * constructor injects its helpers, then reads the issue's bookmarked pages from the database once
 * into mBookmarkedPages, so bookmarks added later do not show until a new adapter is made. Taps
 * hand the item position to the listener as the page.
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
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Thumbnail strip of the print reader, one item per page of the issue
 */
public class ThumbnailAdapterRecycler extends RecyclerView.Adapter<ThumbnailAdapterRecycler.ViewHolder> {

	@Inject ThumbnailImageLoader mLoader;
	@Inject FilePathBuilder mFilePathBuilder;
	@Inject DBBookmarks mDBBookmarks;

	private final Context mContext;
	private final Issue mIssue;
	private final ThumbnailClickListener mListener;
	/**
	 * This is a snapshot of bookmarked page numbers. contains scans the whole list, so each bind
	 * takes time in proportion to the bookmark count.
	 */
	private final ArrayList<Integer> mBookmarkedPages = new ArrayList<>();

	public interface ThumbnailClickListener {
		void onThumbnailClick(int page);
	}

	public ThumbnailAdapterRecycler(Context context, Issue issue, ThumbnailClickListener listener) {
		((BaseApplication) context.getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(context)).inject(this);
		mContext = context;
		mIssue = issue;
		mListener = listener;

		// The database is opened just before the query and closed straight after, since the page
		// list is all the adapter keeps.
		mDBBookmarks.open();
		for (Bookmark bookmark : mDBBookmarks.getBookmarksForIssue(issue.getGuid())) {
			mBookmarkedPages.add(bookmark.page);
		}
		mDBBookmarks.close();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.reader_thumbnail_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		mLoader.loadBitmap(mFilePathBuilder.getImageFile(mIssue, PathBuilderBase.FOLDER.LOW, position), holder.image);
		holder.text.setText(String.valueOf(position + 1));
		// The 0-based position is compared with the stored bookmark pages. A page that is
		// bookmarked twice is listed twice but shows the same marker.
		holder.bookmark.setVisibility(mBookmarkedPages.contains(position) ? View.VISIBLE : View.GONE);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onThumbnailClick(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mIssue.getNumberOfPages();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		final ImageView image;
		final TextView text;
		final ImageView bookmark;

		ViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.reader_thumbnail_image);
			text = itemView.findViewById(R.id.reader_thumbnail_text);
			bookmark = itemView.findViewById(R.id.reader_thumbnail_bookmark);
		}
	}
}
