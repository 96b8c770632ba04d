/*
 * Abstract base for Pocket Mags fragments. It gets its dependencies from an activity-scoped
 * injector component and keeps its host, cast to HomePmBaseActivity, from the attach callbacks.
 * Its feature-click handlers pass navigation to the host's loadFragment methods. Most handlers
 * call hasNoInternet first, which shows a dialog and stops the navigation when the device is
 * offline. Opening an owned issue in the reader is the one path that skips that check.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import io.swagger.client.models.CategoryAppData;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Base Fragment For Pocket Mags
 */
public abstract class FragmentPmBase extends BaseFragment implements OnFeatureItemClick {

    /**
     * Set in onAttach; the host must be a HomePmBaseActivity, or the cast throws
     * ClassCastException when the fragment attaches.
     */
    protected HomePmBaseActivity mActivityPmHome;
    protected Context mContext;
    @Inject
    protected AppRequests mAppRequests;
    @Inject
    protected AppInfo mAppInfo;
    @Inject
    protected DeviceInfo mDeviceInfo;
    @Inject
    protected AnalyticsSuite mAnalyticsSuite;

    /**
     * Checks if device has internet connectivity
     */
    protected boolean hasNoInternet() {
        // Shows the dialog as a side effect, so a caller only has to return when this is true.
        if (mDeviceInfo.isOnline() == false) {
            // No internet connection.
            showDialog(R.string.pm_dialog_no_internt_title, R.string.pm_dialog_no_internet_store_message);
            return true;
        }

        return false;
    }

    /**
     * Builds an activity component from the application's component and injects this fragment's
     * fields; getActivity() must be non-null, so the fragment must already be attached.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication())
                .getAppComponent()
                .plusActivityComponent(
                        new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivityPmHome = (HomePmBaseActivity) context;
    }

    /**
     * Mirrors onAttach(Context) for the deprecated Activity callback, so the fields are set
     * whichever callback the framework invokes.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        mActivityPmHome = (HomePmBaseActivity) activity;
    }

    // region FEATURE CALLBACKS / CLICK EVENTS

    @Override
    public void onCategoryClick(CategoryAppData category) {
        // The offline check comes before the null check, so a null category still shows the
        // offline dialog.
        if (hasNoInternet()) { return; }
        if (category != null) {
            mActivityPmHome.loadFragmentCategory(category);
        }
    }

    /**
     * Opens an owned issue directly in the reader; otherwise opens the title's store page.
     */
    @Override
    public void onIssueClick(Issue issue, ImageView imageView, String color) {
        // Owned issues go straight to the reader without a connectivity check.
        if (issue.isOwned()) {
            try {
                getStartReadMagazineUtil().StartReadMagazine(issue, ActivityAnimations.scaleUp(imageView), getToolBarColour());
            } catch (NullPointerException e) {
                // If the first attempt throws NullPointerException, it registers this fragment as
                // the util's callback and retries once; a second failure of any kind shows the
                // error toast.
                getStartReadMagazineUtil().setCallback(this);

                try {
                    getStartReadMagazineUtil().StartReadMagazine(issue, ActivityAnimations.scaleUp(imageView), getToolBarColour());
                } catch (Exception e1) {
                    e1.printStackTrace();
                    showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
            }
        } else {
            // An issue that is not owned opens its title's store page, which needs the network.
            if (hasNoInternet()) { return; }
            mActivityPmHome.loadFragmentTitleStorePage(issue);
        }
    }

    @Override
    public void onMagazineClick(Magazine magazine, ImageView imageViewMagazine, boolean download, String color) {
        if (hasNoInternet()) { return; }
        mActivityPmHome.loadFragmentTitleStorePage(magazine);
    }

    @Override
    public void onSeeMoreItems(int featureType) {
        // Only featureType 0 navigates; any other value is ignored.
        if (featureType == 0) {
            mActivityPmHome.loadFragmentMySubscriptions();
        }
    }

    @Override
    public void onSeeMoreMagazines(int featureId, ArrayList<Magazine> magazines, String featureTitle) {
        if (hasNoInternet()) { return; }
        mActivityPmHome.loadFragmentTitlesList(featureId, magazines, featureTitle);
    }

    @Override
    public void onSeeMoreIssues(int featureId, ArrayList<Issue> issues, String featureTitle) {
        if (hasNoInternet()) { return; }
        // Every branch passes 5 and the issues list; only the title differs. For example,
        // featureId 6 uses pm_feature_issues, 70 uses pm_feature_latest_issues_title, and any
        // other id, such as 12, keeps the caller's featureTitle.
        switch (featureId) {
            case 6:
                mActivityPmHome.loadFragmentIssuesList(
                        5,
                        issues,
                        getString(R.string.pm_feature_issues));
                break;
            case 70:
                mActivityPmHome.loadFragmentIssuesList(
                        5,
                        issues,
                        getString(R.string.pm_feature_latest_issues_title));
                break;
            default:
                mActivityPmHome.loadFragmentIssuesList(
                        5,
                        issues,
                        featureTitle);
                break;
        }
    }
    // endregion
}
