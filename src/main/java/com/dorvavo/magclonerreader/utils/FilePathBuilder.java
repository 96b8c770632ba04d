/*
 * Builds local file paths for downloaded issue, magazine and media content, all rooted at the
 * issue storage directory that the StorageLocation supplies. Every issue-based path is built on
 * getIssuePath, which yields "<storage>/<titleGuid>/<id>/" and, on each call, moves any folder
 * found at the name-based layout "<storage>/<titleGuid>/<name without colons>/" to that path.
 * Lookup failures are sent to CrashReporter and give an empty base string, so paths built on it
 * become relative. Image paths come from the inherited getFilePath, and picker media resolves to a
 * .bin file in a per-type subfolder.
 */
package com.dorvavo.magclonerreader.utils;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FilePathBuilder extends PathBuilderBase {

    private final static String TAG = "FilePathBuilder";

    private final StorageLocation mStorageLocation;

    public FilePathBuilder(StorageLocation storageLocation) {
        super();
        this.mStorageLocation = storageLocation;
    }

    /**
     * Builds the name-based folder path with a trailing separator, or "" if the storage lookup or
     * issue accessors throw; new File("").exists() is false, so getIssuePath then skips the move.
     */
    private String getOldIssuePath(Issue issue) {
        try {
            File saveLocation = mStorageLocation.getIssueStorageLocation();
            return String.format(
                    "%s"
                            + File.separator
                            + "%s"
                            + File.separator
                            + "%s"
                            + File.separator,
                    saveLocation.getPath(),
                    issue.getTitleGuid(),
                    reencodeIssueName(issue.getName()));
        } catch (Exception e) {
            // An IllegalStateException from CrashReporter itself is swallowed, so this method
            // never throws.
            try {
                CrashReporter.log("Error finding old issue path", e);
            } catch (IllegalStateException e2) {

            }
        }
        return "";
    }

    private String reencodeIssueName(String name) {
        return name.replace(":", "");
    }

    /**
     * getIssuePath already ends in a separator, so the file sits directly inside the issue folder.
     */
    public File getEpubFileLocation(Issue issue) {
        return new File(getIssuePath(issue) + "epub.epub");
    }

    File getEpubUnpackedDirectory(Issue issue) {
        return new File(getIssuePath(issue) + File.separator + "epubunpacked" + File.separator);
    }

    /**
     * Unlike the other getters, this creates the directory tree if it is missing, so callers can
     * extract into it at once.
     */
    public File getHtmlUnzipPath(Issue issue, Picker picker) {
        File htmlDir = new File(getHtmlUnzipPathToString(issue, picker));
        if (!htmlDir.exists()) {
            htmlDir.mkdirs();
        }
        return htmlDir;
    }

    /**
     * For picker id 7 this gives "<issuePath>html/7/".
     */
    String getHtmlUnzipPathToString(Issue issue, Picker picker) {
        return String.format(
                "%s"
                        + "html"
                        + File.separator
                        + "%s"
                        + File.separator,
                getIssuePath(issue),
                String.valueOf(picker.getId()));
    }

    public File getImageFile(Issue issue, FOLDER folder, int page) {
        return new File(getImagePath(issue, folder, page));
    }

    public String getImagePath(Issue issue, FOLDER folder, int page) {
        String imagePath = getFilePath(getIssuePath(issue), folder, page);
        MCLog.v(TAG, imagePath);
        return imagePath;
    }

    File getIssueFolderCustom(CustomIssue customIssue) {
        return new File(
                getIssuePath(customIssue.getIssue())
                        + folderToString(FOLDER.CUSTOM)
                        + File.separator);
    }

    File getIssueFolderHigh(Issue issue) {
        return new File(getIssuePath(issue) + folderToString(FOLDER.HIGH) + File.separator);
    }

    /**
     * For title GUID "abc" and id 42 this returns "<storage>/abc/42/"; on failure it returns ""
     * after reporting.
     */
    String getIssuePath(Issue issue) {
        String path = "";
        try {
            path = String.format("%s%s%s%s%s%s",
                    mStorageLocation.getIssueStorageLocation().getPath(),
                    File.separator,
                    issue.getTitleGuid(),
                    File.separator,
                    issue.getId(),
                    File.separator);
            // Runs on every call, so any lookup of an issue path also moves a name-based folder
            // into place; the result of renameTo is not checked and the new path is returned
            // either way.
            try {
                String oldPath = getOldIssuePath(issue);
                File oldFile = new File(oldPath);
                if (oldFile.exists()) {
                    oldFile.renameTo(new File(path));
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.log("Error finding issue path", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Error finding issue path", e);
        }
        return path;
    }

    File getIssueRoot(Issue issue) {
        return new File(getIssuePath(issue));
    }

    /**
     * Gives "<storage>/<titleGuid>/", the parent of each issue's id folder, or "" after reporting
     * if the storage location can't be found.
     */
    String getMagazinePath(Magazine magazine) {
        String path = "";
        try {
            path = String.format(
                    "%s%s%s%s",
                    mStorageLocation.getIssueStorageLocation().getPath(),
                    File.separator,
                    magazine.getTitleGuid(),
                    File.separator);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Error finding magazine path", e);
        }
        return path;
    }

    public File getPickerFile(Issue issue, Picker picker) throws IOException {
        return new File(getPickerPath(issue, picker));
    }

    /**
     * The file name is the hyperlink's last path segment minus its extension, so an audio picker
     * with hyperlink ".../media/clip.mp3" maps to "<issuePath>audio/clip.bin".
     */
    public String getPickerPath(Issue issue, Picker picker) throws IOException {
        final String VIDEOFILE = "%s%s" + File.separator + "%s.bin";
        String pathtype = null;
        String fname = null;
        try {
            // A hyperlink with no "." or with its last "." before the last separator makes
            // substring throw, which is turned into an IOException.
            fname = picker.getHyperlink().substring(picker.getHyperlink().lastIndexOf(File.separator) + 1, picker.getHyperlink().lastIndexOf("."));
        }
        catch (StringIndexOutOfBoundsException sioobe){
            throw new IOException("Name is incorrect");
        }
        // Only audio, video and embedded HTML pickers have a media path; any other type is an
        // IOException.
        if (picker.getType().isAudio()) {
            pathtype = "audio";
        } else if (picker.getType().isVideo()) {
            pathtype = "video";
        } else if (picker.getType().isEmbeddedHtml()) {
            pathtype = "html";
        } else {
            throw new IOException("Picker path not specified");
        }
        return String.format(
                VIDEOFILE,
                getIssuePath(issue),
                pathtype,
                fname);
    }

    public String getStorageLocation() throws FileNotFoundException {
        return mStorageLocation.getIssueStorageLocation().getPath();
    }
}
