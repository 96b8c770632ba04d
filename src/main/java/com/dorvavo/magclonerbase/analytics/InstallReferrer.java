/*
 * Receives install broadcasts and stores referral data from them in shared preferences, then
 * sendInstallReferrer posts that data to the server until one post succeeds. onReceive first
 * passes each intent to the analytics campaign receiver, then reads either an app-indexing
 * referrer or a Play Store install referrer. The two methods share state only through three
 * preference keys: the referral string, a sent flag and a deep link location. sendInstallReferrer
 * needs the injected fields to be filled already; onReceive fills them itself.
 */
package com.dorvavo.magclonerbase.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class InstallReferrer extends BroadcastReceiver {

    private static final String TAG = "InstallReferrer";

    /**
     * Keys shared by onReceive and sendInstallReferrer: the referral string to post, whether a
     * post has succeeded, and the stored deep link location.
     */
    private static final String PREF_REFFERAL = "pref_referral";
    private static final String PREF_REFFERAL_SENT = "pref_referral_sent";
    private static final String PREF_DEEPLINK = "pref_deeplink";

    /**
     * A Play Store referrer starting with this prefix is stored as a deep link location rather
     * than as referral data to post.
     */
    private static final String DEEPLINK_START = "pocketmags/";

    @Inject
    AppRequests mAppRequests;
    @Inject
    SharedPreferences mSharedPreferences;

    @Inject
    public InstallReferrer() {}

    private boolean getHasSentReferral() {
        return mSharedPreferences.getBoolean(PREF_REFFERAL_SENT, false);
    }

    private void setHasSentReferral(boolean hasSnt) {
        mSharedPreferences.edit().putBoolean(PREF_REFFERAL_SENT, hasSnt).apply();
    }

    private String getReferralData() {
        return mSharedPreferences.getString(PREF_REFFERAL, "");
    }

    private void saveReferralData(String data) {
        mSharedPreferences.edit().putString(PREF_REFFERAL, data).apply();
    }

    private void setDeepLinkLocation(String location) {
        mSharedPreferences.edit().putString(PREF_DEEPLINK, location).apply();
    }

    /**
     * The system creates this receiver, not the injector, so the fields are injected here before
     * any preference access.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent().inject(this);
        // Passes the same intent on so campaign attribution still happens, whatever the branches
        // below decide.
        new CampaignTrackingReceiver().onReceive(context, intent);

        MCLog.v(TAG, "Received install broadcast", true);

        //App indexing
        String referrerString = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        // App-indexing referrers use the android-app scheme; any other intent is checked below as
        // a Play Store install referrer.
        if (referrerString != null && referrerString.startsWith("android-app://")) {
            Uri referrerUri = Uri.parse(referrerString);
            AndroidAppUri androidAppUri = AndroidAppUri.newAndroidAppUri(referrerUri);
            String schemePart = androidAppUri.getPackageName();

            // Only a referrer from this app's own package has its embedded deep link URI kept, as
            // referral data to post later.
            if (context.getPackageName().equals(schemePart)) {
                //Same app
                String host = androidAppUri.getDeepLinkUri().getHost();
                saveReferralData(androidAppUri.getDeepLinkUri().toString());
            }
            else {
                if ("com.google.appcrawler".equals(schemePart)) {
                    //Installs from the crawler are not handled
                }
            }
        }
        else {
            final String action = intent.getAction();
            // Both checks are needed: a null action or any other action means the broadcast is
            // ignored.
            if (action != null && TextUtils.equals(action, "com.android.vending.INSTALL_REFERRER")) {
                try {
                    // If the extra is missing this is null and startsWith throws; the catch prints
                    // it and nothing is stored.
                    final String referrerName = intent.getStringExtra("referrer");
                    MCLog.v(TAG, "Referrer = "+referrerName, true);
                    // For example "pocketmags/issue/5" is kept as a deep link, while
                    // "utm_source=x" is saved as referral data.
                    if(referrerName.startsWith(DEEPLINK_START)){
                        setDeepLinkLocation(referrerName);
                    }
                    else {
                        saveReferralData(referrerName);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A success sets the sent flag, so later calls return at once; every failure leaves the flag
     * false so the next call posts again.
     */
    public void sendInstallReferrer() {
        MCLog.v(TAG, "Checking send referrer", true);
        if(getHasSentReferral()){
            //Referral has already been sent
            return;
        }

        String referralData = getReferralData();
        // The empty default means no broadcast ever saved referral data.
        if(referralData.equals("")){
            //Nothing to send so mark as being sent
            setHasSentReferral(true);
            return;
        }

        try {
            MCLog.v(TAG, "Sending referrer: "+referralData, true);
            // The request completes asynchronously, so the sent flag changes only when one of the
            // listeners below runs.
            mAppRequests.postReferralData(referralData,
                    new Response.Listener<BaseJsonResponse>() {
                        @Override
                        public void onResponse(BaseJsonResponse response) {
                            // A null body counts as a failure, exactly like a response whose
                            // success field is false.
                            if(response != null){
                                if(response.success) {
                                    setHasSentReferral(true);
                                    MCLog.i(TAG, "Referral data sent", true);
                                }
                                else {
                                    setHasSentReferral(false);
                                    MCLog.i(TAG, "Error sending referral data", true);
                                }
                            }
                            else {
                                setHasSentReferral(false);
                                MCLog.i(TAG, "Error sending referral data", true);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley reports network and parse failures here; the flag stays false
                            // so a later call retries.
                            setHasSentReferral(false);
                            MCLog.i(TAG, "Error sending referral data", true);
                        }
                    }
            );
        }
        catch (Exception e){
            // Exceptions while building or queuing the request are only printed; the flag is
            // unchanged.
            e.printStackTrace();
        }
    }
}
