/*
 * A GET request that parses its JSON body into an object of the given class with Gson and hands
 * the result to a listener. When asked, it also stores the raw JSON through JsonDB under the
 * request URL. Parsing and storing happen in parseNetworkResponse, which Volley runs on its
 * network thread, and delivery follows on the main thread.
 */
package com.dorvavo.magclonerreader.server.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorvavo.magclonerreader.databases.json.JsonDB;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Volley request that parses the JSON response with Gson and can save the JSON for offline use
 */
public class GsonRequest<T> extends Request<T> {

    private final Gson mGson = new Gson();
    private final Class<T> mClazz;
    private final Map<String, String> mHeaders;
    private final Response.Listener<T> mListener;
    private final JsonDB mJsonDB;
    private final boolean mSaveToDatabase;

    public GsonRequest(String url, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener,
                       JsonDB jsonDB, boolean saveToDatabase) {
        super(Method.GET, url, errorListener);
        mClazz = clazz;
        mHeaders = headers;
        mListener = listener;
        mJsonDB = jsonDB;
        mSaveToDatabase = saveToDatabase;
    }

    public GsonRequest(String url, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener,
                       JsonDB jsonDB, boolean saveToDatabase, RetryPolicy retryPolicy) {
        this(url, clazz, headers, listener, errorListener, jsonDB, saveToDatabase);
        // Replaces Volley's default retry policy for this request.
        setRetryPolicy(retryPolicy);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Null headers fall back to Volley's default, which adds no extra headers.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    @Override
    protected void deliverResponse(T response) {
        // With no listener, the parsed result is dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response's Content-Type header, with UTF-8 when none is
            // given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T parsed = mGson.fromJson(json, mClazz);
            if (mSaveToDatabase) {
                // Reached only after parsing succeeds, so JSON that fails to parse is never
                // stored.
                mJsonDB.putJson(getUrl(), json);
            }
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
