/*
 * Fills an issue detail popup from a single Issue. Once setIssue has stored it, start pushes the
 * title, synopsis text, custom and ePub badges, cover URL, buy button and preview pages to the
 * View, logs a detail-view analytics event and sets an OK activity result. With no issue set,
 * start asks the view to finish instead. The View interface receives all output, and the injected
 * adapter gets the issue's preview pages and reports taps back through onPreviewClick. Buy and
 * preview taps check connectivity first and show a no-internet toast when offline.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.PmShare;

import javax.inject.Inject;

public class PopupIssuePresenter extends BasePresenter<PopupIssuePresenter.View> implements PopupIssueAdapter.PreviewClick
{
    /**
     * Must be set through setIssue before start runs, because start closes the popup when it is
     * null.
     */
    private Issue mIssue;

    @Inject
    PmShare mShare;
    @Inject
    AppInfo mAppInfo;
    @Inject
    AnalyticsSuite mAnalyticsSuite;
    @Inject
    DeviceInfo mDeviceInfo;
    @Inject
    PopupIssueAdapter mAdapter;

    /**
     * A synopsis counts only when it is strictly longer than this, so a 30-character issue
     * synopsis falls back to the title synopsis.
     */
    private static final int MINIMUM_DESCRIPTION_LENGTH = 30;

    /**
     * The constructor is empty because the injected fields are assigned after it returns, so none
     * of them can be used here.
     */
    @Inject
    PopupIssuePresenter(){}

    public void setIssue(Issue issue){
        this.mIssue = issue;
    }

    @Override
    protected void start() {
        if(mIssue != null){
            // The popup title is optional, so a null title name leaves the view's current title
            // untouched.
            if(mIssue.getTitleName() != null) getMView().setPopupTitle(mIssue.getTitleName());
            getMView().setTitleText(mIssue.getName());
            setDescription();
            setIcons();
            getMView().loadImage(mIssue.getLowCoverUrl());
            setButton();
            loadPreview();
            mAnalyticsSuite.issueEvent("store_view_issue_detail", mIssue);
            // The OK result is set only on this populated path, never when the popup finishes
            // because there is no issue.
            getMView().setActivityResult(Activity.RESULT_OK);
        } else {
            if(getMView() != null) getMView().finishActivity();
        }
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
    }

    /**
     * A long issue synopsis is preferred, and only then can a long title synopsis also appear in
     * its own magazine section. Otherwise the title synopsis, if it is non-null and of any length,
     * becomes the main description.
     */
    private void setDescription(){
        if(mIssue.getIssueSynopsis() != null && mIssue.getIssueSynopsis().length() > MINIMUM_DESCRIPTION_LENGTH){
            getMView().setDescriptionText(mIssue.getIssueSynopsis());
            if(mIssue.getTitleSynopsis() != null && mIssue.getTitleSynopsis().length() > MINIMUM_DESCRIPTION_LENGTH){
                getMView().setMagazineName(mIssue.getTitleName());
                getMView().setTitleDescriptionText(mIssue.getTitleSynopsis());
            }
        } else {
            if(mIssue.getTitleSynopsis() != null) getMView().setDescriptionText(mIssue.getTitleSynopsis());
        }
    }

    private void setIcons(){
        // The badge needs both a custom issue and a device custom build version other than NONE.
        // When shown, the custom-only text wins over the generic custom text.
        if(mIssue.isCustom() && mDeviceInfo.getCustomBuildVersion() != DeviceInfo.CUSTOM_BUILD_VERSION.NONE) {
            getMView().setCustomViewVisible(true);
            if(mIssue.isCustomOnly()) getMView().setCustomText(R.string.issue_popup_custom_only);
            else getMView().setCustomText(R.string.issue_popup_custom);
        } else {
            getMView().setCustomViewVisible(false);
        }
        getMView().setEpubViewVisible(mIssue.getHasEPub());
    }

    private void loadPreview() {
        // For example, a custom issue on a small screen shows no custom message unless it is
        // custom-only, while on a large screen any custom issue shows it.
        boolean showCustomMessage = (mIssue.isCustom() && mDeviceInfo.isLargeScreen()) || mIssue.isCustomOnly();
        // Preview pages are picked by screen size, and passing this makes the presenter the
        // adapter's click callback.
        mAdapter.setData(mIssue, mIssue.getDevicePreviewPages(mDeviceInfo.isLargeScreen()), showCustomMessage, this);
        getMView().setAdapter(mAdapter);
    }

    private void setButton() {
        // Subscription-only apps hide the button. Otherwise free issues read download, paid issues
        // show the price string, and a generic buy label is used when no price string exists.
        if (mAppInfo.isSubscriptionOnly()) {
            getMView().setButtonVisible(false);
        } else {
            getMView().setButtonVisible(true);
            if (mIssue.isFree()) {
                getMView().setButtonText(R.string.download);
            } else {
                if (mIssue.getHumanPrice() != null) getMView().setButtonText(mIssue.getHumanPrice());
                else getMView().setButtonText(R.string.store_buy);
            }
        }
    }

    void onClickBuy() {
        if(mDeviceInfo.isOnline()) getMView().startPurchase(mIssue);
        else getMView().showToast(R.string.toast_no_internet, Toast.LENGTH_SHORT);
    }

    /**
     * The bitmap may be null and is handed to the share helper unchanged.
     */
    void shareIssue(@Nullable Bitmap bitmap) {
        Intent shareIntent = mShare.getShareIntent(mIssue, bitmap);
        getMView().goToIntent(shareIntent);
    }

    @Override
    public void onPreviewClick(int postion, ImageView view) {
        if(mDeviceInfo.isOnline()) getMView().gotoFullScreenPreview(mIssue, postion, view);
        else getMView().showToast(R.string.toast_no_internet, Toast.LENGTH_SHORT);
    }

    /**
     * Falls back to left-to-right when no issue is set, so it can be called before setIssue.
     */
    boolean isRTL() {
        if(mIssue == null) return false;
        else return mIssue.getIsRtl();
    }

    /**
     * The two setButtonText overloads take either literal text, such as a price, or a string
     * resource.
     */
    interface View extends BaseView {

        void setPopupTitle(String text);

        void setTitleText(String text);

        void setMagazineName(String text);

        void setDescriptionText(String text);

        void setTitleDescriptionText(String text);

        void loadImage(String url);

        void setButtonText(String text);

        void setButtonText(@StringRes int text);

        void setButtonVisible(boolean isVisible);

        void setCustomViewVisible(boolean isVisible);

        void setCustomText(@StringRes int string);

        void setEpubViewVisible(boolean isVisible);

        void setAdapter(PopupIssueAdapter adapter);

        void setActivityResult(int result);

        void startPurchase(Issue issue);

        void gotoFullScreenPreview(Issue issue, int position, ImageView imageView);
    }
}
