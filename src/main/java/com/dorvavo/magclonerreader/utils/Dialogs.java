/*
 * Static helpers that show alert dialogs, toasts and one shared loading dialog. Public methods
 * choose string resources and hand them to private builders for dialogs with one, two or three
 * buttons. Those builders return on a null context and swallow any exception, so on failure the
 * dialog simply does not appear. The loading dialog lives in a static field: each show call
 * dismisses the previous one before creating a new one, and hideLoadingDialog dismisses whichever
 * is current.
 */
package com.dorvavo.magclonerreader.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.dorvavo.magclonerbase.R;

public class Dialogs {

    /**
     * The last loading dialog created; only one is tracked, so each new show dismisses the old one
     * and then drops its reference.
     */
    private static ProgressDialog progressDialog;

    private static final String TAG = "Dialogs";

    /**
     * One listener serves both buttons and tells them apart by the which argument (BUTTON_POSITIVE
     * or BUTTON_NEGATIVE); because the dialog is cancelable, back or an outside tap closes it
     * without calling the listener.
     */
    private static void show2ButtonDialog(Context mContext, int title, int message, int positive, int negative, DialogInterface.OnClickListener listener) {

        if (mContext == null) {
            return;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(positive, listener)
                    .setNegativeButton(negative, listener)
                    .setCancelable(true);

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            // The dialog is silently not shown
        }
    }

    /**
     * Same as the two-button builder with a neutral button added, reported to the listener as
     * BUTTON_NEUTRAL.
     */
    private static void show3ButtonDialog(Context mContext, int title, int message, int positive, int negative, int neutral, DialogInterface.OnClickListener listener) {

        if (mContext == null) {
            return;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(positive, listener)
                    .setNegativeButton(negative, listener)
                    .setNeutralButton(neutral, listener)
                    .setCancelable(true);

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            // The dialog is silently not shown
        }
    }

    /**
     * Does nothing when no loader was ever shown or it is already gone; the field is not cleared,
     * so repeated calls fall through on the isShowing check.
     */
    public static void hideLoadingDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDeleteIssueDialog(Context mContext, DialogInterface.OnClickListener listener) {
        show2ButtonDialog(mContext, R.string.dialog_archive, R.string.dialog_archive_message, R.string.ok, R.string.cancel, listener);
    }

    public static void showDialogNoInternet(Context mContext) {
        showSimpleDialog(R.string.dialog_error, R.string.dialog_no_internet, mContext);
    }

    public static void showHowToRead(Context mContext) {
        showSimpleDialog(R.string.dialog_how_to_read_title, R.string.dialog_how_to_read, mContext);
    }

    public static void showHowToReadCustom(Context mContext) {
        showSimpleDialog(R.string.dialog_how_to_read_custom_title, R.string.dialog_how_to_read_custom, mContext);
    }

    public static void showLoadingDialog(Context mContext, String message) {
        try {
            if (mContext != null) {
                // Dismiss the old loader before the field is overwritten; otherwise it would stay
                // on screen with no reference left to close it.
                hideLoadingDialog();
                progressDialog = new ProgressDialog(mContext);
                progressDialog.setMessage(message);
                // Not cancelable, so back cannot close it; only hideLoadingDialog or the next show
                // call removes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                MCLog.e(TAG, "Context is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showPMAddRegisterIssue(Context mContext, DialogInterface.OnClickListener listener) {
        show3ButtonDialog(mContext, R.string.dialog_add_free, R.string.dialog_add_free_message, R.string.ok, R.string.cancel, R.string.preview, listener);
    }

    public static void showRemoveBookmark(Context mContext, DialogInterface.OnClickListener listener) {
        show2ButtonDialog(mContext, R.string.bookmarks, R.string.dialog_remove_bookmark, R.string.ok, R.string.cancel, listener);
    }

    /**
     * A single OK button that only dismisses; the title comes before the message and the context
     * is last, unlike the other builders.
     */
    private static void showSimpleDialog(int title, int message, Context mContext) {

        if (mContext == null) {
            return;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(true);

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            // The dialog is silently not shown
        }
    }

    /**
     * No null check or try block here, unlike the dialog helpers, so any failure reaches the
     * caller.
     */
    public static void showToastNoInternet(Context mContext) {
        Toast.makeText(mContext, R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
    }

    public static void showToastServerError(Context mContext) {
        Toast.makeText(mContext, R.string.dialog_error_no_server, Toast.LENGTH_SHORT).show();
    }

    public static void showLoadingDialog(Context mContext, @StringRes int message) {
        try {
            if (mContext != null) {
                hideLoadingDialog();
                progressDialog = new ProgressDialog(mContext);
                // The text is resolved inside the try, so a bad resource id is caught and printed
                // instead of thrown.
                progressDialog.setMessage(mContext.getString(message));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                MCLog.e(TAG, "Context is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoadingDialog(Context mContext) {
        // Resolves the default loading text before delegating and outside any try, so this
        // overload needs a non-null context.
        showLoadingDialog(mContext, mContext.getString(R.string.loading));
    }
}
