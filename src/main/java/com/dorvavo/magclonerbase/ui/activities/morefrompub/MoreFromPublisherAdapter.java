/*
 * Feeds a ListView with Magazine rows, each showing the image at the magazine's getLowCoverUrl,
 * loaded through ImageLoaderStatic, plus its name and synopsis. The list starts empty and is
 * replaced as a whole by setPubList, which tells attached views to redraw. The inflater and image
 * loader arrive by field injection after the empty constructor runs.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import java.util.ArrayList;

import javax.inject.Inject;

public class MoreFromPublisherAdapter extends BaseAdapter {

    @Inject
    LayoutInflater mLayoutInflater;
    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    /**
     * Starts empty so getCount returns 0 before any data arrives.
     */
    private ArrayList<Magazine> mPubList = new ArrayList<>();

    @Inject
    MoreFromPublisherAdapter() {

    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to it appear only
     * after another notifyDataSetChanged; passing null makes getCount throw.
     */
    void setPubList(ArrayList<Magazine> pubList) {
        mPubList = pubList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPubList.size();
    }

    @Override
    public Magazine getItem(int position) {
        return mPubList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setPubList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as given; the image, title and description are all rebound
        // below, so no text from the previous magazine remains.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.card_more_from_pub, parent, false);
        }

        Magazine magazine = getItem(position);

        mImageLoaderStatic.volleyLoadImage(magazine.getLowCoverUrl(), (ImageView) convertView.findViewById(R.id.moreFromPubRowImage));
        ((TextView) convertView.findViewById(R.id.moreFromPubRowTitleText)).setText(magazine.getName());
        ((TextView) convertView.findViewById(R.id.moreFromPubRowDescriptionText)).setText(magazine.getTitleSynopsis());

        return convertView;
    }
}
