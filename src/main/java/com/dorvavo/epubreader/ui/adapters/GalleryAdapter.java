/*
 * Shows a list of image entries as swipeable pages, each one a full-size ImageView created when
 * the pager asks for it. A page's file path is the stored EPub location string followed directly
 * by the entry, loaded with Glide, and all pages share the click listener passed in. The page view
 * itself serves as the key object, so isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends PagerAdapter {

    private static final String TAG = "GalleryAdpater";

    private Context mContext;
    private ArrayList<String> mImageUrls;
    private String mEpubLocation;
    private View.OnClickListener mImageListener;

    public GalleryAdapter(Context context, ArrayList<String> imageUrls, String epubLocation,
                          View.OnClickListener listener) {

        mContext = context;
        mImageUrls = imageUrls;
        mEpubLocation = epubLocation;
        mImageListener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        if (mImageUrls == null) {
            return 0;
        }
        return mImageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Plain concatenation with no separator, so the location has to end with one or each entry
        // has to start with one.
        String imagePath = mEpubLocation + mImageUrls.get(position);
        MCLog.v(TAG, imagePath);
        Glide.with(mContext)
                .load(new File(imagePath))
                .into(imageView);
        container.addView(imageView);
        imageView.setOnClickListener(mImageListener);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
