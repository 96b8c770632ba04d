/*
 * Downloads URLs through OkHttp, with each call traced by Firebase Performance, streaming the body
 * into a given stream or a file so it is never held whole in memory. getUrl repairs and checks
 * every path first. downloadFile creates the file and its parent folders, streams into it, and
 * calls itself again while the result is under 10 bytes. It returns null once the retry count
 * reaches MAX_RETRIES. HTTP and network IOExceptions inside the private downloader are reported,
 * not thrown, while stream-copy failures come out as RuntimeException and the public callers turn
 * them into IOException.
 */
package com.dorvavo.magclonerreader.downloaders.utils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTools {
    private static final String TAG = "DownloadTools";
    /**
     * Limits both the download retries and the retries for creating parent folders.
     */
    private static final int MAX_RETRIES = 3;

    private final OkHttpClient mOkHttpClient;

    public DownloadTools(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }


    /**
     * A malformed path throws before any request is made.
     */
    protected void downloadFileToStream(String path, OutputStream outputStream)
            throws IOException {
        URL url = getUrl(path);

        try {
            downloadFileToStream(url, outputStream);
        } catch (RuntimeException e) {
            throw new IOException("Download interrupted", e);
        }
    }


    private URL getUrl(String path) throws MalformedURLException {
        // Sometimes the url is missing an extra '/'
        // So lets add it if we need it
        if (path.contains("http:/cdn")) {
            path = path.replace("http:/cdn", "http://cdn");
        }

        // Extra precautions to make sure we don't try a bad url
        int numberOfForwardSlashes = countMatches(path, "//");
        if (numberOfForwardSlashes > 1) {
            throw new MalformedURLException("Extra double forward slashes in the url");
        }

        // Initialise the url
        return new URL(path);
    }


    /**
     * Counts matches that do not overlap: for "a///b" and "//" it finds index 1, resumes at 3,
     * finds nothing, and returns 1.
     */
    private int countMatches(String source, String str) {
        int lastIndex = 0;
        int count = 0;

        while(lastIndex != -1){
            lastIndex = source.indexOf(str, lastIndex);

            if(lastIndex != -1){
                count++;
                lastIndex += str.length();
            }
        }

        return count;
    }


    // To prevent memory issues, pass in the output to write to rather than storing the server response in memory
    private void downloadFileToStream(URL url, OutputStream writeTo) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        Response response = null;
        BufferedInputStream reader = null;

        try {
            // Get the http response
            response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));

            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }

            // Read the file contents to a byte stream
            // It is possible that the file could be too big to store in memory, so we're using a stream
            reader = new BufferedInputStream(response.body().byteStream());

            // Write the file contents to output
            CopyStream(reader, writeTo);

        } catch (IOException e) {
            CrashReporter.log("Error downloading file");
            CrashReporter.log(url.getPath());
            CrashReporter.report(e);

            e.printStackTrace();
        } finally {
            if (response != null) {
                response.body().close();
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Reads until read returns 0 or -1. Any failure is wrapped in a RuntimeException, which gets
     * past the caller's IOException catch and reaches the public methods.
     */
    private void CopyStream(BufferedInputStream is, OutputStream os) {
        try {
            final int buffer_size = 8192;
            byte[] bytes = new byte[buffer_size];

            while (true) {
                int count = is.read(bytes, 0, buffer_size);
                if (count <= 0) {
                    break;
                }

                os.write(bytes, 0, count);
            }
        } catch (Exception ex) {
            CrashReporter.log("Error in downloading", ex);
            ex.printStackTrace();

            MCLog.e(TAG, "Error during CopyStream");
            throw new RuntimeException(ex);
        }
    }


    /**
     * Example with retry 0 and a file that stays under 10 bytes: calls follow with retry 1, 2 and
     * 3, and the call with 3 logs the paths and returns null.
     */
    public File downloadFile(File filePath, String url, int retry) throws IOException {
        URL urlPath = getUrl(url);

        CrashReporter.log("Downloading: " + urlPath.getPath());

        // Create the folder structure if needed
        if (!filePath.exists()) {
            createParentFolder(filePath, 0);

            try {
                // A false result is reported and thrown as an IOException. The catch below reports
                // it again and throws a new IOException with the same message.
                if (!filePath.createNewFile()) {
                    CrashReporter.log("Error creating new file for download");
                    CrashReporter.log(filePath.getPath());

                    CrashReporter.report(new Throwable("Create new file false"));

                    throw new IOException("Unable to create new file");
                }
            } catch (IOException e) {
                CrashReporter.log("Error creating new file for download");
                CrashReporter.log(filePath.getPath());
                CrashReporter.report(e);

                MCLog.e(TAG, "Unable to create new file");
                throw new IOException("Unable to create new file");
            }
        }

        // Opening the stream truncates any existing file. If the copy fails, the partial file is
        // closed and deleted before IOException is thrown.
        FileOutputStream fos = new FileOutputStream(filePath);
        try {
            downloadFileToStream(urlPath, fos);
        } catch (RuntimeException e) {
            fos.close();
            filePath.delete();
            throw new IOException("Download interrupted", e);
        }
        fos.close();

        // Retry the download if the downloaded file is less than 10 bytes
        if (filePath.length() < 10 && retry < MAX_RETRIES) {
            return downloadFile(filePath, urlPath.toString(), retry + 1);
        }

        if (retry == MAX_RETRIES) {
            CrashReporter.log("Went beyond max retries on download attempts");
            CrashReporter.log(urlPath.getPath());
            CrashReporter.log(filePath.getPath());

            return null;
        }

        return filePath;
    }


    /**
     * Retries mkdirs recursively. Starting from 0, a parent that never gets created causes four
     * mkdirs attempts, with retryAttempt 0 to 3, before the IOException.
     */
    public void createParentFolder(File pathToCreate, int retryAttempt) throws IOException {
        // See if we have our download folder. Create it if needs be
        if (!pathToCreate.getParentFile().exists()) {
            MCLog.v(TAG, "createPathFolder");
            MCLog.v(TAG, pathToCreate.getPath());

            if (pathToCreate.getParentFile().mkdirs()) {
                MCLog.v(TAG, "Folder created");
            } else {
                if (retryAttempt < MAX_RETRIES) {
                    MCLog.v(TAG, "failed to create parent directory: Attempt " + retryAttempt);
                    createParentFolder(pathToCreate, retryAttempt + 1);
                } else {
                    MCLog.e(TAG, "failed to create parent directory after 5 attempts");
                    CrashReporter.log("Error creating parent directory after 5 attempts");
                    CrashReporter.log(pathToCreate.getPath());
                    CrashReporter.report(new Throwable("Error creating parent directory after 5 attempts"));

                    throw new IOException("Unable to create new directory after 5 attempts");
                }
            }
        }
    }
}
