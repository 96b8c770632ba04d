/*
 * Homepage tile showing the user's points balance. The constructor injects AccountData, inflates
 * the layout, hides the shared see-more button, binds the views and reads once whether the user is
 * anonymous. That flag picks what a tap on the tile does: a login prompt for anonymous users,
 * otherwise a web page in WebViewActivity. The info button opens the points popup, and
 * setPocketmagsPoints writes the balance.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;

import javax.inject.Inject;

public class PMPoints extends FrameLayout {

    @Inject AccountData mAccountData;

    @BindView(R.id.pm_point_value) TextView mTextBalance;
    @BindView(R.id.pm_points_login) TextView mLoginText;

    /**
     * Read once in the constructor; onClickRoot uses this stored value.
     */
    private boolean mIsAnonymous;


    public PMPoints(Context context) {
        super(context);

        ((BaseApplication)context.getApplicationContext())
                .getAppComponent().plusViewComponent(new ViewModule(context))
                .inject(this);

        LayoutInflater.from(getContext())
                .inflate(R.layout.pm_featured_points, this, true);
        TextView title = findViewById(R.id.pm_featured_textview_heading);

        title.setText(R.string.pm_points_title);

        Button mButtonSeeMore = findViewById(R.id.pm_featured_button_seemore);

        // No see more button needed, so hide it
        mButtonSeeMore.setVisibility(GONE);

        // Bound after inflation, since the bound ids live in the layout just inflated; the click
        // handlers are attached here as well.
        ButterKnife.bind(this);

        // Get initial login status on inflation
        mIsAnonymous = mAccountData.getUserDetails().isAnonymous();

        // Hide the login prompt for signed-in users
        if (!mIsAnonymous) {
            mLoginText.setVisibility(GONE);
        }
    }

    @Nullable
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    @OnClick(R.id.pm_point_info_button)
    void onClickInfo() {
        Activity activity = getActivity();
        PopupPmPoints.show(activity);
    }

    @OnClick(R.id.pmFeatureItemCardRoot)
    void onClickRoot() {
        Activity activity = getActivity();
        if (mIsAnonymous) {
            LoginTools.showLoginPm(activity);
        } else {
            WebViewActivity.show(activity, "https://www.store.example");
        }
    }

    /**
     * Shown as a plain decimal, e.g. 1250 becomes "1250".
     */
    public void setPocketmagsPoints(int balance) {
        mTextBalance.setText(String.valueOf(balance));
    }
}
