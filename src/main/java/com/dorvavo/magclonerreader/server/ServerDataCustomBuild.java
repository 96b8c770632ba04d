/*
 * Turns the JSON description of a custom edition, saved as custom/magazine.bin in the issue
 * folder, into a CustomIssue. getCustomIssue reads the file, first downloading it through OkHttp
 * when it is missing and the call is for reading. It then builds one CustomScrollPage per scroll
 * page entry and one CustomPage per page number. When reading, each page also gets the pickers
 * whose page number matches, taken from the hyperlinks stored locally for the issue.
 */
package com.dorvavo.magclonerreader.server;

import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets the description of a custom edition (magazine.bin, JSON) from the issue folder,
 * downloading it from the server first when needed, and builds the CustomIssue from it.
 */
public class ServerDataCustomBuild {

    private static final String TAG = "ServerDataCustomBuild";
    /**
     * Relative to the issue folder, so the full path is the issue path followed by
     * custom/magazine.bin.
     */
    private static final String CUSTOM_BIN_FILE = "custom" + File.separator + "magazine.bin";

    private final ReaderRequests mReaderRequests;
    private final FileTools mFileTools;
    private final OkHttpClient mOkHttpClient;

    /**
     * Gson fills these by field name, so the names must match the JSON keys exactly, capitals
     * included.
     */
    private static class MagazineBin {
        boolean IsLandscape;
        ArrayList<ScrollPageBin> ScrollPages;
    }

    private static class ScrollPageBin {
        int ScrollType;
        ArrayList<Integer> Pages;
    }

    public ServerDataCustomBuild(ReaderRequests readerRequests, FileTools fileTools, OkHttpClient okHttpClient) {
        mReaderRequests = readerRequests;
        mFileTools = fileTools;
        mOkHttpClient = okHttpClient;
    }

    /**
     * Blocking when reading: the description is downloaded if it is not saved yet and the
     * saved hyperlinks are added to the pages.
     *
     * @param issue the custom issue
     * @param forReading false to only use the saved description, e.g. on the UI thread
     * @return the custom issue or null if there is no description
     */
    @Nullable
    public CustomIssue getCustomIssue(Issue issue, boolean forReading) {
        File binFile = new File(mFileTools.getIssuePath(issue), CUSTOM_BIN_FILE);

        if (!binFile.exists()) {
            // Without reading, a missing file gives null with no network call; with reading, a
            // failed download also gives null.
            if (!forReading || !downloadCustomBin(issue, binFile)) {
                return null;
            }
        }

        MagazineBin magazineBin;
        FileReader reader = null;
        try {
            reader = new FileReader(binFile);
            magazineBin = new Gson().fromJson(reader, MagazineBin.class);
        } catch (Exception e) {
            MCLog.e(TAG, "Error reading custom bin: " + e.getMessage());
            // An unreadable file is deleted so the next reading call downloads it again instead of
            // failing on the same bytes.
            binFile.delete();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Gson returns null for an empty file, and a description without ScrollPages has nothing
        // to build.
        if (magazineBin == null || magazineBin.ScrollPages == null) {
            return null;
        }

        ArrayList<Picker> pickers = null;
        if (forReading) {
            // Hyperlinks are loaded only when reading; otherwise setPicker is never called and
            // every page keeps the picker list CustomPage starts with.
            GetIssueHyperlinks hyperlinks = mReaderRequests.getIssueHyperlinksLocal(issue, true);
            if (hyperlinks != null && hyperlinks.success) {
                pickers = hyperlinks.value;
            }
        }

        ArrayList<CustomScrollPage> scrollPages = new ArrayList<>();
        for (ScrollPageBin scrollPageBin : magazineBin.ScrollPages) {
            CustomScrollPage scrollPage = new CustomScrollPage();
            scrollPage.setScrollType(scrollPageBin.ScrollType);
            for (int page : scrollPageBin.Pages) {
                CustomPage customPage = new CustomPage(page);
                if (pickers != null) {
                    ArrayList<Picker> pagePickers = new ArrayList<>();
                    for (Picker picker : pickers) {
                        // Every picker is checked for each page. A picker with page number 5 goes
                        // to each CustomPage for page 5, even when that page appears in two scroll
                        // pages.
                        if (picker.getPageNumber() == page) {
                            pagePickers.add(picker);
                        }
                    }
                    // When hyperlinks were loaded, pages without pickers still get an empty list.
                    customPage.setPicker(pagePickers);
                }
                scrollPage.getCustomPages().add(customPage);
            }
            scrollPages.add(scrollPage);
        }

        CustomIssue customIssue = new CustomIssue(issue);
        customIssue.setLandscape(magazineBin.IsLandscape);
        customIssue.setScrollPages(scrollPages);
        return customIssue;
    }

    private boolean downloadCustomBin(Issue issue, File binFile) {
        FileOutputStream outputStream = null;
        try {
            Request request = new Request.Builder().url(issue.getCustomBinFileLocation()).build();
            // A blocking call, so it must run off the main thread; the Firebase wrapper times the
            // request for performance monitoring.
            Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
            if (!response.isSuccessful() || response.body() == null) {
                MCLog.e(TAG, "Error downloading custom bin: " + response.code());
                return false;
            }
            byte[] data = response.body().bytes();
            // Creates the custom folder on the first download; the whole body is held in memory
            // before it is written.
            binFile.getParentFile().mkdirs();
            outputStream = new FileOutputStream(binFile);
            outputStream.write(data);
            return true;
        } catch (Exception e) {
            MCLog.e(TAG, "Error downloading custom bin: " + e.getMessage());
            // A partly written file is removed so exists() cannot later accept it.
            binFile.delete();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
