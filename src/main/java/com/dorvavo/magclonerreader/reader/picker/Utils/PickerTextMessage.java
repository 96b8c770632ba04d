/*
 * Builds SMS compose intents for a text-message picker, addressed to the picker's number with its
 * text prefilled in the sms_body extra. getImageMessageIntent first writes the given bitmap to a
 * cache file through saveTemporaryFile and attaches it as a stream, while getTextMessageIntent
 * sends text only. Both check that the picker type is a text message and throw
 * IllegalArgumentException if it is not.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PickerTextMessage {


    public static Intent getImageMessageIntent(Context context, Picker piece, Bitmap sourceBitmap) throws IllegalArgumentException {

        if (piece.getType().isTextMessage()) {
            // The file is written before the intent is built, so the stream URI below points at an
            // image that is already on disk.
            File file = saveTemporaryFile(context, sourceBitmap);
            Intent msg = new Intent(Intent.ACTION_SENDTO);
            msg.setData(Uri.parse("smsto:" + piece.getTextMessageNumber()));
            msg.putExtra("sms_body", piece.getTextMessageText());
            msg.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            msg.putExtra("exit_on_sent", true);
            return msg;
        } else {
            throw new IllegalArgumentException("Not a text message element");
        }
    }

    public static Intent getTextMessageIntent(Picker piece) throws IllegalArgumentException {
        if (piece.getType().isTextMessage()) {
            Intent msg = new Intent(Intent.ACTION_SENDTO);
            msg.setType("text/plain");
            msg.setData(Uri.parse("smsto:" + piece.getTextMessageNumber()));
            msg.putExtra("sms_body", piece.getTextMessageText());
            msg.putExtra("exit_on_sent", true);
            return msg;
        } else {
            throw new IllegalArgumentException("Not a text message element");
        }
    }

    private static File saveTemporaryFile(Context context, Bitmap bitmap) {
        // The name is fixed, so each call overwrites the image saved by the previous call.
        File file = new File (context.getCacheDir(), "temp.jpg");
        FileOutputStream ostream = null;
        try
        {
            ostream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, ostream);
            ostream.flush();
        }
        catch (FileNotFoundException f)
        {
            // Write failures are only printed, and the file is still returned afterwards, so it
            // may be empty or absent.
            f.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally {
            if (ostream != null) {
                try {
                    ostream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // ownerOnly false grants read permission to every user, not just this app.
        file.setReadable(true, false);
        return file;
    }
}
