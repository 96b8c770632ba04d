/*
 * Shows a grid of store titles or issues whose data source, click target and paging depend on an
 * integer type held in the fragment arguments. The factory methods pack that type into the
 * argument bundle along with a ready-made list, a category id or an action-bar title. onCreateView
 * binds the views, reads the type, installs the scroll listener and calls loadTitleList, which
 * either shows the passed list or starts a network request. For top sellers and new issues,
 * further pages are requested as the grid scrolls and each one is appended to mIssues, up to 500
 * entries. The mIsloadingEndless flag and two saved bottom paddings decide whether the progress
 * bar at the grid's end shows.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.airsoftinternational.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.adapters.EndlessScrollListener;
import com.dorvavo.magclonerbase.adapters.PMStoreAdapter;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.views.ListErrorView;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import io.swagger.client.models.SubCategoryAppData;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentPmTitleList extends FragmentPmBase {

    //Values For "type" param
    public static final int TYPE_SUBCATEGORY = 0;
    /**
     * The type values are not contiguous. Any type without its own case in loadTitleList, such as
     * TYPE_MOREFROMPUB, TYPE_COLLECTION or TYPE_TOP_EPUBS, falls to the default branch, which
     * reads a magazine list.
     */
    static final int TYPE_TOPSELLER = 1;
    static final int TYPE_NEWISSUES = 2;
    public static final int TYPE_MOREFROMPUB = 4;
    static final int TYPE_FEATURED_ISSUES = 5;
    static final int TYPE_RECOMMNEDED_MAGAZINES = 7;
    private static final int TYPE_TOP_SUBS = 8;
    private static final int TYPE_TOP_EPUBS = 9;
    private static final int TYPE_COLLECTION = 10;
    /**
     * Issue lists and magazine lists are stored under separate keys, and loadTitleList picks the
     * key by type. A factory's type must therefore match the kind of list it stores, or the list
     * read back is null.
     */
    private static final String KEY_ISSUES = "issues";
    private static final String KEY_ACTIVITY_TITLE = "activitytitle";
    private static final String KEY_MAGAZINES = "items";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CATEGORYID = "categoryid";
    @Inject DeviceInfo mDeviceInfo;
    @Inject Pricing mPricing;
    @Inject Filtering mFiltering;
    @BindView(com.dorvavo.magclonerbase.R.id.pm_titles_list_gridview) GridView mGridView;
    @BindView(R.id.empty) View mEmptyView;
    @BindView(com.dorvavo.magclonerbase.R.id.pmTitleListErrorView) ListErrorView mErrorView;
    @BindView(com.dorvavo.magclonerbase.R.id.pm_titles_list_endless_progressbar) ProgressBar mEndlessProgressView;
    /**
     * Backs the magazine-based types. It is filled from the arguments or from the subcategory
     * response, and click positions index into it.
     */
    private ArrayList<Magazine> mMagazines;
    /**
     * Backs the issue-based types. For the paged types it accumulates every page, is capped at 500
     * entries and is handed to the adapter.
     */
    private ArrayList<Issue> mIssues;
    private int mType;
    private PMStoreAdapter<Issue> mIssueMagazinesAdapter;
    /**
     * Set by setEndlessLoading and cleared by hideEndlessLoading. onScroll reads it to decide
     * whether the progress bar stays visible at the end of the grid.
     */
    private boolean mIsloadingEndless;
    /**
     * Set only for the paged types in loadTitleList, and reused by onLoadMore when requesting
     * later pages.
     */
    private int mCategoryId;
    /**
     * Holds the normal bottom padding; the value below adds the loading height. The two are
     * swapped so the progress bar has room while a further page loads.
     */
    private int mGridViewPaddingBottom;
    private int mGridViewPaddingBottomLoading;
    private AdapterView.OnItemClickListener mGridViewClickListener = new AdapterView.OnItemClickListener() {


        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            // The position indexes mIssues for issue-based types and mMagazines for all others, so
            // the type must match the list that was filled.
            switch (mType) {
                case TYPE_TOPSELLER:
                case TYPE_NEWISSUES:
                case TYPE_FEATURED_ISSUES:
                    // An owned issue opens in the library, wrapped as a Magazine; an unowned one
                    // opens its store page.
                    Issue issue = mIssues.get(position);
                    if (issue.isOwned()) {
                        mActivityPmHome.loadFragmentLibraryIssue(new Magazine(issue));
                    } else {
                        mActivityPmHome.loadFragmentTitleStorePage(issue);
                    }

                    break;
                case TYPE_MOREFROMPUB:
                case TYPE_RECOMMNEDED_MAGAZINES:
                case TYPE_COLLECTION:
                case TYPE_TOP_SUBS:
                    Magazine magazineClicked = mMagazines.get(position);
                    mActivityPmHome.loadFragmentTitleStorePage(magazineClicked);
                    break;

                // Any type not listed, such as TYPE_SUBCATEGORY, opens the magazine's store page,
                // the same as the case above.
                default:
                    Magazine magazine = mMagazines.get(position);
                    mActivityPmHome.loadFragmentTitleStorePage(magazine);

                    break;
            }
        }
    };

    /**
     * Counts whole cards across the full display width. For example, a 1080 px screen with 300 px
     * cards gives floor(3.6) = 3.
     */
    private int getCardsPerGridviewRow() {
        int cardWidth = mContext.getResources().getDimensionPixelSize(com.dorvavo.magclonerbase.R.dimen.card_column_width);
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // Flooring means a partial card never counts. A screen narrower than one card gives 0,
        // which makes the request sizes below 0.
        return (int) Math.floor((double) screenWidth / cardWidth);
    }

    /**
     * Stores no title, so onCreateView leaves the action bar title as it is.
     */
    public static FragmentPmTitleList newInstance(int type, ArrayList<Issue> items) {
        //CREATE FRAGMENT
        FragmentPmTitleList fragment = new FragmentPmTitleList();
        //ADD PARAMS
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putParcelableArrayList(KEY_ISSUES, items);
        fragment.setArguments(args);

        return fragment;
    }

    public static Fragment newInstance(int type, ArrayList<Issue> issues, String activityTitle) {

        //CREATE FRAGMENT
        FragmentPmTitleList fragment = new FragmentPmTitleList();
        //ADD PARAMS
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putParcelableArrayList(KEY_ISSUES, issues);
        args.putString(KEY_ACTIVITY_TITLE, activityTitle);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Uses the category's id for fetching and its name as the action bar title.
     */
    public static FragmentPmTitleList newInstance(int type, SubCategoryAppData category) {

        //CREATE FRAGMENT
        FragmentPmTitleList fragment = new FragmentPmTitleList();
        //ADD PARAMS
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_CATEGORYID, category.getId());
        args.putString(KEY_ACTIVITY_TITLE, category.getName());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * For types that fetch by id, such as top sellers or new issues. No title is set.
     */
    public static FragmentPmTitleList newInstance(int type, int id) {
        //CREATE FRAGMENT
        FragmentPmTitleList fragment = new FragmentPmTitleList();
        //ADD PARAMS
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_CATEGORYID, id);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Stores the list under the magazine key, for the types that loadTitleList reads from that
     * key.
     */
    public static Fragment newInstanceMagazines(int type, ArrayList<Magazine> items, String activityTitle) {
        //CREATE FRAGMENT
        FragmentPmTitleList fragment = new FragmentPmTitleList();
        //ADD PARAMS
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putParcelableArrayList(KEY_MAGAZINES, items);
        args.putString(KEY_ACTIVITY_TITLE, activityTitle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onInject() {
        //noinspection ConstantConditions
        ((BaseApplication) getActivity().getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(getActivity())).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be set before initUi and loadTitleList run, since resources, the window service and
        // the adapters all use mContext.
        mContext = getActivity();

        View layout = inflater.inflate(com.dorvavo.magclonerbase.R.layout.fragment_pm_titlelist, container, false);
        // Binding has to come before initUi, which reads mGridView and mEmptyView.
        ButterKnife.bind(this, layout);
        initUi();

        //SET UP TYPE AND RELOAD TITLE LIST ON ROTATION
        mType = getArguments().getInt(KEY_TYPE);
        String actionBarTitle = getArguments().getString(KEY_ACTIVITY_TITLE);
        // The title is applied only when it is non-null and non-empty.
        if (actionBarTitle != null && actionBarTitle.length() > 0) {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(actionBarTitle);
        }

        // Both calls branch on mType, so they run after it is read. Each rebuilt view gets a fresh
        // scroll listener and reloads from page 0.
        setScrollListener();
        loadTitleList();

        return layout;
    }

    private void initUi() {
        mGridView.setEmptyView(mEmptyView);
        mGridView.setOnItemClickListener(mGridViewClickListener);
        //Setup Endless Load Padding
        mGridViewPaddingBottom = mGridView.getPaddingBottom();
        // For example, a bottom padding of 16 px plus a loading height of 48 px gives 64 px while
        // a page loads.
        mGridViewPaddingBottomLoading = mGridViewPaddingBottom + getResources().getDimensionPixelSize(com.dorvavo.magclonerbase.R.dimen.gridview_endless_loading_height);
    }

    private void setScrollListener() {
        mGridView.setOnScrollListener(new EndlessScrollListener() {

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Only the two server-paged types load more, and only while the grid holds fewer
                // than 500 items, matching the cap in createAdapterIssueMagazinesPaged. The page
                // number comes from EndlessScrollListener.
                if ((mType == TYPE_NEWISSUES || mType == TYPE_TOPSELLER) && totalItemsCount < 500) {
                    switch (mType) {
                        case TYPE_NEWISSUES:
                            getNewIssuesData(mCategoryId, page);
                            break;
                        case TYPE_TOPSELLER:
                            getTopSellingData(mCategoryId, page);
                            break;
                    }
                }
            }

            /*Override to stop endless pages appearing again after being removed*/
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The base class's handling runs first. Then, once the last item is in view, the
                // bar's visibility is re-applied from mIsloadingEndless; for example, first 20
                // plus visible 10 is at least a total of 30.
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                //Check if user has scrolled to last item
                //firstVisbleItem is the first index visible
                //visibleItemCount is the numbers than can be seen based on screen res
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    //Last item so if still loading, keep it visible
                    if (mIsloadingEndless) {
                        showEndlessLoadingProgressBar();
                    } else {
                        hideEndlessLoadingProgressBar();
                    }
                }

            }
        });
    }

    /**
     * Either starts a request whose response fills the grid later, or builds the adapter at once
     * from the arguments. It also logs one analytics event per call.
     */
    private void loadTitleList() {
        String analyticsTitle = "";
        switch (mType) {
            case TYPE_SUBCATEGORY:
                int categoryId = getArguments().getInt(KEY_CATEGORYID);
                getSubCategoryData(categoryId);
                analyticsTitle = "Subcategory";
                break;
            case TYPE_TOPSELLER:
                analyticsTitle = "Top Sellers";
                mCategoryId = getArguments().getInt(KEY_CATEGORYID);
                // Drops issues from an earlier load so that page 0 does not append to them. On a
                // first load mIssues is null and is created when the first page arrives.
                if (mIssues != null) {
                    mIssues.clear();
                }
                getTopSellingData(mCategoryId, 0);
                break;
            case TYPE_NEWISSUES:
                analyticsTitle = "New Issues";
                mCategoryId = getArguments().getInt(KEY_CATEGORYID);
                if (mIssues != null) {
                    mIssues.clear();
                }
                getNewIssuesData(mCategoryId, 0);
                break;
            case TYPE_FEATURED_ISSUES:
                analyticsTitle = "Featured Issues";
                mIssues = getArguments().getParcelableArrayList(KEY_ISSUES);
                createAdapterIssueMagazines(false);
                break;
            case TYPE_TOP_SUBS:
                analyticsTitle = "Top Subs";
                mMagazines = getArguments().getParcelableArrayList(KEY_MAGAZINES);
                createAdapter(true);
                break;
            case TYPE_RECOMMNEDED_MAGAZINES:
                analyticsTitle = "Recommended Titles";
                mMagazines = getArguments().getParcelableArrayList(KEY_MAGAZINES);
                createAdapterRecommendedTitles();
                break;
            default:
                mMagazines = getArguments().getParcelableArrayList(KEY_MAGAZINES);
                createAdapter(false);
                break;
        }
        // Spaces are removed, so top sellers logs "view_title_list-TopSellers". Default types keep
        // the empty title and log "view_title_list-" alone.
        mAnalyticsSuite.logEvent("view_title_list-" + analyticsTitle.replace(" ", ""));
    }

    private void getSubCategoryData(int categoryid) {
        mAppRequests.getTitlesForSubCategory(categoryid, new Response.Listener<GetMagazines>() {
            @Override
            public void onResponse(GetMagazines response) {
                // Only a non-empty response replaces mMagazines and builds the adapter. An empty
                // or failed response leaves the grid unchanged.
                if (response != null && response.value != null && response.value.size() > 0) {
                    mMagazines = response.value;
                    createAdapter(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }, true);
    }

    private void getTopSellingData(int id, final int page) {
        // Called before the request, so the loading padding and flag are set while it is in
        // flight.
        setEndlessLoading(page);
        int noOfRowsForPage = 10;
        int number = noOfRowsForPage * getCardsPerGridviewRow();
        // With 3 cards per row this passes 11 as the rows value and 30 as the count. The count is
        // recomputed on each call, so it follows the current screen width.
        mAppRequests.getTopCategoryIssues(id, page, noOfRowsForPage + 1, number, new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                if (response != null && response.value != null && response.value.size() > 0) {
                    // The return value is not used; the loop below reads response.value after this
                    // call.
                    mFiltering.removeCustomOnlyIssuesOnPhone(response.value);
                    //Removing any duplicates
                    ArrayList<Issue> items = new ArrayList<>();
                    // Keeps only the first issue for each title id within this response; for
                    // example, ids 5, 7, 5 become 5, 7. Issues from earlier pages are not
                    // compared.
                    for (Issue issue : response.value) {
                        boolean found = false;
                        for (Issue issueAdded : items) {
                            if (issueAdded.getTitleId() == issue.getTitleId()) {
                                found = true;
                            }
                        }
                        if (!found) {
                            items.add(issue);
                        }
                    }
                    // The adapter flag is true for top sellers, but it is only used when no
                    // adapter exists yet.
                    createAdapterIssueMagazinesPaged(true, items);
                } else {
                    // An empty page ends the loading state and appends nothing.
                    hideEndlessLoading();
                }
            }
        }, new Response.ErrorListener() {
            // Any request error just ends the loading state; no message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                // TODO: show error for fresh load
                hideEndlessLoading();
            }
        }, false);
    }

    private void getNewIssuesData(int id, final int page) {
        setEndlessLoading(page);
        // Pages hold five rows, so 3 cards per row requests 15 issues.
        int cardsPerRow = getCardsPerGridviewRow();
        int noOfRows = 5;
        int number = noOfRows * cardsPerRow;
        mAppRequests.getLatestIssuesForCategory(id, page, number, new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                if (response != null && response.value != null && response.value.size() > 0) {
                    mFiltering.removeCustomOnlyIssuesOnPhone(response.value);
                    // Unlike top sellers, every issue left after filtering is appended, with no
                    // title-id check.
                    createAdapterIssueMagazinesPaged(false, response.value);
                } else {
                    hideEndlessLoading();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // TODO: show error for fresh load
                hideEndlessLoading();
            }
        }, false);
    }

    /**
     * Sorts the magazines by the user's country except on the top subs page. The null check skips
     * the adapter when views are not bound.
     */
    private void createAdapter(boolean isTopSubsPage) {
        //Sorting by user country
        if (!isTopSubsPage)
            mFiltering.sortByCountry(mMagazines);
        // finally create the adapter passing the context, the data list and the top subs flag
        if (mGridView != null) {
            mGridView.setAdapter(new PMStoreAdapter<>(mContext, mMagazines, isTopSubsPage));
        }
    }

    private void createAdapterIssueMagazines(boolean isTopSubsPage) {
        // Each issue's price is cached before display. This throws if mIssues is null, so the
        // featured factory must have stored a list.
        for (Issue issue : mIssues) {
            issue.setCachedPrice(mPricing);
        }
        if (mGridView != null) {
            mGridView.setAdapter(new PMStoreAdapter<>(mContext, mIssues, isTopSubsPage));
        }
    }

    /**
     * Shared by both paged types. It ends the loading state first, then appends the page, caps the
     * list, prices it and refreshes the grid.
     */
    private void createAdapterIssueMagazinesPaged(boolean isTopSubPage, ArrayList<Issue> issues) {
        hideEndlessLoading();
        if (mIssues == null) {
            mIssues = new ArrayList<>();
        }
        mIssues.addAll(issues);
        //Cap number of items to 500
        if (mIssues.size() > 500) {
            // Trims the list in place to 500 entries; for example, 490 held plus 30 new gives 520,
            // and indexes 500 to 519 are removed.
            mIssues.subList(500, mIssues.size()).clear();
        }
        // Prices are recomputed for every held issue on each page, including earlier ones.
        for (Issue issue : mIssues) {
            issue.setCachedPrice(mPricing);
        }
        if (mGridView != null) {
            // An existing adapter is reused only while the grid still has an adapter set.
            // Otherwise a new one is built on mIssues and kept for later pages.
            if (mIssueMagazinesAdapter != null && mGridView.getAdapter() != null) {
                mIssueMagazinesAdapter.updateArray(mIssues);
            } else {
                mIssueMagazinesAdapter = new PMStoreAdapter<>(mContext, mIssues, isTopSubPage);
                mGridView.setAdapter(mIssueMagazinesAdapter);
            }
        }
    }

    /**
     * Shows the recommended list in its given order without country sorting, with the top subs
     * flag off.
     */
    private void createAdapterRecommendedTitles() {
        // finally create the adapter passing the context, the data list and the top subs flag
        if (mGridView != null) {
            mGridView.setAdapter(new PMStoreAdapter<>(mContext, mMagazines, false));
        }
    }

    /**
     * Page 0 of an empty list counts as a fresh load and shows no indicator. Any later page, or a
     * reload while issues are held, switches to the loading padding and sets the flag.
     */
    private void setEndlessLoading(int page) {

        //Show loading after initial page of issues as long as there were results on first load
        if (page > 0 || (mIssues != null && mIssues.size() > 0)) {
            mIsloadingEndless = true;
            mGridView.setPadding(mGridView.getPaddingLeft(), mGridView.getPaddingTop(), mGridView.getPaddingRight(), mGridViewPaddingBottomLoading);
        }
    }

    /**
     * Resets the flag, hides the bar and restores the bottom padding saved in initUi. Both paged
     * requests call this on success, empty and error alike.
     */
    private void hideEndlessLoading() {
        mIsloadingEndless = false;
        hideEndlessLoadingProgressBar();
        mGridView.setPadding(mGridView.getPaddingLeft(), mGridView.getPaddingTop(), mGridView.getPaddingRight(), mGridViewPaddingBottom);
    }

    private void showEndlessLoadingProgressBar() {
        mEndlessProgressView.setVisibility(View.VISIBLE);
    }

    private void hideEndlessLoadingProgressBar() {
        mEndlessProgressView.setVisibility(View.GONE);
    }

    /**
     * Maps mType to a lowercase label. Any value without a case returns "other".
     */
    private String getTypeDescription() {
        String typeDescription;
        switch (mType) {
            case TYPE_RECOMMNEDED_MAGAZINES:
                typeDescription = "recommneded";
                break;
            case TYPE_COLLECTION:
                typeDescription = "collection";
                break;
            case TYPE_FEATURED_ISSUES:
                typeDescription = "featured_issues";
                break;
            case TYPE_SUBCATEGORY:
                typeDescription = "subcategory";
                break;
            case TYPE_TOPSELLER:
                typeDescription = "topsellers";
                break;
            case TYPE_NEWISSUES:
                typeDescription = "newissues";
                break;
            case TYPE_MOREFROMPUB:
                typeDescription = "morefrompub";
                break;
            case TYPE_TOP_SUBS:
                typeDescription = "topsubs";
                break;
            case TYPE_TOP_EPUBS:
                typeDescription = "topepubs";
                break;
            default:
                typeDescription = "other";
                break;
        }
        return typeDescription;
    }

}
