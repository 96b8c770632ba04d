/*
 * Shows the issue's table of contents in the reader. On construction it injects the request
 * helper, wires the contents list from the activity and requests the contents from the server. A
 * non-empty response fills the list and makes the contents menu item visible; an empty or failed
 * response hides it. The response may arrive before or after setMenuItem, so both paths update
 * visibility. Tapping an entry asks the reader callback to show that entry's page.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Contents;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueContents;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.adapters.ReaderContentsAdapter;
import com.dorvavo.magclonerreader.reader.interfaces.StandardReaderCallback;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Controller for Contents.
 */
public class ContentsController {
    /**
     * Stays null until a non-empty response arrives; setMenuItem treats null as not loaded.
     */
    private ArrayList<Contents> contentsArray;
    private ListView contentsList;

    /**
     * Null until setMenuItem is called; setMenuItemVisible skips it until then.
     */
    private MenuItem mMenuContents;
    private StandardReaderCallback mCallback;
    private Issue mIssue;
    private Context mContext;
    @Inject
    ReaderRequests mReaderRequests;

    /**
     * Default constructor
     *
     * @param context  Context
     * @param callback Standard Reader InteractionCallback
     * @param issue    Active Issue
     * @param activity Reader activity
     */
    public ContentsController(Context context, StandardReaderCallback callback, Issue issue, ReaderPrintActivity activity) {
        ((BaseApplication) activity.getApplication())
                .getAppComponent()
                .inject(this);

        this.mContext = context;
        this.mCallback = callback;
        this.mIssue = issue;

        // setupUi dereferences contentsList, so the list view id must exist in the activity's
        // layout.
        initUiActivity(activity);

        downloadContents();
    }

    private void downloadContents() {

        mReaderRequests.getIssueContents(mIssue, new Response.Listener<GetIssueContents>() {
            @Override
            public void onResponse(GetIssueContents response) {
                // A null response is ignored, which leaves the menu item as it was.
                if (response != null) {
                    onLoadedContents(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setMenuItemVisible(false);
            }
        }, false);

    }

    private void initUiActivity(ReaderPrintActivity activity) {
        contentsList = (ListView) activity.findViewById(R.id.readerContentsListView);
        setupUi();
    }

    private void onLoadedContents(GetIssueContents result) {

        // On a null or empty value contentsArray keeps its old value (null on a first load), so a
        // later setMenuItem also keeps the item hidden.
        if (result.value != null && result.value.size() > 0) {
            setMenuItemVisible(true);
            contentsArray = result.value;
            ReaderContentsAdapter adapter = new ReaderContentsAdapter(contentsArray, mContext, mIssue);
            if (contentsList != null) {
                contentsList.setAdapter(adapter);
            }
        } else {
            setMenuItemVisible(false);
        }
    }

    private void setMenuItemVisible(boolean visible) {
        if (mMenuContents != null) mMenuContents.setVisible(visible);
    }

    private void setupUi() {
        contentsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 indexes contentsArray; the list has rows only after contentsArray has been
                // set.
                Contents contentsItem = contentsArray.get(arg2);
                if (contentsItem != null) {
                    mCallback.showPage(contentsItem.PageNumber);
                }
            }
        });
    }

    /**
     * Sets the MenuItem object for the controller.
     *
     * @param item MenuItem for controller
     */
    public void setMenuItem(MenuItem item) {
        mMenuContents = item;
        // Example: if contents loaded before this call, the item becomes visible at once; if not,
        // it stays hidden until onLoadedContents makes it visible.
        setMenuItemVisible(contentsArray != null);
    }
}
