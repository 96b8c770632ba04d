/*
 * Base adapter for RecyclerView lists of issue cards, giving subclasses shared dependencies and
 * two card-drawing helpers. The constructor injects the fields through the application's
 * component, so they are filled before any subclass constructor body runs. A subclass must call
 * init before setMagazineTypeIcon, because init sets the icon drawables and badge colour that
 * method reads. setImage cancels a holder's earlier image request and starts a new one limited by
 * the width given to setMaxWidth; the caller keeps the returned container for the next call.
 */
package com.dorvavo.magclonerbase.adapters.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

public abstract class BaseIssueCardRecyclerAdapter extends RecyclerView.Adapter<IssueCardViewHolder> {

    @Inject
    ImageLoaderStatic mImageLoader;
    @Inject
    protected DeviceInfo mDeviceInfo;
    @Inject
    protected LayoutInflater mLayoutInflater;
    @Inject
    protected ServerDataCustomBuild mServerDataCustomBuild;
    @Inject
    protected HiddenItems mHiddenItems;
    @Inject
    protected SetCardItems mSetCardItems;
    @Inject
    protected Pricing mPricing;
    @Inject
    protected GetCustomIssues mGetCustomIssues;
    @Inject
    PmImageResources mPmImageResources;


    /**
     * The icon drawables and mColour are set only in init and stay null or 0 until it runs.
     */
    private Drawable mCustomIcon;
    private Drawable mEpubIcon;
    private int mColour;
    private int mMaxWidth;

    /**
     * The application context must be a BaseApplication, otherwise the cast throws
     * ClassCastException before any field is injected.
     */
    public BaseIssueCardRecyclerAdapter(Context context) {
        ((BaseApplication) context.getApplicationContext())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .inject(BaseIssueCardRecyclerAdapter.this);
    }

    protected void init(Context context, @ColorInt int colour) {
        mCustomIcon = mPmImageResources.getDrawable(context, R.drawable.ic_tablet_android);
        mEpubIcon = mPmImageResources.getDrawable(context, R.drawable.ic_epub_icon);
        // A colour of 0 counts as unset and falls back to color_primary, so fully transparent
        // black cannot be chosen as the badge colour.
        mColour = colour == 0 ? context.getResources().getColor(R.color.color_primary) : colour;
    }

    /**
     * Cancelling the previous container stops an earlier load for a recycled holder from finishing
     * into the new card's ImageView; if the load throws, the error is printed and null is
     * returned.
     */
    protected MCImageLoader.ImageContainer setImage(String url, MCImageLoader.ImageContainer container, ImageView image) {
        //Cancel previous loading if found
        if (container != null) {
            container.cancelRequest();
        }

        MCImageLoader.ImageContainer imageContainer = null;
        try {
            // mMaxWidth is 0 unless setMaxWidth was called first.
            imageContainer = mImageLoader.volleyLoadImage(url, image, false, mMaxWidth, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageContainer;
    }

    /**
     * Example: an epub issue that is also custom shows the epub icon on a small screen and the
     * custom icon on a large one; an epub-only issue on a large screen hides the badge.
     */
    protected void setMagazineTypeIcon(IssueCardViewHolder holder, boolean isEpub, boolean isCustom) {
        holder.getTypeIcon().setBackgroundColor(mColour);
        //Set Small Screen Icon
        if (isEpub && !mDeviceInfo.isLargeScreen()) {
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mEpubIcon);
        } else if (isCustom && mDeviceInfo.isLargeScreen()) {
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mCustomIcon);
        } else {
            // Recycled holders may still show an icon from an earlier card, so the badge is hidden
            // explicitly rather than left unchanged.
            holder.getTypeIcon().setVisibility(View.GONE);
        }
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }
}
