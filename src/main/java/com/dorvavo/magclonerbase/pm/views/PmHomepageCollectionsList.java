/*
 * Shows the array of a HomeViewItem as a grid of fixed-width collection cards and sets its own
 * height so every row fits. initUi adds side padding and a one-shot layout listener that runs
 * calculateHeight once the view has a real width. setHomeViewItem runs calculateHeight again
 * whenever new data arrives. The item decoration pads each cell on all four sides, which is why
 * calculateHeight adds the padding twice per row.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerreader.utils.MCLog;

public class PmHomepageCollectionsList extends PmFeaturedScrollingList {

    private static final String TAG = "PmHomepageColelctionsList";

    public PmHomepageCollectionsList(Context context) {
        super(context);
    }

    public PmHomepageCollectionsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PmHomepageCollectionsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Equal padding on every side makes one row's height the item height plus twice
                // this value.
                int padding = getResources().getDimensionPixelSize(R.dimen.gridview_card_padding);
                outRect.bottom = padding;
                outRect.top = padding;
                outRect.left = padding;
                outRect.right = padding;
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // We want to dynamically make the columns based on how much space we have
        // So we pass this information to a custom LayoutManager to handle it for us
        int width = getResources().getDimensionPixelSize(R.dimen.pm_card_collection_item_width);
        return new AutoSpanGridLayoutManager(getContext(), width);
    }

    @Override
    protected void initUi() {
        super.initUi();

        int padding = getResources().getDimensionPixelSize(R.dimen.default_padding);
        mRecyclerView.setPadding(padding, 0, padding, 0);

        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // We need to dynamically figure out how tall this view is going to be
                calculateHeight();
                // Removed after the first pass; a global layout listener otherwise fires on every
                // layout, including the one that setViewHeight causes.
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void calculateHeight() {
        double height = 0;
        try {
            int dimen = getResources().getDimensionPixelSize(R.dimen.pm_card_collection_item_width);
            // getWidth() is 0 until the view has been laid out, which is why initUi waits for a
            // layout pass before this runs.
            int availableWidth = getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight();
            // The division is between ints and already truncates, so floor has nothing left to
            // round; for example, a width of 1000 with 16 px padding on each side leaves 968, and
            // 968 / 300 gives 3 columns.
            double columns = Math.floor(availableWidth / dimen);
            // Dividing by the double column count keeps the fraction for ceil; 7 items across 3
            // columns give 2.33, which becomes 3 rows.
            double rows = Math.ceil(mHomeViewItem.getArray().size() / columns);

            int rowHeight = getResources().getDimensionPixelSize(R.dimen.pm_card_collection_item_height)
                    + getResources().getDimensionPixelSize(R.dimen.gridview_card_padding)
                    + getResources().getDimensionPixelSize(R.dimen.gridview_card_padding);

            // With a 200 px item and 8 px padding, a row is 216 px, so 3 rows give 648 px.
            height = rows * rowHeight;
            MCLog.v(TAG, "Rows: " + rows + " | Columns: " + columns);
        }catch (Exception e){
            e.printStackTrace();
        }
        setViewHeight((int) height);
    }

    @Override
    public void setHomeViewItem(HomeViewItem item) {
        super.setHomeViewItem(item);
        calculateHeight();
    }
}
