/*
 * Serves as the shared base for the app's screens and acts as the callback for
 * StartReadMagazineUtil. onCreate sets the night mode before super.onCreate, injects dependencies
 * through the application's component, and then registers itself as that callback. Navigation,
 * dialog, toast and loading-dialog helpers wrap platform calls and mostly catch failures. initUi
 * installs the toolbar as the action bar with a translucent status bar. The toolbar colour,
 * spinner and logo helpers work on views bound by BaseActivity_ViewBinding, and those views may be
 * null when a layout lacks their ids.
 */
package com.dorvavo.base.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
import com.jfc.component_views.glide.GlideApp;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.images.transformations.CropAlphaTransform;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.FilterObject;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.McColourUtils;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements StartReadMagazineUtil.Callback {

    /**
     * These fields stay null when the layout has no view with the matching id. initUi,
     * hideSpinner, setSpinner and setToolbarColour check for that before using them.
     */
    @Nullable @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @Nullable @BindView(R.id.spinner_toolbar) Spinner mSpinner;
    @Nullable @BindView(R.id.toolbar_logo) protected ImageView mToolbarImageView;
    /**
     * Cached by setToolbarColour. The value 0 means not yet known, which makes it read from the
     * KEY_TOOLBAR_COLOUR intent extra.
     */
    @ColorInt protected int mToolbarColour;

    protected static final String KEY_MAGAZINE = "magazine";
    public static final String KEY_ISSUE = "issue";
    public static final String KEY_PAGE = "page";
    protected static final String KEY_TOOLBAR_COLOUR = "toolbarcolour";
    /**
     * Returns the content frame, which is the anchor used by showSnackBar.
     */
    private View getRootView() {
        return findViewById(android.R.id.content);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Filled by onInject() and null until onCreate has called it.
     */
    protected @Inject ImageLoaderStatic        mImageLoaderStatic;
    protected @Inject AppInfo                  mAppInfo;
    protected @Inject DeviceInfo               mDeviceInfo;
    protected @Inject AnalyticsSuite           mAnalyticsSuite;
    protected @Inject StartReadMagazineUtil    mStartReadMagazineUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the delegate starts in this mode rather than switching it
        // after the activity is created.
        resetNightMode();
        super.onCreate(savedInstanceState);
        // Injection must finish before the next line, which dereferences mStartReadMagazineUtil.
        // An override of onInject must still fill that field.
        onInject();
        mStartReadMagazineUtil.setCallback(this);
    }

    /**
     * Resets the local night mode so the activity follows the system setting.
     */
    protected void resetNightMode() {
        AppCompatDelegate appCompatDelegate = getDelegate();
        appCompatDelegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog held by Dialogs, so it is not left showing after this
        // activity is gone.
        hideLoadingDialog();
    }

    protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    public void onCancelled() {

    }


    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    public void goToIntent(Intent intent) {
        // If no app can handle the intent, the ActivityNotFoundException is printed and swallowed,
        // so the call does nothing instead of crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goToIntent(Intent intent, @Nullable Bundle bundle) {
        try {
            startActivity(intent, bundle);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike goToIntent, this does not catch ActivityNotFoundException.
     */
    public void goToIntentForResult(Intent intent, int requestcode){
        startActivityForResult(intent, requestcode);
    }
    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void gotoUrl(String url) {
        WebViewActivity.show(this, url);
    }

    public void showToast(@StringRes int id, int toastLength) {
        Toast.makeText(this, id, toastLength).show();
    }

    @Override
    public void showDialog(@StringRes int title, @StringRes int message) {
        try {
            // The OK button only dismisses the dialog. setCancelable(true) also lets the back
            // button close it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
             builder.setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true);
            builder.create().show();
        } catch (Exception e) {
            //If the dialog doesn't show, suppress the error.
        }
    }

    @Override
    public void showDialog(@StringRes int title, @StringRes int message, DialogInterface.OnClickListener okListener) {
        try {
            // Same as the two-int version, except okListener handles the OK button instead of a
            // plain dismiss.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(R.string.ok, okListener)
                    .setCancelable(true);
            builder.create().show();
        } catch (Exception e) {
            //If the dialog doesn't show, suppress the error.
        }
    }

    public void showSnackBar(int message, int positiveButtonText, View.OnClickListener listner) {
         // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is dismissed
         // some other way.
         Snackbar snackbar = Snackbar.make(getRootView(), message, Snackbar.LENGTH_INDEFINITE);
         snackbar.setAction(positiveButtonText, listner);
         snackbar.show();
    }

    @Override
    public void showDialog(@StringRes int title, String message) {
        try {
            // Same dialog as the resource version, but the message is taken as a ready-made
            // string.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(true);
            builder.create().show();
        } catch (Exception e) {
            //If the dialog doesn't show, suppress the error.
        }
    }

    @Override
    public void showDialog(@StringRes int title, @StringRes int message, @StringRes int positiveButton, @StringRes int negativeButton, DialogInterface.OnClickListener okListener) {
        try {
            // Hides the loading dialog first so it does not sit over this one. A single listener
            // serves both buttons and tells them apart by its which argument, BUTTON_POSITIVE or
            // BUTTON_NEGATIVE. Failures are printed, not silently dropped.
            hideLoadingDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message)
                    .setTitle(title)
                    .setNegativeButton(negativeButton, okListener)
                    .setPositiveButton(positiveButton, okListener);
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showDialog(int title, int message, int positiveButton, int neutralButton, int negativeButton, DialogInterface.OnClickListener listener) {
        try {
            // Works like the two-button version, and the shared listener also receives
            // BUTTON_NEUTRAL.
            hideLoadingDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message)
                    .setTitle(title)
                    .setNegativeButton(negativeButton, listener)
                    .setPositiveButton(positiveButton, listener)
                    .setNeutralButton(neutralButton, listener);
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorToast(int errorCode) {
        // getString formats R.string.error_toast with errorCode as its format argument.
        Toast.makeText(this, getString(R.string.error_toast, errorCode), Toast.LENGTH_LONG).show();
    }



    public void showLoadingDialog() {
        Dialogs.showLoadingDialog(this);
    }

    public void showLoadingDialog(int message) {
        Dialogs.showLoadingDialog(this, message);
    }

    @Override
    public void hideLoadingDialog() {
        Dialogs.hideLoadingDialog();
    }


    /**
     * The toolbar setup runs only when a toolbar was bound. The spinner starts hidden until
     * setSpinner shows it.
     */
    protected void initUi() {
        if (mToolbar!=null) {
            setSupportActionBar(mToolbar);
            setStatusBar();
        }
        if (mSpinner!=null) {
            mSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Reset Toolbar and Toolbar Logo
     */
    public void resetToolbar() {

    }

    /**
     * Animates the toolbar back to the standard toolbar colour
     */
    public void resetToolBarColour(Toolbar toolbar) {
        // Needs a non-null toolbar. A starting colour can only be read from a ColorDrawable, so
        // only that case animates; any other background jumps straight to the standard colour.
        int standardColour = getResources().getColor(com.jfc.component_views.R.color.toolbar_color);
        if (toolbar.getBackground() instanceof ColorDrawable) {
            McColourUtils.animateViewColour(toolbar,((ColorDrawable) toolbar.getBackground()).getColor(),standardColour);
        } else {
            toolbar.setBackgroundColor(standardColour);
        }
    }


    /**
     * Called only from initUi, after mToolbar has been checked for null. It also relies on
     * mDeviceInfo having been injected.
     */
    private void setStatusBar() {
        /* Translucent status bar, with the toolbar padded below it */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Top padding equal to the status bar height keeps the toolbar content below the
        // translucent bar.
        mToolbar.setPadding(0, mDeviceInfo.getStatusBarHeight(), 0, 0);
    }

    public void hideSpinner(){
        if(mSpinner!=null){
            mSpinner.setVisibility(View.GONE);
            // Removing the adapter drops the old filter list, so setSpinner must supply a new one
            // before the spinner is shown again.
            mSpinner.setAdapter(null);
        }
    }

    public void setSpinner(ArrayList<FilterObject> filterObjects, AdapterView.OnItemSelectedListener selectedListener, int currentSelection) {
        if (mSpinner!=null) {
            mSpinner.setVisibility(View.VISIBLE);
            // ArrayAdapter labels each row with its FilterObject's toString().
            ArrayAdapter<FilterObject> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_library, filterObjects);
            spinnerAdapter.setDropDownViewResource(com.facebook.R.layout.support_simple_spinner_dropdown_item);
            mSpinner.setAdapter (spinnerAdapter);
            // The listener is attached before setSelection, so it can be told about the selection
            // made here. currentSelection is an index into filterObjects.
            mSpinner.setOnItemSelectedListener(selectedListener);
            mSpinner.setSelection(currentSelection);
        }

    }

    /**
     * Returns true only when a colour was applied. With mToolbarColour at 0 and an extra of
     * 0xFF336699, the field takes that value and the toolbar is coloured. With no extra,
     * getIntExtra returns 0, nothing changes and false is returned. Because 0 means unset, a
     * stored colour of exactly 0 counts as no colour.
     */
    protected boolean setToolbarColour(Toolbar toolbar, Boolean animate) {
        if (toolbar != null) {
            if (mToolbarColour == 0) {
                mToolbarColour = getIntent().getIntExtra(KEY_TOOLBAR_COLOUR, 0);
            }
            if (mToolbarColour != 0) {
                // animate is unboxed only when the background is a ColorDrawable, so it must be
                // non-null in that case.
                if (toolbar.getBackground() instanceof ColorDrawable && animate) {
                    McColourUtils.animateViewColour(toolbar, ((ColorDrawable) toolbar.getBackground()).getColor(), mToolbarColour);
                } else {
                    toolbar.setBackgroundColor(mToolbarColour);
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Set a transparent logo larger than the available toolbar from a remote source
     * @param transparentUrl url of the logo image
     */
    public void setToolbarImage(String transparentUrl) {
        // mToolbarImageView must be bound. A null or empty URL, or a destroyed activity, hides the
        // logo and clears its image.
        if (transparentUrl == null || transparentUrl.equals("") || isDestroyed()) {
            mToolbarImageView.setVisibility(View.GONE);
            mToolbarImageView.setImageDrawable(null);
        } else {
            if (!isDestroyed()) {
                // The view is shown only from onResourceReady, so it keeps its earlier state until
                // a load succeeds. CropAlphaTransform is applied before the image is delivered.
                GlideApp.with(this)
                        .load(transparentUrl)
                        .transform(new CropAlphaTransform())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mToolbarImageView.setVisibility(View.VISIBLE);
                                mToolbarImageView.setImageDrawable(resource);
                            }
                        });
            }
        }
    }

    /**
     * Set a transparent logo larger than the available toolbar from a local res
     * @param resId drawable resource of the logo
     */
    public void setToolbarImage(@DrawableRes int resId) {
        // A local drawable is shown directly, without the crop transform used for remote logos.
        if (isDestroyed()) {
            mToolbarImageView.setVisibility(View.GONE);
            mToolbarImageView.setImageDrawable(null);
        } else {
            mToolbarImageView.setVisibility(View.VISIBLE);
            mToolbarImageView.setImageResource(resId);
        }

    }
}
