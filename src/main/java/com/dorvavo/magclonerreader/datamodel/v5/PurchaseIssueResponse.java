/*
 * Purchase response that nests the bought issue one level down inside value.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Issue;

public class PurchaseIssueResponse extends BaseJsonResponse {

    public IssueResponse value;

    /**
     * Unwraps the nested issue, and expects value to be non-null.
     */
    public Issue getIssue() {
        return value.Issue;
    }

    public static class IssueResponse {
        public Issue Issue;
    }
}
