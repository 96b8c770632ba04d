/*
 * Shows a scrolling list of issues taken from the inherited home view item, with dependencies
 * injected by every constructor before use. refresh strips hidden issues from that item's array
 * and then builds a fresh adapter over it, so the adapter, popup lookups and download-status
 * lookups all index one shared list. Popup actions come from LibraryUtils with this view
 * registered as their listener. Download changes either redraw the whole adapter or update one
 * visible card's progress pin.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PmLatestIssueRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PmHomepageLatestIssues extends PmFeaturedScrollingList implements OnPopupMenuCalled, LibraryUtils.OnLibraryUtilsListener {

    @Inject
    HiddenItems mHiddenItems;
    @Inject
    LibraryUtils mLibraryUtils;

    /**
     * Replaced by a new instance on each setAdapter call; the download callbacks act on whichever
     * instance is current.
     */
    private PmLatestIssueRecyclerAdapter mAdapter;

    public PmHomepageLatestIssues(Context context) {
        super(context);
        init(context);
    }

    public PmHomepageLatestIssues(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PmHomepageLatestIssues(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds an activity-scoped component from the application's component and injects the fields
     * above; the cast requires the application context to be a BaseApplication.
     */
    private void init(Context context) {
        ((BaseApplication) context.getApplicationContext())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .inject(this);
    }

    @Override
    public int getViewHeight() {
        return getResources().getDimensionPixelSize(R.dimen.pm_home_latest_issue_height);
    }

    @Override
    public void refresh() {
        // Hidden issues are removed before the adapter is built, so every position used later
        // refers to the filtered list.
        mHiddenItems.removeHiddenIssues(mHomeViewItem.getArray());
        setAdapter();
    }

    @Override
    public void refreshDownload(Issue issue) {
        // Redraws every card, not only the card of the given issue.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setAdapter() {
        mAdapter = new PmLatestIssueRecyclerAdapter(getContext());
        mAdapter.init(getContext(), this, mCallback);
        mAdapter.setIssues(mHomeViewItem.getArray());

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showPopupMenu(View view, final Issue mIssue) {
        // Do nothing
    }

    @Override
    public void showPopupMenu(View view, Magazine mag) {
        // Do nothing
    }

    @Override
    public void showPopupMenu(View v, int position) {
        // Positions outside 0 to size-1 are ignored; with 3 issues, position 3 or -1 returns
        // without a menu.
        if( !(position < mHomeViewItem.getArray().size() && position >=0) ){
            return;
        }
        Issue issue = (Issue) mHomeViewItem.getArray().get(position);

        // A null menu means LibraryUtils offered nothing for this issue, so nothing is shown.
        PopupMenu popup = mLibraryUtils.getPopupMenu(issue, v, this);
        if(popup != null){
            popup.show();
        }
    }

    /**
     * Finds the first issue with a matching id by linear search, then updates only that card's
     * progress; an unknown id leaves the display unchanged.
     */
    public void updateDownloadStatus(int id) {
        int pos = -1;
        for(int i = 0; i<mHomeViewItem.getArray().size(); i++){
            Issue issue = (Issue) mHomeViewItem.getArray().get(i);
            if(issue.getId() == id){
                pos = i;
                break;
            }
        }
        if(pos == -1) return;

        // findViewByPosition gives null for a position with no attached view, such as a card
        // scrolled off screen.
        View view = mRecyclerView.getLayoutManager().findViewByPosition(pos);
        if(view == null) return;
        MCLog.v("PmHomePageLatestIssue", "fixedPosition = "+pos);
        IssuePinProgress progress = view.findViewById(R.id.card_issue_progress);

        mAdapter.updateDownloadedAmount(pos, progress);

    }

    @Override
    public void refreshDownload(int id) {
        // Same full redraw as the Issue overload; the id is not used.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAllIssues(@NotNull Magazine magazine) {
        // Do Nothing
    }

    @Override
    public void reBindToService() {
        // Do nothing
    }

    @Override
    public void refreshFilter() {
        // Do nothing
    }
}
