/*
 * Banner view that shows one featured issue or magazine as a cover image, a title, an optional
 * label and an optional subtitle. A click hands the shown item and the image view to an
 * OnFeatureItemClick callback. The constructor injects the image loader before inflating the
 * layout and caching the four child views, so any setter can be called right after construction.
 * Each public setter replaces the previous content and click listener. The setter decides the
 * label's visibility, while showIssue or setMagazine decides the subtitle's.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import javax.inject.Inject;

/**
 * Large homepage banner for a single issue or magazine
 */
public class PMFeaturedBanner extends FrameLayout {

    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    private ImageView mImageView;
    private TextView mTextViewLabel;
    private TextView mTextViewTitle;
    private TextView mTextViewSubtitle;

    /**
     * The context's application must be a BaseApplication, or the cast in the injection step
     * throws.
     */
    public PMFeaturedBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((BaseApplication) context.getApplicationContext())
                .getAppComponent().plusViewComponent(new ViewModule(context))
                .inject(this);

        LayoutInflater.from(getContext())
                .inflate(R.layout.view_pm_featured_banner, this, true);

        mImageView = findViewById(R.id.pm_featured_banner_image);
        mTextViewLabel = findViewById(R.id.pm_featured_banner_label);
        mTextViewTitle = findViewById(R.id.pm_featured_banner_title);
        mTextViewSubtitle = findViewById(R.id.pm_featured_banner_subtitle);
    }

    private void showIssue(final Issue issue, final OnFeatureItemClick callback) {
        // Clears the previous cover before the new load starts, so a reused banner does not keep
        // showing the earlier image.
        mImageView.setImageDrawable(null);
        mImageLoaderStatic.volleyLoadImage(issue.getMidCoverUrl(), mImageView, true);
        mTextViewTitle.setText(issue.getTitleName());
        mTextViewSubtitle.setText(issue.getName());
        // Made visible here because setMagazine hides it. Without this, a banner switched from a
        // magazine to an issue would keep its subtitle hidden.
        mTextViewSubtitle.setVisibility(VISIBLE);

        // Replaces any earlier listener, so a reused banner reports only its latest item. callback
        // is called without a null check on every click, so it must not be null.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onIssueClick(issue, mImageView, "banner");
            }
        });
    }

    public void setIssue(Issue issue, OnFeatureItemClick callback) {
        // Hidden so a banner that earlier showed the mag-of-the-day label no longer shows it.
        mTextViewLabel.setVisibility(GONE);
        showIssue(issue, callback);
    }

    public void setMagOfTheDay(Issue issue, OnFeatureItemClick callback) {
        // This is the only path that shows the label; otherwise it behaves exactly like setIssue.
        mTextViewLabel.setText(R.string.pm_mag_of_the_day);
        mTextViewLabel.setVisibility(VISIBLE);
        showIssue(issue, callback);
    }

    /**
     * Shows the magazine's own name as the title and no subtitle.
     */
    public void setMagazine(final Magazine magazine, final OnFeatureItemClick callback) {
        mTextViewLabel.setVisibility(GONE);
        mImageView.setImageDrawable(null);
        mImageLoaderStatic.volleyLoadImage(magazine.getMidCoverUrl(), mImageView, true);
        mTextViewTitle.setText(magazine.getName());
        mTextViewSubtitle.setVisibility(GONE);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes false as the third argument and the same "banner" source tag that issue
                // clicks use.
                callback.onMagazineClick(magazine, mImageView, false, "banner");
            }
        });
    }
}
