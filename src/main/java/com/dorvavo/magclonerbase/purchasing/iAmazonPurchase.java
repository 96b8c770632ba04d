/*
 * Declares the callbacks an Amazon in-app purchasing flow reports into. They carry Amazon's
 * ProductDataResponse and Receipt with the app's Issue or SubsInfoAppData, and give separate
 * outcomes for success, failure and restoring earlier purchases.
 */
package com.dorvavo.magclonerbase.purchasing;

import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.Receipt;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

/**
 * Receives the results of Amazon in-app purchases
 */
public interface iAmazonPurchase {
    void addIssuePrices(ProductDataResponse productDataResponse);

    void purchaseIssueSuccessful(Receipt receipt, Issue issue);

    void purchaseSubscriptionSuccessful(Receipt receipt, SubsInfoAppData subsInfoAppData);

    void purchaseUnSuccessful();

    void restorePurchaseComplete(boolean didRestore);

    void restorePurchases(boolean showDialog);

    void showLoadingDialog();
}
