/*
 * Wraps the JSON reply that lists a magazine title's issues. getIssuesArray copies title-level
 * data into every issue in place: the title name from the reply, plus the synopsis and guid from
 * the given Magazine when one is passed. It then returns the same list. The nested value class
 * does the same enrichment and also supplies the title's full slug URL with a fixed fallback.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import android.net.Uri;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class GetIssues extends BaseJsonResponse {
    public GetIssuesValue value;

    /**
     * Returns null rather than an empty list when the value or its issue list is missing or empty,
     * so callers must check for null.
     */
    public ArrayList<Issue> getIssuesArray(Magazine magazine) {

        if (value != null && value.ListIssueAppData != null && value.ListIssueAppData.size() > 0) {

            for (Issue IssueItem : value.ListIssueAppData) {
                // Overwrites each issue's title name even when TitleName is null.
                IssueItem.setTitleName(value.TitleName);

                // With no magazine, the synopsis and guid already on each issue are left
                // unchanged.
                if (magazine != null) {
                    IssueItem.setTitleSynopsis(magazine.getTitleSynopsis());
                    IssueItem.setTitleGuid(magazine.getTitleGuid());
                }
            }

            return value.ListIssueAppData;
        } else return null;
    }

    public static class GetIssuesValue {
        public boolean IsAppleAppPaid;
        public ArrayList<Issue> ListIssueAppData;
        public boolean TitleAllowSearch;
        public String TitleName;
        private String FullSlugURL;
        private String TitleSlugURL;

        /**
         * Same enrichment as GetIssues.getIssuesArray, applied to this value's own list.
         */
        @Nullable
        public ArrayList<Issue> getIssuesArray(Magazine magazine) {
            if (ListIssueAppData != null && ListIssueAppData.size() > 0) {

                for (Issue IssueItem : ListIssueAppData) {
                    IssueItem.setTitleName(TitleName);
                    if (magazine != null) {
                        IssueItem.setTitleSynopsis(magazine.getTitleSynopsis());
                        IssueItem.setTitleGuid(magazine.getTitleGuid());
                    }
                }

                return ListIssueAppData;
            } else return null;
        }

        /**
         * A missing FullSlugURL falls back to the fixed default address, so the result is never a
         * parse of null.
         */
        public Uri getFullSlugURL() {
            if (FullSlugURL != null)
                return Uri.parse(FullSlugURL);
            else {
                return Uri.parse("https://www.newsstand.example");
            }
        }
    }
}
