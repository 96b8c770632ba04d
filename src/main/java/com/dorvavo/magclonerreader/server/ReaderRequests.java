/*
 * Fetches reader content (issue lists, issue contents, hyperlinks, text mode, home layout and text
 * search results). Each call builds a URL with the shared RequestBuilder and hands it to Volley as
 * a GsonRequest, which parses the reply into the matching model class. Most calls go through
 * sendRequest in RequestsBase, which chooses between the copy stored in JsonDB and the network.
 * Hyperlinks follow their own rule, and text mode and search always go to the network. The full
 * URL string is also the key that JsonDB is read and deleted by, so changing how a URL is built
 * changes which stored entry it finds.
 */
package com.dorvavo.magclonerreader.server;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueContents;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.datamodel.v5.GetTextMode;
import com.dorvavo.magclonerreader.datamodel.v5.SearchIssueResults;
import com.dorvavo.magclonerreader.datamodel.v5.SearchTitleResults;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.volley.GsonRequest;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

public class ReaderRequests extends RequestsBase {

    private static final String URL_GET_ISSUES = "getissues/getissues";
    private static final String URL_GET_ISSUE_CONTENTS = "getissuecontents/getissuecontents";
    private static final String URL_GET_ISSUE_HYPERLINKS = "GetIssueHyperlinks/GetIssueHyperlinks";

    /**
     * The trailing slash is needed because getTextMode appends the issue id directly to this path.
     */
    private static final String URL_TEXTMODE = "textmode/index/";
    private static final String URL_HOME_LAYOUT = "Home/GetLayout";

    /**
     * Search uses this host as an explicit urlStart instead of the store-dependent start chosen by
     * RequestBuilder.
     */
    private static final String URL_SEARCH_START = "https://search.reader-service.example/";
    private static final String URL_SEARCH_ISSUE = "textsearch_issue.ashx";
    private static final String URL_SEARCH_TITLE = "textsearch_title.ashx";

    public ReaderRequests(Context context, RequestQueue requestQueue, JsonDB jsonDB, AppInfo appInfo, DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData, MCPreferences preferences) {
        super(context, requestQueue, jsonDB, appInfo, deviceInfo, requestBuilder, accountData, preferences);
    }

    /**
     * Rebuilds the same URL that getIssueHyperlinks uses and deletes the JsonDB entry keyed by it,
     * so the next local read finds nothing and GetLocalData falls back to the network. The
     * hyperlinks flag must match the one used when fetching, because it changes the URL and so the
     * key.
     */
    public void deleteCachedHyperlinks(Issue issue, boolean hyperlinks){
        String hash = getHyperlinksString(issue, hyperlinks);
        mJsonDB.deleteJson(hash);
    }

    /**
     * Builds the hyperlinks URL, which serves as both request address and JsonDB key, and returns
     * null for a null issue. Example: issue 42 with hyperlinks true gives start +
     * GetIssueHyperlinks/GetIssueHyperlinks?platform=...&custombuild=true&removeOverlays=true&titleguid=<guid>&issueid=42&userguid=<user>.
     */
    private String getHyperlinksString(Issue issue, boolean hyperlinks){
        if(issue == null)
            return null;

        // newUrl resets the shared builder, so this chain has to reach build() before any other
        // caller starts a new URL.
        RequestBuilder requestBuilder = mRequestBuilder.newUrl(URL_GET_ISSUE_HYPERLINKS)
                .addHyperlinks(hyperlinks);


        if(issue != null)
            requestBuilder.addTitleGuid(issue.getTitleGuid());

        return requestBuilder.addIssueId(issue.getId()).addUserGuid().build();
    }

    public void getIssueHyperlinks(@NonNull Issue issue, Response.Listener<GetIssueHyperlinks> listener,
                                   Response.ErrorListener errorListener, boolean hyperlinks, boolean forceGetFromServer){
        String url = getHyperlinksString(issue, hyperlinks);

        boolean needsRefresh = forceGetFromServer;

        //Proofing apps and developer mode always fetch the latest hyperlinks
        if(mAppInfo.isProofingApp() || mPreferences.isDeveloperMode()) {
            needsRefresh = true;
        }
        // Only a refresh while online goes to the network, using the 60 s retry policy. Otherwise
        // the local copy is tried, and GetLocalData itself queues a network request when nothing
        // is stored, even when offline.
        if(needsRefresh && mDeviceInfo.isOnline()) {
            mRequestQueue.add(new GsonRequest<>(
                    url,
                    GetIssueHyperlinks.class,
                    null,
                    listener,
                    errorListener,
                    mJsonDB, false, longTimeoutRetryPolicy));
        }else
            new GetLocalData<>(url, listener, GetIssueHyperlinks.class, errorListener).execute();



    }

