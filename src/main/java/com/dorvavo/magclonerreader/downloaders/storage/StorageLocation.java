/*
 * Works out where the app keeps issue downloads, galleries, cache and share temp files, and moves
 * that data when a new storage root is chosen. The issue location is read from preferences, with
 * the app's external files folder, or else its internal files folder, passed to that lookup.
 * setNewStorageLocation stops downloads, saves the new path in preferences and then calls
 * moveData. moveData copies the old tree on a background thread, deletes the originals and reports
 * through StorageMoveListener. moveOldData separately renames top-level folders out of the
 * external cache into the issue location, leaving the store cache in place.
 */
package com.dorvavo.magclonerreader.downloaders.storage;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class StorageLocation {

    /**
     * Called from moveData's background thread, not the main thread. getNoFilesToMove gets the
     * total file count once before copying, updateFileMoveProgress fires after each copied file,
     * and the run ends with onMoveComplete or onError.
     */
    public interface StorageMoveListener {
        void onError(Exception e);
        void onMoveComplete();

        void getNoFilesToMove(int fileCount);

        void updateFileMoveProgress();
    }

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; isOutOfSpace reports true once usable space is at or
     * below this.
     */
    private final static long MIN_SPACE_TO_DOWNLOAD = 50 * 1024 * 1024;
    /**
     * Joined to a chosen root that is not the internal location, so a root R becomes R +
     * "/Android/data/" + package + "/files/".
     */
    private final static String DEFAULT_FOLDERS_1 = "/Android/data/";


    protected final static String TAG = "StorageLocation";
    public final static String GALLERIES = "galleries";
    public static final String STORE_CACHE = "store_cache";

    private final Context mContext;
    private final MCPreferences mPreferences;
    private final ExternalStorage mExternalStorage;


    public StorageLocation(Context context, MCPreferences preferences, ExternalStorage externalStorage) {
        mContext = context;
        mPreferences = preferences;
        mExternalStorage = externalStorage;
    }


    /**
     * Resolves against getCacheDir, so it follows the same external-or-internal choice, and
     * creates the "share" folder if it is missing.
     */
    public File getShareTempFileLocation() {
        File file = new File(getCacheDir(), "/share/");
        file.mkdirs();
        return file;
    }


    /**
     * Uses the external cache when external storage is writable and the internal cache otherwise,
     * creating the store_cache subfolder on first use. Exceptions are only printed, so the result
     * may be null if one is thrown before the assignment.
     */
    public File getCacheDir() {
        File cacheLocation = null;

        try {
            if (mExternalStorage.isExternalStorageWritable()) {
                cacheLocation = new File(mContext.getExternalCacheDir(), STORE_CACHE);
            } else {
                cacheLocation = new File(mContext.getCacheDir(), STORE_CACHE);
            }

            if (!cacheLocation.exists()) {
                cacheLocation.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cacheLocation;
    }


    @NonNull
    public ArrayList<String> getExternalStorageLocations() {
        ArrayList<String> storageLocations = new ArrayList<>();

        // Returns an empty list, never null, when external storage cannot be written.
        if (!mExternalStorage.isExternalStorageWritable()) {
            return storageLocations;
        }

        try {
            // Has one entry per storage volume, and an entry can be null when that volume is
            // unavailable, which the loop below skips.
            File[] externalCacheDirs = ContextCompat.getExternalFilesDirs(mContext, null);

            if (externalCacheDirs != null) {
                for (File externalCacheDir : externalCacheDirs) {
                    // We mustn't have null values
                    if (externalCacheDir != null) {
                        storageLocations.add(externalCacheDir.getPath());
                        Log.v(TAG, externalCacheDir.getPath());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Error finding external storage locations", e);
        }

        return storageLocations;
    }


    /**
     * If the issue location cannot be resolved, the exception is printed and the method reports
     * not out of space.
     */
    public boolean isOutOfSpace() {
        try {
            long freeSpace = getIssueStorageLocation().getUsableSpace(); // Long

            return freeSpace <= MIN_SPACE_TO_DOWNLOAD;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Passes the internal storage path to the preference lookup. Any exception is logged and
     * leaves the value null, which becomes a FileNotFoundException, so the method throws instead
     * of returning null.
     */
    @Nullable
    public File getIssueStorageLocation() throws FileNotFoundException {
        File storageLocation = null;
        try {
            storageLocation = new File(mPreferences.getStorageLocation(this.getInternalStorageLocation().getPath()));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Error getting issue storage location", e);
        }

        if (storageLocation == null) {
            throw new FileNotFoundException("Issue storage location is null");
        }
        return storageLocation;
    }


    /**
     * Builds the path <issue location>/galleries without creating the folder, and resolves the
     * issue location twice.
     */
    public File getGalleryStorageLocation() throws FileNotFoundException {
        if (getIssueStorageLocation() == null) {
            return null;
        }
        File galleryLocation = new File(getIssueStorageLocation().getPath() + File.separator + GALLERIES);

        return galleryLocation;
    }


    /**
     * Returns at once while a separate thread does the work. Only directories directly inside the
     * external cache are moved, except store_cache, by swapping the old path prefix for the issue
     * path and renaming. A failed rename of one entry does not stop the rest.
     */
    public void moveOldData() {
        new Thread(){
            @Override
            public void run() {
                try {
                    // Find old location & set new locations
                    File originalLocation = mContext.getExternalCacheDir();
                    if (originalLocation != null) {
                        String originalPath = originalLocation.getPath();
                        String newPath = getIssueStorageLocation().getPath();
                        File[] files = originalLocation.listFiles();

                        if (files == null) {
                            return;
                        }

                        MCLog.v(TAG, "Files found: " + files.length);

                        for (File file : files) {
                            if (!file.isDirectory()) {
                                continue;
                            }

                            if (file.getName().equals(STORE_CACHE)) {
                                continue;
                            }

                            try {
                                MCLog.v(TAG, "Moving file: " + file.getPath());
                                // Example: if the cache is "/a/cache" and the issue location is
                                // "/b/files", then "/a/cache/x" becomes "/b/files/x".
                                String newDirectory = file.getPath().replace(originalPath, newPath);

                                file.renameTo(new File(newDirectory));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.log("Moving data from old folder from a previous version of the app", e);
                }
            }
        }.start();
    }


    /**
     * Downloads are stopped before anything else. The preference is saved before moveData starts
     * its thread, so getIssueStorageLocation already returns the new folder while the copy is
     * still running, and this method returns before the move finishes.
     */
    public void setNewStorageLocation(String path, StorageMoveListener listener)
            throws FileNotFoundException {
        // stop the current downloads
        DownloadServiceTool downloadServiceTool = new DownloadServiceTool(null);
        downloadServiceTool.stopDownloads(mContext);

        // Grab the old location
        String originalLocation = mPreferences.getStorageLocation(getInternalStorageLocation().getPath());
        File originalFolder = new File(originalLocation);

        // Work out the default folders
        String defaultFolders = "";
        // Example: "/storage/X", which is neither the internal path nor ends in "/files", becomes
        // "/storage/X/Android/data/<package>/files/". The internal path, or any path ending in
        // "/files", is used unchanged.
        if (!path.equals(getInternalStorageLocation().getPath()) && !path.endsWith("/files")) {
            defaultFolders = DEFAULT_FOLDERS_1 + mContext.getPackageName() + "/files/";
        }

        // create the new folder location
        File newFolder = new File(path + defaultFolders);
        newFolder.mkdirs();

        // Set up the new pref path
        mPreferences.setStorageLocation(newFolder.getPath());


        // Move the data
        moveData(originalFolder, newFolder, listener);
    }


    /**
     * Prefers the app-specific external files folder and falls back to the internal files folder.
     * It throws only when both are null.
     */
    public File getInternalStorageLocation() throws FileNotFoundException {
        File internalLocation = mContext.getExternalFilesDir(null);
        if (internalLocation == null) {
            internalLocation = mContext.getFilesDir();

            if (internalLocation == null) {
                throw new FileNotFoundException("Internal storage location null");
            }
        }

        return internalLocation;
    }


    /**
     * Mirrors the tree depth first. It creates missing target folders with mkdir, which needs the
     * parent to exist already, and the recursion order makes sure it does. A copyFile that returns
     * false throws IOException and aborts the whole copy. Other exceptions are printed and that
     * file is skipped.
     */
    private void copyDirectoryOneLocationToAnotherLocation(File sourceLocation, File targetLocation,
                                                           StorageMoveListener listener)
            throws IOException {
        if (sourceLocation.isDirectory()) {
            if (!targetLocation.exists()) {
                targetLocation.mkdir();
            }

            // Child names come from list(), while the loop bound comes from separate listFiles()
            // calls.
            String[] fileList = sourceLocation.list();
            if (sourceLocation.listFiles() != null) {
                for (int i = 0; i < sourceLocation.listFiles().length; i++) {

                    copyDirectoryOneLocationToAnotherLocation(
                            new File(sourceLocation, fileList[i]),
                            new File(targetLocation, fileList[i]),
                            listener);
                }
            }

        } else {
            try {
                MCLog.v(TAG, "Copying: " + sourceLocation.getPath() + " to " + targetLocation.getPath());
                if (!copyFile(sourceLocation, targetLocation)) {
                    throw new IOException("Failed to copy " + sourceLocation.getPath());
                }

                listener.updateFileMoveProgress();
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Copies in 8192-byte chunks and overwrites the target. Any exception while opening or copying
     * gives false instead of being thrown, but an IOException from close() propagates.
     */
    private boolean copyFile(File source, File target) throws IOException {
        boolean success = false;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);

            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            success = true;
        } catch (Exception e) {
            success = false;
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }

        return success;
    }


    /**
     * On its own thread, an existing empty source ends the move at once with onMoveComplete.
     * Otherwise files are counted, copied, and the originals are deleted only if the copy threw
     * nothing. If the source is missing, list() is null, the count is 0, and the copy treats the
     * source as a file. That copy fails, so the listener gets onError.
     */
    private void moveData(File originalDir, File newDir, StorageMoveListener listener) {

        new Thread() {
            @Override
            public void run() {
                try {

                    /*
                    Check whether there's anything in the original dir
                    Move the directories if there is
                    Delete the old directories after above steps
                    * */

                    // Only move the files if there are files to move
                    if (originalDir.list() != null && originalDir.list().length == 0) {
                        if (listener != null) {
                            listener.onMoveComplete();
                        }
                        return;
                    }

                    // Find how many files to copy first
                    int fileCount = getFileCount(originalDir);
                    if (listener != null) {
                        listener.getNoFilesToMove(fileCount);
                    }

                    // Move the data
                    copyDirectoryOneLocationToAnotherLocation(originalDir, newDir, listener);

                    // Delete the old directory data
                    deleteRecursive(originalDir);

                    if (listener != null) {
                        listener.onMoveComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    if (listener != null) {
                        listener.onError(e);
                    }
                }
            }
        }.start();
    }


    /**
     * Each child is deleted and then recursed into. For a non-empty folder that first delete has
     * no effect, the recursive call clears its contents, and the folder is then removed at the
     * end.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            if (fileOrDirectory.listFiles() != null) {
                for (File child : fileOrDirectory.listFiles()) {
                    child.delete();
                    deleteRecursive(child);
                }
            }
        }

        fileOrDirectory.delete();
    }


    /**
     * Directories add only their contents to the count, never themselves, and a folder that cannot
     * be listed adds 0.
     */
    private int getFileCount(File dir) {
        int count = 0;

        if (dir.listFiles() != null) {
            for (File f : dir.listFiles()) {
                if (f.isDirectory())
                    count += getFileCount(f);
                else
                    count++;
            }
        }

        return count;
    }
}
