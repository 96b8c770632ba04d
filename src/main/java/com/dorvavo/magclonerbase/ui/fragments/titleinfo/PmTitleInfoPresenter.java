/*
 * Drives the title info screen. start logs an analytics event and passes the stored magazine to
 * the view; unless the app is a multi-title client, it also asks for similar titles and for other
 * titles from the same publisher. Each request answers asynchronously and, when it has titles,
 * sorts them by country and adds a row of size 4 to the view. setMagazine and attachView must be
 * called before start.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import androidx.annotation.StringRes;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.datamodel.v5.GetPublisherTitles;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class PmTitleInfoPresenter extends BasePresenter<PmTitleInfoPresenter.View> {

    @Inject
    AppInfo mAppInfo;
    @Inject
    Filtering mFiltering;
    @Inject
    AppRequests mAppRequests;
    @Inject
    AnalyticsSuite mAnalyticsSuite;
    /**
     * Set by setMagazine; a null value makes both title requests return without sending anything.
     */
    private Magazine mMagazine;

    @Inject
    PmTitleInfoPresenter(){}

    private void getMoreFromPublisher(){
        if( mMagazine == null ){return;}
        mAppRequests.getMoreFromPublisher(mMagazine.getTitleGuid(), new Response.Listener<GetPublisherTitles>() {
            @Override
            public void onResponse(GetPublisherTitles response) {

                if (response != null && response.value != null && response.value.PublisherTitlesInfo != null && response.value.PublisherTitlesInfo.size() > 0) {
                    ArrayList<Magazine> titles = response.value.PublisherTitlesInfo;
                    Magazine current = null;
                    for( Magazine magazine : titles ){
                        // Titles are matched by getTitleId, and only the first match is removed.
                        // For example, five results that include the current title leave four; a
                        // result holding only the current title leaves none, and no row is added.
                        if( magazine.getTitleId() == mMagazine.getTitleId() ){
                            current = magazine;
                            break;
                        }
                    }
                    if( current != null ) {
                        titles.remove( current );
                    }
                    if( titles.size() == 0 ){ return;}
                    mFiltering.sortByCountry( titles );
                    getMView().addRow( titles, 4, R.string.menu_more_from_publisher);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {}
        });
    }

    private void getSimilarTitles(){
        if( mMagazine == null ){return;}
        mAppRequests.getRandomTitlesForTitle(mMagazine, new Response.Listener<GetMagazines>() {
            @Override
            public void onResponse(GetMagazines response) {

                // A missing or empty result adds no row.
                if (response != null && response.value != null && response.value.size() > 0) {

                    ArrayList<Magazine> titles = response.value;
                    mFiltering.sortByCountry( titles);
                    getMView().addRow( titles, 4, R.string.pm_store_similar_magazines);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {}
        }, false);
    }

    public void setMagazine(Magazine magazine) {
        mMagazine = magazine;
    }

    @Override
    protected void start() {
        // The event is logged before the view is filled. Both requests are then sent, and their
        // rows can arrive in either order, since each waits for its own response.
        mAnalyticsSuite.magazineEvent("view_title_info", mMagazine);
        getMView().setData( mMagazine );
        if( !mAppInfo.isClientMultiTitleApp() ) {
            getSimilarTitles();
            getMoreFromPublisher();
        }
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
    }

    /**
     * These are the callbacks the presenter uses; both requests pass 4 as row_size, and title_text
     * is the string resource for the row heading.
     */
    interface View extends BaseView{
        void setData( Magazine magazine );
        void addRow(ArrayList<Magazine> magazines, int row_size, @StringRes int title_text);
    }
}
