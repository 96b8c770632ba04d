/*
 * Drives issue and subscription purchases, price lookups and restores through the Amazon in-app
 * purchasing service. Requests go out through AmazonPurchasingService, while responses reach the
 * PurchaseClickObserver registered as its listener, which is given this object so that the
 * overridden callbacks can finish a purchase, abandon it or report a restore. setListeners must
 * run before any purchase: until then the observer, view and activity callback are null, so the
 * calls that use them do nothing and no listener is registered with Amazon.
 */
package com.dorvavo.magclonerbase.purchasing

import android.app.Activity
import android.content.Context
import android.util.Log

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.Receipt
import com.dorvavo.base.api.PurchaseService
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.MCLog
import com.dorvavo.magclonerreader.utils.OnPurchaseComplete

class AmazonPurchasing(
    context: Context,
    appRequests: AppRequests,
    private val appInfo: AppInfo,
    analytics: AnalyticsSuite,
    pricing: Pricing,
    private val amazonPurchasingService: AmazonPurchasingService,
    purchaseService: PurchaseService,
) : PurchasingBase(context, appRequests, analytics, pricing, purchaseService), iAmazonPurchase {

    /**
     * Keeps the issue or subscription being bought so the listener can match the later response to
     * it.
     */
    private var purchaseClickObserver: PurchaseClickObserver? = null
    /**
     * Receives price data and restore results; set only by setListeners.
     */
    private var onAmazonPurchaseActivity: iAmazonPurchase? = null

    override fun addIssuePrices(productDataResponse: ProductDataResponse) {
        onAmazonPurchaseActivity?.addIssuePrices(productDataResponse)
    }

    override fun getIssuePrices(issues: ArrayList<Issue>) {
        // Skips issues with an empty SKU, the literal text "null" or a non-positive pricing tier.
        // At most 99 eligible issues are kept before duplicates collapse in the set, so 120
        // eligible issues sharing SKUs may yield fewer than 99 SKUs.
        val iapKeys = issues.filter {
            it.amazonSku.isNotEmpty() && it.amazonSku != "null" && it.pricingTier > 0
        }.take(99).map {
            it.amazonSku
        }

        val productSkus = iapKeys.toHashSet()
        // No product request is made when no issue qualifies.
        if (productSkus.size == 0) {
            return
        }
        amazonPurchasingService.getProductData(productSkus)
    }

    fun getSubscriptionData(skus: Set<String>) {
        amazonPurchasingService.getProductData(skus)
    }

    override fun getSubscriptionPrices(subsInfoAppData: ArrayList<SubsInfoAppData>) {
        val skuNames = subsInfoAppData.map {
            it.inAppPurchaseString
        }

        // Duplicate names collapse in the set; the raw inAppPurchaseString is sent without the
        // package prefix that getSubscriptionSku may add.
        val productSkus = skuNames.toHashSet()
        amazonPurchasingService.getProductData(productSkus)
    }

    fun getSubscriptionSku(subsInfo: SubsInfoAppData): String {
        // Pocketmags and PixelMags takeover apps use the string as is; other apps prefix the
        // package name, e.g. package "com.example.app" and "monthly" give
        // "com.example.app.monthly".
        return if (appInfo.isPixelMagsTakeOver || appInfo.isPocketmagsApp) {
            subsInfo.inAppPurchaseString
        } else {
            "${context.packageName}.${subsInfo.inAppPurchaseString}"
        }
    }

    override fun purchaseIssueSuccessful(receipt: Receipt, issue: Issue) {

        // An issue counts as bought only for entitled or consumable receipts; any other type is
        // handled like a failed purchase.
        if (receipt.productType != ProductType.ENTITLED && receipt.productType != ProductType.CONSUMABLE) {
            Log.e(TAG, "Error completing issue purchase")
            purchaseUnSuccessful()
            return
        }
        // Analytics are recorded only after the purchase has been completed.
        purchaseIssueComplete(true, true, issue)

        // Analytics
        analyticsSuite.buyIssue(issue)
    }

    override fun purchaseSubscriptionSuccessful(receipt: Receipt, subsInfoAppData: SubsInfoAppData) {

        if (receipt.productType != ProductType.SUBSCRIPTION) {
            Log.e(TAG, "Error completing subscription purchase")
            purchaseUnSuccessful()
            return
        }
        purchaseAutoSubComplete(true)

        // Analytics
        analyticsSuite.buySubscription(subsInfoAppData)
    }

    override fun purchaseUnSuccessful() {
        MCLog.e(TAG, "Purchase unsuccessful")

        // Failure only logs and closes the dialog; onPurchaseComplete is not called here.
        baseView?.hideLoadingDialog()
    }

    override fun restorePurchaseComplete(didRestore: Boolean) {
        baseView?.hideLoadingDialog()

        onAmazonPurchaseActivity?.restorePurchaseComplete(didRestore)
    }

    override fun restorePurchases() {
        restorePurchases(true)
    }

    /**
     * The observer must get this object and the register listener before Amazon starts calling it,
     * which is why registration with the service comes last.
     */
    fun setListeners(baseView: BaseView?,
                     onPurchaseComplete: OnPurchaseComplete,
                     onAmazonPurchaseActivity: iAmazonPurchase,
                     registerListener: PurchaseClickObserver.AmazonRegisterListener,
                     purchaseClickObserver: PurchaseClickObserver) {
        this.baseView = baseView
        this.onPurchaseComplete = onPurchaseComplete
        this.onAmazonPurchaseActivity = onAmazonPurchaseActivity
        this.purchaseClickObserver = purchaseClickObserver
        purchaseClickObserver.setListeners(baseView, this, registerListener)
        amazonPurchasingService.registerListener(context, purchaseClickObserver)
    }

    override fun showLoadingDialog() {
        baseView?.showLoadingDialog()
    }

    override fun startAutoSubPurchase(activity: Activity, subsInfo: SubsInfoAppData) {

        val sku = getSubscriptionSku(subsInfo)
        // No loading dialog is shown here, unlike the issue purchase path.
        purchaseClickObserver?.setSubscription(subsInfo)
        amazonPurchasingService.purchase(sku)

    }

    override fun startIssuePurchase(activity: Activity, issue: Issue, sku: String): Boolean {

        // When the base class has already handled the purchase, no Amazon request is made.
        if (super.startIssuePurchase(activity, issue, sku)) {
            return true
        }

        try {
            // Show Dialog
            baseView?.showLoadingDialog()

            // Set issue for later
            purchaseClickObserver?.setIssue(issue)

            // Shadows the sku parameter, so the Amazon request always uses the issue's own
            // amazonSku.
            val sku = issue.amazonSku

            amazonPurchasingService.purchase(sku)
            Log.v("AmazonIAP", "Start issue purchase: ${issue.amazonSku}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    override fun restorePurchases(showDialog: Boolean) {
        if (showDialog) {
            baseView?.showLoadingDialog()
        }
        // Passing true asks Amazon for the full purchase history instead of only the changes since
        // the last request.
        amazonPurchasingService.getPurchaseUpdates(true)
    }

    companion object {
        private var TAG = "AmazonPurchasing"
    }
}
