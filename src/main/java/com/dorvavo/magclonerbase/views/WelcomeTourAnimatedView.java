/*
 * Base view for the welcome tour background. It injects its image loader from the app component,
 * inflates its layout into itself and then binds the child views with ButterKnife. Subclasses such
 * as WelcomeTourAnimatedViewPm drive the bound views as the tour pages change.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import java.util.List;

import javax.inject.Inject;

/**
 * Animated background of the welcome tour
 */
public class WelcomeTourAnimatedView extends FrameLayout {

    @Inject ImageLoaderStatic mImageLoaderStatic;

    /**
     * Nullable bindings let the layout leave these views out without bind failing, so code that
     * uses them has to check for null.
     */
    @Nullable @BindView(R.id.welcome_tour_image_cover1) ImageView mImageViewCover1;
    @Nullable @BindView(R.id.welcome_tour_image_cover2) ImageView mImageViewCover2;
    @Nullable @BindView(R.id.welcome_tour_image_cover3) ImageView mImageViewCover3;
    @Nullable @BindView(R.id.welcome_tour_framelayout_main_image) FrameLayout mFrameLayoutMainImage;
    @Nullable @BindView(R.id.welcome_tour_fab) FloatingActionButton mFab;
    /**
     * Required bindings: ButterKnife throws if the layout lacks any of these views.
     */
    @BindView(R.id.welcome_tour_image_devices) ImageView mImageViewDevices;
    @BindViews({R.id.welcome_tour_image_devices1, R.id.welcome_tour_image_devices2,
            R.id.welcome_tour_image_devices3, R.id.welcome_tour_image_devices4})
    List<ImageView> mImageViewDeviceLogos;

    public WelcomeTourAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((BaseApplication) context.getApplicationContext()).getAppComponent().inject(this);

        LayoutInflater.from(getContext())
                .inflate(R.layout.view_welcome_tour_animated, this, true);
        // Must follow the inflate call, because the views being bound only exist once the layout
        // is attached.
        ButterKnife.bind(this);
    }
}
