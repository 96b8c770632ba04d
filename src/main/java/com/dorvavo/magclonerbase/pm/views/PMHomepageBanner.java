/*
 * Homepage banner wrapper that inflates its layout, binds the PMFeaturedBanner inside it, and
 * hands each issue, magazine-of-the-day issue or magazine, together with its click callback,
 * straight to that banner.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import io.swagger.client.models.CategoryAppData;

public class PMHomepageBanner extends LinearLayout {

    @BindView(R.id.pm_homepage_featured_banner)
    PMFeaturedBanner mBanner;


    public PMHomepageBanner(Context context) {
        super(context);
        initUi();
    }

    /**
     * Binding must follow inflation, because it looks up pm_homepage_featured_banner in the
     * hierarchy just attached to this view.
     */
    private void initUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.pm_homepage_banner, this, true);
        ButterKnife.bind(this);

    }

       public void setTitle(String title) {
    }


    /**
     * Only the issue and the callback are forwarded to the banner.
     */
    public void setIssue(Issue issue, OnFeatureItemClick callback, CategoryAppData userData ) {
        mBanner.setIssue(issue, callback);
    }

    public void setMagOfTheDay(Issue issue, OnFeatureItemClick callback ) {
        mBanner.setMagOfTheDay(issue, callback);
    }

    public void setMagazine(Magazine magazine, OnFeatureItemClick callback ) {
        mBanner.setMagazine(magazine, callback);
    }
}
