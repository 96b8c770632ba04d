/*
 * Binds a WelcomeTourAnimatedView's fields to child views found under a source view, and clears
 * them again on unbind. The constructor assigns every field in one pass. The cover images, main
 * image frame and floating action button are looked up as optional, so they stay null when the
 * layout lacks those ids. The devices image and the four device logos are required, so a missing
 * one throws while binding. unbind may run only once per binding.
 */
package com.dorvavo.magclonerbase.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvavo.magclonerbase.R;

public class WelcomeTourAnimatedView_ViewBinding implements Unbinder {
    private WelcomeTourAnimatedView target;

    @UiThread
    public WelcomeTourAnimatedView_ViewBinding(WelcomeTourAnimatedView target) {
        // With no separate source, the view itself is the root searched for the child ids.
        this(target, target);
    }

    @UiThread
    public WelcomeTourAnimatedView_ViewBinding(WelcomeTourAnimatedView target, View source) {
        this.target = target;

        // An optional lookup returns null instead of throwing, so code using these five fields has
        // to allow for null.
        target.mImageViewCover1 = Utils.findOptionalViewAsType(source, R.id.welcome_tour_image_cover1, "field 'mImageViewCover1'", ImageView.class);
        target.mImageViewCover2 = Utils.findOptionalViewAsType(source, R.id.welcome_tour_image_cover2, "field 'mImageViewCover2'", ImageView.class);
        target.mImageViewCover3 = Utils.findOptionalViewAsType(source, R.id.welcome_tour_image_cover3, "field 'mImageViewCover3'", ImageView.class);
        target.mFrameLayoutMainImage = Utils.findOptionalViewAsType(source, R.id.welcome_tour_framelayout_main_image, "field 'mFrameLayoutMainImage'", FrameLayout.class);
        target.mFab = Utils.findOptionalViewAsType(source, R.id.welcome_tour_fab, "field 'mFab'", FloatingActionButton.class);
        // A required lookup throws if the id is absent or the view has another type; the field
        // name string only feeds that error message.
        target.mImageViewDevices = Utils.findRequiredViewAsType(source, R.id.welcome_tour_image_devices, "field 'mImageViewDevices'", ImageView.class);
        // The four required logo views are gathered into one list in the order devices1 to
        // devices4; listFilteringNull drops null entries, though required lookups never yield
        // null.
        target.mImageViewDeviceLogos = Utils.listFilteringNull((ImageView) Utils.findRequiredViewAsType(source, R.id.welcome_tour_image_devices1, "field 'mImageViewDeviceLogos'", ImageView.class), (ImageView) Utils.findRequiredViewAsType(source, R.id.welcome_tour_image_devices2, "field 'mImageViewDeviceLogos'", ImageView.class), (ImageView) Utils.findRequiredViewAsType(source, R.id.welcome_tour_image_devices3, "field 'mImageViewDeviceLogos'", ImageView.class), (ImageView) Utils.findRequiredViewAsType(source, R.id.welcome_tour_image_devices4, "field 'mImageViewDeviceLogos'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeTourAnimatedView target = this.target;
        // Clearing target first makes a second unbind fail here rather than null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewCover1 = null;
        target.mImageViewCover2 = null;
        target.mImageViewCover3 = null;
        target.mFrameLayoutMainImage = null;
        target.mFab = null;
        target.mImageViewDevices = null;
        target.mImageViewDeviceLogos = null;
    }
}
