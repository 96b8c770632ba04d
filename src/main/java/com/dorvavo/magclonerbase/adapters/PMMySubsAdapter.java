/*
 * Feeds a list of the user's subscribed magazines into card rows, each showing a cover, the title
 * and one status line about the magazine's first active subscription. The row count is capped at a
 * maximum given at construction. Recycled rows keep their holder in the view tag, so view lookups
 * and the pending cover request carry over between binds. Status strings and the date format are
 * read from the context once and reused for every row.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.ViewHolderBase;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PMMySubsAdapter extends MCBaseAdapter {
	private ArrayList<Magazine> mMagazines;
    private String mCreditsRemainingText, mNextRenewaleDate;
	private int mMaxItems;
    private DateFormat mDateFormat;

	public PMMySubsAdapter(Context context, ArrayList<Magazine> arr, int maxitems){
		super(context, 0);
		mMagazines = arr;
		mMaxItems = maxitems;
        mCreditsRemainingText = context.getString(R.string.store_no_subs);
        mNextRenewaleDate = context.getString(R.string.pm_sub_renewal_date);
        mDateFormat = android.text.format.DateFormat.getDateFormat(context);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows; otherwise the smaller of the cap and the list size is used,
		// so a cap of 3 with five magazines shows 3 rows.
		if(mMagazines != null){
			return Math.min(mMaxItems, mMagazines.size());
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
		ViewHolder vh = null;
		View v = null;
		// A new row is inflated and its views looked up once; a recycled row reuses the holder
		// stored in its tag.
		if(convertView == null){
			vh = new ViewHolder();
			v = mLayoutInflater.inflate(R.layout.pm_my_subs_card, parent, false);
			vh.image = (ImageView)v.findViewById(R.id.pmMySubsImage);
            vh.titleName = (TextView)v.findViewById(R.id.pmMySubsTitle);
            vh.subTitle = (TextView)v.findViewById(R.id.pmMySubsSubTitle);

			v.setTag(vh);
		}else{
			vh = (ViewHolder)convertView.getTag();
			v = convertView;
		}
		//Cancel the previous imageRequest if it was still going.
		if(vh.imageContainer!=null){vh.imageContainer.cancelRequest();}
		// The container is kept on the holder so the next bind of this row can cancel it before
		// starting another load.
		vh.imageContainer = mImageLoaderStatic.volleyLoadImage(mMagazines.get(position).getLowCoverUrl(), vh.image, false);
        vh.titleName.setText(mMagazines.get(position).getName());
        // Only the first active subscription entry is read, so each magazine given to this adapter
        // needs at least one.
        GetSubscriptions.GetSubscriptionsValue activeSub = mMagazines.get(position).getListActiveSubscriptionInfoAppData().get(0);
        // Status is picked in order: a future expiry date shows the renewal text and that date in
        // the device's date format; otherwise a positive remaining count shows the credits text
        // and the count (3 gives the text plus " 3"); otherwise a valid subscription shows the
        // active text; anything else shows the expired text.
        if (activeSub.getExpiryDate() != null && activeSub.getExpiryDate().after(new Date())) {
            try {
                String dateFormated = mDateFormat.format(activeSub.getExpiryDate());
                vh.subTitle.setText(mNextRenewaleDate + " " + dateFormated);
            } catch (NumberFormatException e) {
                vh.subTitle.setText("");
            }
        } else if (activeSub.getSubsRemaining() > 0){
            vh.subTitle.setText(mCreditsRemainingText + " " + activeSub.getSubsRemaining());
        } else if (activeSub.hasValidSubscription()){
            vh.subTitle.setText(R.string.home_subscription_active);
        } else {
            vh.subTitle.setText(R.string.pm_subscription_expired);
        }
		return v;
	}

	class ViewHolder extends ViewHolderBase{
		ImageView image;
        TextView titleName, subTitle;
	}
}