    /**
     * Synchronous counterpart of the local path: it reads and parses the stored JSON on the
     * calling thread. It returns null when nothing is stored, when the issue is null, or when
     * anything throws, because every exception is caught and only printed.
     */
    public GetIssueHyperlinks getIssueHyperlinksLocal(Issue issue, boolean hyperlinks) {

        GetIssueHyperlinks getIssueHyperlinks = null;

        String url = null;
        try {
            url = getHyperlinksString(issue, hyperlinks);


            String json = mJsonDB.getJson(url);


            Gson gson = new Gson();
            getIssueHyperlinks = gson.fromJson(json, GetIssueHyperlinks.class);
        }catch (Exception e){
            e.printStackTrace();
        }

        return getIssueHyperlinks;


    }


    /**
     * Lists the issues of a magazine; a null magazine is reported to errorListener as a
     * VolleyError without touching the network. For client multi-title apps the store id is
     * swapped for the multi-title one, and the request goes out with saveToDataBase true.
     */
    public void getIssues(Magazine magazine, Response.Listener<GetIssues> listener,
                          Response.ErrorListener errorListener, boolean force) {
        if (magazine == null) {
            if (errorListener != null) {
                VolleyError error = new VolleyError("Magazine is null");
                errorListener.onErrorResponse(error);
            }
            return;
        }

        String url = mRequestBuilder.newUrl(URL_GET_ISSUES)
                .addTitleGuid(magazine.getTitleGuid())
                .addStoreId(getFilterableStoreId(mAppInfo.getStoreId()))
                .addUserGuid().build();

        sendRequest(url, force, GetIssues.class, listener, errorListener, true);
    }

    public void getIssueContents(Issue issue, Response.Listener<GetIssueContents> listener,
                                 Response.ErrorListener errorListener, boolean force) {
        // Issue contents are keyed only by issue id and sent with saveToDataBase false; the issue
        // must not be null.
        String url = mRequestBuilder.newUrl(URL_GET_ISSUE_CONTENTS)
                .addIssueId(issue.getId()).build();


        sendRequest(url, force, GetIssueContents.class, listener, errorListener, false);
    }

    public void getTextMode(int issueID, Response.Listener<GetTextMode> listener,
                            Response.ErrorListener errorListener) {

        // Built without default parameters, with the id appended to the path; for example, issue
        // 1234 gives start + textmode/index/1234. The request always goes straight to the queue.
        String url = mRequestBuilder.newUrl(URL_TEXTMODE, false).build() + issueID;

        mRequestQueue.add(new GsonRequest<>(
                url,
                GetTextMode.class, null,
                listener,
                errorListener, mJsonDB, false
        ));
    }

    public void getHomeLayout(boolean force, BaseIssueTitle baseIssueTitle,
                              Response.Listener<GetHomeLayout> listener, Response.ErrorListener errorListener) {
        // A null title is reported with a null error, so errorListener must be non-null here and
        // must handle a null argument.
        if (baseIssueTitle == null) {
            errorListener.onErrorResponse(null);
            return;
        }

        String url = mRequestBuilder.newUrl(URL_HOME_LAYOUT)
                .addTitleGuid(baseIssueTitle.getTitleGuid())
                .addUserGuid()
                .addDefaultStoreId()
                .build();

        sendRequest(url, force, GetHomeLayout.class, listener, errorListener, true);
    }
    public void searchIssue(String searchTerm, Issue issue, Response.Listener<SearchIssueResults> listener, Response.ErrorListener errorListener){

        // The query string is written by hand because addDevice is false, so no default parameters
        // supply the leading '?'. For example, the term cat with issue 7 gives
        // .../textsearch_issue.ashx?chars=cat&issue=7.
        String url = mRequestBuilder.newUrl(URL_SEARCH_START, URL_SEARCH_ISSUE, false).build() + "?chars=" + searchTerm + "&issue=" + issue.getId();

        mRequestQueue.add(new GsonRequest<>(
                url,
                SearchIssueResults.class,
                null,
                listener,
                errorListener,
                mJsonDB,
                false
        ));
    }

    public void searchTitle(String searchTerm, Magazine magazine, Response.Listener<SearchTitleResults> listener, Response.ErrorListener errorListener){
        // Same pattern as searchIssue, but scoped by the magazine's title guid instead of an issue
        // id.
        String url = mRequestBuilder.newUrl(URL_SEARCH_START, URL_SEARCH_TITLE, false).build() + "?chars=" + searchTerm + "&title=" + magazine.getTitleGuid();

        mRequestQueue.add(new GsonRequest<>(
                url,
                SearchTitleResults.class,
                null,
                listener,
                errorListener,
                mJsonDB,
                false
        ));
    }

}
