/*
 * Fades the welcome tour's main image and device image in and out as tour pages change, and
 * staggers the device logos in on the devices page. setData supplies the page order as page-type
 * constants, and every page lookup goes through that list. It must therefore be called before
 * onItemSelected, which otherwise calls get on the default empty list.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;

import java.util.ArrayList;

/**
 * Welcome tour background for Pocketmags: the main image on the first page,
 * the supported devices on the devices page
 */
public class WelcomeTourAnimatedViewPm extends WelcomeTourAnimatedView {

    private static final long LOGO_ANIMATION_DURATION = 300;
    private static final long LOGO_ANIMATION_DELAY = 150;

    private ArrayList<Integer> mViewList = new ArrayList<>();

    public WelcomeTourAnimatedViewPm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ArrayList<Integer> viewList) {
        mViewList = viewList;
    }

    public void onItemSelected(int position) {
        boolean isDevicesPage = mViewList.get(position) == ActivityWelcomeTourPm.VIEW_DEVICES;
        for (int i = 0; i < mImageViewDeviceLogos.size(); i++) {
            ImageView logo = mImageViewDeviceLogos.get(i);
            logo.animate().cancel();
            if (isDevicesPage) {
                // Logo i starts after i × 150 ms and takes 300 ms, so the fourth logo begins at
                // 450 ms and is fully shown at 750 ms. On any other page the logos are hidden at
                // once.
                logo.animate()
                        .alpha(1f)
                        .setStartDelay(i * LOGO_ANIMATION_DELAY)
                        .setDuration(LOGO_ANIMATION_DURATION);
            } else {
                logo.setAlpha(0f);
            }
        }
        // Snaps both page views to their resting alpha for the selected page.
        onPageScrolled(position, 0f, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float scrollPosition = position + positionOffset;
        setPageAlpha(mFrameLayoutMainImage, ActivityWelcomeTourPm.VIEW_START, scrollPosition);
        setPageAlpha((View) mImageViewDevices.getParent(), ActivityWelcomeTourPm.VIEW_DEVICES, scrollPosition);
    }

    /**
     * Fully visible on its own page, fading out over the neighbouring pages
     */
    private void setPageAlpha(View view, int viewItem, float scrollPosition) {
        if (view == null) {
            return;
        }
        int page = mViewList.indexOf(viewItem);
        // A view whose page is missing from the list stays hidden. Otherwise alpha falls linearly
        // with distance: page 2 at scroll 1.5 gives alpha 0.5, and anything a page or more away
        // gives 0.
        float distance = page == -1 ? 1f : Math.min(1f, Math.abs(page - scrollPosition));
        view.setAlpha(1f - distance);
    }
}
