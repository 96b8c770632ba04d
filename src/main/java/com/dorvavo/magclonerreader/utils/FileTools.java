package com.dorvavo.magclonerreader.utils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Manages downloaded issue content on disk, working from the paths that FilePathBuilder gives. It
 * reports download progress by counting files in an issue's page or custom folder against the
 * issue's page count, and deletes issues, whole magazines or all content by walking directories.
 * Deleting an issue also clears its last-read page, its gallery images and its cached hyperlinks.
 * Issue metadata is saved and loaded as JSON through JsonDB, and a separate last-read record sits
 * under a fixed key. Gson is reached through a small interface so another implementation can be
 * supplied.
 */
public class FileTools {

    /**
     * JsonDB key for the single last-read issue record, read, written and deleted by the last-read
     * methods.
     */
    private static final String FILENAME_LAST_READ = "LastReadIssue";

    private final ReaderPreferences mReaderPreferences;
    private final ReaderRequests mReaderRequests;
    private final GalleryImageUtils mGalleryImageUtils;
    private final FilePathBuilder mFilePathBuilder;
    private final JsonDB mJsonDB;
    private final GsonFactoryInterface mGson;

    /**
     * JSON conversion seam used for all issue serialisation in this class; GsonFactory is the
     * Gson-backed implementation.
     */
    public interface GsonFactoryInterface {
        String toJson(Object object);

        <T> T fromJson(String json,
                       Class<T> classOfT) throws MalformedJsonException, JsonSyntaxException;
    }

    public static class GsonFactory implements GsonFactoryInterface {

        private final Gson mGson;

        public GsonFactory(Gson gson) {
            this.mGson = gson;
        }

        @Override
        public String toJson(Object object) {
            return mGson.toJson(object);
        }

        @Override
        public <T> T fromJson(String json, Class<T> classOfT) throws MalformedJsonException,
                JsonSyntaxException {
            return mGson.fromJson(json, classOfT);
        }
    }

    public FileTools(ReaderPreferences readerPreferences,
                     ReaderRequests readerRequests,
                     GalleryImageUtils imageUtils,
                     FilePathBuilder filePathBuilder,
                     JsonDB jsonDb,
                     GsonFactoryInterface gson) {
        this.mReaderPreferences = readerPreferences;
        this.mReaderRequests = readerRequests;
        this.mGalleryImageUtils = imageUtils;
        this.mFilePathBuilder = filePathBuilder;
        this.mJsonDB = jsonDb;
        this.mGson = gson;
    }

    /**
     * Only gallery-type pickers have images to delete; any failure stops the loop and is reported
     * rather than thrown.
     */
    private void deleteGalleryImages(GetIssueHyperlinks getIssueHyperlinks) {
        try {
            for (Picker picker : getIssueHyperlinks.value) {
                if (picker.getType().isGallery()) {
                    for (IssueGalleryImage galleryImage : picker
                            .getListIssueGalleryImageAppData()) {
                        mGalleryImageUtils.deleteGalleryImage(galleryImage);
                    }
                }
            }
        } catch (Exception ex) {
            CrashReporter.log("Error deleting picker galleries", ex);
        }
    }

    /**
     * Recursively deletes a directory tree; when leaveBinFiles is set, files whose path contains
     * "magazine.bin" are kept.
     */
    private boolean removeDirectory(File dir, boolean leaveBinFiles) {

        if (dir == null) {
            return false;
        } else {
            // A missing directory counts as already removed, while null or a regular file returns
            // false.
            if (!dir.exists()) {
                return true;
            } else if (!dir.isDirectory()) {
                return false;
            } else {
                if (dir.listFiles() != null) {
                    for (File file : dir.listFiles()) {
                        if (file.isDirectory()) {
                            removeDirectory(file, leaveBinFiles);
                        } else {
                            // Every file is deleted unless leaveBinFiles is set and its path
                            // contains "magazine.bin".
                            if (!leaveBinFiles ||
                                    !file.toString().contains("magazine.bin")) {
                                file.delete();
                            }
                        }
                    }
                    // File.delete only removes an empty directory, so a folder that still holds a
                    // kept bin file stays in place.
                    dir.delete();
                }
            }
            // True is returned after the walk whatever the individual deletes returned.
            return true;
        }
    }

