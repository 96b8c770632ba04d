/*
 * Runs a three-page welcome tour that ends on a purchase page and returns the user's choice to the
 * calling fragment as an activity result. The fragment passes an issue list and a subscription
 * offer through `show`, and `getIntentData` reads them back. `setupPurchasingView` decides which
 * of the four buttons appear and how each is labelled. `viewPagerOnPageSelected` then keeps those
 * buttons unclickable until the last page is reached. Each button ends the activity through
 * `finishWithResult` with its own result code, and only the buy button attaches an issue.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityWelcomeTourBranded extends ActivityWelcomeTourBase {

    /**
     * Page identifiers. The order in which `createViewList` adds them, not their values, decides
     * each page's position in the pager.
     */
    public static final int VIEW_START = 0;
    public static final int VIEW_DEVICES = 1;
    public static final int VIEW_PURCHASE = 2;

    /**
     * Intent extra keys shared by `show` and `getIntentData`, so both sides must use the same
     * constant.
     */
    private static final String KEY_ISSUES = "issues";
    private static final String KEY_SUBS = "subs";

    /**
     * These injected fields are package-private so the members injector in the same package can
     * assign them directly.
     */
    @Inject AccountData mAccountData;
    @Inject SubscriptionPricing mSubscriptionPricing;
    @Inject ServerAppInfo serverAppInfo;

    /**
     * Null when the extra is absent. Its first element is treated as the latest issue.
     */
    private ArrayList<Issue> mIssues;
    private GetSubscriptions.GetSubscriptionsValue mSubscriptions;

    private Button mButtonSubscribe;
    private Button mButtonBuy;
    private Button mButtonLogin;
    private Button mButtonRestore;

    /**
     * Starts the tour for a result with request code 6001, so the result is delivered to this
     * fragment. The issue list and subscription offer travel as parcelable extras.
     */
    public static void show(Fragment fragment, ArrayList<Issue> issues, GetSubscriptions.GetSubscriptionsValue subs) {
        Intent intent = new Intent(fragment.getContext(), ActivityWelcomeTourBranded.class);
        intent.putParcelableArrayListExtra(KEY_ISSUES, issues);
        intent.putExtra(KEY_SUBS, subs);
        fragment.startActivityForResult(intent, 6001);
    }

    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void getIntentData() {
        // Either value is null if the caller omitted the extra, and `setupPurchasingView` guards
        // both.
        mIssues = getIntent().getParcelableArrayListExtra(KEY_ISSUES);
        mSubscriptions = getIntent().getParcelableExtra(KEY_SUBS);
    }

    @Override
    protected int getLayoutXml() {
        return R.layout.activity_welcome_tour_branded;
    }

    @Override
    protected ArrayList<Integer> createViewList() {
        // Three pages, so the purchase page sits at index 2, the last position that
        // `viewPagerOnPageSelected` checks for.
        ArrayList<Integer> viewList = new ArrayList<>();
        viewList.add(VIEW_START);
        viewList.add(VIEW_DEVICES);
        viewList.add(VIEW_PURCHASE);
        return viewList;
    }

    @Override
    protected void setPageText(int view, TextView header, TextView description, TextView subtitle) {
        // Only the first header is formatted with the app name. Any page id outside the three
        // cases leaves all three views unchanged.
        switch (view) {
            case VIEW_START:
                header.setText(getString(R.string.welcome_tour_branded_header1, mAppInfo.getAppName()));
                description.setText(R.string.welcome_tour_branded_description1);
                // Every page clears the subtitle so it shows no text.
                subtitle.setText("");
                break;
            case VIEW_DEVICES:
                header.setText(R.string.welcome_tour_branded_header2);
                description.setText(R.string.welcome_tour_description2);
                subtitle.setText("");
                break;
            case VIEW_PURCHASE:
                header.setText(R.string.welcome_tour_branded_header3);
                description.setText(R.string.welcome_tour_branded_description3);
                subtitle.setText("");
                break;
        }
    }

    @Override
    protected void setupPurchasingView() {
        // These four lookups must run before anything below touches the buttons.
        mButtonSubscribe = findViewById(R.id.welcome_tour_branded_button_subscribe);
        mButtonBuy = findViewById(R.id.welcome_tour_branded_button_buy);
        mButtonLogin = findViewById(R.id.welcome_tour_branded_button_login);
        mButtonRestore = findViewById(R.id.welcome_tour_branded_button_restore);

        // The purchasing area starts fully transparent.
        mPurchasingLayout.setAlpha(0f);

        // A null or empty list gives a null issue, which hides the buy button and skips the cover
        // image.
        Issue latestIssue = mIssues != null && !mIssues.isEmpty() ? mIssues.get(0) : null;

        if (latestIssue != null) {
            mImageLoaderStatic.volleyLoadImage(latestIssue.getMidCoverUrl(), (ImageView) findViewById(R.id.welcome_tour_branded_cover), false);
        }

        // Subscribe appears only if the server allows purchasing, an offer was passed in and that
        // offer allows buying a subscription.
        if (serverAppInfo.showPurchasing() && mSubscriptions != null && mSubscriptions.canBuySub()) {
            SubsInfoAppData bestSub = mSubscriptions.getBestSubscription(mSubscriptionPricing, latestIssue);
            // When there is no best subscription, or the per-issue price comes back null or empty,
            // the label falls back to the offer's own button text. Otherwise the price is wrapped
            // in the per-issue format.
            String price = bestSub == null ? null : mSubscriptionPricing.getPricePerIssueHuman(bestSub, latestIssue, mSubscriptions.getFrequency());
            if (price == null || price.isEmpty()) {
                mButtonSubscribe.setText(mSubscriptions.getSubButtonText());
            } else {
                mButtonSubscribe.setText(getString(R.string.subscriptions_price_per_issue_button, price));
            }
            // Subscribe finishes with result 6003 and no issue attached.
            mButtonSubscribe.setOnClickListener(v -> finishWithResult(6003, null));
        } else {
            mButtonSubscribe.setVisibility(View.GONE);
        }

        // Buy appears only when purchasing is allowed, a first issue exists, the user does not own
        // it and the app is not subscription-only.
        if (serverAppInfo.showPurchasing() && latestIssue != null && !latestIssue.isOwned() && !mAppInfo.isSubscriptionOnly()) {
            // Uses the issue's display price, or a generic "get this issue" text when that price
            // is null.
            mButtonBuy.setText(latestIssue.getHumanPrice() != null ? latestIssue.getHumanPrice() : getString(R.string.store_get_this_issue));
            // Buy is the only result that carries the issue back to the caller.
            mButtonBuy.setOnClickListener(v -> finishWithResult(6002, latestIssue));
        } else {
            mButtonBuy.setVisibility(View.GONE);
        }

        // The login button keeps its text from the layout. It is shown only when both the server
        // and the account data allow it.
        if (serverAppInfo.showLogin() && mAccountData.shouldShowLoginOption()) {
            mButtonLogin.setOnClickListener(v -> finishWithResult(6004, null));
        } else {
            mButtonLogin.setVisibility(View.GONE);
        }

        if (serverAppInfo.showRestore()) {
            mButtonRestore.setOnClickListener(v -> finishWithResult(6006, null));
        } else {
            mButtonRestore.setVisibility(View.GONE);
        }

        // This must come after the listeners are set, because `setOnClickListener` makes a view
        // clickable again. That would leave buttons live on the first page.
        setPurchasingEnabled(false);
    }

    @Override
    protected void viewPagerOnPageSelected(int position) {
        // With three pages, only position 2 enables the buttons. Moving back to position 0 or 1
        // disables them again.
        setPurchasingEnabled(position == getViewList().size() - 1);
    }

    private void setPurchasingEnabled(boolean enabled) {
        // Changes clickability only, so hidden buttons stay hidden and visible ones stay visible.
        mButtonSubscribe.setClickable(enabled);
        mButtonBuy.setClickable(enabled);
        mButtonLogin.setClickable(enabled);
        mButtonRestore.setClickable(enabled);
    }

    private void finishWithResult(int resultCode, Issue issue) {
        // Always sets a data intent, even if it is empty, so the caller receives non-null data for
        // every code.
        Intent data = new Intent();
        if (issue != null) data.putExtra(KEY_ISSUE, issue);
        setResult(resultCode, data);
        finish();
    }
}
