package com.dorvavo.magclonerreader.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jfc.component_views.R;
import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppInfo {

	private final Context mContext;

	public AppInfo(Context context) {
		this.mContext = context;
	}

	/**
	 * Get Google Play link
	 * @param packageName The application package name
	 * @param referral the Utm referrer on the app link
	 *
	 */
	private Uri getGooglePlayLink(String packageName, @Nullable String referral) {
		// Strips a full market link down to the package name, so callers may pass either form
		// without the prefix being doubled.
		packageName = packageName.replace("market://details?id=", "");

		// A null referral adds no referrer parameter; a non-null one is appended as given, with no
		// encoding here.
		String ref = (referral == null) ? "" : "&referrer=" + referral;
		return Uri.parse("market://details?id=" + packageName + ref);
	}

	/**
	 * Gets the custom app brand colour
	 */
	@ColorInt
	public int getAppBrandColour(){
		return ContextCompat.getColor(mContext, R.color.color_primary);
	}

	/** Get the app name */
	public String getAppName() {
		return mContext.getString(com.dorvavo.magclonerbase.R.string.app_name);
	}

	public Intent getAppStoreIntent(Magazine mag, String referral) {
		return getAppStoreIntent(mag.getAppLink(isAmazon()), referral);
	}

	public int getStoreId() {
		return 1;
	}

	public String getAppVersion() {
		return BuildConfig.VERSION_NAME;
	}

	public String getPlatform() {
		String platform;
		// Order matters: a multi-title config wins even when the title id matches Pocketmags.
		if (isClientMultiTitleApp()) {
			platform = "AndroidMultiTitle";
		} else if (isPocketmagsApp()) {
			platform = (isAmazon()) ? "androidkindlefirepocketmags" : "pocketmagsandroid";
		} else {
			platform = (isAmazon()) ? "amazon" : "android";
		}
		return platform;
	}

	/** Intent for opening the Pocketmags app store listing on any device */
	public Intent getPocketmagsAppStoreIntent(String referral) {
		String packageName = (isAmazon()) ? "com.jfc.pocketmags" : "com.triactivemedia.pocketmags";
		return getAppStoreIntent(packageName, referral);
	}

	/** Get a Pocketmags website link, which will redirect the user to their appropriate landing page
	 */
	public String getPocketmagsWebsiteShareLink(String medium, int titleId) {

		return "https://www.pocketmags.com/titlelink.aspx?titleid=" + titleId + "&referrer=" + getUtmReferral(medium, getAppName());
	}

	/** Builds the magazine of a standalone client's app */
	public Magazine getStandaloneMagazine() {
		return new Magazine(mContext.getString(com.dorvavo.magclonerbase.R.string.guid),
				mContext.getString(com.dorvavo.magclonerbase.R.string.app_name),
				"",
				"",
				Integer.valueOf(mContext.getString(com.dorvavo.magclonerbase.R.string.title_id)).intValue(),
				"", "", "","","");
	}

	/** Get the title guid */
	public String getTitleGuid() {
		return mContext.getString(com.dorvavo.magclonerbase.R.string.guid);
	}

	/** Get the title's ID number */
	public int getTitleId() {
		// Throws NumberFormatException if the title_id resource is not an integer string.
		return Integer.valueOf(mContext.getString(com.dorvavo.magclonerbase.R.string.title_id));
	}

	/** Constructs a UTM referral for analytics purposes */
	public String getUtmReferral(String source, String campaign) {
		String referralSource = "";
		String referrerCampaign = "";
		try {
			// UTF-8 is a charset every Java platform must support, so in practice the catch never
			// runs; if it did, both values would stay empty.
			referralSource = URLEncoder.encode(source, "UTF-8");
			referrerCampaign = URLEncoder.encode(campaign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Example: source "share" and campaign "My App" give
		// "utm_source=share&utm_medium=android_app&utm_campaign=My+App".
		return String.format("utm_source=%s&utm_medium=%s&utm_campaign=%s", referralSource, "android_app", referrerCampaign);
	}

	/** Is this the Amazon or normal Store version?*/
	public boolean isAmazon() {
		try {
			// A missing flag falls back to false, meaning Google Play. Only this flag is guarded;
			// the other boolean lookups throw if their resource is missing.
			return mContext.getResources().getBoolean(com.dorvavo.magclonerbase.R.bool.is_Amazon);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Checks if this is a multi title app
	 * @return true if config is set to use multi-title features (bookshelf, mag selector, etc)
	 */
	public boolean isClientMultiTitleApp() {
		// Any value other than exactly "0" counts as multi-title.
		return !mContext.getString(com.dorvavo.magclonerbase.R.string.multi_title_store_id).equals("0");
	}

	/** Is this a cloudtest version? */
	public boolean isCloudTest() {
		return false;
	}

	/** Is this a legacy PixelMags take over app? (Takeover app id based) */
	public boolean isPixelMagsTakeOver() {

		// Has a package name tied to distributing PixelMags IDs
		String packageName = mContext.getPackageName();

		// The first two checks are prefix matches, while the third needs an exact package name.
		// Anything else falls back to the resource flag.
		if (packageName.startsWith("air.com.pixelmags.reader.managed.android_amazon.aceville")) {
			return true;
		} else if (packageName.startsWith("air.com.pixelmags.reader.managed.android_amazon.acevile")) {
			return true;
		} else if (packageName.equals("air.com.pixel_mags.reader.managed.android_amazon.factory.skiing")) {
			return true;
		} else {
			return mContext.getResources().getBoolean(com.dorvavo.magclonerbase.R.bool.is_pixelmags);
		}
	}

	/** Is this the Pocketmags app?*/
	public boolean isPocketmagsApp() {
		return mContext.getString(com.dorvavo.magclonerbase.R.string.title_id).equals("2306");
	}

	/** Is the app intended to just serve proofs */
	public boolean isProofingApp() {
		return mContext.getResources().getBoolean(com.dorvavo.magclonerbase.R.bool.is_proofing_app);
	}

	/**
	 * Is this app only a subscription app where all issues are locked
	 * @return true if there are no free issues
	 */
	public boolean isSubscriptionOnly(){
		return mContext.getResources().getBoolean(com.dorvavo.magclonerbase.R.bool.is_subscription_only);
	}

	/**
	 * Opens an app (by package name) on the appropriate Store
	 */
	public Intent getAppStoreIntent(String packageName, @Nullable String referral) {

		Intent intent = new Intent(Intent.ACTION_VIEW);

		if (isAmazon()) {
			// Strips the Amazon prefix for the same reason, so either a package name or a full
			// amzn link works. The referral is ignored on this store.
			packageName = packageName.replace("amzn://apps/android?p=", "");
			intent.setData(Uri.parse("amzn://apps/android?p=" + packageName));
		} else {
			intent.setData(getGooglePlayLink(packageName, referral));
		}
		return intent;
	}
}
