/*
 * Receives Amazon in-app purchasing callbacks and turns them into server calls and UI updates.
 * Call setListeners, then setIssue or setSubscription, before starting a purchase, because
 * verifyPurchase reads those fields to choose the server call for the receipt. A receipt is marked
 * fulfilled with Amazon only after the server reports success. Failures go to iAmazonPurchase, or
 * only hide the loading dialog when it is absent. During a restore, every non-canceled receipt
 * starts a server call, and restorePurchaseComplete fires once all pages have arrived and all
 * those calls have answered.
 */
package com.dorvavo.magclonerbase.purchasing;

import androidx.annotation.Nullable;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.MCLog;

/**
 * Listens to the Amazon purchasing service.
 * Receipts are only fulfilled once our server has verified them.
 */
public class PurchaseClickObserver implements PurchasingListener {

    private static final String TAG = "PurchaseClickObserver";

    private final AppRequests mAppRequests;

    private BaseView mBaseView;
    /**
     * May be null. Every use checks it, so without it receipts are still verified but results are
     * not reported beyond hiding the loading dialog.
     */
    private iAmazonPurchase mAmazonPurchase;
    private AmazonRegisterListener mRegisterListener;

    /**
     * At most one of mIssue and mSubscription is set at a time, because each setter clears the
     * other.
     */
    private Issue mIssue;
    private SubsInfoAppData mSubscription;

    /**
     * Counts server restore calls that have not answered yet. It is raised before each call and
     * lowered in both of that call's callbacks.
     */
    private int mPendingRestores;
    /**
     * Becomes true when the last page of purchase updates has arrived or the updates request
     * failed. Completion needs this and a zero count, so it cannot fire between pages.
     */
    private boolean mRestoreUpdatesFinished;
    /**
     * Records whether at least one receipt was restored in the current round. It is cleared once
     * completion is reported.
     */
    private boolean mDidRestore;

    public PurchaseClickObserver(AppRequests appRequests) {
        mAppRequests = appRequests;
    }

    public interface AmazonRegisterListener {
        void setCurrentUser(String amazonUserId);
    }

    /**
     * The three values stay in place until the next call replaces them.
     */
    public void setListeners(BaseView baseView, @Nullable iAmazonPurchase amazonPurchase, AmazonRegisterListener registerListener) {
        mBaseView = baseView;
        mAmazonPurchase = amazonPurchase;
        mRegisterListener = registerListener;
    }

    public void setIssue(Issue issue) {
        mIssue = issue;
        mSubscription = null;
    }

    public void setSubscription(SubsInfoAppData subscription) {
        mSubscription = subscription;
        mIssue = null;
    }

    @Override
    public void onUserDataResponse(UserDataResponse response) {
        // Failed or unsupported user data responses are ignored.
        if (response.getRequestStatus() == UserDataResponse.RequestStatus.SUCCESSFUL && mRegisterListener != null) {
            mRegisterListener.setCurrentUser(response.getUserData().getUserId());
        }
    }

    @Override
    public void onProductDataResponse(ProductDataResponse response) {
        if (response.getRequestStatus() == ProductDataResponse.RequestStatus.SUCCESSFUL && mAmazonPurchase != null) {
            mAmazonPurchase.addIssuePrices(response);
        }
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse response) {
        MCLog.v(TAG, "Purchase response: " + response.getRequestStatus());
        switch (response.getRequestStatus()) {
            case SUCCESSFUL:
                // The purchase is not treated as successful yet. verifyPurchase decides that after
                // the server answers, and only then is the receipt fulfilled.
                verifyPurchase(response.getUserData().getUserId(), response.getReceipt());
                break;
            // An already-owned item triggers a restore with true instead of a new verification.
            // Nothing happens if no purchase listener is set.
            case ALREADY_PURCHASED:
                if (mAmazonPurchase != null) {
                    mAmazonPurchase.restorePurchases(true);
                }
                break;
            default:
                // Any other status counts as an unsuccessful purchase, with no server error
                // dialog.
                purchaseUnSuccessful();
                break;
        }
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        // A failed page ends the round. Calls already started for earlier pages still finish, and
        // completion is reported when the last one returns.
        if (response.getRequestStatus() != PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
            mRestoreUpdatesFinished = true;
            checkRestoreComplete();
            return;
        }

        String userId = response.getUserData().getUserId();
        for (Receipt receipt : response.getReceipts()) {
            // Canceled receipts are skipped and never sent to the server.
            if (!receipt.isCanceled()) {
                restoreReceipt(userId, receipt);
            }
        }

        // The next page arrives in a new call to this method. The round stays open until a page
        // reports no more.
        if (response.hasMore()) {
            PurchasingService.getPurchaseUpdates(false);
        } else {
            mRestoreUpdatesFinished = true;
            checkRestoreComplete();
        }
    }

