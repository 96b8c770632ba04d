/*
 * Recomputes the grid's column count on every layout pass from the current inner width and the
 * fixed column width. Rotation or resizing therefore changes the number of columns without any
 * other call.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid that fits as many columns of the given width as the available space allows
 */
public class AutoSpanGridLayoutManager extends GridLayoutManager {

    private final int mColumnWidth;

    public AutoSpanGridLayoutManager(Context context, int columnWidth) {
        // Starts with one span; the real count is set on the first layout pass that has a width.
        super(context, 1);
        mColumnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The update is skipped while the view has no width or the column width is not positive,
        // which also avoids dividing by zero. For example, 1000 px with 20 px padding on each side
        // and 300 px columns gives 960 / 300 = 3 columns. A 200 px space gives 0, which is raised
        // to 1.
        if (mColumnWidth > 0 && availableWidth > 0) {
            setSpanCount(Math.max(1, availableWidth / mColumnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
