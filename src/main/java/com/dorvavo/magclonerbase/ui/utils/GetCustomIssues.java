/*
 * Runs a background pass over a list of issues and keeps only those marked custom. For each, it
 * asks the injected ServerDataCustomBuild for the custom edition data, then delivers the collected
 * results to a listener on the UI thread. start launches one AsyncTask per call, and the task
 * reads mServerDataCustomBuild from the outer instance, so that field has to be injected before
 * start.
 */
package com.dorvavo.magclonerbase.ui.utils;

import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the saved custom edition data of the custom issues in a list, off the UI thread
 */
public class GetCustomIssues {

    @Inject ServerDataCustomBuild mServerDataCustomBuild;

    @Inject
    public GetCustomIssues() {
    }

    public void start(@Nullable ArrayList<Issue> issues, OnGetCustomIssues listener) {
        // A null list returns at once, and the listener is never called.
        if (issues == null) return;
        // Copying the list lets the caller change its own list while the task iterates.
        new CustomIssuesTask(new ArrayList<>(issues), listener).execute();
    }

    private class CustomIssuesTask extends AsyncTask<Void, Void, ArrayList<CustomIssue>> {

        private final ArrayList<Issue> mIssues;
        private final OnGetCustomIssues mListener;

        CustomIssuesTask(ArrayList<Issue> issues, OnGetCustomIssues listener) {
            mIssues = issues;
            mListener = listener;
        }

        @Override
        protected ArrayList<CustomIssue> doInBackground(Void... voids) {
            ArrayList<CustomIssue> customIssues = new ArrayList<>();
            for (Issue issue : mIssues) {
                if (issue.isCustom()) {
                    CustomIssue customIssue = mServerDataCustomBuild.getCustomIssue(issue, false);
                    // Issues with no custom data are dropped, so the result can be shorter than
                    // the number of custom issues, or empty.
                    if (customIssue != null) customIssues.add(customIssue);
                }
            }
            return customIssues;
        }

        @Override
        protected void onPostExecute(ArrayList<CustomIssue> customIssues) {
            mListener.onGetCustomIssues(customIssues);
        }
    }

    public interface OnGetCustomIssues {
        void onGetCustomIssues(ArrayList<CustomIssue> customIssues);
    }
}
