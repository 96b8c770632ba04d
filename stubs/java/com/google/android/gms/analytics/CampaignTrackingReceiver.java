// Stand-in for Google Analytics' com.google.android.gms.analytics.CampaignTrackingReceiver: logs the install referrer.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent != null ? intent.getStringExtra("referrer") : null;
        // Only logged; Google Analytics records it as campaign data.
        Log.d("GoogleAnalytics", "Campaign referrer: " + referrer);
    }
}
