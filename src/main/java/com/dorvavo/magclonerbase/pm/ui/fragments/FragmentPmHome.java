/*
 * Builds a home screen whose cards come from several independent requests: the user's latest
 * issues, latest epubs, top subscriptions, featured issues, one pair of cards per featured
 * category, an optional register card and an optional Plus advert. getPocketmagsData resets shared
 * state and starts the requests. A request that ends with data adds a HomeViewItem through
 * addHomeViewItem, while an empty or failed one calls requestComplete directly, and both paths
 * bump a shared counter. Once the counter reaches getMinimumItemsToShow, updateAdapter sorts the
 * collected items and binds them to the RecyclerView. Later completions redraw it again, and on
 * resume the latest-issues card is refreshed.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.dorvavo.airsoftinternational.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerbase.adapters.PmHomePageRecyclerAdapter;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.RatingCallback;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.views.PmHomepageCardBase;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.views.PreCachingLayoutManager;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.main.PmPlusCallback;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import io.swagger.client.models.CategoryAppData;
import io.swagger.client.models.PackageAppData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnUpdateDownloadStatus so download progress can reach the latest-issues card, and
 * RatingCallback so the rating popup opened from loadAppSpecificData reports its buttons back
 * here.
 */
public class FragmentPmHome extends FragmentPmBase implements
        OnUpdateDownloadStatus,
        RatingCallback {
    /**
     * ITEM_ values are passed to HomeViewItem as its second and fourth constructor arguments;
     * ITEM_USER_LATEST_ISSUES is also matched against getViewType in updateLatestIssues to find
     * the latest-issues card.
     */
    public static final int ITEM_MAG_OF_THE_DAY = 10;
    public static final int ITEM_FEATURED_ISSUES = 6;
    protected static final int ITEM_OTHER = 1000;
    public static final int ITEM_USER_LATEST_ISSUES = 3;
    public static final int ITEM_LATEST_ISSUES = 70;
    public static final int ITEM_TOP_SUBS = 101;
    private static final int ITEM_REGISTER = 0;
    private static final int ITEM_POCKETMAGS_PLUS = 7;
    private static final int ITEM_LATEST_EPUBS = 100;
    /**
     * Default count of ended requests before the list first shows; subclasses change it by
     * overriding getMinimumItemsToShow, not by this constant.
     */
    private static final int MINIMUM_ITEMS = 5;
    private static final int MIN_ISSUES_FOR_RECOMMENDED = 6;
    /**
     * Argument key read in onCreateView and then cleared, so only the first view creation after
     * newInstance honours a forced refresh.
     */
    protected static final String KEY_REFRESH = "refresh";
    private static final String TAG = "PocketmagsHome";

    /**
     * Bound by ButterKnife in onCreateView and reset by unbind in onDestroyView, which is why
     * updateAdapter null-checks these views.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(com.dorvavo.magclonerbase.R.id.fragment_pm_home_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty)
    View mEmptyView;

    @Inject
    Filtering mFiltering;
    @Inject
    HomepageTargeting mHomepageTargeting;
    @Inject
    HiddenItems mHiddenItems;
    @Inject
    FileTools fileTools;
    @Inject
    GooglePushSetup mGooglePushSetup;
    @Inject
    AmazonPushSetup mAmazonPushSetup;
    @Inject
    PlusApi plusApi;
    @Inject
    AccountData mAccountData;
    @Inject
    PlusTitles plusTitles;
    @Inject
    MCPreferences mPreferences;
    @Inject
    PlusUser plusUser;
    @Inject
    DeviceInfo mDeviceInfo;
    @Inject
    DialogRating dialogRating;

    /**
     * Shared by every async callback; additions go through synchronized addHomeViewItem, and the
     * retained instance keeps this list across view recreation so onCreateView can redraw without
     * reloading.
     */
    private ArrayList<HomeViewItem> mHomeViewItems = new ArrayList<>();
    private PmHomePageRecyclerAdapter mPmHomePageRecyclerAdapter;

    private Unbinder unbinder;

    /**
     * Number of requests that have ended since the last reset in getPocketmagsData;
     * requestComplete compares it with getMinimumItemsToShow.
     */
    private int mRequestCompleteCount;

    /**
     * The user's filtered latest issues, kept so updateDownloadStatus can tell whether an issue id
     * belongs to that card; null until the first non-empty latest-issues response.
     */
    private ArrayList<Issue> mLatestIssues;

    private HomePmBaseActivity mActivity;

    /**
     * onCreateView reads getArguments without a null check, so the fragment must be created here
     * rather than through the empty constructor.
     */
    public static FragmentPmHome newInstance(boolean forceRefresh) {
        FragmentPmHome fragment = new FragmentPmHome();
        Bundle args = new Bundle();
        args.putBoolean(KEY_REFRESH, forceRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentPmHome() {
    }

    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the fragment instance across configuration changes, so mHomeViewItems and the
        // request counter survive while only the views are rebuilt.
        setRetainInstance(true);
        View view = inflater.inflate(com.dorvavo.magclonerbase.R.layout.fragment_pm_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        PreCachingLayoutManager layoutManager = new PreCachingLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Pull-to-refresh reloads every card with forceRefresh set; updateAdapter stops the
        // spinner once enough requests have ended.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(com.dorvavo.magclonerbase.R.string.app_name);

        mAnalyticsSuite.logEvent("view_home");

        checkShowWelcomeTour();

        boolean forceRefresh = getArguments().getBoolean(KEY_REFRESH, false);

        // A forced refresh or an empty list reloads from the network; a retained non-empty list,
        // for example after rotation, is only redrawn.
        if (forceRefresh || mHomeViewItems == null || mHomeViewItems.size() == 0) {
            getPocketmagsData(forceRefresh);
        } else {
            updateAdapter();
        }
        // Clearing the flag stops a later view recreation of this retained instance from forcing
        // another full reload.
        getArguments().clear();

        setUpPushNotifications();

        return view;
    }

    private void checkShowWelcomeTour() {
        // Shows the tour when the debug switch asks for it, or when the login option is offered
        // and the tour is unseen; the seen flag is set right after launching, so the second
        // condition fails on later visits.
        if (DebugSetup.displayWelcomeScreen() ||
                (mAccountData.shouldShowLoginOption() &&
                        !mPreferences.seenWelcomeTour())
        ) {
            ActivityWelcomeTourPm.show(this);
            mPreferences.setSeenWelcomeTour();
        }
    }

    /**
     * Amazon builds register with the Amazon push setup, all other builds check the Google
     * registration; this runs on every onCreateView.
     */
    private void setUpPushNotifications() {
        if (mAppInfo.isAmazon()) {
            mAmazonPushSetup.register();
        } else {
            mGooglePushSetup.checkRegistration();
        }
    }

    /**
     * Always passes true, so callers get a full reload with forceRefresh set.
     */
    public void refresh() {
        getPocketmagsData(true);
    }

    private void showRegisterCard() {
        if (mHomepageTargeting.showRegisterCard()) {
            HomeViewItem item = new HomeViewItem(0, 5);
            item.setRegisterListener(new PmHomepageCardBase.CardListener() {
                @Override
                public void onHide() {
                    // Hiding removes the card and redraws directly, without touching the request
                    // counter.
                    mHomeViewItems.remove(item);
                    updateAdapter();
                }

                @Override
                public void onPositive() {
                    LoginTools.showLoginPm(getActivity());
                }
            });
            // The card is built synchronously, so when targeting allows it, it counts as one ended
            // request straight away.
            addHomeViewItem(item);
        }
    }

    private void getPocketmagsData(boolean forceRefresh) {

        // Reset before any request starts, because the callbacks increment it and a stale count
        // would show the list too early.
        mRequestCompleteCount = 0;
        if (mHomeViewItems != null) {
            mHomeViewItems.clear();
        }
        // Detaching and dropping the adapter makes updateAdapter build a fresh one and attach it,
        // since it only attaches when the RecyclerView has none.
        mRecyclerView.setAdapter(null);
        mPmHomePageRecyclerAdapter = null;
        // The empty view stays visible until updateAdapter first runs.
        mEmptyView.setVisibility(View.VISIBLE);

        getUserLatestIssues(forceRefresh);
        loadAppSpecificData(forceRefresh);
        showRegisterCard();

        loadPlusAdvert();
    }

    private void loadPlusAdvert() {
        // Only users without an active Plus subscription get the advert; for active users no
        // request is made, so nothing is counted for it.
        if (!plusUser.isActive()) {
            plusApi.getTitles(1).enqueue(
                    new Callback<PackageAppData>() {
                        @Override
                        public void onResponse(Call<PackageAppData> call, Response<PackageAppData> response) {
                            if (response.isSuccessful()) {
                                HomeViewItem item = new HomeViewItem(response.body(), ITEM_POCKETMAGS_PLUS, "", ITEM_MAG_OF_THE_DAY);
                                item.setRegisterListener(new PmHomepageCardBase.CardListener() {
                                    // onHide is empty, so hiding has no effect on the advert card
                                    // here.
                                    @Override
                                    public void onHide() {
                                    }

                                    @Override
                                    public void onPositive() {
                                        // The button reaches Plus only if the host activity
                                        // implements PmPlusCallback; otherwise tapping does
                                        // nothing.
                                        if (getActivity() instanceof PmPlusCallback) {
                                            ((PmPlusCallback) getActivity()).loadPmPlus();
                                        }
                                    }
                                });
                                addHomeViewItem(item);
                            } else {
                                // A non-successful response still counts as an ended request, so
                                // the threshold can still be reached.
                                requestComplete();
                            }

                        }

                        @Override
                        public void onFailure(Call<PackageAppData> call, Throwable t) {
                            requestComplete();
                        }
                    }
            );
        }
    }

    private void getUserLatestIssues(boolean forceRefresh) {
        mAppRequests.getUserLatestIssues(
                new com.android.volley.Response.Listener<GetIssueMagazine>() {
                    @Override
                    public void onResponse(GetIssueMagazine response) {
                        // A response arriving after the fragment has left its activity is dropped
                        // before getString would need a context; such a response is not counted.
                        if (!isAdded()) {
                            return;
                        }
                        if (response != null && response.value != null && response.value.size() > 0) {
                            mLatestIssues = response.value;
                            // Filtering works in place on the response list, which mLatestIssues
                            // now references.
                            mFiltering.removeCustomOnlyIssuesOnPhone(mLatestIssues);

                            Issue lastReadIssue = fileTools.getLastReadIssue();
                            if (lastReadIssue != null && !mHiddenItems.isIssueHidden(lastReadIssue)) {
                                // The last-read issue goes to the front, then duplicate issues are
                                // removed so the same issue is not listed twice.
                                mLatestIssues.add(0, lastReadIssue);
                                mFiltering.removeDuplicateIssues(mLatestIssues);
                            }

                            HomeViewItem item = new HomeViewItem(mLatestIssues, ITEM_USER_LATEST_ISSUES, getString(com.dorvavo.magclonerbase.R.string.pm_feature_my_latest_issues), ITEM_POCKETMAGS_PLUS);
                            addHomeViewItem(item);
                        } else {
                            requestComplete();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // Errors are counted like empty responses, so one failing endpoint does
                        // not stop the home from showing.
                        requestComplete();
                    }
                },
                forceRefresh);
    }

    private void getLatestEpubs(boolean forceRefresh) {

        mAppRequests.getLatestEpubs(
                28,
                30,
                new com.android.volley.Response.Listener<GetIssueMagazine>() {
                    @Override
                    public void onResponse(GetIssueMagazine response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response != null && response.value != null && response.value.size() > 0) {
                            // Epub issues pass through getIssuesList, so they are shuffled, sorted
                            // by country and filtered before becoming a card.
                            HomeViewItem item = new HomeViewItem(getIssuesList(response.value), ITEM_LATEST_EPUBS, getString(com.dorvavo.magclonerbase.R.string.pm_feature_epubs_title), 0);
                            addHomeViewItem(item);
                        } else {
                            requestComplete();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestComplete();
                    }
                }, forceRefresh);
    }

    private void getFeaturedIssues(boolean forceRefresh) {
        mAppRequests.getFeaturedIssues(
                new com.android.volley.Response.Listener<GetIssueMagazine>() {
                    @Override
                    public void onResponse(GetIssueMagazine response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response != null && response.value != null && response.value.size() > 0) {
                            getIssuesList(response.value);
                            HomeViewItem item = new HomeViewItem(getIssuesList(response.value), ITEM_FEATURED_ISSUES, getString(com.dorvavo.magclonerbase.R.string.pm_feature_issues), 0);
                            addHomeViewItem(item);
                        } else {
                            requestComplete();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestComplete();
                    }
                }, forceRefresh);
    }

    private void getTopSubscriptions(boolean forceRefresh) {
        mAppRequests.getTopSubscriptions(
                new com.android.volley.Response.Listener<GetMagazines>() {
                    @Override
                    public void onResponse(GetMagazines response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response != null && response.value != null && response.value.size() > 0) {
                            // Top subscriptions are used as returned, without the shuffle and
                            // filtering of getIssuesList.
                            HomeViewItem item = new HomeViewItem(response.value, ITEM_TOP_SUBS, getString(com.dorvavo.magclonerbase.R.string.pm_feature_top_subs_title), ITEM_USER_LATEST_ISSUES);
                            addHomeViewItem(item);
                        } else {
                            requestComplete();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestComplete();
                    }
                }, forceRefresh);
    }

    private void getFeaturedCategories(boolean forceRefresh) {
        plusApi.getCategories().enqueue(new Callback<List<CategoryAppData>>() {
            @Override
            public void onResponse(Call<List<CategoryAppData>> call, Response<List<CategoryAppData>> response) {
                if (!isAdded()) {
                    return;
                }
                // body() is only read after isSuccessful, so a failed response, whose body is null
                // in Retrofit, never reaches size(); an empty list counts as one ended request.
                if (response.isSuccessful() && response.body().size() > 0) {
                    // Copied so the removal below leaves the list held by the Retrofit response
                    // unchanged.
                    ArrayList<CategoryAppData> categories = new ArrayList(response.body());

                    // leave out category 1036
                    int index = -1;
                    // The loop keeps the index of the last match and removal happens after it,
                    // since removing inside a for-each would throw
                    // ConcurrentModificationException.
                    for (CategoryAppData c : categories) {
                        if (c.getId() == 1036) {
                            index = categories.indexOf(c);
                        }
                    }
                    if (index > -1) {
                        categories.remove(index);
                    }
                    // Each category takes two positions: position is raised by two before each
                    // request, so the first category gets 22 and 23, the second 24 and 25.
                    int position = 20;
                    for (CategoryAppData cat : categories) {
                        position += 2;
                        // On success the categories request itself is not counted; only the
                        // per-category responses are.
                        getFeaturedCategoryItems(cat, position, forceRefresh);
                    }
                } else {
                    requestComplete();
                }
            }

            @Override
            public void onFailure(Call<List<CategoryAppData>> call, Throwable t) {
                requestComplete();
            }
        });
    }

    private void getFeaturedCategoryItems(CategoryAppData cat, int position, boolean forceRefresh) {
        mAppRequests.getTopCategoryIssues(cat.getId(), 0, 11, 30,
                new com.android.volley.Response.Listener<GetIssueMagazine>() {
                    @Override
                    public void onResponse(GetIssueMagazine response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response != null && response.value != null && response.value.size() > 0) {
                            ArrayList<Issue> issues = getIssuesList(response.value);
                            // Filtering in getIssuesList can empty a non-empty response, so
                            // emptiness is checked again before indexing.
                            if (issues.isEmpty()) {
                                requestComplete();
                                return;
                            }

                            // All issues except the first form the category card at position; with
                            // a single issue this sublist is empty.
                            HomeViewItem item = new HomeViewItem(new ArrayList(issues.subList(1, issues.size())), position, cat.getName(), 0);
                            item.setCategory(cat);
                            addHomeViewItem(item);

                            // The first issue alone forms a second card at position + 1, so a
                            // category that returns data adds two items and normally counts two
                            // ended requests.
                            ArrayList<Issue> cover = new ArrayList();
                            cover.add(issues.get(0));
                            item = new HomeViewItem(cover, position + 1, getString(com.dorvavo.magclonerbase.R.string.pm_feature_magazine), 1);
                            item.setCategory(cat);
                            addHomeViewItem(item);
                        } else {
                            requestComplete();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestComplete();
                    }
                }, forceRefresh);
    }

    /**
     * Works in place and returns the same list object, so callers and the response share the
     * shuffled, sorted and filtered result.
     */
    private ArrayList<Issue> getIssuesList(ArrayList<Issue> issues) {
        Collections.shuffle(issues);
        // Sort by country
        mFiltering.sortIssuesByCountry(issues);
        // Remove restricted
        mFiltering.removeCustomOnlyIssuesOnPhone(issues);
        mFiltering.removeDuplicateTitles(issues);
        return issues;
    }

    /**
     * Synchronized with requestComplete and updateAdapter on this fragment; an item equal to one
     * already present returns early without calling requestComplete, so a duplicate does not count
     * toward the threshold.
     */
    synchronized void addHomeViewItem(HomeViewItem item) {

        if (mHomeViewItems != null) {
            for (HomeViewItem i : mHomeViewItems) {
                if (i.equals(item)) {
                    return;
                }
            }
        } else {
            // Recreates the list if it was ever null so the add below cannot fail.
            mHomeViewItems = new ArrayList<>();
        }
        mHomeViewItems.add(item);
        requestComplete();
    }

    /** A request has ended, with an item or without one: the home shows once enough have ended. */
    private synchronized void requestComplete() {
        // With MINIMUM_ITEMS at 5 the fifth ended request shows the list, and the sixth, seventh
        // and later ones each redraw it with the items added since.
        if (++mRequestCompleteCount >= getMinimumItemsToShow()) {
            updateAdapter();
        }
    }

    /**
     * Subclasses override this to change how many ended requests are needed before the first draw.
     */
    protected int getMinimumItemsToShow() {
        return MINIMUM_ITEMS;
    }

    /**
     * Starts the app-specific card requests and offers the rating popup; a subclass that replaces
     * this set also changes how many completions can arrive.
     */
    protected void loadAppSpecificData(boolean forceRefresh) {
        getLatestEpubs(forceRefresh);
        getTopSubscriptions(forceRefresh);
        getFeaturedIssues(forceRefresh);
        getFeaturedCategories(forceRefresh);
        checkShowRatingView();
    }

    private void checkShowRatingView() {
        // Passes this fragment as the RatingCallback, so the popup's buttons come back through the
        // forwarding methods at the end of the class.
        dialogRating.showRatingPopup(this);
    }

    private synchronized void updateAdapter() {
        // Does nothing once detached, since the adapter needs the context and the fragment's
        // views.
        if (isAdded()) {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // Sorts in place by HomeViewItem's natural ordering, so card order follows that
            // ordering rather than purely the order responses arrived in.
            Collections.sort(mHomeViewItems);
            // The adapter is created once per load and then handed the new list; getPocketmagsData
            // and onDetach null it to force a fresh one.
            if (mPmHomePageRecyclerAdapter == null) {
                mPmHomePageRecyclerAdapter = new PmHomePageRecyclerAdapter(mContext, mHomeViewItems, this);
            } else {
                mPmHomePageRecyclerAdapter.updateArray(mHomeViewItems);
            }
            // Attaches only when the RecyclerView has no adapter, which getPocketmagsData ensures
            // by setting it to null.
            if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
                mRecyclerView.setAdapter(mPmHomePageRecyclerAdapter);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a HomePmBaseActivity; any other host makes attachment
        // throw ClassCastException.
        mActivity = (HomePmBaseActivity) activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getBaseActivity() != null && getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void loadTitleLogo() {
        if (getBaseActivity() != null) {
            getBaseActivity().setToolbarImage(com.dorvavo.magclonerbase.R.drawable.logo_pm_toolbar);
        }
    }

    /**
     * If the last-read issue already appears in the latest-issues card, that entry is replaced by
     * the fresh object at the front, then the list is redrawn and its download status refreshed.
     */
    private void updateLatestIssues() {
        Issue lastReadIssue = fileTools.getLastReadIssue();
        if (lastReadIssue != null && mHomeViewItems != null) {
            for (HomeViewItem homeItem : mHomeViewItems) {
                if (homeItem.getViewType() == ITEM_USER_LATEST_ISSUES) {
                    Issue lastIssueOldData = null;
                    // The cast relies on this card's array holding Issue objects, which
                    // getUserLatestIssues provides.
                    ArrayList<Issue> issues = (ArrayList<Issue>) homeItem.getArray();
                    for (Issue i : issues) {
                        // Matching uses Issue.equals, so the stored entry may be an older object
                        // for the same issue; the fresh one replaces it.
                        if (i.equals(lastReadIssue)) {
                            lastIssueOldData = i;
                            break;
                        }
                    }
                    if (lastIssueOldData != null) {
                        homeItem.getArray().remove(lastIssueOldData);
                        homeItem.getArray().add(0, lastReadIssue);
                    }
                }
            }
            updateAdapter();
            updateDownloadStatus(lastReadIssue.getId());
        }
    }

    @Override
    public void updateDownloadStatus(int issueId) {
        // Only issues from the user's latest-issues list are handled; other ids return without
        // effect.
        if (mLatestIssues == null) {
            return;
        }
        Issue mIssue = null;
        for (Issue i : mLatestIssues) {
            if (i.getId() == issueId) {
                mIssue = i;
                break;
            }
        }

        // Only the first attached child of the layout manager is checked, so the card updates only
        // while the latest-issues view is the topmost one on screen.
        if (mIssue != null && mPmHomePageRecyclerAdapter != null) {
            //User latest issues
            View view = mRecyclerView.getLayoutManager().getChildAt(0);
            if (view != null && view instanceof PmHomepageLatestIssues) {
                ((PmHomepageLatestIssues) view).updateDownloadStatus(issueId);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For this request and result code pair the login screen opens and super is skipped; every
        // other result goes to super.
        if (requestCode == 6001) {
            if (resultCode == 6004) {
                LoginTools.showLoginPm(getActivity());
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the last-read issue is moved to the front of the latest-issues
        // card.
        updateLatestIssues();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields become null, which the null
        // checks in updateAdapter allow for.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the adapter makes the next updateAdapter build one with the current context.
        mPmHomePageRecyclerAdapter = null;
    }

    /**
     * This and the following methods forward each rating popup button unchanged to DialogRating.
     */
    @Override
    public void onSetRating(int rating) {
        dialogRating.onSetRating(rating);
    }

    @Override
    public void onPresReviewOnStore() {
        dialogRating.onPresReviewOnStore();
    }

    @Override
    public void onPressNotNow() {
        dialogRating.onPressNotNow();
    }

    @Override
    public void onPressNoThanks() {
        dialogRating.onPressNoThanks();
    }

    @Override
    public void onPressDone(@NotNull String improvements) {
        dialogRating.onPressDone(improvements);
    }
}