    private void verifyPurchase(String userId, final Receipt receipt) {
        // The subscription branch needs both a stored subscription and a SUBSCRIPTION receipt. A
        // different receipt type while a subscription is set finds mIssue null and falls to
        // purchaseUnSuccessful.
        if (mSubscription != null && receipt.getProductType() == ProductType.SUBSCRIPTION) {
            // Copied into a final local so a later setIssue or setSubscription cannot change which
            // subscription the response reports.
            final SubsInfoAppData subscription = mSubscription;
            mAppRequests.purchaseAutoSubAmazon(subscription.getSubscriptionId(), userId, receipt, new Response.Listener<BaseJsonResponse>() {
                @Override
                public void onResponse(BaseJsonResponse response) {
                    if (response != null && response.success) {
                        // The receipt is fulfilled only on server success. Otherwise
                        // notifyFulfillment is never called for it here.
                        PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                        if (mAmazonPurchase != null) {
                            mAmazonPurchase.purchaseSubscriptionSuccessful(receipt, subscription);
                        }
                    } else {
                        showServerError();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showServerError();
                }
            });
        } else if (mIssue != null) {
            // mIssue supplies only the request's id. The success report uses the issue from the
            // server response, and a response without one is treated as a server error.
            mAppRequests.purchaseIssueAmazon(mIssue.getId(), userId, receipt, new Response.Listener<PurchaseIssueResponse>() {
                @Override
                public void onResponse(PurchaseIssueResponse response) {
                    if (response != null && response.success && response.getIssue() != null) {
                        PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                        if (mAmazonPurchase != null) {
                            mAmazonPurchase.purchaseIssueSuccessful(receipt, response.getIssue());
                        }
                    } else {
                        showServerError();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showServerError();
                }
            });
        } else {
            // Neither stored target matches the receipt, so no server call is made.
            purchaseUnSuccessful();
        }
    }

    private void restoreReceipt(String userId, final Receipt receipt) {
        // Incremented before sending, so this call is already counted when either of its callbacks
        // decrements the count.
        mPendingRestores++;
        mAppRequests.restorePurchaseAmazon(userId, receipt, new Response.Listener<BaseJsonResponse>() {
            @Override
            public void onResponse(BaseJsonResponse response) {
                if (response != null && response.success) {
                    PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
                    // Only successful server responses fulfill the receipt and mark the round as
                    // having restored something.
                    mDidRestore = true;
                }
                mPendingRestores--;
                checkRestoreComplete();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An error still counts as answered, but the receipt stays unfulfilled and does
                // not set mDidRestore.
                mPendingRestores--;
                checkRestoreComplete();
            }
        });
    }

    private void checkRestoreComplete() {
        // For example, take two pages with 2 and 1 valid receipts. Responses after page one do not
        // complete the round because the flag is still false. After page two the flag is set, and
        // the report fires when the last outstanding response brings the count to 0. An empty
        // final page with nothing pending reports false at once.
        if (mRestoreUpdatesFinished && mPendingRestores == 0) {
            boolean didRestore = mDidRestore;
            // The flags are reset before the callback, so a restore started from inside
            // restorePurchaseComplete begins a fresh round.
            mRestoreUpdatesFinished = false;
            mDidRestore = false;
            if (mAmazonPurchase != null) {
                mAmazonPurchase.restorePurchaseComplete(didRestore);
            }
        }
    }

    private void showServerError() {
        // Reports the failure first, then shows the server error dialog if a view is set.
        purchaseUnSuccessful();
        if (mBaseView != null) {
            mBaseView.showDialog(R.string.error, R.string.dialog_error_purchasing_server);
        }
    }

    /**
     * Prefers the purchase listener. The loading dialog is hidden directly only when no listener
     * is set.
     */
    private void purchaseUnSuccessful() {
        if (mAmazonPurchase != null) {
            mAmazonPurchase.purchaseUnSuccessful();
        } else if (mBaseView != null) {
            mBaseView.hideLoadingDialog();
        }
    }
}
