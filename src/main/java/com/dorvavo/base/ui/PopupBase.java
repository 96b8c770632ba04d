/*
 * Turns an activity into a dimmed popup window and sizes it either from fixed dimension resources
 * or from the display size minus padding, capped at a maximum. onCreate injects dependencies
 * before calling the superclass, then reads a toolbar colour, button colour and logo URL from the
 * launching intent. The sizing methods and setupToolbar depend on that injected DeviceInfo and the
 * stored colour, so subclasses should call them after onCreate. Both sizing methods choose their
 * branch through isLargeScreen.
 */
package com.dorvavo.base.ui;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

/**
 * Base activity used for popup windows.
 * Also has helper method for setting the window size and type
 */
public abstract class PopupBase extends BaseActivity {

    /**
     * Intent extra keys; a missing colour extra is read as 0, which setupToolbar treats as no
     * colour.
     */
    protected static final String KEY_TOOLBAR_COLOUR = "toolbar_colour";
    protected static final String KEY_BUTTON_COLOUR = "button_colour";
    protected static final String KEY_LOGO_URL = "logo_url";

    @ColorInt
    private int mToolbarColour;
    @ColorInt
    protected int mButtonColour;
    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected ImageLoaderStatic mImageLoaderStatic;
    protected String logoUrl;

    @TargetApi(Build.VERSION_CODES.N)
    private boolean isLargeScreen() {
        boolean isLargeScreen = mDeviceInfo.isLargeScreen();

        // On Android N or later, a large screen in multi-window mode counts as small, so the popup
        // is sized from the display rather than the fixed large-screen dimensions.
        if (DeviceInfo.isMinN() && isLargeScreen) {
            return !isInMultiWindowMode();
        } else {
            return isLargeScreen;
        }
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass's onCreate runs.
        onInject();
        super.onCreate(savedInstanceState);

        mToolbarColour = getIntent().getIntExtra(KEY_TOOLBAR_COLOUR, 0);
        mButtonColour = getIntent().getIntExtra(KEY_BUTTON_COLOUR, 0);
        logoUrl = getIntent().getStringExtra(KEY_LOGO_URL);
    }

    @Override protected void onInject() {
        ((BaseApplication)getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up/Home closes the popup instead of navigating to a parent screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setPopupFixedSize() {

        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        if (isLargeScreen()) {

            params.width = getResources().getDimensionPixelSize(R.dimen.popup_issue_width);
            params.height = getResources().getDimensionPixelSize(R.dimen.popup_issue_height);

        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // Width and height are each the display size minus the large padding, capped at the
            // maximum. For example, a 1080-pixel width with 64 pixels of padding and a 900 maximum
            // gives min(1016, 900) = 900.
            params.width = Math.min(width - getResources().getDimensionPixelSize(R.dimen.default_padding_large), getResources().getDimensionPixelSize(R.dimen.popup_issue_width_maximum));
            params.height = Math.min(height - getResources().getDimensionPixelSize(R.dimen.default_padding_large), getResources().getDimensionPixelSize(R.dimen.popup_issue_height_maximum));
        }

        params.alpha = 1.0f;
        params.dimAmount = 0.7f;
        // Assigning flags replaces every existing window flag with dim-behind alone.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        this.getWindow().setAttributes(params);
    }

    public void setPopupWrapHeight() {

        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        if (isLargeScreen()) {

            params.width = getResources().getDimensionPixelSize(R.dimen.popup_issue_width);

        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            params.width = Math.min(width - getResources().getDimensionPixelSize(R.dimen.default_padding_large), getResources().getDimensionPixelSize(R.dimen.popup_issue_width_maximum));

        }


        // Width follows the same rule as setPopupFixedSize, but the height wraps the content and
        // the dim behind is stronger.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.alpha = 1.0f;
        params.dimAmount = 0.8f;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;


        this.getWindow().setAttributes(params);
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A colour of 0 means no extra was supplied, and the toolbar may be absent from the
        // layout.
        if (mToolbarColour != 0 && toolbar != null) {
            toolbar.setBackgroundColor(mToolbarColour);
        }
    }
}
