// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): answers the in-app defaults; fetch brings nothing new.
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Values come from the defaults XML resource given to {@link #setDefaults(int)}: a
 * {@code <defaultsMap>} of {@code <entry><key>..</key><value>..</value></entry>}, read with the
 * resources of the default FirebaseApp's context. A missing key answers "", false or 0.
 */
public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(int resourceId) {
        Resources resources = FirebaseApp.getInstance().getApplicationContext().getResources();
        Map<String, String> defaults = new HashMap<>();
        XmlResourceParser parser = resources.getXml(resourceId);
        try {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if ("entry".equals(parser.getName())) {
                        key = null;
                        value = null;
                    } else if ("key".equals(parser.getName())) {
                        key = parser.nextText();
                    } else if ("value".equals(parser.getName())) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        defaults.put(key.trim(), value.trim());
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Cannot read the remote config defaults", e);
            return;
        } finally {
            parser.close();
        }
        synchronized (values) {
            values.clear();
            values.putAll(defaults);
        }
    }

    /** Completes at once, successfully; there is no server, so the values stay as they are. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing is ever fetched, so there is nothing to activate. */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value != null ? value : "";
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