    /**
     * An issue can be deleted once anything is on disk: some pages, some custom pages (only
     * checked when a CustomIssue is given) or a non-empty unpacked EPUB.
     */
    public boolean canDeleteIssue(Issue issue, @Nullable CustomIssue customIssue) {
        boolean canDelete = getIssueDownloadPercentage(issue) > 0;
        if (!canDelete && issue.isCustom() && customIssue != null) {
            //Check if custom issue is downloaded
            canDelete = getCustomIssueDownloaded(customIssue) > 0;
        }
        if (!canDelete && issue.getHasEPub()) {
            canDelete = isEpubDownloaded(issue);
        }
        return canDelete;
    }

    /**
     * Checks are tried in order and the first one showing missing content decides; an issue with
     * all pages present can still be downloaded if its custom pages or EPUB are incomplete.
     */
    public boolean canDownloadIssue(Issue issue, @Nullable CustomIssue customIssue) {
        boolean canDownload = getIssueDownloadPercentage(issue) < 100;
        if (!canDownload && issue.isCustom() && customIssue != null) {
            canDownload = getCustomIssueDownloaded(customIssue) < 100;
        }
        if (!canDownload && issue.getHasEPub()) {
            canDownload = !isEpubDownloaded(issue);
        }
        return canDownload;
    }

    /**
     * Removes the whole storage directory; a missing storage location is reported and nothing is
     * deleted.
     */
    public void deleteAllDownloadedContent() {
        try {
            removeDirectory(new File(mFilePathBuilder.getStorageLocation()), false);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            CrashReporter.log("Deleting all downloaded files", e);
        }
    }

    /**
     * Last-read pages are reset for both the regular and, for custom issues, the custom view
     * before any files go.
     */
    public boolean deleteIssue(Issue issue) {
        mReaderPreferences.setLastReadPage(issue, 0, false);
        if (issue.isCustom()) {
            mReaderPreferences.setLastReadPage(issue, 0, true);
        }
        //Delete all galleries
        GetIssueHyperlinks customHyperlink = mReaderRequests
                .getIssueHyperlinksLocal(issue, true);
        GetIssueHyperlinks issueHyperlinks = mReaderRequests
                .getIssueHyperlinksLocal(issue, false);
        if (customHyperlink != null) {
            deleteGalleryImages(customHyperlink);
        }
        if (issueHyperlinks != null) {
            deleteGalleryImages(issueHyperlinks);
        }
        //Delete all hyperlinks
        mReaderRequests.deleteCachedHyperlinks(issue, true);
        // Gallery images are found through the locally cached hyperlinks, so they must be deleted
        // before those caches are removed here; the issue folder is then removed with magazine.bin
        // files kept.
        mReaderRequests.deleteCachedHyperlinks(issue, false);
        //Delete folder
        return removeDirectory(getIssueDirectory(issue), true);
    }

