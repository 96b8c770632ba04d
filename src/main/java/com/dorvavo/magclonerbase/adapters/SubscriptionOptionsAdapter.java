/*
 * Lists subscription options, one row per SubsInfoAppData, with a name, a readable price and a
 * footer line that depends on the kind of option. The inflater, app info and resources come from
 * the activity-level component injected in the constructor, and the resources are passed to each
 * option to build its name.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class SubscriptionOptionsAdapter extends BaseAdapter {

	private ArrayList<SubsInfoAppData> _subsInfoAppDataArray;
    /**
     * These three fields are filled by the injection in the constructor and must stay non-private
     * so the injector can set them.
     */
    @Inject LayoutInflater inflater;
    @Inject AppInfo mAppInfo;
    @Inject Resources mResources;

	public SubscriptionOptionsAdapter(ArrayList<SubsInfoAppData> subsInfoAppDataArray, Context context) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusActivityComponent(new ActivityModule(context)).inject(this);
        _subsInfoAppDataArray = subsInfoAppDataArray;
		
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so getView is never asked for a position in it.
		if (_subsInfoAppDataArray != null)
			return _subsInfoAppDataArray.size();
		else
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
        View convertView1 = null;
		// A new row is inflated on every call and convertView is not reused, so no state carries
		// over between rows.
		convertView1 = inflater.inflate(R.layout.item_dialog_list, parent, false);
		
		TextView titleTextView = (TextView) convertView1.findViewById(R.id.textViewSubscriptionOptionsTitle);
		TextView footerTextView = (TextView) convertView1.findViewById(R.id.textViewSubscriptionOptionsFooter);
		TextView priceTextView = (TextView) convertView1.findViewById(R.id.textViewSubscriptionOptionsPrice);
		
		titleTextView.setText(_subsInfoAppDataArray.get(position).getName(mResources));
		priceTextView.setText(_subsInfoAppDataArray.get(position).getHumanPrice());
        // A non-auto-renewable option always gets the credit footer; an auto-renewable option with
        // a free trial gets the subscription_options_item_footer text only when isPocketmagsApp is
        // false; every other auto-renewable option gets the pm footer.
        if (!_subsInfoAppDataArray.get(position).isAutorenewable()) {
            footerTextView.setText(R.string.pm_credit_subscription_footer);
        } else if (!mAppInfo.isPocketmagsApp() && _subsInfoAppDataArray.get(position).hasFreeTrial()) {
            footerTextView.setText(R.string.subscription_options_item_footer);
        } else {
            footerTextView.setText(R.string.pm_subscription_options_item_footer);
        }

		return convertView1;
	}

}
