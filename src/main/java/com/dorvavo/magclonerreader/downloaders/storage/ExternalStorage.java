/*
 * Reports external storage as writable only when its state is exactly mounted, so a read-only
 * mount returns false.
 */
package com.dorvavo.magclonerreader.downloaders.storage;

import android.os.Environment;

public class ExternalStorage {

    public boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
