/*
 * Downloads one issue's page images and its picker media to local storage. downloadCustomPage and
 * downloadPrintPage pick the remote and local folders, then the shared downloadPage fetches the
 * full image unless a usable copy is already cached, and builds a scaled-down JPEG through
 * createLowImage. downloadPickerItem fetches audio and video pickers only when the caller allows
 * it and makes a thumbnail for video. It also fetches embedded-HTML pickers and unpacks them as
 * zip archives into their own folder. All local paths come from the FilePathBuilder, and all
 * transfers go through DownloadTools.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.utils.DownloadTools;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class IssueFileDownloader {

    private static final String         TAG            = "IssueFileDownloader";
    /**
     * A cached file counts as usable only if it is larger than this. An empty file, or one of 5
     * bytes or less, is treated as a broken earlier download and is fetched again.
     */
    private static final long           MIN_FILE_SIZE  = 5;
    /**
     * Decodes a downloaded page into a downsampled bitmap, which is then written out as the
     * low-resolution copy.
     */
    private              BinToBitmap    mDecoder;
    private final        FilePathBuilder mFilePathBuilder;
    private final        DownloadTools  mDownloadTools;
    private final        Issue          mIssue;

    IssueFileDownloader(Issue issue,
                        BinToBitmap decoder,
                        DownloadTools downloadTools,
                        FilePathBuilder filePathBuilder) {

        mDecoder = decoder;
        mDownloadTools = downloadTools;
        mIssue = issue;
        mFilePathBuilder = filePathBuilder;
    }

    /**
     * The remote folder is CUSTOM_RETINA when the issue is flagged retina, but the full image is
     * always saved under CUSTOM and the low copy under CUSTOM_LOW. Retina and non-retina downloads
     * therefore share one local path.
     */
    void downloadCustomPage(int position) throws Exception {

        PathBuilderBase.FOLDER imageFolder = mIssue.isCustomRetina() ? PathBuilderBase.FOLDER.CUSTOM_RETINA
                : PathBuilderBase.FOLDER.CUSTOM;
        downloadPage(position, imageFolder, PathBuilderBase.FOLDER.CUSTOM, PathBuilderBase.FOLDER.CUSTOM_LOW);
    }

    /**
     * Print pages are fetched from HIGH, saved under HIGH, and get their low copy under LOW.
     */
    void downloadPrintPage(int position) throws Exception {
        downloadPage(position, PathBuilderBase.FOLDER.HIGH, PathBuilderBase.FOLDER.LOW);
    }

    /**
     * Uses the same folder both as the remote location and as the local folder for the full-size
     * image.
     */
    private void downloadPage(int position, PathBuilderBase.FOLDER location, PathBuilderBase.FOLDER savingFolderLow)
            throws Exception {

        downloadPage(position, location, location, savingFolderLow);
    }

    /**
     * Throws if the download returns null or a file that does not exist, or if the low image
     * cannot be built. When a cached full image passes the size check, both the download and the
     * low-image step are skipped, so a missing low copy is not rebuilt here.
     */
    private void downloadPage(int position, PathBuilderBase.FOLDER location, PathBuilderBase.FOLDER savingFolderHigh,
                              PathBuilderBase.FOLDER savingFolderLow) throws Exception {

        String url = ImagePathBuilder.getImageUrl(mIssue, location, position);
        File file = getFinalFilePath(position, savingFolderHigh);

        //Do not redownload file we already have
        boolean cacheExists = false;
        if (file.exists()) {
            if (file.length() > MIN_FILE_SIZE) {
                cacheExists = true;
            }
        }

        if (!cacheExists) {

            File redownloadedFile = mDownloadTools.downloadFile(file, url, 0);
            if (redownloadedFile != null && redownloadedFile.exists()) {
                // The low copy is built only from a file fetched in this call, never from the
                // cached one.
                if (createLowImage(redownloadedFile, savingFolderLow, position) == null) {
                    throw new Exception("Could not create low file");
                }
            } else {
                throw new Exception("File did not download");
            }
        }
    }

    private File getFinalFilePath(int position, PathBuilderBase.FOLDER imageFolder) {

        return mFilePathBuilder.getImageFile(mIssue, imageFolder, position);
    }

    /**
     * Returns null if the decoder yields no bitmap or the output file cannot be opened;
     * downloadPage turns that null into an exception. A failure from mkdirs is only logged,
     * because mkdirs also returns false when the folders already exist. An IOException from
     * createNewFile is rethrown.
     */
    private File createLowImage(File redownloadedFile, PathBuilderBase.FOLDER savingFolder, int position)
        throws IOException {

        int scaleFactor = 4;
        Bitmap bitmap = mDecoder.decode(redownloadedFile, scaleFactor);

        if (bitmap == null) {

            return null;
        }

        File file = getFinalFilePath(position, savingFolder);

        if (!file.exists()) {
            if (!file.getParentFile().mkdirs()) {
                CrashReporter.log("Unable to create low file parent directories: " + file.getPath());
            }
            try {
                if(!file.createNewFile()) {
                    CrashReporter.log("Unable to create low file: " + file.getPath());
                }
            } catch (IOException e) {
                CrashReporter.log("Unable to create low file when downloading: " + file.getPath(), e);
                MCLog.e(TAG, "Unable to create new file");
                throw new IOException("Unable to create new file");
            }
        }

        FileOutputStream fOut = null;
        try {
            // Opening the stream truncates any existing file, so an earlier low copy is
            // overwritten.
            fOut = new FileOutputStream(file);

            //Write to lower scale file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
        } catch (FileNotFoundException e) {
            CrashReporter.log("Error creating bitmap from low file", e);
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            CrashReporter.log("Error creating bitmap from low file", e);
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        return file;
    }

    /**
     * An IOException is printed and swallowed, so a failed picker never fails its page. Picker
     * types other than audio, video and embedded HTML are ignored.
     */
    void downloadPickerItem(Picker picker, boolean shouldVideoPickerDownload) {

        try {

            if (picker.getType().isAudio() || picker.getType().isVideo()) {

                // Audio and video are fetched only when the caller allows it. A thumbnail is made
                // only for video, and only when the download returned a file.
                if (shouldVideoPickerDownload) {
                    File destination = mFilePathBuilder.getPickerFile(mIssue, picker);
                    File downloadedPicker = downloadPickerItem(picker.getHyperlink(), destination);
                    if (downloadedPicker != null && picker.getType().isVideo()) {
                        createVideoThumbnail(downloadedPicker);
                    }
                }

            } else if (picker.getType().isEmbeddedHtml()) {

                File destination = mFilePathBuilder.getPickerFile(mIssue, picker);
                File downloadedPicker = downloadPickerItem(picker.getHyperlink(), destination);

                if (downloadedPicker != null) {
                    // The zip is expanded into a separate HTML folder. The boolean result of
                    // unpackZip is not checked here.
                    unpackZip(downloadedPicker, mFilePathBuilder.getHtmlUnzipPath(mIssue, picker));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The frame is saved next to the video with ".jpg" appended; for example, clip.mp4 gets
     * clip.mp4.jpg, at JPEG quality 70. If the frame is null, nothing is written.
     */
    private void createVideoThumbnail(File videoFile) {
        Bitmap videoFrame = ThumbnailUtils.createVideoThumbnail(videoFile.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
        if (videoFrame == null) {
            return;
        }

        File file = new File(videoFile.getPath() + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            videoFrame.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once every entry has been read. An IOException is logged and gives false, and
     * files written before the error are left on disk. An entry whose name matches a file already
     * on disk overwrites it.
     */
    private boolean unpackZip(File zipPath, File outLocation) {
        InputStream is = null;
        ZipInputStream zis = null;
        String filename;
        try {
            is = new FileInputStream(zipPath);
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int count;

            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();

                File outFile = new File(outLocation + "/" + filename);

                // Skip entries that would be written outside the target folder
                if (!outFile.getCanonicalPath().startsWith(outLocation.getCanonicalPath() + File.separator)) {
                    continue;
                }

                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (ze.isDirectory()) {
                    outFile.mkdirs();
                    continue;
                }

                // Zip entries need not list their folders before their files, so the parent
                // folders are created here before the file is opened.
                File directory = outFile.getParentFile();
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                FileOutputStream fout = new FileOutputStream(outLocation + "/" + filename);

                // Each entry is copied in chunks of up to 1024 bytes until read returns -1, which
                // marks the end of the current entry.
                while ((count = zis.read(buffer)) != -1) {
                    fout.write(buffer, 0, count);
                }

                fout.close();
                zis.closeEntry();
            }

            return true;

        } catch (IOException e) {
            CrashReporter.log("Error unzipping html file", e);
            MCLog.e(TAG, "Error unzipping html");
            e.printStackTrace();

            return false;

        } finally {
            // Each close has its own try, so a failure closing the raw stream still lets the zip
            // stream be closed.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (zis != null) {
                    zis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns whatever DownloadTools returns, which callers treat as possibly null.
     */
    private File downloadPickerItem(String url, File file) throws IOException {

        File pickerFile = mDownloadTools.downloadFile(file, url, 0);

        return pickerFile;
    }
}
