/*
 * A view contract for MVP presenters. Presenters report results through these calls, which show
 * toasts, dialogs, a loading dialog and snackbars from string resources, and which start intents,
 * open URLs or finish the activity.
 */
package com.dorvavo.base.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

public interface BaseView {
    /**
     * Marked nullable, so callers must handle a null Context.
     */
    @Nullable Context getActivityContext();
    void showToast(@StringRes int msgId, int duration);

    /**
     * Later overloads add positive, negative and neutral button text, while the listener passed in
     * each is the one for the OK action.
     */
    void showDialog(@StringRes int title, @StringRes int message, DialogInterface.OnClickListener okClickListener);
    void showDialog(@StringRes int title, @StringRes int message, @StringRes int okMsgId, @StringRes int cancelMsgId, DialogInterface.OnClickListener okClickListener);
    void showDialog(@StringRes int title, @StringRes int message, @StringRes int okMsgId, @StringRes int cancelMsgId, @StringRes int neutralMsgId, DialogInterface.OnClickListener okClickListener);
    void showDialog(@StringRes int title, @StringRes int message);

    /**
     * Takes the message as plain text, for content that is not held in resources.
     */
    void showDialog(@StringRes int title, String message);
    void showLoadingDialog();
    void showLoadingDialog(@StringRes int message);
    void hideLoadingDialog();

    void showErrorToast(int messageRsrc);

    void goToIntent(Intent intent);
    void goToIntent(Intent intent, Bundle transitionAnimation);
    void finishActivity();
    void goToIntentForResult(Intent intent, int requestCode);
    void gotoUrl(String url);
    FragmentActivity getBaseActivity();
    void showSnackBar(@StringRes int messageId, @StringRes int actionTextId, View.OnClickListener listener);
}
