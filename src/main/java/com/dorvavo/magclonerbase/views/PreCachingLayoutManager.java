/*
 * A LinearLayoutManager that asks RecyclerView to lay out one extra screen length of items on each
 * side of the visible area. It takes the screen size from display metrics read once in either
 * constructor.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out an extra screen of items beyond the visible area so they are ready before they scroll in
 */
public class PreCachingLayoutManager extends LinearLayoutManager {

    private final DisplayMetrics mDisplayMetrics;

    public PreCachingLayoutManager(Context context) {
        super(context);
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public PreCachingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        // Uses the screen width for horizontal lists and the height for vertical ones. On a
        // 1080×1920 portrait screen, a vertical list gets 1920 px extra at the start (index 0) and
        // at the end (index 1).
        int extraSpace = getOrientation() == HORIZONTAL ? mDisplayMetrics.widthPixels : mDisplayMetrics.heightPixels;
        extraLayoutSpace[0] = extraSpace;
        extraLayoutSpace[1] = extraSpace;
    }
}
