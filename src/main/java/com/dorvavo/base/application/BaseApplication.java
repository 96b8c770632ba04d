/*
 * Application subclass that runs startup wiring in a fixed order. It builds two Dagger components
 * on one AppModule, injects AppInfo into itself, then turns off Volley debug logging. It then
 * initialises Firebase if AppInfo allows, and starts Crashlytics through Fabric. Other code
 * reaches both components through the getters once onCreate has run.
 */
package com.dorvavo.base.application;

import android.app.Application;

import com.android.volley.VolleyLog;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.perf.FirebasePerformance;
import com.dorvavo.base.di.components.AppComponent;
import com.dorvavo.base.di.components.DaggerAppComponent;
import com.dorvavo.base.di.components.DaggerFilteringComponent;
import com.dorvavo.base.di.components.FilteringComponent;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.utils.AppInfo;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class BaseApplication extends Application {

    @Inject AppInfo mAppInfo;

    private AppComponent mAppComponent;
    private FilteringComponent mFilteringComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // A single AppModule instance is passed to both component builders, so both components are
        // built from the same module object.
        AppModule appModule = new AppModule(this);

        mAppComponent = DaggerAppComponent.builder()
                .appModule(appModule)
                .build();

        mFilteringComponent = DaggerFilteringComponent.builder()
                .appModule(appModule)
                .build();

        // Injection must happen before initFirebase, which reads mAppInfo. Without this step
        // mAppInfo would be null and initFirebase would throw a NullPointerException.
        mAppComponent.inject(this);

        // Set up Volley
        VolleyLog.DEBUG = false;

        initFirebase();
        initFabric();
    }

    private void initFabric() {
        CrashlyticsCore crashlyticsCore = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();

        Crashlytics crashlytics = new Crashlytics.Builder()
                .core(crashlyticsCore)
                .build();

        // Debug logging is switched on for Fabric. The Crashlytics kit only starts once
        // Fabric.with is called.
        Fabric fabric = new Fabric.Builder(this)
                .kits(crashlytics)
                .debuggable(true)
                .build();

        Fabric.with(fabric);
    }

    private void initFirebase() {
        // Firebase and performance collection are set up only when isPocketmagsApp() returns true.
        // Otherwise this method does nothing.
        if (mAppInfo.isPocketmagsApp()) {
            // The Firebase options come from string resources, so the app ID, API key and storage
            // bucket are set per build through resources.
            FirebaseOptions.Builder builder = new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setStorageBucket(getString(R.string.firebase_storage_bucket));

            FirebaseApp.initializeApp(this, builder.build());
            // Performance collection is enabled only after initializeApp, because
            // FirebasePerformance is obtained from the default FirebaseApp that the previous line
            // creates.
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        }
    }

    /**
     * Both getters return null if they are called before onCreate has built the components.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public FilteringComponent getFilteringComponent() {
        return mFilteringComponent;
    }
}
