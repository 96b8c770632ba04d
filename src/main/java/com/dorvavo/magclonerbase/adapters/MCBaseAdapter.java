/*
 * Base for list adapters that show issue cards. The constructor first injects dependencies through
 * the application's component and an `ActivityModule` for the given context. It then loads the two
 * type icons, records whether the screen is large and resolves the accent colour.
 * `setMagazineTypeIcon` later uses those values to badge a card holder. Subclasses use the
 * protected injected services to build their own views.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import javax.inject.Inject;

public abstract class MCBaseAdapter extends BaseAdapter {

    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected ImageLoaderStatic mImageLoaderStatic;
    @Inject protected LayoutInflater mLayoutInflater;
    @Inject protected FilePathBuilder mFilePathBuilder;
    @Inject protected ServerDataCustomBuild mServerDataCustomBuild;
    @Inject protected HiddenItems mHiddenItems;
    @Inject Resources mResources;
    @Inject SetCardItems mSetCardItems;
    @Inject Pricing mPricing;
    @Inject protected ThumbnailImageLoader mThumbnailImageLoader;
    @Inject protected GetCustomIssues mGetCustomIssues;

    private int mColour;
    private Drawable mCustomIcon;
    private Drawable mEpubIcon;
    private boolean mIsTablet;

    public MCBaseAdapter(Context context, @ColorInt int colour) {
        // Must run first, because `mDeviceInfo` is read a few lines later and stays null until
        // injection.
        onInject(context);
        mCustomIcon = AppCompatResources.getDrawable(context, R.drawable.ic_tablet_android);
        mEpubIcon = AppCompatResources.getDrawable(context, R.drawable.ic_epub_icon);
        mIsTablet = mDeviceInfo.isLargeScreen();
        // A colour of 0 means none was given, so the theme's `color_primary` is used instead.
        mColour = colour == 0? context.getResources().getColor(R.color.color_primary) : colour;
    }

    /**
     * Can be overridden by a subclass. The context's application must be a `BaseApplication`, or
     * the cast fails.
     */
    protected void onInject(Context context) {
        ((BaseApplication)context.getApplicationContext())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .inject(this);
    }

    /**
     * Shows at most one badge: the epub icon only on phones, the tablet-edition icon only on large
     * screens. On a tablet, an epub issue that is not a tablet edition gets no badge.
     */
    protected void setMagazineTypeIcon(IssueCardViewHolder holder, boolean isEpub, boolean isTabletEdition) {
        // Epub icon on phones, custom edition icon on tablets
        holder.getTypeIcon().setBackgroundColor(mColour);
        if (isEpub && !mIsTablet) {
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mEpubIcon);
        } else if(isTabletEdition && mIsTablet){
            holder.getTypeIcon().setVisibility(View.VISIBLE);
            holder.getTypeIcon().setIconDrawable(mCustomIcon);
        } else {
            // `GONE` rather than `INVISIBLE`, so the hidden badge takes up no space.
            holder.getTypeIcon().setVisibility(View.GONE);
        }
    }
}
