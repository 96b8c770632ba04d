package com.dorvavo.magclonerbase.push.google;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.IOException;
import java.sql.Timestamp;

public class GooglePushSetup {

	private final Context mContext;

	private final AppRequests mAppRequests;
	private final MCPreferences mPreferences;
	private final GoogleCloudMessaging mGoogleCloudMessaging;

	private static final String TAG = "GooglePushSetup";

	// One week
	private static final long REGISTRATION_EXPIRY_TIME_MS = 1000 * 3600 * 24 * 7;

	public GooglePushSetup(Context context, AppRequests appRequests, MCPreferences preferences,
			GoogleCloudMessaging googleCloudMessaging) {
		this.mContext = context;
		this.mAppRequests = appRequests;
		this.mPreferences = preferences;
		this.mGoogleCloudMessaging = googleCloudMessaging;
	}

	/**
	 * Gets the current registration ID for application on GCM service, if there
	 * is one.
	 * <p>
	 * The result is empty if no registration is stored, the app version changed
	 * or the registration has expired.
	 *
	 * @return registration ID, or empty string if there is no valid
	 *         registration ID.
	 */
	private String getRegistrationId() {
		String registrationId = mPreferences.getRegistrationId();
		if (registrationId.length() == 0) {
			MCLog.v(TAG, "Registration not found.");
			return "";
		}
		// Check if app was updated; if so, it must clear the registration ID
		// since the existing regID is not guaranteed to work with the new
		// app version.
		int registeredVersion = mPreferences.getLastGCMAppVersion();
		int currentVersion = getAppVersion();
		// Returning empty makes checkRegistration() request a fresh ID. A stored ID is reused only
		// if it was saved under this exact VERSION_CODE and has not expired.
		if (registeredVersion != currentVersion || isRegistrationExpired()) {
			MCLog.v(TAG, "App version changed or registration expired.");
			return "";
		}
		return registrationId;
	}

	/**
	 * Checks if the registration has expired.
	 *
	 * @return true if the registration has expired.
	 */
	private boolean isRegistrationExpired() {
		// checks if the information is not stale
		long expirationTime = mPreferences.getGCMRegistrationExpiry();
		// The comparison is strict, so the registration is still valid at exactly the expiry
		// instant.
		return System.currentTimeMillis() > expirationTime;
	}

	private void setRegistrationId(final String regId) {
		mAppRequests.setPushNotificationId(regId,
				new Response.Listener<BaseJsonResponse>() {
					@Override
					public void onResponse(final BaseJsonResponse jsonResponse) {
						if (jsonResponse != null && jsonResponse.success) {

							int appVersion = getAppVersion();
							MCLog.v(TAG, "Saving regId on app version " + appVersion);
							mPreferences.setRegistrationId(regId);
							mPreferences.setLastGCMAppVersion(appVersion);
							// 1000 * 3600 * 24 * 7 is evaluated in int arithmetic and gives
							// 604,800,000 ms, which still fits in an int. A period of about 25
							// days or more would overflow before widening to long.
							long expirationTime = System.currentTimeMillis() + REGISTRATION_EXPIRY_TIME_MS;

							MCLog.v(TAG, "Setting registration expiry time to "
									+ new Timestamp(expirationTime));
							mPreferences.setGCMRegistrationExpiry(expirationTime);
						}

					}
				}, new Response.ErrorListener() {
					// Errors are ignored. Since no ID is saved, a later check will retry.
					@Override public void onErrorResponse(final VolleyError error) {
					}
				});
	}

	private int getAppVersion() {
		return BuildConfig.VERSION_CODE;
	}

	public void checkRegistration() {

		String regId = getRegistrationId();

		if (regId.length() == 0) {
			registerBackground();
		}
	}

	/**
	 * GCM register() blocks on the network, so it runs off the main thread. The returned message
	 * is not consumed, so failures only end up in that string.
	 */
	void registerBackground() {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				String msg = "";
				try {
					String sender_id = mContext.getString(R.string.gcm_sender_id);
					String regid = mGoogleCloudMessaging.register(sender_id);
					msg = "Device registered, registration id=" + regid;
					// The ID is persisted only from the server callback and only on success. On
					// failure nothing is stored, so the next checkRegistration() registers again.
					setRegistrationId(regid);
				} catch (IOException ex) {
					msg = "Error :" + ex.getMessage();
				} catch (SecurityException se) {
					msg = "Error :" + se.getMessage();
				} catch (IllegalStateException ex) {
					msg = "Error :" + ex.getMessage();
				}
				return msg;
			}
		}.execute(null, null, null);
	}

}
