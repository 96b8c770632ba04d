/*
 * A store card view that shows an issue or a magazine: its cover image, title, country flag and a
 * price label. Construction injects the helper objects through the application's component and
 * inflates the card layout into this frame. onFinishInflate binds the child views, sets their
 * starting visibility and reads the maximum image height, so the setters rely on it having run.
 * setStoreIssue and setStoreMagazine then fill the views; each call cancels the previous cover
 * request and attaches an overflow-button listener that forwards the view and item to
 * mOnPopUpMenuCalled.
 */
package com.dorvavo.magclonerbase.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import javax.inject.Inject;

public class PmCardView extends FrameLayout {
    private static final int MAX_IMAGE_WIDTH = 0; // Don't restrict the size

    @BindView(com.dorvavo.airsoftinternational.R.id.card_issue_progress)
    IssuePinProgress mIssuePinProgress;
    @BindView(com.dorvavo.airsoftinternational.R.id.card_imageview_cover)
    ImageView mImage;
    @BindView(com.dorvavo.airsoftinternational.R.id.card_textview_primary)
    TextView mTitleText;
    @BindView(com.dorvavo.airsoftinternational.R.id.card_textview_secondary)
    TextView mSubTitleText;
    @BindView(com.dorvavo.airsoftinternational.R.id.card_imagebutton_overflow)
    ImageButton mPopUpImageButton;
    @BindView(R.id.card_textview_price)
    TextView mPriceText;
    @BindView(R.id.card_textview_flag)
    TextView mFlagText;

    @Inject
    SetCardItems mSetCardItems;
    @Inject
    Pricing mPricing;
    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    /**
     * Handle for the cover request in flight; loadImage keeps it so a later call can cancel it and
     * an older image cannot land on a reused card.
     */
    private MCImageLoader.ImageContainer mImageContainer;
    /**
     * Pixel height limit for cover images, read from card_issue_height in onFinishInflate; it
     * stays 0 until then.
     */
    private int mMaxImageHeight;

    /**
     * Read when the button is clicked, not when the listener is attached, so it can be set or
     * changed after the card is filled; while null, clicks do nothing.
     */
    protected OnPopupMenuCalled mOnPopUpMenuCalled;

    public PmCardView(Context context) {
        super(context);
        init(context);
    }

    public PmCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PmCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The application context must be a BaseApplication or this cast throws; injection runs before
     * the layout is inflated.
     */
    private void init(final Context context) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getContext()))
                .inject(this);
        inflate(getContext(), R.layout.card_pm_issuemagazine, this);
    }

    /**
     * Loads the image into {@link #mImage}
     */
    private void loadImage(final String imageUrl) {

        // Cancel any image that was being loaded previously
        if (mImageContainer != null) {
            mImageContainer.cancelRequest();
        }

        // Width 0 and the stored height are the limits handed to the loader; the returned
        // container replaces the one just cancelled.
        mImageContainer = mImageLoaderStatic.volleyLoadImage(imageUrl, mImage, false, MAX_IMAGE_WIDTH, mMaxImageHeight);
    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the visibility calls below, which use the bound fields.
        ButterKnife.bind(this);

        // The overflow button starts hidden; the setters attach its listener but never change its
        // visibility.
        mPopUpImageButton.setVisibility(GONE);
        mFlagText.setVisibility(VISIBLE);
        mIssuePinProgress.setVisibility(GONE);

        mMaxImageHeight = getResources().getDimensionPixelSize(R.dimen.card_issue_height);
    }

    /**
     * Issue cards show the subtitle and allow a one-line title; a null issue only clears the
     * price, leaving any earlier title, image and flag in place.
     */
    public void setStoreIssue(final Issue issue) {
        mSubTitleText.setVisibility(VISIBLE);
        mTitleText.setMinLines(1);

        if (issue != null) {
            // Load cover image
            loadImage(issue.getLowCoverUrl());

            // Set texts
            mTitleText.setText(issue.getTitleName());
            mSubTitleText.setText(issue.getName());

            // Show the country flag
            mSetCardItems.setCountry(issue.getCountryCode(), mFlagText);

            // Owned wins over free, which wins over a price, so an issue that is both owned and
            // free shows the purchased label.
            if (issue.isOwned()) { // Owned
                mPriceText.setText(R.string.pm_card_purchased);
            } else if (issue.isFree()) { // Free
                mPriceText.setText(R.string.pm_card_free);
            } else { // Need to buy
                // The price is cached from Pricing first so that getHumanPrice has a value to
                // format.
                issue.setCachedPrice(mPricing);
                mPriceText.setText(issue.getHumanPrice());
            }

            // A new listener capturing this issue replaces the previous one on each call.
            mPopUpImageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnPopupMenuCalled popupMenuCalled = mOnPopUpMenuCalled;
                    if (popupMenuCalled != null)
                        popupMenuCalled.showPopupMenu(view, issue);
                }
            });

        } else {
            mPriceText.setText("");
        }
    }

    /**
     * Unlike setStoreIssue, a null magazine leaves every view unchanged.
     */
    public void setStoreMagazine(@Nullable final Magazine magazine) {
        if (magazine == null) return;

        mIssuePinProgress.setVisibility(GONE);

        // Magazine cards drop the subtitle and let the title use at least two lines instead.
        mSubTitleText.setVisibility(GONE);
        mTitleText.setMinLines(2);

        // Load cover image
        loadImage(magazine.getLowCoverUrl());

        // Set texts
        mTitleText.setText(magazine.getName());

        // Show the country flag
        mSetCardItems.setCountry(magazine.getCountryCode(), mFlagText);

        // Show the price of the basic subscription product, if any
        if (magazine.getBasicSubInAppString() == null || magazine.getBasicSubInAppString().equals("")) {
            // A null or empty basic subscription id means there is no product to price, so the
            // label is blanked.
            mPriceText.setText("");
        } else {
            // For example, if Pricing returns "$2.99", the label becomes the pm_from string, a
            // space, then "$2.99"; a null result blanks the label.
            String humanString = mPricing.getIssueHumanPrice(magazine.getBasicSubInAppString());
            if (humanString != null) {
                humanString = getContext().getString(R.string.pm_from) + " " + humanString;

                mPriceText.setText(humanString);
            } else {
                // No price found
                mPriceText.setText("");
            }
        }

        mPopUpImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OnPopupMenuCalled popupMenuCalled = mOnPopUpMenuCalled;
                if (popupMenuCalled != null)
                    popupMenuCalled.showPopupMenu(view, magazine);
            }
        });
    }
}
