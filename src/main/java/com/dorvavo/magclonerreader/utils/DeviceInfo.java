package com.dorvavo.magclonerreader.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.dorvavo.magclonerbase.R;

public class DeviceInfo {

	// Devices below 256MB of memory get a lower limit of concurrent downloads
	private static final int DEFAULT_MAX_CONCURRENT_DOWNLOADS = 4;
	private static final int LOW_RAM_MAX_CONCURRENT_DOWNLOADS = 2;
	private static final int LOW_RAM_THRESHOLD = 256;

	private final Context mContext;
	private final ActivityManager mActivityManager;

	public static enum CUSTOM_BUILD_VERSION {
		NONE,NORMAL, HIGHRES
	}

	public DeviceInfo(Context context, ActivityManager activityManager) {
		this.mContext = context;
		mActivityManager = activityManager;
	}

	/** Gets the device's large memory class */
	private int getDeviceMemory() {
		return mActivityManager.getLargeMemoryClass();
	}

	private boolean hasNetworkStatePermission() {
		return mContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
	}

	public static boolean isMin7_1(){
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1);
	}

	public static boolean isMinN() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
	}

	public static boolean isMinO() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
	}

	public static boolean sIsMinMarshmallow() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
	}

	public CUSTOM_BUILD_VERSION getCustomBuildVersion() {
		CUSTOM_BUILD_VERSION buildName = CUSTOM_BUILD_VERSION.NONE;

		// Override for tablets
		if (isLargeScreen() && getDeviceMemory() >= LOW_RAM_THRESHOLD) {
			buildName = CUSTOM_BUILD_VERSION.NORMAL;

			WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			if (Math.min(size.x, size.y) > 700) buildName = CUSTOM_BUILD_VERSION.HIGHRES;
		}
		return buildName;
	}

	/** Returns the SDK_INT */
	public int getDeviceSdkVersion(){
		return Build.VERSION.SDK_INT;
	}

	/** Gets the number of how many items can be downloaded at any one time, based on the devices RAM memory */
	public int getMaxConcurrentDownloads() {
		return (getDeviceMemory() < LOW_RAM_THRESHOLD) ? LOW_RAM_MAX_CONCURRENT_DOWNLOADS : DEFAULT_MAX_CONCURRENT_DOWNLOADS;
	}

	/** Returns the height of the status bar */
	public int getStatusBarHeight(){
		int result = 0;
		int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if(resourceId > 0) {
			result = mContext.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/** Check if SDK is Android 10 or above */
	public boolean isAndroid10(){
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		return currentapiVersion >= Build.VERSION_CODES.Q;
	}

	/** Checks if device screen is large like a tablet */
	public boolean isLargeScreen() {
		return mContext.getResources().getBoolean(R.bool.is_large_screen);
	}

	/** Check if SDK is Marshmallow or above */
	public boolean isMinMarshmallow(){
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		return currentapiVersion >= android.os.Build.VERSION_CODES.M;
	}

	/** Checks if the device is connected to a network or not */
	public boolean isOnline() {
		boolean isOnline = true;
		if (this.hasNetworkStatePermission()) {
			ConnectivityManager cm = (ConnectivityManager)
					mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			isOnline = (networkInfo != null && networkInfo.isConnected());
		}
		return isOnline;
	}

	/**
	 * Is the device currently connected to a wifi adapter?
	 */
	public boolean isWifi() {
		if (!this.hasNetworkStatePermission()) {
			return true;
		}

		ConnectivityManager connectivityManager = (ConnectivityManager)
			mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected()
				&& networkInfo.getTypeName().equals("WIFI");
	}

	/** Checks if device screen layout size is XLarge */
	public boolean isXLargeScreen() {
		return mContext.getResources().getBoolean(R.bool.is_xlarge_screen);
	}

}
