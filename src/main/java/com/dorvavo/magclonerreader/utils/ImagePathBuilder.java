/*
 * Builds lowercase download URLs for issue images, PDF-page images, covers and the custom-issue
 * bin file from an issue's base URL, using the inherited getUrl and getUrlPdf. Lowercasing uses
 * Locale.ROOT so the result does not depend on the device language.
 */
package com.dorvavo.magclonerreader.utils;

import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.util.Locale;

public class ImagePathBuilder extends PathBuilderBase {

    private static final String TAG = "ImagePathBuilder";

    /**
     * Uses the name "magazine" in the custom folder instead of a page number.
     */
    public static String getCustomBinFileUrl(Issue issue) {
        return getUrl(issue.getUrl(), FOLDER.CUSTOM, "magazine").toLowerCase(Locale.ROOT);
    }

    public static String getImageUrl(Issue issue, FOLDER folder, int page) {
        return getUrl(issue.getUrl(), folder, page).toLowerCase(Locale.ROOT);
    }

    public static String getImageUrlPdf(Issue issue, FOLDER folder, int page) {
        String imageUrl = getUrlPdf(issue.getUrl(), folder, page).toLowerCase(Locale.ROOT);
        MCLog.v(TAG, imageUrl);
        return imageUrl;
    }

    /**
     * Covers are the page-0 image in the given folder.
     */
    public static String getIssueCoverUrl(BaseIssueTitle baseIssueTitle, FOLDER folder) {
        return getUrl(baseIssueTitle.getBaseUrl(), folder, 0).toLowerCase(Locale.ROOT);
    }

    public static String getIssueCoverUrl(String baseUrl, FOLDER folder) {
        return getUrl(baseUrl, folder, 0).toLowerCase(Locale.ROOT);
    }

}
