/*
 * Feeds the issue popup's horizontal preview strip. setData stores the issue, a page list, a flag
 * passed on to getPreviewPageUrl and a click listener, and then redraws the strip. The number of
 * items is the size of the page list, each image URL comes from the issue by item position, and a
 * tap reports the holder's current position together with its image view.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows the preview pages of an issue in the issue popup
 */
class PopupIssueAdapter extends RecyclerView.Adapter<PopupIssueAdapter.PreviewViewHolder> {

    @Inject ImageLoaderStatic mImageLoaderStatic;
    @Inject LayoutInflater mLayoutInflater;

    private Issue mIssue;
    /**
     * Starts empty, so until setData runs there are no items, and no bind can reach a null issue
     * or listener.
     */
    private ArrayList<Integer> mPreviewPages = new ArrayList<>();
    private boolean mShowCustomPages;
    private PreviewClick mListener;

    @Inject
    PopupIssueAdapter() {
    }

    void setData(Issue issue, ArrayList<Integer> previewPages, boolean showCustomMessage, PreviewClick listener) {
        mIssue = issue;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        mPreviewPages = previewPages != null ? previewPages : new ArrayList<Integer>();
        mShowCustomPages = showCustomMessage;
        mListener = listener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PreviewViewHolder(mLayoutInflater.inflate(R.layout.item_popup_issue_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PreviewViewHolder holder, int position) {
        // The image is looked up on the issue by item position, with the custom-pages flag passed
        // along.
        mImageLoaderStatic.volleyLoadImage(mIssue.getPreviewPageUrl(position, mShowCustomPages), holder.mImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, so a recycled
                // holder reports its current slot; RecyclerView returns NO_POSITION (-1) if the
                // item has gone pending a layout.
                mListener.onPreviewClick(holder.getAdapterPosition(), holder.mImageView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPreviewPages.size();
    }

    static class PreviewViewHolder extends RecyclerView.ViewHolder {

        final ImageView mImageView;

        PreviewViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.popup_issue_preview_image);
        }
    }

    interface PreviewClick {
        void onPreviewClick(int position, ImageView imageView);
    }
}
