/*
 * Shows a picker's gallery as a vertical RecyclerView. Each item fills the whole view, and a
 * PagerSnapHelper settles every fling on one item, so the list pages like a pager. initUi builds
 * the list and onImageGalleryLoaded attaches the adapter. The hot spot hide and show calls drop
 * and rebuild the adapter. The adapter reads the image list and picker data held by
 * PickerGalleryBase.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;

/**
 * Gallery images shown one below the other, scrolled vertically a page at a time
 */
public class PickerVerticalGallery extends PickerGalleryBase {

	private RecyclerView mRecyclerView;

	public PickerVerticalGallery(Context context) {
		super(context);
	}

	@Override
	protected void initUi() {
		mRecyclerView = new RecyclerView(mContext);
		mRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		// The snap helper settles on the nearest item, and because items are full size that means
		// one page per fling.
		new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				// Dragging and settling both report true; only the idle state reports false.
				setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
			}
		});
		addView(mRecyclerView);
	}

	@Override
	protected void onImageGalleryLoaded() {
		mRecyclerView.setAdapter(new GalleryAdapter());
		// Jumps straight to mStartPage with no animation, once the new adapter gives the list its
		// items.
		mRecyclerView.scrollToPosition(mStartPage);
	}

	@Override
	public void onHotSpotShown() {
		// The adapter is null before the first load and after onHotSpotHide; both cases rebuild it
		// and jump back to mStartPage.
		if (mRecyclerView.getAdapter() == null) {
			onImageGalleryLoaded();
		}
	}

	@Override
	public void onHotSpotHide() {
		// Clear gallery to stop all videos displaying
		mRecyclerView.setAdapter(null);
	}

	private class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			ViewPickerGalleryItem item = new ViewPickerGalleryItem(mContext);
			item.setLayoutParams(new RecyclerView.LayoutParams(
					RecyclerView.LayoutParams.MATCH_PARENT,
					RecyclerView.LayoutParams.MATCH_PARENT));
			return new RecyclerView.ViewHolder(item) {
			};
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			((ViewPickerGalleryItem) holder.itemView).setPickerItem(mPicker, mIssueGalleryImages.get(position),
					mIssue, mCallback,
					mInterceptController.getInterceptPager(),
					mInterceptController.getInterceptListView(), position);
		}

		@Override
		public int getItemCount() {
			return mIssueGalleryImages.size();
		}
	}
}
