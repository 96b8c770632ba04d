/*
 * Runs a three-page welcome tour (start, devices, login) with an animated header, a horizontal
 * strip of issues offered at registration, and a login button. setupScreen requests the offered
 * issues, and setAdapter removes owned issues before filling the strip. Scrolling past the first
 * page shows the strip, and selecting the last page makes the login button clickable. Tapping the
 * login button or any issue logs an analytics event, sets result 6004 and finishes, returning
 * control to the fragment that called show.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PmStoreRecyclerAdapter;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBase;
import com.dorvavo.magclonerbase.views.PreCachingLayoutManager;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedViewPm;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.utils.MCLog;

import io.swagger.client.models.CategoryAppData;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityWelcomeTourPm extends ActivityWelcomeTourBase implements OnFeatureItemClick
{
    /**
     * Page ids. createViewList adds them in this order, so a page's position equals its id, which
     * lets setPageText switch on position.
     */
    public static final int VIEW_START = 0;
    public static final int VIEW_DEVICES = 1;
    public static final int VIEW_LOGIN = 2;

    @Inject
    LayoutInflater layoutInflater;
    @Inject
    AppRequests mAppRequests;
    @Inject
    Filtering mFiltering;

    @BindView(R.id.welcome_tour_pm_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.welcome_tour_purchasing_btn_login)
    Button mButtonLogin;
    @BindView(R.id.fragment_pm_welcome_animated_view)
    WelcomeTourAnimatedViewPm mWelcomeTourAnimatedViewPm;
    /**
     * Null until the issues request returns a non-empty list. setAdapter is only called after
     * that.
     */
    private ArrayList<Issue> mIssues;

    /**
     * Passes mIssues to mFiltering.removeOwnedIssues before the adapter is built. The adapter gets
     * this activity as its click handler, so issue taps arrive at onIssueClick.
     */
    private void setAdapter()
    {

        mFiltering.removeOwnedIssues(mIssues);

        PmStoreRecyclerAdapter adapter = new PmStoreRecyclerAdapter(layoutInflater, mIssues, this, false, "welcome-tour");
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Uses request code 6001 on the fragment, so the 6004 result from startLogin goes to that
     * fragment's onActivityResult.
     */
    public static void show(@NonNull BaseFragment fragment)
    {
        Intent intent = new Intent(fragment.getContext(), ActivityWelcomeTourPm.class);
        fragment.startActivityForResult(intent, 6001);
    }

    @OnClick(R.id.welcome_tour_purchasing_btn_login)
    void onClickLogin()
    {
        startLogin();
    }

    /**
     * Shared by the login button and issue taps. It logs the welcomelogin event, then returns 6004
     * and closes the tour.
     */
    private void startLogin()
    {
        mAnalyticsSuite.logEvent("welcomelogin");
        setResult(6004);
        finish();
    }

    @Override
    protected ArrayList<Integer> createViewList()
    {
        ArrayList<Integer> viewList = new ArrayList<>();
        viewList.add(VIEW_START);
        viewList.add(VIEW_DEVICES);
        viewList.add(VIEW_LOGIN);
        return viewList;
    }

    @Override
    protected void getIntentData()
    {
    }

    /**
     * Adds gridview_card_padding to the right of each strip item and nothing on the other sides.
     */
    protected RecyclerView.ItemDecoration getItemDecoration()
    {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                outRect.right = getResources().getDimensionPixelSize(R.dimen.gridview_card_padding);
            }
        };
    }

    @Override
    protected int getLayoutXml()
    {
        return R.layout.activity_welcome_tour_pm;
    }

    @Override
    public void onCategoryClick(CategoryAppData categoryAppData)
    {

    }

    @Override
    public void onInject()
    {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    /**
     * Every issue tap goes to login instead of opening the issue.
     */
    @Override
    public void onIssueClick(Issue issue, ImageView transitionView, String transitionString)
    {
        startLogin();
    }

    @Override
    public void onMagazineClick(Magazine magazine, ImageView transitionView, boolean openDetails,
                                String transitionString)
    {

    }

    @Override
    public void onSeeMoreIssues(int titleId, ArrayList<Issue> issueArrayList, String titleResult)
    {

    }

    @Override
    public void onSeeMoreItems(int titleId)
    {

    }

    @Override
    public void onSeeMoreMagazines(int titleId, ArrayList<Magazine> magazineArrayList, String titleResult)
    {

    }

    /**
     * Clears the bottom text on all three pages. A position other than 0, 1 or 2 leaves the texts
     * as they were.
     */
    @Override
    protected void setPageText(int position, TextView topText, TextView text, TextView bottomText)
    {
        switch (position) {
            case VIEW_START:
                topText.setText(R.string.welcome_tour_pm_header1);
                text.setText(R.string.welcome_tour_pm_description1);
                bottomText.setText("");
                break;
            case VIEW_DEVICES:
                topText.setText(R.string.welcome_tour_pm_header2);
                text.setText(R.string.welcome_tour_description2);
                bottomText.setText("");
                break;
            case VIEW_LOGIN:
                topText.setText(R.string.welcome_tour_pm_header3);
                text.setText(R.string.welcome_tour_pm_description3);
                bottomText.setText("");
                break;
        }
    }

    /**
     * The login button starts unclickable; only viewPagerOnPageSelected enables it.
     */
    @Override
    protected void setupPurchasingView()
    {
        // Combined with viewPagerOnPageSelected, this keeps the button inactive until the login
        // page is shown.
        mButtonLogin.setClickable(false);

        LinearLayoutManager recyclerLayoutManager = new PreCachingLayoutManager(mContext);
        recyclerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(recyclerLayoutManager);
        mRecyclerView.addItemDecoration(getItemDecoration());
    }

    /**
     * Points the animated view at the first page and starts the issues request. An empty list, a
     * null reply or a Volley error leaves the strip with no adapter, so it shows nothing.
     */
    @Override
    protected void setupScreen()
    {
        super.setupScreen();

        mWelcomeTourAnimatedViewPm.setData(getViewList());
        mWelcomeTourAnimatedViewPm.onItemSelected(0);

        mAppRequests.getRegisterIssues(new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response)
            {
                if (response != null && response.value != null && response.value.size() > 0) {
                    mIssues = response.value;
                    setAdapter();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {

            }
        });
    }

    @Override
    protected void viewPagerOnPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels)
    {
        super.viewPagerOnPageScrolled(position, positionOffset, positionOffsetPixels);
        mWelcomeTourAnimatedViewPm.onPageScrolled(position, positionOffset, positionOffsetPixels);

        MCLog.v("ActivityWelcome", "mPosition =" + position);

        // The strip is hidden on page 0 and visible from page 1 onward.
        if (position >= 1) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void viewPagerOnPageSelected(int position)
    {
        mWelcomeTourAnimatedViewPm.onItemSelected(position);

        // With three pages, size() - 1 is 2, so only VIEW_LOGIN makes the login button clickable.
        // Moving back to another page disables it again.
        if (position == getViewList().size() - 1) {
            mButtonLogin.setClickable(true);
        } else {
            mButtonLogin.setClickable(false);
        }
    }

}
