/*
 * Shows the user's subscribed titles in a grid. onInject supplies mFiltering, and onCreateView
 * binds the grid, wires item clicks and starts an asynchronous request through mAppRequests. The
 * response handler keeps only magazines that carry active-subscription info, sorts them with
 * mFiltering and hands them to a PMMySubsAdapter. mMagazines is shared by the response handler and
 * the click listener, so grid positions map straight onto that list.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMMySubsAdapter;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentPmMySubscriptions extends FragmentPmBase{

    @Inject
    Filtering mFiltering;

    @BindView(R.id.pmMySubsActivityGridView) GridView mGridView;

    /**
     * Null until the first non-empty response arrives; after that it holds only subscription
     * titles, in the order the grid shows them.
     */
    private ArrayList<Magazine> mMagazines;

    private Unbinder unbinder;

    private Context mContext;

    public static FragmentPmMySubscriptions newInstance() {
        FragmentPmMySubscriptions fragment = new FragmentPmMySubscriptions();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView  = inflater.inflate(R.layout.fragment_pm_my_subscriptions, container, false);

        // Must come before the listener setup below, because mGridView is only assigned by this
        // bind call.
        unbinder = ButterKnife.bind(this, rootView);

        mContext = getActivity();

        mGridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // The position indexes mMagazines directly, because the same list object
                        // was given to the adapter.
                        onMagazineClick(mMagazines.get(position), null, false, "my_subscriptions");
                    }
                }
        );

        // The result comes back later through a callback, so the grid starts empty and is filled
        // in getSubscriptions' listener.
        getSubscriptions();

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.pm_my_subscriptions);

        mAnalyticsSuite.logEvent("view_my_subscriptions");

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; after this mGridView is null, which the response handler
        // checks for.
        unbinder.unbind();
    }


    private void getSubscriptions() {
        mAppRequests.getAllUserTitles(
                new Response.Listener<GetMagazines>() {
                    @Override
                    public void onResponse(GetMagazines issueList) {
                        // The response can arrive after the fragment has been removed, and then
                        // views and the activity are left untouched.
                        if(!isAdded())
                            return;

                        if(issueList != null && issueList.value != null && issueList.value.size() > 0){

                            mMagazines = issueList.value;
                            ArrayList<Magazine> purchasedTitles = new ArrayList<>();
                            //We are only interested in titles with an active subscription
                            for (Magazine magazine : mMagazines) {
                                // Titles with null subscription info count as plain purchases and
                                // are dropped; for example, from three titles where one has null
                                // info, the grid gets the other two.
                                if (magazine.getListActiveSubscriptionInfoAppData() == null) {
                                    //Add the non-subscription titles to a different list
                                    purchasedTitles.add(magazine);
                                }
                            }
                            //Remove the non-subscription magazines from the list
                            mMagazines.removeAll(purchasedTitles);
                            //Sort the subscriptions by active sub status
                            mFiltering.sortByActiveSub(mMagazines);

                            // Covers a response that lands after onDestroyView has unbound the
                            // grid while the fragment is still added.
                            if(mGridView != null) {
                                mGridView.setAdapter(new PMMySubsAdapter(
                                        mContext,
                                        mMagazines,
                                        Integer.MAX_VALUE));
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                },false

        );
    }


    /**
     * Builds an activity-scoped component from the application component and injects this
     * fragment, which fills mFiltering.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity())).inject(this);
    }
}
