/*
 * Home screen fragment that adds one row of multi-title magazine collections to the home view
 * built by FragmentPmHome. When the base asks for app-specific data, it starts an asynchronous
 * request. If the fragment is still attached and the result is non-empty, the listener wraps the
 * titles in a HomeViewItem and adds it. Request errors are ignored. newInstance stores the refresh
 * flag in the fragment arguments.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerreader.datamodel.v5.GetMultiTitle;

public class FragmentClientHomepage extends FragmentPmHome {

    @Override
    protected void loadAppSpecificData(boolean pullToRefresh) {
        loadClientTitles(pullToRefresh);
    }

    private void loadClientTitles(boolean pullToRefresh) {
        // The request is asynchronous; the result arrives later through one of the two listeners
        // passed here.
        mAppRequests.getMultiTitleMagazines(
                new Response.Listener<GetMultiTitle>() {
                    @Override
                    public void onResponse(GetMultiTitle response) {
                        // The fragment may have been detached before the response arrives, and
                        // getString needs an attached fragment, so late responses are dropped.
                        if (!isAdded()) {
                            return;
                        }

                        // A null or empty result adds nothing, so no empty collections row is
                        // shown.
                        if (response != null && response.value != null && response.value.size() > 0) {
                            // The row holds the returned title list under the collections heading;
                            // the two numbers are passed through unchanged.
                            HomeViewItem item = new HomeViewItem<>(
                                    response.value,
                                    1000,
                                    getString(R.string.pm_feature_view_collections),
                                    9);

                            addHomeViewItem(item);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // TODO need to deal with this
                    }
                }
        );
    }

    @Override
    protected int getMinimumItemsToShow() {
        // Reports a minimum of one item to FragmentPmHome, which matches the single collections
        // row this class can add.
        return 1;
    }

    public static FragmentClientHomepage newInstance(boolean refresh) {
        FragmentClientHomepage fragmentPmHome = new FragmentClientHomepage();

        Bundle args = new Bundle();
        // Stored under "refresh" in the arguments, so the flag survives when the framework
        // recreates the fragment.
        args.putBoolean("refresh", refresh);
        fragmentPmHome.setArguments(args);

        return fragmentPmHome;
    }
}
