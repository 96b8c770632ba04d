/*
 * Holds an optional ListView and ViewPager and forwards one scrolling flag to both through
 * requestDisallowInterceptTouchEvent, so neither takes over a gesture while the flag is true.
 * Either view may be null and is then skipped. The setters can be called in any order before the
 * flag is used.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

/**
 * Stops the ListView or ViewPager holding a picker from scrolling while the picker itself is
 * being scrolled
 */
public class InterceptViewController {

    private ListView mInterceptListView;
    private ViewPager mInterceptPager;

    public ListView getInterceptListView() {
        return mInterceptListView;
    }

    public ViewPager getInterceptPager() {
        return mInterceptPager;
    }

    public void setInterceptListView(ListView listView) {
        mInterceptListView = listView;
    }

    public void setInterceptPager(ViewPager viewPager) {
        mInterceptPager = viewPager;
    }

    public void setIsScrolling(boolean isScrolling) {
        if (mInterceptListView != null) {
            mInterceptListView.requestDisallowInterceptTouchEvent(isScrolling);
        }
        if (mInterceptPager != null) {
            mInterceptPager.requestDisallowInterceptTouchEvent(isScrolling);
        }
    }
}