    /**
     * Treats each entry in the magazine folder as an issue folder, reads its "issue.bin" metadata
     * and deletes that issue; any failure for an entry is swallowed, and the result is true in
     * every case.
     */
    public boolean deleteMagazine(Magazine magazine) {
        File magDir = new File(mFilePathBuilder.getMagazinePath(magazine));
        if (magDir.exists()) {
            if (magDir.listFiles() != null) {
                for (File file : magDir.listFiles()) {
                    try {
                        deleteIssue(getIssue(new File(file.getPath() + File.separator + "issue.bin")));
                    } catch (Exception ex) {

                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns the downloaded percentage of a custom issue.
     */
    public int getCustomIssueDownloaded(@Nullable CustomIssue customIssue) {
        if (customIssue == null) {
            return 0;
        }
        int downloadedPages = getCustomIssueDownloadedTotalPages(customIssue);
        long percentage = 0;
        try {
            // For 20 requested pages with 5 on disk this is (100 / 20) * 5 = 25; a count above the
            // requested number can give more than 100.
            percentage = (long)
                    ((100f / (float) customIssue.getNumDownloadPages()) *
                            (float) downloadedPages);
            MCLog.v("CustomIssueDownload", "Downloaded: " + percentage);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Error getting custom issue download status", e);
            return 0;
        }
        return (int) percentage;
    }

    /**
     * Returns the total number of pages downloaded for a custom issue regardless of how many pages
     * was asked for
     */
    public int getCustomIssueDownloadedTotalPages(CustomIssue customIssue) {
        if (customIssue == null) {
            return 0;
        }
        try {
            if (mFilePathBuilder.getIssueRoot(customIssue.getIssue()).exists()) {
                File customDir = mFilePathBuilder.getIssueFolderCustom(customIssue);
                if (customDir.exists()) {
                    // One fewer than the number of entries in the custom folder; if list() returns
                    // null the exception is caught and 0 is returned.
                    return customDir.list().length - 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Error getting custom issue download status", e);
        }
        return 0;
    }

    public File getEpubUnpackedDirectory(Issue issue) {
        return mFilePathBuilder.getEpubUnpackedDirectory(issue);
    }

    /**
     * Returns null when the JSON is missing or cannot be parsed; parse errors are printed, not
     * reported.
     */
    @Nullable
    public Issue getIssue(File file) throws IllegalStateException {
        try {
            String jsonString = mJsonDB.getJson(file);
            if (jsonString == null) {
                return null;
            }
            return mGson.fromJson(jsonString, Issue.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public File getIssueDirectory(Issue issue) {
        return new File(getIssuePath(issue));
    }

    /**
     * Counts the entries in the issue's high-resolution folder, or 0 if it or the issue root is
     * missing or anything throws.
     */
    public int getIssueDownloadFileCount(Issue issue) {
        try {
            if (mFilePathBuilder.getIssueRoot(issue).exists()) {
                File highDir = mFilePathBuilder.getIssueFolderHigh(issue);
                if (highDir.exists()) {
                    return highDir.list().length;
                }
            }
        } catch (Exception ex) {
            //ignore
        }
        return 0;
    }

    public int getIssueDownloadPercentage(Issue issue) {
        if (issue == null) {
            return 0;
        }

        try {
            int n = getIssueDownloadFileCount(issue);
            int total = issue.getNumberOfPages();
            // For 40 pages with 10 files on disk this is 2.5 * 10 = 25.
            return (int) (long) ((100f / total) * n);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getIssuePath(Issue issue) {
        return mFilePathBuilder.getIssuePath(issue);
    }

    /**
     * Reads the record written by saveLastReadIssue, or null if none is stored or it fails to
     * parse.
     */
    @Nullable
    public Issue getLastReadIssue() {
        try {
            String jsonString = mJsonDB.getJson(FILENAME_LAST_READ);
            if (jsonString == null) {
                return null;
            }
            return mGson.fromJson(jsonString, Issue.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" rather than throwing when the picker has no media path or a malformed hyperlink.
     */
    public String getVideoPath(Issue issue, Picker picker) {
        try {
            return mFilePathBuilder.getPickerPath(issue, picker);
        } catch (IOException io) {
            io.printStackTrace();
            return "";
        }
    }

    /**
     * Counts as downloaded only if the unpacked EPUB folder exists and has at least one entry.
     */
    public boolean isEpubDownloaded(Issue issue) {
        File file = mFilePathBuilder.getEpubUnpackedDirectory(issue);
        return file.exists() && file.list() != null && file.list().length > 0;
    }

    public void resetLastReadIssue() {
        mJsonDB.deleteJson(FILENAME_LAST_READ);
    }

    public void saveIssue(Issue issue) {
        if (issue == null) {
            return;
        }
        String json = mGson.toJson(issue);
        File issueDir = getIssueDirectory(issue);
        // The issue's directory is the JsonDB key, so getIssue with the same location reads it
        // back.
        mJsonDB.putJson(issueDir, json);
    }

    /**
     * Save issue to specific device preferences so that the issue can be opened from "last read"
     * feature
     */
    public void saveLastReadIssue(Issue issue) {
        // Plus issues are never stored as the last-read issue; a null issue is ignored.
        if (issue == null || issue.isPlus()) {
            return;
        }
        String json = mGson.toJson(issue);
        mJsonDB.putJson(FILENAME_LAST_READ, json);
    }

    /**
     * False when the picker's path cannot be built, as well as when the file is absent.
     */
    public boolean videoExists(Issue issue, Picker picker) {
        try {
            return mFilePathBuilder.getPickerFile(issue, picker).exists();
        } catch (IOException io) {
            io.printStackTrace();
            return false;
        }
    }
}
