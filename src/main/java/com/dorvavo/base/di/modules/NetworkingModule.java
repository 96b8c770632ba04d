/*
 * Builds the app's HTTP stack for Dagger. A shared store Retrofit client creates the issue-title,
 * user, reader, app and purchase services, and separate Retrofit clients serve search, analytics
 * and the Plus API. Each client starts from a fresh OkHttpClient.Builder with 60-second timeouts,
 * then gets its own interceptors and disk cache before being built. The store and search clients
 * take their base URL from getBaseUrl, so the test-server switch and the Amazon flag are read when
 * each singleton is first created. The Plus clients add locale, platform, app and user headers to
 * every request.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.base.api.AppService;
import com.dorvavo.base.api.IssueTitleService;
import com.dorvavo.base.api.PurchaseService;
import com.dorvavo.base.api.ReaderService;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.api.utils.DefaultParamsInterceptor;
import com.dorvavo.base.api.utils.EnvelopingConverter;
import com.dorvavo.base.networking.CacheInterceptor;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi;

import dagger.Provides;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkingModule {

	private static final String URL_START_TEST = "https://test-service.example";
	private static final String URL_START_AMAZON = "https://store-a.example";
	private static final String URL_START_GOOGLE = "https://store-g.example";
	private static final String URL_PLUS = "https://plus-api.example/api/v1/";
	private static final String URL_ANALYTICS = "https://analytics.example";

	/**
	 * The test-server switch wins over the store flag, so with both set the test URL is returned.
	 */
	private String getBaseUrl(boolean isAmazon) {
		if (DebugSetup.useTestServer()) {
			return URL_START_TEST;
		}
		if (isAmazon) {
			return URL_START_AMAZON;
		}
		return URL_START_GOOGLE;
	}

	@Provides
	@Singleton
	IssueTitleService provideIssueTitleService(Retrofit retrofit) {
		return retrofit.create(IssueTitleService.class);
	}

	@Provides
	@Singleton
	SearchApi provideSearchApi(DefaultParamsInterceptor defaultParamsInterceptor, AppInfo appInfo, OkHttpClient.Builder client, Application application, DeviceInfo deviceInfo) {
		// The OkHttp builder is unscoped, so the interceptors and cache added here stay on the
		// search client. DefaultParamsInterceptor is added before the cache interceptor, so it
		// runs first among the application interceptors.
		client.addInterceptor(defaultParamsInterceptor);
		File cacheDir = new File(application.getCacheDir(), "search-responses");
		// 10 * 1024 * 1024 gives 10,485,760 bytes, kept in a subdirectory of its own apart from
		// the other response caches.
		int cacheSize = 10 * 1024 * 1024; // 10 MB
		Cache cache = new Cache(cacheDir, cacheSize);
		client.cache(cache);
		// 60 days converts to 5,184,000 seconds, which is passed to the interceptor along with the
		// device info.
		CacheInterceptor cacheInterceptor = new CacheInterceptor(TimeUnit.DAYS.toSeconds(60), deviceInfo);
		client.addInterceptor(cacheInterceptor);

		// Retrofit tries converter factories in the order they were added, so EnvelopingConverter
		// is offered each body type first and Gson handles what it declines. No RxJava adapter is
		// added here, unlike on the shared client.
		return new Retrofit.Builder()
			.baseUrl(getBaseUrl(appInfo.isAmazon()))
			.addConverterFactory(new EnvelopingConverter())
			.addConverterFactory(GsonConverterFactory.create())
			.client(client.build())
			.build().create(SearchApi.class);
	}

	/**
	 * Unscoped, so Dagger makes a new builder for every injection, and each provider below can
	 * change its own builder. Each new builder sets 60-second connect, write and read timeouts.
	 */
	@Provides
	OkHttpClient.Builder provideOkHttpBuilder() {
		return new OkHttpClient.Builder()
				.connectTimeout(60, TimeUnit.SECONDS)
				.writeTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS);
	}

	@Provides
	OkHttpClient provideOkHttpClient(OkHttpClient.Builder client) {
		// Builds the injected builder as it is, with timeouts only and no interceptors or cache.
		return client.build();
	}

	@Provides
	@Singleton
	Retrofit provideRetrofit(DefaultParamsInterceptor dpInterceptor, AppInfo appInfo, OkHttpClient.Builder client, DeviceInfo deviceInfo, Application application) {
		client.addInterceptor(dpInterceptor);
		// This cache sits at the root of the cache directory with a 104,857,600-byte limit.
		Cache cache = new Cache(application.getCacheDir(), 100 * 1024 * 1024); // cache 100 MB
		client.cache(cache);
		CacheInterceptor cacheInterceptor = new CacheInterceptor(TimeUnit.DAYS.toSeconds(60), deviceInfo);
		client.addInterceptor(cacheInterceptor);
		// Singleton, so the base URL, interceptors and cache are fixed at first injection and
		// shared by every service created from this instance. The Rx adapter lets those service
		// interfaces return RxJava 2 types.
		return new Retrofit.Builder()
			.baseUrl(getBaseUrl(appInfo.isAmazon()))
			.addConverterFactory(new EnvelopingConverter())
			.addConverterFactory(GsonConverterFactory.create())
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.client(client.build())
			.build();
	}

	@Provides
	@Singleton
	UserService provideUserService(Retrofit retrofit) {
		return retrofit.create(UserService.class);
	}

	@Provides
	@Singleton
	ReaderService provideAnalyticsService(Retrofit retrofit) {
		return retrofit.create(ReaderService.class);
	}

	/**
	 * Locale country and language are read once, when this interceptor is constructed.
	 */
	@Provides
	DefaultParamsInterceptor provideDefaultParamsInterceptor(AppInfo appInfo, Application application) {
		return new DefaultParamsInterceptor(appInfo.getPlatform(), application.getPackageName(),
			BuildConfig.VERSION_NAME, "android", Locale.getDefault().getCountry(), Locale.getDefault().getLanguage());
	}

	@Provides
	@Singleton
	AppService provideAppService(Retrofit retrofit) {
		return retrofit.create(AppService.class);
	}

	@Provides
	@Singleton
	PurchaseService providePurchaseService(Retrofit retrofit) {
		return retrofit.create(PurchaseService.class);
	}


	@Provides
	@Singleton
	AnalyticsEndpoint provideAnalyticsEndpoint(OkHttpClient.Builder client) {

		// Uses a fixed base URL and the bare builder, so analytics calls get neither default
		// params nor caching.
		return new Retrofit.Builder()
			.baseUrl(URL_ANALYTICS)
			.addConverterFactory(new EnvelopingConverter())
			.addConverterFactory(GsonConverterFactory.create())
			.client(client.build())
			.build().create(AnalyticsEndpoint.class);

	}

	@NonNull
	private Retrofit getPlusRetrofit(OkHttpClient.Builder client, AppInfo appInfo, Application application, AccountData accountData, DeviceInfo deviceInfo) {
		// Add interceptors and cache to the client.
		CacheInterceptor cacheInterceptor = new CacheInterceptor(TimeUnit.DAYS.toSeconds(28), deviceInfo);
		// As a network interceptor it sees server responses before OkHttp writes them to the
		// cache. 28 days is 2,419,200 seconds.
		client.networkInterceptors().add(cacheInterceptor);

		File cacheDir = new File(application.getCacheDir(), "plus-responses");
		int cacheSize = 100 * 1024 * 1024; // 100 MB
		Cache cache = new Cache(cacheDir, cacheSize);
		client.cache(cache);

		// The date pattern has no zone part, so Plus timestamps are parsed in the device's default
		// time zone.
		Gson gson = new GsonBuilder()
			.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
			.create();

		// The lambda runs on each request, so locale and user GUID are read afresh at send time.
		// Passing the original method and body leaves the request otherwise unchanged.
		client.addInterceptor(chain -> {
			Request original = chain.request();

			// Request customization: add request headers
			Request.Builder requestBuilder = original.newBuilder()
				.addHeader("CountryCode", Locale.getDefault().getCountry())
				.addHeader("LanguageCode", Locale.getDefault().getLanguage())
				.addHeader("Platform", appInfo.getPlatform())
				.addHeader("AppSKU", application.getPackageName())
				.addHeader("AppVersion", BuildConfig.VERSION_NAME)
				.addHeader("Device", "android")
				.addHeader("UserGuid", accountData.getUserDetails().getUserGuid())
				.method(original.method(), original.body());

			Request request = requestBuilder.build();
			return chain.proceed(request);
		});

		return new Retrofit.Builder()
			.baseUrl(URL_PLUS)
			.addConverterFactory(GsonConverterFactory.create(gson))
			.client(client.build())
			.build();
	}

	@Provides
	@Singleton
	PlusApi providePlusApi(OkHttpClient.Builder client, AppInfo appInfo, Application application, AccountData accountData, DeviceInfo deviceInfo) {
		// Each Plus provider calls getPlusRetrofit with its own builder, so PlusApi and
		// PlusFavouritesApi get separate Retrofit and OkHttp instances configured alike.
		return getPlusRetrofit(client, appInfo, application, accountData, deviceInfo).create(PlusApi.class);
	}

	@Provides
	@Singleton
	PlusFavouritesApi providePlusFavouritesApi(OkHttpClient.Builder client, AppInfo appInfo, Application application, AccountData accountData, DeviceInfo deviceInfo) {
		return getPlusRetrofit(client, appInfo, application, accountData, deviceInfo).create(PlusFavouritesApi.class);
	}
}
