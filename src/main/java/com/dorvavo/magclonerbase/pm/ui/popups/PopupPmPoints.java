/*
 * Popup activity that explains points and shows the balance for non-anonymous accounts. onCreate
 * lays out the screen and logs an analytics event, then calls loadBalance unless the account is
 * anonymous. loadBalance asks AppRequests for the points records and sums their amounts into the
 * balance text.
 */
package com.dorvavo.magclonerbase.pm.ui.popups;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPMPointsData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMPointsData;

import javax.inject.Inject;

/**
 * Explains Pocketmags points and shows the user's balance
 */
public class PopupPmPoints extends PopupBase {

    @Inject
    AppRequests mAppRequests;
    @Inject
    AccountData mAccountData;
    @Inject
    AnalyticsSuite mAnalytics;

    private TextView mTextBalance;

    /**
     * Returns quietly on null, so callers need not check first.
     */
    public static void show(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, PopupPmPoints.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_pm_points);
        if (mDeviceInfo.isLargeScreen()) {
            setPopupWrapHeight();
        }

        setupToolbar();
        // The title is set only when an action bar exists after setupToolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.pm_points_title);
        }

        mTextBalance = findViewById(R.id.popup_pm_points_balance);
        findViewById(R.id.popup_pm_points_button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mAnalytics.logEvent("view_pm_points_info");

        // Anonymous accounts skip the request, so the balance view keeps the text and visibility
        // from the layout.
        if (!mAccountData.isUserAnon()) {
            loadBalance();
        }
    }

    private void loadBalance() {
        mAppRequests.getPMPoints(new Response.Listener<GetPMPointsData>() {
            @Override
            public void onResponse(GetPMPointsData points) {
                // A null response or a null list leaves the balance view untouched, while an empty
                // list shows a balance of 0.
                if (points != null && points.value != null) {
                    int balance = 0;
                    // Example: records with amounts 100, 20 and 5 give 125, which is formatted
                    // into pm_points_balance.
                    for (PMPointsData point : points.value) {
                        balance += point.getAmount();
                    }
                    mTextBalance.setText(getString(R.string.pm_points_balance, balance));
                    mTextBalance.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, so a failed request leaves the balance view as the layout set
            // it.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }, false);
    }

    @Override
    protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this)).inject(this);
    }
}
