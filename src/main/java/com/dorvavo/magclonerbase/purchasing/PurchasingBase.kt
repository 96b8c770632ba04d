/*
 * Runs the shared parts of issue and subscription purchases, and leaves restoring, price lookup
 * and starting auto-subscriptions to subclasses. Free and credit issues are sent through
 * AppRequests behind a loading dialog. Store flows end through the internal completion methods.
 * Each of these paths hides that dialog before it shows a result dialog or notifies
 * onPurchaseComplete. Every UI and callback call goes through the nullable baseView and
 * onPurchaseComplete, so those steps are skipped while either one is unset.
 */
package com.dorvavo.magclonerbase.purchasing

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorvavo.base.api.PurchaseService
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData
import com.dorvavo.magclonerreader.utils.MCLog
import com.dorvavo.magclonerreader.utils.OnPurchaseComplete

abstract class PurchasingBase(protected val context: Context,
                              protected val appRequests: AppRequests,
                              protected val analyticsSuite: AnalyticsSuite,
                              internal val pricing: Pricing,
                              protected val purchaseService: PurchaseService) {

    /**
     * Gets the reading and refresh notifications after a purchase; while it is null, a purchase
     * still succeeds but nothing is opened or refreshed.
     */
    protected var onPurchaseComplete: OnPurchaseComplete? = null
    /**
     * Target of every loading, error and success dialog in this class; when it is null, the
     * dialogs are skipped.
     */
    protected var baseView: BaseView? = null

    abstract fun restorePurchases()

    abstract fun getIssuePrices(issues: ArrayList<Issue>)

    abstract fun getSubscriptionPrices(subsInfoAppData: ArrayList<SubsInfoAppData>)

    /**
     * Reached only through startIssuePurchase; a null or non-free issue returns without a request,
     * dialog or analytics call.
     */
    private fun addFreeIssue(item: Issue?) {
        if (item != null && item.isFree) {
            analyticsSuite.addFreeIssue(item)
            showLoadingDialog()
            // Both listeners hide the loading dialog first, so it never stays on screen after the
            // request ends, whatever the outcome.
            appRequests.purchaseFreeIssue(item.getId(), Response.Listener<PurchaseIssueResponse> { response ->
                hideLoadingDialog()
                if (response != null && response.success) {
                    // A free issue opens for reading at once instead of through a success dialog.
                    onPurchaseComplete?.startReading(response.issue)
                    onPurchaseComplete?.refreshIssueData()
                } else {
                    showProblemOnServer()
                }
            }, Response.ErrorListener { _: VolleyError? ->
                hideLoadingDialog()
                showProblemOnServer()
            })
        }
    }

    /**
     * A null response, success false or a Volley error all show the server error dialog; success
     * refreshes both issue and subscription data.
     */
    fun addCreditIssue(issue: Issue) {
        showLoadingDialog()
        appRequests.purchaseIssueWithCredit(issue.getId(), Response.Listener<PurchaseIssueResponse> { response ->
            hideLoadingDialog()
            if (response != null && response.success) {
                showPurchaseSuccessDialog(response.issue)
                onPurchaseComplete?.refreshIssueData()
                onPurchaseComplete?.refreshSubscriptionData()
            } else {
                showProblemOnServer()
            }
        }, Response.ErrorListener { _: VolleyError? ->
            hideLoadingDialog()
            showProblemOnServer()
        })
    }

    /**
     * Start an auto sub purchase
     *
     * @param activity
     * @param subsInfo
     */
    abstract fun startAutoSubPurchase(activity: Activity, subsInfo: SubsInfoAppData)

    /**
     * Start an IAP issue purchase
     *
     * @param activity
     * @param issue
     * @param sku
     * @return true if the purchase was handled here
     */
    open fun startIssuePurchase(activity: Activity, issue: Issue, sku: String): Boolean {

        // Only free issues are completed here; any other issue returns false with nothing done.
        if (issue.isFree) {
            addFreeIssue(issue)
            return true
        }
        return false
    }

    private fun hideLoadingDialog() {
        baseView?.hideLoadingDialog()
    }

    private fun showLoadingDialog() {
        baseView?.showLoadingDialog()
    }

    private fun showProblemOnServer() {
        baseView?.showDialog(R.string.error, R.string.dialog_error_purchasing_server)
    }

    private fun showPurchaseSuccessDialog(purchasedIssue: Issue) {
        // which is -1 for DialogInterface.BUTTON_POSITIVE, so only the positive button opens the
        // issue; any button dismisses the dialog.
        baseView?.showDialog(R.string.store_purchase_successful,
                R.string.store_purchase_success,
                R.string.store_button_goto_library,
                R.string.store_button_continue_shopping,
                DialogInterface.OnClickListener { di, which ->
                    if (which == -1) onPurchaseComplete?.startReading(purchasedIssue)
                    di.dismiss()
                })
    }

    /**
     * Common ending for a store issue purchase. On success it refreshes issue data but not
     * subscription data, and shows the dialog only when showSuccessScreen is set.
     */
    internal fun purchaseIssueComplete(success: Boolean,
                                showSuccessScreen: Boolean,
                                issue: Issue) {

        hideLoadingDialog()

        if (success) {
            if (showSuccessScreen) {
                showPurchaseSuccessDialog(issue)
            }
            onPurchaseComplete?.refreshIssueData()
        } else {
            showProblemOnServer()
        }
    }

    /**
     * Has no failure path: issue and subscription data are always refreshed. A BadTokenException
     * from the optional dialog is caught and printed, so the completion still finishes.
     */
    internal fun purchaseAutoSubComplete(showSuccessScreen: Boolean) {

        MCLog.v("PurchasingController", "PurchaseAutoSubComplete")

        hideLoadingDialog()

        onPurchaseComplete?.refreshIssueData()
        onPurchaseComplete?.refreshSubscriptionData()

        if(showSuccessScreen) {
            try {
                baseView?.showDialog(R.string.store_purchase_successful,
                        R.string.store_autosub_purchase_success)
            } catch (e: WindowManager.BadTokenException) {
                // the activity window may already be gone
                e.printStackTrace()
            }
        }
    }


    companion object {
        private const val TAG = "PurchasingBase"
    }


}
