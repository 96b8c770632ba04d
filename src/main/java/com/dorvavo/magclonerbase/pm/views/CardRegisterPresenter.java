/*
 * Requests the issues offered on registering and loads each one's low cover URL into the image
 * views it is given, pairing issues and views by position.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the covers of the free issues offered on registering
 */
public class CardRegisterPresenter {

    @Inject
    MCPreferences mPreferences;
    @Inject
    AppRequests mAppRequests;
    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    /**
     * Package-private so only same-package code and the Dagger factory build it. The fields are
     * set after construction, so loadCovers must not run before injection.
     */
    @Inject
    CardRegisterPresenter() {
    }

    /**
     * Walks up to the shorter of the two lists. Three views and five issues load three covers; two
     * issues leave the third view untouched. A null response or a null issue list loads nothing.
     */
    void loadCovers(final List<ImageView> covers) {
        mAppRequests.getRegisterIssues(new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                if (response != null && response.value != null) {
                    for (int i = 0; i < covers.size() && i < response.value.size(); i++) {
                        mImageLoaderStatic.volleyLoadImage(response.value.get(i).getLowCoverUrl(), covers.get(i));
                    }
                }
            }
        }, new Response.ErrorListener() {
            // A request error is ignored, so the views keep whatever they showed before.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
