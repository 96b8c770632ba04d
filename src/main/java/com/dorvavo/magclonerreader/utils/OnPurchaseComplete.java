/*
 * Callbacks for after a purchase: open an issue, or reload issue or subscription data.
 */
package com.dorvavo.magclonerreader.utils;

import com.dorvavo.magclonerreader.datamodel.Issue;

public interface OnPurchaseComplete {
    void startReading(Issue issue);

    void refreshIssueData();

    void refreshSubscriptionData();
}
