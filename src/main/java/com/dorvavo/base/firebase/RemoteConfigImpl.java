/*
 * Wraps an optional FirebaseRemoteConfig and answers feature flags from it. The constructor
 * applies settings and XML defaults and then starts a fetch. Every boolean getter returns false
 * unless isPocketmagsApp() is true and a config object exists. Fetching is asynchronous and
 * fetched values are activated only when the task succeeds, so earlier reads see the defaults or
 * previously activated values.
 */
package com.dorvavo.base.firebase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.utils.AppInfo;

/**
 * Helper class to load remote config from Firebase, mostly only used in the Pocketmags app
 */

public class RemoteConfigImpl {

    /**
     * Null when no Firebase instance was supplied, and each method checks for this before using
     * it.
     */
    @Nullable
    private final FirebaseRemoteConfig mFirebaseRemoteConfig;
    private final AppInfo mAppInfo;

    public RemoteConfigImpl(@Nullable FirebaseRemoteConfig firebaseRemoteConfig, AppInfo appInfo){
        mFirebaseRemoteConfig = firebaseRemoteConfig;
        mAppInfo = appInfo;

        if(mAppInfo.isPocketmagsApp() && mFirebaseRemoteConfig != null) { // Only do Firebase stuff in Pocketmags app
            mFirebaseRemoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .build());
            // Defaults are set before the first fetch so that the getters have values to return
            // while the fetch is pending.
            mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

            fetchConfig();
        }
    }

    public void fetchConfig(){
        if(mAppInfo.isPocketmagsApp() && mFirebaseRemoteConfig != null) { // Only do Firebase stuff in Pocketmags app
            mFirebaseRemoteConfig.fetch()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                // Activation happens only on success, so a failed fetch leaves the
                                // current values in place.
                                mFirebaseRemoteConfig.activateFetched();
                            }
                        }
                    });
        }
    }

    public boolean isEcommerceEnabled(){
        if(mAppInfo.isPocketmagsApp() && mFirebaseRemoteConfig != null) { // Only do Firebase stuff in Pocketmags app
            return mFirebaseRemoteConfig.getBoolean("enable_ecommerce_subs");
        }
        return false;
    }

    public long plusTitlesCacheTime(){
        // Unlike the other getters, this one skips the isPocketmagsApp() check and reads the
        // remote value in any app; it returns 0 only when the config is null.
        if(mFirebaseRemoteConfig == null) return 0;
        return mFirebaseRemoteConfig.getLong("plus_titles_cache_time");
    }

    boolean showLongestSubOnly(){
        if(mAppInfo.isPocketmagsApp() && mFirebaseRemoteConfig != null) { // Only do Firebase stuff in Pocketmags app
            return mFirebaseRemoteConfig.getBoolean("show_annual_subs_only");
        }
        return false;
    }
}
