/*
 * Loads an EPUB issue off the UI thread and hands the resulting EPub model, or null on failure, to
 * an optional listener on the main thread. On first use it extracts the archive file into the
 * issue's unpacked directory. If that directory already holds files, extraction is skipped and its
 * contents are parsed directly. A failed extraction deletes the partly filled directory, so the
 * next load starts from an empty one.
 */
package com.dorvavo.epubreader.tools;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FileTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParserException;

public class LoadEPub extends AsyncTask<Void, Void, EPub>{

    private OnEPubLoadedListener mListener;
    private final FileTools mFileTools;

    public interface OnEPubLoadedListener{
        void onEPubLoaded(EPub epub);
    }

    private File mFile;
    private Issue mIssue;

    public LoadEPub(final Issue issue,
                    final File file,
                    @Nullable OnEPubLoadedListener listener,
                    FileTools fileTools){

        mListener = listener;
        mFile = file;
        mIssue = issue;
        mFileTools = fileTools;
    }

    /**
     * Writes each entry to targetPath plus the entry name, so targetPath must end with a
     * separator. Returns false only when reading the archive itself throws; an error on a single
     * entry is printed and the loop moves to the next entry.
     */
    private boolean unpackZip(InputStream is, String targetPath){
        ZipInputStream zis;
        try {
            zis = new ZipInputStream(new BufferedInputStream(is));

            int BUFFER = 1024;
            ZipEntry ze;
            byte[] buffer = new byte[BUFFER];
            int count;

            while ((ze = zis.getNextEntry()) != null) {
                String filename = ze.getName();

                try {

                    // Example: with targetPath "/x/" and entry "../a", the canonical path is "/a",
                    // which lacks the "/x/" prefix and is skipped.
                    File destination = new File(targetPath + filename);

                    // Skip entries that would land outside the target directory
                    if (!destination.getCanonicalPath().startsWith(new File(targetPath).getCanonicalPath() + File.separator)) {
                        continue;
                    }

                    if (ze.isDirectory()) {
                        destination.mkdirs();
                        continue;
                    }

                    // Parent folders are created here because an archive may list files without
                    // separate directory entries.
                    final File parent = destination.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }

                    FileOutputStream fout = new FileOutputStream(targetPath + filename);

                    // read returns -1 at the end of the current entry, not of the whole archive.
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }

                    fout.close();
                    zis.closeEntry();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            zis.close();
        } catch(IOException e) {
            Log.e("MainActivity", "Error unzipping html");
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    protected EPub doInBackground(Void... params) {
        // A non-empty unpacked directory counts as already extracted and is reused.
        File file = mFileTools.getEpubUnpackedDirectory(mIssue);

        FileInputStream fis;
        if (!file.exists() || file.listFiles() == null || file.listFiles().length <= 0) {
            try {
                fis = new FileInputStream(mFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            if (!file.exists() || file.listFiles() == null || file.listFiles().length == 0) {
                file.mkdirs();
                // Removing the directory keeps a partial extraction from passing as complete on
                // the next load.
                if (!unpackZip(fis, file.getPath() + "/")) {
                    deleteRecursive(file);
                    return null;
                }
            }
        }

        try {
            EPub epub = CreateEPub.create(file);
            if (epub != null){
                epub.setFileLocation(file.getPath());
            }
            return epub;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Children are deleted before their directory because File.delete does not remove a non-empty
     * directory; listFiles returns null for plain files, which ends the recursion.
     */
    private static void deleteRecursive(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        f.delete();
    }

    @Override
    protected void onPostExecute(EPub epub) {
        super.onPostExecute(epub);
        // Runs on the main thread, and epub may be null after any failure.
        if (mListener != null){
            mListener.onEPubLoaded(epub);
        }
    }
}
