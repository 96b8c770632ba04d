/*
 * Asks for write access to external storage if it has not been granted yet. The result comes back
 * in the activity's permission callback under request code 1001.
 */
package com.dorvavo.base.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permissions {

    private static final int REQUEST_STARTUP_PERMISSIONS = 1001;

    public static void checkStartupPermissions(Activity activity) {
        // If the permission is already granted, nothing is requested and no callback follows.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STARTUP_PERMISSIONS);
        }
    }
}
