/*
 * Retrofit endpoint that sends analytics as query parameters on a GET to analytics.ashx and
 * returns the raw response body.
 */
package com.dorvavo.magclonerreader.analytics;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AnalyticsEndpoint {

    @GET("analytics.ashx")
    Call<ResponseBody> sendAnalytic(@QueryMap HashMap<String, String> params);
}
