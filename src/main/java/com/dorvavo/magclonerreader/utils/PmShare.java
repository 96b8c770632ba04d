/*
 * Builds Android share intents that pass an issue's title, a promotional sentence and a website
 * link to other apps. getShareText builds the message from string resources and picks the
 * store-specific sentence from AppInfo, and each intent builder then appends the share link from
 * AppInfo after a blank line. getShareIntent wraps a plain-text ACTION_SEND intent in a system
 * chooser. The other two builders each target one given component, either as email with
 * HTML-converted text or as plain text. A bitmap helper writes a JPEG into the share temp folder
 * from StorageLocation and returns a file URI to it.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Nullable;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;

import java.io.File;
import java.io.FileOutputStream;

public class PmShare {

    private static final String[] APP_IMAGE_AND_TEXT = {"twitter", "android.apps.plus"};

    private static final String[] APP_IGNORE_LIST = {"bluetooth", "dropbox", "flipboard", "android.apps.docs", "android.keep", "FileShareClient"};

    private static final String[] APP_EMAIL = {"android.gm", "android.email"};

    private final Context mContext;
    private final AppInfo mAppInfo;
    private final StorageLocation mStorageLocation;

    public PmShare(Context context, AppInfo appInfo, StorageLocation storageLocation) {
        mContext = context;
        mAppInfo = appInfo;
        mStorageLocation = storageLocation;
    }

    /**
     * Creates a uniquely named "share*.tmp" file in the share temp folder, writes the bitmap into
     * it as JPEG at quality 90 and returns a file URI. It returns null only when the temp file
     * cannot be created. A compression failure is only printed, so the returned URI can point at
     * an empty or partly written file.
     */
    private Uri getBitmapUri(final Bitmap bitmap) {
        File shareTempFileLocation = mStorageLocation.getShareTempFileLocation();
        File shareTempFileName;
        try {
            shareTempFileName = File.createTempFile("share", ".tmp", shareTempFileLocation);
        } catch (Exception ee) {
            return null;
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(shareTempFileName);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The close sits in finally so the file handle is released even when compress throws;
            // fOut is still null if opening the stream failed.
            try {

                if (fOut != null) {
                    fOut.close();
                }
            } catch (Throwable t) {
                // Ignore close failures
            }
        }

        MCLog.v("Share", "Share image path: " + shareTempFileName.getAbsolutePath());
        return Uri.parse("file://" + shareTempFileName.getAbsolutePath());
    }

    private Intent getIntentHtml(final ComponentName cp, final Issue issue) {
        final Intent iEmail = new Intent();
        iEmail.setAction(Intent.ACTION_SEND);
        // The message/rfc822 type marks this as an email send, and setComponent then sends it
        // straight to the given app instead of offering a chooser.
        iEmail.setType("message/rfc822");
        iEmail.setComponent(cp);
        iEmail.putExtra(Intent.EXTRA_SUBJECT, issue.getTitleName() + " | " + issue.getName());
        // Html.fromHtml turns the markup into a Spanned, so each <br /> becomes a line break and
        // the email client receives styled text rather than raw tags.
        final Spanned spannedText = Html.fromHtml(getShareText(issue) + "<br /><br />" + mAppInfo.getPocketmagsWebsiteShareLink("android_share", issue.getTitleId()) + "</a>");
        if (spannedText != null) {
            MCLog.v("Share", spannedText.toString());
        }

        iEmail.putExtra(Intent.EXTRA_TEXT, spannedText);
        return iEmail;
    }

    private Intent getIntentTextOnly(final ComponentName cp, final Issue issue) {
        final Intent textOnly = new Intent();
        textOnly.setComponent(cp);
        textOnly.setAction(Intent.ACTION_SEND);
        textOnly.setType("text/plain");
        textOnly.putExtra(Intent.EXTRA_SUBJECT, issue.getTitleName() + " | " + issue.getName());
        // Plain text uses two newlines where the HTML variant uses two <br /> tags.
        textOnly.putExtra(Intent.EXTRA_TEXT, getShareText(issue) + "\n\n" + mAppInfo.getPocketmagsWebsiteShareLink("android_share", issue.getTitleId()));
        return textOnly;
    }

    private String getShareText(final Issue issue) {
        // The title part is dropped when the title is null: with title "T" and issue "N" the
        // result is share_start + " T | N " + store text, and with no title it is share_start + "
        // N " + store text.
        return mContext.getString(R.string.share_start) + " " + (issue.getTitleName() != null ? issue.getTitleName() + " | " : "") + issue.getName() + " "
               + (mAppInfo.isAmazon() ? mContext.getString(R.string.share_text_amazon) : mContext.getString(R.string.share_text_googleplay));
    }


    /**
     * Returns a chooser (with no title) around a plain-text send, so the user picks the target
     * app; the body is the share text, a blank line, then the link.
     */
    public Intent getShareIntent(final Issue issue, @Nullable final Bitmap bitmap) {
        final Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, issue.getTitleName() + " | " + issue.getName());
        share.putExtra(Intent.EXTRA_TEXT, getShareText(issue) + "\n\n" + mAppInfo.getPocketmagsWebsiteShareLink("android_share", issue.getTitleId()));
        return Intent.createChooser(share, null);
    }
}
