/*
 * Pages through all articles of an EPub, one FragmentArticle per page, and takes the page count
 * from the book. Pages the pager creates are tracked by position between instantiateItem and
 * destroyItem, so callers can reach a live fragment through getFragment. When a search query is
 * given, the page at the start index is told to show it, at most once for each adapter.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;

public class ArticleAdapter extends FragmentStatePagerAdapter {

    private final EPub mEpub;
    private final int mToolbarColour;
    /**
     * Holds only pages that are currently instantiated; getFragment returns null for any other
     * position.
     */
    private final SparseArray<FragmentArticle> mPageReferences = new SparseArray<>();

    private final String mSearchQuery;
    private final int mStartIndex;
    /**
     * Set after the first search display, so recreating the start page later doesn't show the
     * search again.
     */
    private boolean mShownSearch = false;

    private final int mTitleId;

    public ArticleAdapter(FragmentManager fm, EPub book, @ColorInt int toolbarColour, int startIndex, String query, int titleId) {
        super(fm);
        mEpub = book;
        mToolbarColour = toolbarColour;
        mStartIndex = startIndex;
        mSearchQuery = query;
        mTitleId = titleId;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        mPageReferences.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment it already holds without calling getItem, so the
        // reference is recorded here rather than in getItem.
        FragmentArticle article = (FragmentArticle) super.instantiateItem(container, position);
        mPageReferences.put(position, article);
        return article;
    }

    @Override
    public int getCount() {
        // A null book gives an empty pager.
        if (mEpub != null) {
            return mEpub.getArticleCount();
        }
        return 0;
    }

    public FragmentArticle getFragment(int position) {
        return mPageReferences.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        FragmentArticle fragment = FragmentArticle.getFragment(mEpub.getArticle(position),
                mEpub.getFileLocation(), mToolbarColour, position, mTitleId);
        // Only a fragment newly built for the start position gets the query, and only while
        // mShownSearch is still false.
        if (position == mStartIndex) {
            if (mSearchQuery != null) {
                if (!mShownSearch) {
                    fragment.showSearch(mSearchQuery);
                    mShownSearch = true;
                }
            }
        }
        return fragment;
    }

}
