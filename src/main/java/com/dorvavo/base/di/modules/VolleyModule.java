/*
 * Gives Volley a RequestQueue whose network layer is OkHttp. For each Volley request,
 * executeRequest derives a client with that request's timeout and copies the headers and body into
 * an OkHttp request. It runs the call synchronously, then converts the status, headers and body
 * stream back into Volley's HttpResponse.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.Volley;

import dagger.Provides;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@dagger.Module
public class VolleyModule {

    @Provides
    @Singleton
    RequestQueue provideRequestQueue(Application application, OkHttpClient okHttpClient) {
        // The queue is a singleton, so every Volley request in the component goes through this one
        // OkHttpStack and its base client.
        return Volley.newRequestQueue(application, new OkHttpStack(okHttpClient));
    }

    /**
     * Runs Volley's requests through OkHttp
     */
    private static class OkHttpStack extends BaseHttpStack {

        private final OkHttpClient mClient;

        OkHttpStack(OkHttpClient client) {
            mClient = client;
        }

        @Override
        public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
                throws IOException, AuthFailureError {
            int timeoutMs = request.getTimeoutMs();
            // newBuilder keeps the base client's connection pool and settings, so setting all
            // three timeouts to the request's value, say 2500 ms, changes only this call.
            OkHttpClient client = mClient.newBuilder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build();

            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
            Map<String, String> headers = new HashMap<>(request.getHeaders());
            // The additional headers are applied after the request's own, so for a duplicate name
            // the additional value wins. Copying into a new map leaves the request's map
            // unchanged.
            headers.putAll(additionalHeaders);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any earlier value with the same name rather than adding a
                // second one.
                builder.header(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // A null body selects GET. Any non-null body, even an empty array, is sent as POST
            // with the request's content type.
            if (body == null) {
                builder.get();
            } else {
                builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
            }

            // execute() blocks the calling thread, which is Volley's network dispatcher, until the
            // response headers arrive.
            okhttp3.Response response = client.newCall(builder.build()).execute();
            Headers responseHeaders = response.headers();
            List<Header> volleyHeaders = new ArrayList<>();
            // Each repeated header name is kept as a separate Header entry, in the order OkHttp
            // reports them.
            for (int i = 0; i < responseHeaders.size(); i++) {
                volleyHeaders.add(new Header(responseHeaders.name(i), responseHeaders.value(i)));
            }
            ResponseBody responseBody = response.body();
            // The body is handed over as an unread stream, so Volley reads it after this method
            // returns. An unknown length arrives as -1.
            return new HttpResponse(response.code(), volleyHeaders, (int) responseBody.contentLength(),
                    responseBody.byteStream());
        }
    }
}
