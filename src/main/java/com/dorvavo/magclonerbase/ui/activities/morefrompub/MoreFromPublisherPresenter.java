/*
 * Shows other titles from the same publisher: start logs a screen view and requests the titles for
 * the view's title GUID, and the response is filtered, given to the injected adapter and the
 * header set, with failures and empty results shown as error strings. Clicks turn the stored list
 * into store intents that carry a referral. A view must be attached before start, because the
 * request and its callbacks read it through getMView.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.content.Intent;
import android.widget.BaseAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetPublisherTitles;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class MoreFromPublisherPresenter extends BasePresenter<MoreFromPublisherPresenter.View> {

    @Inject
    AppRequests mAppRequests;
    @Inject
    AnalyticsSuite mAnalyticsSuite;
    @Inject
    AppInfo mAppInfo;
    @Inject
    MoreFromPublisherAdapter mAdapter;
    private ArrayList<Magazine> mMagazines;

    @Inject
    MoreFromPublisherPresenter() {

    }

    @Override
    protected void start() {
        mAnalyticsSuite.viewScreen("view_more_from_publisher");
        loadTitles();
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
    }

    interface View extends BaseView {
        void setAdapter(BaseAdapter adapter);

        void setHeaderVisible(boolean visible);

        String getTitleGuid();

        void gotoAppStore(Intent intent);

        String getAppName();

        void showError(int error_id);
    }

    private void loadTitles() {
        mAppRequests.getMoreFromPublisher(getMView().getTitleGuid(), new Response.Listener<GetPublisherTitles>() {
            @Override
            public void onResponse(GetPublisherTitles response) {
                // Three outcomes: a non-empty title list is filtered and shown; a null response is
                // treated as a loading failure; a response with a missing or empty list means the
                // publisher has nothing else to offer.
                if (response != null && response.value != null && response.value.PublisherTitlesInfo != null && response.value.PublisherTitlesInfo.size() > 0) {
                    setTitlesData(response);
                } else if (response == null) {
                    getMView().showError(R.string.error_loading_apps);
                } else {
                    getMView().showError(R.string.error_no_more_apps_available);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getMView().showError(R.string.error_loading_apps);
            }
        });
    }

    private void setTitlesData(GetPublisherTitles magazineGroup) {
        //Remove the current title and any apps that do not have an app link for this store
        ArrayList<Magazine> removeTitles = new ArrayList<>();
        // A title is dropped if it is the one being viewed or has no app link for the store chosen
        // by isAmazon, e.g. five titles with one current and one lacking a link leave three.
        for (Magazine item : magazineGroup.value.PublisherTitlesInfo) {
            if (item.getTitleGuid().equals(getMView().getTitleGuid())) {
                removeTitles.add(item);
            } else if (item.getAppLink(mAppInfo.isAmazon()) == null) {
                removeTitles.add(item);
            }
        }
        // Removing after the loop avoids changing the list while iterating it; the response's own
        // list is edited and then becomes mMagazines.
        magazineGroup.value.PublisherTitlesInfo.removeAll(removeTitles);

        if (magazineGroup.value.PublisherTitlesInfo.size() == 0) {
            getMView().showError(R.string.error_no_more_apps_available);
            return;
        }

        mMagazines = magazineGroup.value.PublisherTitlesInfo;
        mAdapter.setPubList(mMagazines);
        getMView().setAdapter(mAdapter);

        getMView().setHeaderVisible(shouldShowPocketmagsHeader());
    }

    private boolean shouldShowPocketmagsHeader() {
        // The header shows only for two or more remaining titles; a single title gets no header.
        return mMagazines.size() > 1;
    }

    void onHeaderClick() {
        String referral = getReferral();
        Intent intent = mAppInfo.getPocketmagsAppStoreIntent(referral);
        getMView().gotoAppStore(intent);
    }

    void onItemClick(int position) {
        // Ignores clicks that arrive before titles are stored or point past the end of the list.
        if (mMagazines == null || mMagazines.size() <= position) {
            return;
        }

        String referral = getReferral();
        Intent intent = mAppInfo.getAppStoreIntent(mMagazines.get(position), referral);
        getMView().gotoAppStore(intent);
    }

    private String getReferral() {
        // Both click paths tag the store link with the same campaign source plus the app name
        // taken from the view.
        return mAppInfo.getUtmReferral("android_morefrompub", getMView().getAppName());
    }
}
