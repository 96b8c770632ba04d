/*
 * Homepage row with a heading, an optional see-more button and a horizontally scrolling
 * RecyclerView of cards. All three constructors share init, which injects Filtering and
 * DeviceInfo, keeps a LayoutInflater and builds the UI through the overridable layout-manager and
 * item-decoration hooks. setHomeViewItem then sets the title, shows see-more only when the item
 * has a category, and picks an adapter from the item's view type. setCallback must come before
 * setHomeViewItem, since the adapters receive mCallback when they are built.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.adapters.PmStoreRecyclerAdapter;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.views.PreCachingLayoutManager;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class PmFeaturedScrollingList extends LinearLayout {

    private static final String TAG = "PmFeaturedScrollingList";
    @Inject Filtering mFiltering;
    @Inject DeviceInfo mDeviceInfo;

    /**
     * Passed into each adapter when it is created, and read by the see-more listener at tap time.
     */
    protected OnFeatureItemClick mCallback;

    /*Views and bindings*/
    private MaterialButton mButtonSeeMore;
    protected RecyclerView mRecyclerView;
    private TextView mTextViewTitle;

    /*Setup*/
    private int mViewHeight = 0;

    /*data*/
    protected HomeViewItem mHomeViewItem;

    LayoutInflater layoutInflater;

    public PmFeaturedScrollingList(Context context) {
        super(context);
        init(context);
    }

    public PmFeaturedScrollingList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PmFeaturedScrollingList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ((BaseApplication)context.getApplicationContext()).getFilteringComponent().inject(this);
        // Stored before initUi, which inflates through this field.
        this.layoutInflater = LayoutInflater.from(context);
        initUi();
    }

    /**
     * Adds a right-hand gap of gridview_card_padding after every card. Subclasses may override it,
     * but it is called from the constructor, before a subclass's own fields are initialized.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = getResources().getDimensionPixelSize(R.dimen.gridview_card_padding);
            }
        };
    }

    /**
     * Horizontal and not reversed; like getItemDecoration, it runs during construction.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new PreCachingLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * 0 means unset, so the height falls back to pm_card_home_height on first use;
     * setViewHeight(0) therefore also restores that default.
     */
    public int getViewHeight() {
        if (mViewHeight == 0) {
            mViewHeight = getResources().getDimensionPixelSize(R.dimen.pm_card_home_height);
        }
        return mViewHeight;
    }

    protected void initUi() {
        layoutInflater
                .inflate(R.layout.pm_homepage_featured_scrolling_list, this, true);

        mTextViewTitle = findViewById(R.id.pm_featured_textview_heading);
        mButtonSeeMore = findViewById(R.id.pm_featured_button_seemore);

        mRecyclerView = findViewById(R.id.pm_featured_recyclerview);
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addItemDecoration(getItemDecoration());

        // Width fills the row and height comes from getViewHeight.
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getViewHeight()));

    }

    /**
     * Chooses the adapter from mHomeViewItem.getView(): 6 and 0 build PmStoreRecyclerAdapter with
     * the flag false, 3 with it true, and 9 builds PmHomePageCollectionsAdapter. Any other value
     * only logs an error and leaves whatever adapter was set before. mHomeViewItem must be set
     * first.
     */
    protected void setAdapter() {
        switch (mHomeViewItem.getView()) {
            case 6:
                PmStoreRecyclerAdapter mAdapter = new PmStoreRecyclerAdapter<>(
                        layoutInflater,
                        mHomeViewItem.getArray(),
                        mCallback,
                        false,
                        mHomeViewItem.getTitle());
                mRecyclerView.setAdapter(mAdapter);
                break;

            case 3:
                PmStoreRecyclerAdapter dailyAdapter = new PmStoreRecyclerAdapter<>(
                        layoutInflater,
                        mHomeViewItem.getArray(),
                        mCallback,
                        true,
                        mHomeViewItem.getTitle());
                mRecyclerView.setAdapter(dailyAdapter);
                break;

            case 0:
                // Owned issues are removed from the item's own array before the adapter sees it,
                // so the HomeViewItem is changed too.
                mFiltering.removeOwnedIssues(mHomeViewItem.getArray());
                PmStoreRecyclerAdapter issueAdapter = new PmStoreRecyclerAdapter<>(
                        layoutInflater,
                        mHomeViewItem.getArray(),
                        mCallback,
                        false,
                        mHomeViewItem.getTitle());
                mRecyclerView.setAdapter(issueAdapter);
                break;

            case 9:
                PmHomePageCollectionsAdapter collectionsAdapter = new PmHomePageCollectionsAdapter(
                        getContext(),
                        mHomeViewItem.getArray(),
                        mCallback,
                        mHomeViewItem.getTitle());
                mRecyclerView.setAdapter(collectionsAdapter);
                break;

            default:
                MCLog.e(TAG, "No adapter for this HomeViewItem type");
        }
    }

    public void setCallback(OnFeatureItemClick mCallback) {
        this.mCallback = mCallback;
    }

    public void setHomeViewItem(HomeViewItem homeViewItem) {
        this.mHomeViewItem = homeViewItem;

        setTitle(mHomeViewItem.getTitle());

        if (mHomeViewItem.getCategory() != null) {
            mButtonSeeMore.setVisibility(VISIBLE);

            // Reads mHomeViewItem and mCallback when tapped, so it follows the latest item set.
            mButtonSeeMore.setOnClickListener(v -> mCallback.onCategoryClick(mHomeViewItem.getCategory()));

        } else {
            mButtonSeeMore.setVisibility(GONE);
        }

        setAdapter();
    }

    public void setRecyclerViewPool(RecyclerView.RecycledViewPool relatedItemsPool) {
        // Sharing one pool across rows lets card views be reused from one list in another.
        if (mRecyclerView != null) {
            mRecyclerView.setRecycledViewPool(relatedItemsPool);
        }
    }

    public void setTitle(final String title) {
        mTextViewTitle.setText(title);
    }

    /**
     * Stores the height and applies the layout params at once, e.g. 400 makes the list 400 pixels
     * tall, while 0 brings back the default dimension.
     */
    public void setViewHeight(int viewHeight) {
        this.mViewHeight = viewHeight;
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getViewHeight()));
    }
}
