/*
 * OkHttp interceptor that adds six client-describing query parameters to every request passing
 * through it. The values are fixed when the interceptor is constructed, and the same values are
 * reused for each call.
 */
package com.dorvavo.base.api.utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultParamsInterceptor implements Interceptor {

    private final String platform;
    private final String appSku;
    private final String appVersion;
    private final String device;
    private final String countryCode;
    private final String languageCode;

    public DefaultParamsInterceptor(String platform, String appSku, String appVersion, String device,
                                    String countryCode, String languageCode) {
        this.platform = platform;
        this.appSku = appSku;
        this.appVersion = appVersion;
        this.device = device;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // addQueryParameter appends rather than replaces, so a parameter of the same name already
        // in the URL is kept and the default is added beside it. The builder URL-encodes each
        // value.
        HttpUrl url = originalRequest.url().newBuilder()
                .addQueryParameter("platform", platform)
                .addQueryParameter("appsku", appSku)
                .addQueryParameter("appversion", appVersion)
                .addQueryParameter("device", device)
                .addQueryParameter("countrycode", countryCode)
                .addQueryParameter("languagecode", languageCode)
                .build();

        // Rebuild the request with the default query parameters appended
        Request request = originalRequest.newBuilder()
                .url(url)
                .build();
        // The rebuilt request, not the original, is passed on, so later interceptors and the
        // network see the added parameters.
        return chain.proceed(request);
    }
}
