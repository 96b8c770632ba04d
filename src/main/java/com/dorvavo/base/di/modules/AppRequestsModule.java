/*
 * Dagger module that builds one AppRequests per component. It passes through a Volley
 * RequestQueue, the JSON store, app and device info, a request builder, account data and
 * preferences, all taken from other bindings.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppRequestsModule {

    @Provides
    @Singleton
    AppRequests provideAppRequests(Application application, RequestQueue requestQueue, JsonDB jsonDB, AppInfo appInfo,
                                   DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData,
                                   MCPreferences preferences) {
        // Because the binding is @Singleton, later injections reuse this first instance together
        // with the RequestQueue and JsonDB it captured.
        return new AppRequests(application, requestQueue, jsonDB, appInfo, deviceInfo, requestBuilder, accountData,
                preferences);
    }
}
