/*
 * Binds a list of either issues or magazines to generic store cards, choosing the binding by each
 * element's runtime type. Rows are recycled through a holder kept in the view tag, and updateArray
 * swaps in a new list and redraws.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.viewholders.CardGenericViewHolder;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;

public class PMStoreAdapter<T> extends MCBaseAdapter {

    protected ArrayList<T> mArray;
    private boolean mShowRanking;

    public PMStoreAdapter(Context context, ArrayList<T> Issues, boolean showRanking) {
        // The base adapter receives the theme's primary colour read from resources.
        super(context, context.getResources().getColor(R.color.color_primary));
        this.mShowRanking = showRanking;
        mArray = Issues;
    }

    @Override
    public int getCount() {
        if (mArray != null) {
            return mArray.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        CardGenericViewHolder vh = null;
        if (convertView == null) {
            v = mLayoutInflater.inflate(R.layout.card_generic, parent, false);
            vh = new CardGenericViewHolder(v);
            v.setTag(vh);
        } else {
            v = convertView;
            vh = (CardGenericViewHolder) v.getTag();
        }

        T obj = mArray.get(position);
        // Issue cards get a flag that is true whenever the device's custom build version is
        // anything but NONE; magazine cards get the ranking switch and a one-based position, so
        // the first row shows 1. Elements of any other type are not bound.
        if (obj instanceof Issue) {
            vh.bindStore((Issue) obj, mDeviceInfo.getCustomBuildVersion() != DeviceInfo.CUSTOM_BUILD_VERSION.NONE);
        } else if (obj instanceof Magazine) {
            vh.bindStore((Magazine) obj, mShowRanking, position+1);
        }
        return v;
    }

    /**
     * Replaces the list reference and triggers a full redraw; a null list shows no rows.
     */
    public void updateArray(ArrayList<T> newArray) {
        mArray = newArray;
        notifyDataSetChanged();
    }
}
