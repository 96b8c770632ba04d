/*
 * Builds the server request layer as singletons. RequestBuilder is made from the Application,
 * AppInfo and AccountData. ReaderRequests takes that RequestBuilder along with the Volley
 * RequestQueue, JsonDB, app and device info, account data and preferences. ServerDataCustomBuild
 * then takes ReaderRequests, FileTools and an OkHttpClient. The graph resolves this chain, so
 * RequestBuilder exists before ReaderRequests, and ReaderRequests before ServerDataCustomBuild.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class ReaderRequestsModule {

    /**
     * RequestBuilder is also a scoped singleton, so the builder injected here is the same one that
     * every other consumer of RequestBuilder in the component receives.
     */
    @Provides
    @Singleton
    ReaderRequests provideReaderRequests(Application application, RequestQueue requestQueue, JsonDB jsonDB,
                                         AppInfo appInfo, DeviceInfo deviceInfo, RequestBuilder requestBuilder,
                                         AccountData accountData, MCPreferences preferences) {
        return new ReaderRequests(application, requestQueue, jsonDB, appInfo, deviceInfo, requestBuilder, accountData,
                preferences);
    }

    @Provides
    @Singleton
    RequestBuilder provideRequestBuilder(Application application, AppInfo appInfo, AccountData accountData) {
        return new RequestBuilder(application, appInfo, accountData);
    }

    @Provides
    @Singleton
    ServerDataCustomBuild provideServerDataCustomBuild(ReaderRequests readerRequests, FileTools fileTools,
                                                       OkHttpClient okHttpClient) {
        return new ServerDataCustomBuild(readerRequests, fileTools, okHttpClient);
    }
}
