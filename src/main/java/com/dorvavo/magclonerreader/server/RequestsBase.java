/*
 * Shared base for the server request classes. It holds the Volley queue, JsonDB store, app and
 * device info, builder, account and preferences, and decides whether a URL is served from local
 * storage or the network. sendRequest refreshes when forced or when a day has passed since the URL
 * was last refreshed, but goes to the network only when online. Otherwise GetLocalData reads the
 * JSON stored under the URL off the main thread and falls back to a network request when nothing
 * is found. The per-URL refresh times are kept in the default SharedPreferences.
 */
package com.dorvavo.magclonerreader.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.google.gson.Gson;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.volley.GsonRequest;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

public abstract class  RequestsBase {

    private static final String TAG = "RequestBase";

    protected DefaultRetryPolicy purchasingRetryPolicy;
    protected DefaultRetryPolicy longTimeoutRetryPolicy;

    protected final JsonDB mJsonDB;
    protected final RequestQueue mRequestQueue;
    protected final AppInfo mAppInfo;
    protected final DeviceInfo mDeviceInfo;
    protected final RequestBuilder mRequestBuilder;
    protected final AccountData mAccountData;
    protected final Context mContext;
    protected final MCPreferences mPreferences;


    /**
     * Reads and parses the JSON stored under url in the background. Then, on the main thread, it
     * either hands the result to the listener or, when the data is missing or unparsable, queues a
     * GsonRequest with true as its final flag. When data is found but listener is null, nothing is
     * reported.
     */
    public class GetLocalData<T> extends AsyncTask<Void, Void, T> {
        private String url;
        private Response.Listener<T> listener;
        private Class<T> clazz;
        private Response.ErrorListener errorListener;

        GetLocalData(String url, Response.Listener<T> listener, Class<T> clazz, Response.ErrorListener errorListener) {
            this.url = url;
            this.listener = listener;
            this.clazz = clazz;
            this.errorListener = errorListener;
        }

        public void execute(){
            super.execute();
        }

        @Override
        protected T doInBackground(Void... voids) {
            T object = null;
            try {
                String json = mJsonDB.getJson(url);


                Gson gson = new Gson();
                // Gson returns null for null JSON, and any read or parse exception is caught, so
                // both cases end as null and trigger the network fallback.
                object = gson.fromJson(json, clazz);
            }catch (Exception e){
                e.printStackTrace();
            }

            return object;
        }

        @Override
        protected void onPostExecute(T localdata) {
            if(localdata == null){
                //data not saved locally so request from server
                //even if cache hasn't expired
                mRequestQueue.add(new GsonRequest<>(
                        url,
                        clazz,null,
                        listener,
                        errorListener,
                        mJsonDB, true));
            }else if(listener != null) {
                listener.onResponse(localdata);

            }
        }
    }

    public static final int STORE_ID_PM_PROMO = 11;
    public static final int STORE_ID_PM_CATEGORIES = 12;
    public static final int STORE_ID_PM_SEARCH = 14;


    /**
     * Client multi-title apps replace the given store id with the one in the multi_title_store_id
     * string resource. Integer.valueOf throws NumberFormatException if that string is not a whole
     * number.
     */
    protected int getFilterableStoreId(int storeId){
        if(mAppInfo.isClientMultiTitleApp()){
            return Integer.valueOf(mContext.getString(R.string.multi_title_store_id));
        }
        return storeId;
    }

    /**
     * Returns true at most once per day per key: if the stored time is missing (0) or more than
     * 86,400,000 ms (60*60*1000*24) old, it records now and returns true. For example, a last
     * check at 1,000 and now at 86,401,001 gives true and stores the new time, while a call an
     * hour later gives false. The time is stored when the refresh is decided, before any request
     * runs.
     */
    protected boolean requestNeedsReferesh(String key){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        long lastCheck = prefs.getLong("REQUEST_" + key, 0);

        boolean requestNeedsRefresh = false;
        long now = System.currentTimeMillis();
        if(lastCheck + (60*60*1000*24) < now){
            requestNeedsRefresh = true;
            //Never updated, or not updated in the last day
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("REQUEST_" + key, now);
            editor.apply();
        }

        return requestNeedsRefresh;
    }

    protected RequestsBase(Context context, RequestQueue requestQueue, JsonDB jsonDB, AppInfo appInfo, DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData, MCPreferences preferences) {

        mPreferences = preferences;
        // The purchasing policy has a 30 s initial timeout, up to 10 retries and a backoff
        // multiplier of 1. The long policy allows 60 s and 4 retries.
        purchasingRetryPolicy = new DefaultRetryPolicy(30000, 10, 1.0f);
        longTimeoutRetryPolicy = new DefaultRetryPolicy(60000, 4, 1.0f);
        mContext = context;
        mRequestQueue = requestQueue;
        mJsonDB = jsonDB;
        mAppInfo = appInfo;
        mDeviceInfo = deviceInfo;
        mRequestBuilder = requestBuilder;
        mAccountData = accountData;
    }

    /**
     * Delegates with a null retry policy, so the GsonRequest constructor without a policy is used.
     */
    public void sendRequest(String url, boolean force, Class clazz, Response.Listener listener, Response.ErrorListener errorListener, boolean saveToDataBase){
        sendRequest(url, force, clazz, listener, errorListener, saveToDataBase, null);
    }
    public void sendRequest(String url, boolean force, Class clazz, Response.Listener listener, Response.ErrorListener errorListener, boolean saveToDataBase, RetryPolicy retryPolicy){
        MCLog.v(RequestsBase.TAG, url);

        //Do we want to refresh or is the cache expired?
        boolean requestNeedsRefresh = force || requestNeedsReferesh(url);
        //If it needs refreshing and we are connected to the internet
        //then fetch direct from the server
        if(!requestNeedsRefresh || !mDeviceInfo.isOnline()){
            //First attempt to find saved info locally
            RequestsBase.GetLocalData<?> getLocalData = new RequestsBase.GetLocalData<>(url, listener, clazz, errorListener);
            getLocalData.execute();

        }else{

            //Do we want to clear entry from cache or not?
            if(force == true){
                // Removes Volley's cached entry for this URL, so a forced request cannot be
                // answered from it.
                mRequestQueue.getCache().remove(url);
            }
            if(retryPolicy != null){
                mRequestQueue.add(new GsonRequest<>(
                        url,
                        clazz, null,
                        listener,
                        errorListener,
                        mJsonDB,
                        saveToDataBase,
                        retryPolicy));
            }else {
                //Then fetch it from the server
                mRequestQueue.add(new GsonRequest<>(
                        url,
                        clazz, null,
                        listener,
                        errorListener,
                        mJsonDB,
                        saveToDataBase));
            }
        }

    }
}
