package com.dorvavo.magclonerreader.downloaders.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BinToBitmap {

    private static final String TAG = "DecodeBitmap";
    private static final int EOF = -1;
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
    private BitmapFactory.Options options = new BitmapFactory.Options();
    private BitmapFactory.Options pngOptions;

    public BinToBitmap() {
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        //PNG
        pngOptions = new BitmapFactory.Options();
        pngOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }

    private byte[] binToJpg(byte[] data) throws IllegalArgumentException {

        if (!isJpg(data)) {
            throw new IllegalArgumentException("data is not jpg");
        } else {
            data[0] = (byte) 0xFF;
            data[1] = (byte) 0xD8;
        }

        return data;
    }

    private byte[] binToPng(byte[] data) throws IllegalArgumentException {

        if (isJpg(data)) {
            throw new IllegalArgumentException("data is not png");
        } else {
            data[0] = (byte) 0x89;
            data[1] = (byte) 0x50;
        }

        return data;
    }

    private synchronized byte[] decodeInputStream(InputStream stream) {

        byte[] data = null;
        BufferedOutputStream bufor = null;

        try {

            ByteArrayOutputStream hbuffer = new ByteArrayOutputStream();
            bufor = new BufferedOutputStream(hbuffer);

            byte[] buffor = new byte[DEFAULT_BUFFER_SIZE];

            int count;
            while (EOF != (count = stream.read(buffor))) {
                bufor.write(buffor, 0, count);
            }

            bufor.flush();
            bufor.close();

            data = hbuffer.toByteArray();

            if (isJpg(data)) {
                data = binToJpg(data);
            } else {
                data = binToPng(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Decoding bitmap", e);
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
                if (bufor != null) {
                    bufor.close();
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    private boolean isJpg(byte[] data) {

        return (data[2] != 0x4E || data[3] != 0x47);
    }

    /**
     * Decodes the bitmap from file.
     * Decodes the raw data (bin header) to a proper header.
     *
     * @param file       The Bitmap File
     * @return a null if there was an error, otherwise the Bitmap
     */
    @Nullable
    public synchronized Bitmap decode(final File file, final int magCloneSampleSize) {
        MCLog.v(TAG, "Decoding file " + file.getAbsoluteFile());

        Bitmap result = null;

        if (!file.exists() || file.length() == 0) {
            return null;
        }

        try {

            byte[] data = decodeFileToBytes(file);

            if (data != null) {
                result = decodeBytesToBitmap(magCloneSampleSize, data);
            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Decoding bitmap", e);
        }

        return result;
    }

    /**
     * Decodes raw data (bin header) to a proper header and decodes the Bitmap.
     *
     * @param magCloneSampleSize The size the image should be sampled at.
     * @param data               the bitmap data
     * @return a null if there was an error, otherwise the Bitmap
     */
    synchronized Bitmap decodeBytesToBitmap(int magCloneSampleSize, byte[] data) {
        if (data.length < 1) {
            return null;
        }

        options.inSampleSize = magCloneSampleSize;
        // decodeOptions may have left the shared options in bounds-only mode
        options.inJustDecodeBounds = false;

        if (isJpg(data)) {
            data = binToJpg(data);

            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } else {
            data = binToPng(data);

            return BitmapFactory.decodeByteArray(data, 0, data.length, pngOptions);
        }
    }

    /**
     * Decode the bitmap data into a byte array
     *
     * @param file the bitmap file
     * @return a null if there was an error, otherwise the bitmap byte array
     */
    public synchronized byte[] decodeFileToBytes(final File file) {

        try {
            return decodeInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            CrashReporter.log("Decoding file", e);
        }

        return null;
    }

    /**
     * Decodes the bitmap from file.
     * Decodes the raw data (bin header) to a proper header.
     * Decode the Bitmap to read the bounds (This can be used to determine the screen size before loading an image)
     *
     * @param file       The Bitmap File
     * @return a null if there was an error, otherwise the Bitmap options
     */
    synchronized BitmapFactory.Options decodeOptions(File file, int bin2bitmapMagCloneSampleSize) {

        FileInputStream istream = null;
        BufferedOutputStream bufor = null;

        if (!file.exists() || file.length() == 0) {
            return null;
        }

        try {
            istream = new FileInputStream(file);
            ByteArrayOutputStream hbuffer = new ByteArrayOutputStream();
            bufor = new BufferedOutputStream(hbuffer);

            byte[] bufor_temp = new byte[DEFAULT_BUFFER_SIZE];

            int count;
            while (EOF != (count = istream.read(bufor_temp))) {
                bufor.write(bufor_temp, 0, count);
            }
            bufor.flush();
            bufor.close();

            byte[] data = hbuffer.toByteArray();

            if (data.length < 1) {
                return null;
            }

            if (isJpg(data)) {
                data = binToJpg(data);
            } else {
                data = binToPng(data);
            }

            options.inSampleSize = bin2bitmapMagCloneSampleSize;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);

        } catch (IOException e) {
            MCLog.e("Download Failed", "Could not load Bitmap from: " + file.getAbsolutePath());
            CrashReporter.log("Decoding options", e);
        } catch (OutOfMemoryError e) {
            System.gc();
        } finally {
            try {
                if (istream != null) {
                    istream.close();
                }
                if (bufor != null) {
                    bufor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return options;
    }

    /**
     * Decodes the bitmap from an input stream.
     * Decodes the raw data (bin header) to a proper header.
     *
     * @param istream The Bitmap File input stream
     * @return a null if there was an error, otherwise the Bitmap
     */
    public synchronized Bitmap decode(InputStream istream, int magCloneSampleSize) {

        Bitmap result = null;

        try {

            byte[] data = decodeInputStream(istream);

            if (data != null) {
                result = decodeBytesToBitmap(magCloneSampleSize, data);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.log("Decoding bitmap", e);
        }

        return result;
    }
}
