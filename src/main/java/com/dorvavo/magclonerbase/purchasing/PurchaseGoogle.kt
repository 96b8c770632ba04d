/*
 * Runs Google Play Billing purchases of single issues, auto-renewing subscriptions and a Plus
 * subscription, then registers each one with the app's servers. The start methods record the SKU
 * in lookup maps and launch the Play billing flow through executeServiceRequest, which connects
 * the BillingClient first when needed. Play reports results to onPurchasesUpdated, and
 * handlePurchase routes each purchase to the issue, subscription or Plus handler. Each handler
 * calls a server and, on success, acknowledges and sometimes consumes the purchase. The price
 * queries and start methods fill the maps that the handlers read, so a purchase can only be routed
 * after its SKU has been recorded.
 */
package com.dorvavo.magclonerbase.purchasing

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dorvavo.base.api.PurchaseService
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasingCallback
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.user.PlusUser

import io.swagger.client.models.UserPackageSubscriptionAppData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class passes itself to the BillingClient builder as the PurchasesUpdatedListener, so all
 * Play purchase results arrive in onPurchasesUpdated.
 */
class PurchaseGoogle(context: Context, appRequests: AppRequests, analytics: AnalyticsSuite, pricing: Pricing, billingClient: BillingClient.Builder, purchaseService: PurchaseService, accountData: AccountData, appInfo: AppInfo, plusApi: PlusApi, plusUser: PlusUser) :
        PurchasingBase(context, appRequests, analytics, pricing, purchaseService), PurchasesUpdatedListener {

    /**
     * Set only by setGooglePurchasingCallback; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var googlePurchasingCallback: TitlePagePurchasingCallback
    /**
     * Becomes true after a successful setup and false on disconnect; executeServiceRequest uses it
     * to decide whether to reconnect first.
     */
    internal var isServiceConnected: Boolean = false
    internal var plusCallback: PlusCallback? = null
    /**
     * handlePurchase compares this SKU with each incoming purchase to pick the Plus path;
     * startPurchase sets it and this class never clears it.
     */
    internal var plusPurchase: SkuDetails? = null
    /**
     * startIssuePurchase sets this to true and nothing here resets it; handlePurchase passes it on
     * to decide whether errors show a dialog and whether success shows a screen.
     */
    private var showSuccessScreen: Boolean = false
    private val accountData: AccountData
    private val appInfo: AppInfo
    private val plusApi: PlusApi
    private val plusUser: PlusUser
    internal var billingClient: BillingClient
    /**
     * Only the start methods fill this map, so handlePurchase ignores a purchase whose SKU was
     * never started here.
     */
    internal var skuLookup: HashMap<String, PurchaseItemType>
    /**
     * Keyed by the issue's in-app purchase string; getIssuePrices rebuilds it and
     * startIssuePurchase adds to it.
     */
    internal var skuIssueLookup: HashMap<String, Issue>
    internal var skuSubscriptionLookup: HashMap<String, SubsInfoAppData>
    internal var skuDetailsCache: HashMap<String, SkuDetails>

    /**
     * Receives the outcome of a Plus subscription purchase started by startPurchase.
     */
    interface PlusCallback {
        fun onPurchaseError(purchase: Purchase)

        fun onPurchaseSubscriptionSuccess()
    }

    init {
        this.accountData = accountData
        this.appInfo = appInfo
        this.plusApi = plusApi
        this.plusUser = plusUser
        // setListener(this) makes Play results for this client come back to onPurchasesUpdated.
        this.billingClient = billingClient.setListener(this).build()
        this.skuLookup = HashMap()
        this.skuIssueLookup = HashMap()
        this.skuSubscriptionLookup = HashMap()
        this.skuDetailsCache = HashMap()
    }

    /**
     * If the client is not connected, the runnable runs only after a setup that returns OK; if
     * setup fails, the runnable is never run.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (isServiceConnected)
            runnable.run()
        else
            startServiceConnection(runnable)
    }

    /**
     * Registers an issue purchase with the server. A SKU missing from skuIssueLookup skips the
     * server call and is only passed to consumePurchase.
     */
    internal fun handleIssuePurchase(purchase: Purchase, isRestore: Boolean, showSuccessScreen: Boolean) {
        Log.v("TESTING", "handle issue purchase")
        val issue = this.skuIssueLookup[purchase.sku]
        if (issue == null) {
            consumePurchase(purchase)
            Log.v("TESTING", "handle issue purchase issue is null")

        } else {
            Log.v("TESTING", "issue ${issue.id}")
            // Sends the store id, the user's GUID, the issue id and Play's raw purchase JSON with
            // its signature.
            purchaseService.purchaseIssue(appInfo.storeId, accountData.userDetails.userGuid, issue.id, purchase.originalJson, purchase.signature)
                    .enqueue(object : Callback<PurchaseIssueResponse.IssueResponse> {
                        override fun onFailure(call: Call<PurchaseIssueResponse.IssueResponse>, t: Throwable) {
                            onPurchaseError(showSuccessScreen)
                            Log.v("TESTING", "issue purchase failure " + t.message)
                        }

                        override fun onResponse(call: Call<PurchaseIssueResponse.IssueResponse>, response: Response<PurchaseIssueResponse.IssueResponse>) {
                            Log.v("TESTING", response.message())
                            Log.v("TESTING", response.toString())
                            // Success needs a 2xx response whose body holds an Issue; any other
                            // response falls through to onPurchaseError below.
                            if (response.isSuccessful && response.body() != null) {
                                if (response.body()!!.Issue != null) {
                                    baseView?.hideLoadingDialog()
                                    // The success screen appears only when the caller asked for it
                                    // and the call is not a restore.
                                    purchaseIssueComplete(true, showSuccessScreen && !isRestore, response.body()!!.Issue!!)
                                    // Consuming happens only for consumable purchases;
                                    // acknowledging happens after every successful registration.
                                    consumePurchase(purchase)
                                    acknowledgePurchase(purchase)
                                    analyticsSuite.buyIssue(response.body()!!.Issue)
                                    return
                                }
                            }
                            onPurchaseError(showSuccessScreen)
                            Log.v("TESTING", "issue purchase failure")
                        }
                    })
        }
    }

    /**
     * The Plus SKU is checked first, so a Plus purchase is never looked up in skuLookup.
     */
    private fun handlePurchase(purchase: Purchase) {
        baseView?.showLoadingDialog()
        if (plusPurchase?.sku == purchase.sku) {
            purchasePlusSubscription(purchase)
        } else {
            val type = skuLookup[purchase.sku]
            if (type != null) {
                when (type) {
                    PurchaseItemType.ISSUE -> handleIssuePurchase(purchase, false, showSuccessScreen)
                    PurchaseItemType.SUBSCRIPTION -> handleSubscriptionPurchase(purchase, false, showSuccessScreen)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Registers an auto-renewing subscription with the server, using the subscription id from
     * skuSubscriptionLookup.
     */
    internal fun handleSubscriptionPurchase(purchase: Purchase, isRestore: Boolean, showSuccessScreen: Boolean) {
        val subsInfoAppData = skuSubscriptionLookup[purchase.sku]
        // A SKU with no stored subscription info is sent with id 0.
        val i = subsInfoAppData?.subscriptionId ?: 0
        // A response that arrives but is null or not successful takes neither the success branch
        // nor the error listener.
        appRequests.purchaseAutoSubGoogle2(i, purchase, com.android.volley.Response.Listener<BaseJsonResponse> { response ->
            if (response != null && response.success) {
                baseView?.hideLoadingDialog()
                // Restores skip the completion callback but still acknowledge the purchase and
                // record analytics.
                if (!isRestore)
                    purchaseAutoSubComplete(showSuccessScreen)
                acknowledgePurchase(purchase)
                analyticsSuite.buySubscription(subsInfoAppData)
            }
        }, com.android.volley.Response.ErrorListener {
            onPurchaseError(showSuccessScreen)
        })
    }

    /**
     * Always hides the loading dialog; the error dialog appears only when showSuccessScreen is
     * true, so restores with it false fail silently.
     */
    private fun onPurchaseError(showSuccessScreen: Boolean) {
        baseView?.hideLoadingDialog()
        if (showSuccessScreen)
            baseView?.showDialog(R.string.error, R.string.dialog_error_purchasing_server)
    }

    /**
     * Any setup code other than OK leaves isServiceConnected false, so the next request tries to
     * connect again.
     */
    private fun startServiceConnection(executeOnSuccess: Runnable?) {
        this.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                isServiceConnected = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true
                    executeOnSuccess?.run()
                }
            }
        })
    }

    /**
     * Uses a shared listener object for every acknowledgement instead of a callback per purchase.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params, PurchaseGoogleAcknowledgePurchaseClosure)
    }

    /**
     * Purchases that fail isPocketmagsConsumable are left unconsumed.
     */
    fun consumePurchase(purchase: Purchase) {
        if (purchase.isPocketmagsConsumable())
            executeServiceRequest(PurchaseGoogleConsumePurchaseClosure(this, purchase))
    }

    /**
     * Rebuilds the SKU-to-issue map before querying prices, so a later issue purchase can be
     * matched to its Issue.
     */
    override fun getIssuePrices(issues: ArrayList<Issue>) {
        this.skuIssueLookup.clear()
        for (issue in issues)
            this.skuIssueLookup[issue.androidInAppPurchaseString] = issue
        executeServiceRequest(PurchaseGoogleGetIssuePricesClosure2(this, issues))
    }

    /**
     * Queries details for one SKU of the given type, connecting first if needed; the listener
     * receives the result.
     */
    fun getSkuDetails(sku: String, skuType: String, listener: SkuDetailsResponseListener) {
        executeServiceRequest(object : Runnable {
            override fun run() {
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(listOf<String>(sku)).setType(skuType)
                billingClient.querySkuDetailsAsync(params.build(), listener)
            }
        })
    }

    /**
     * Rebuilds the SKU-to-subscription map so that handleSubscriptionPurchase can find the
     * subscription id.
     */
    override fun getSubscriptionPrices(subsInfoAppData: ArrayList<SubsInfoAppData>) {
        this.skuSubscriptionLookup.clear()
        for (data in subsInfoAppData)
            this.skuSubscriptionLookup[data.inAppPurchaseString] = data
        executeServiceRequest(PurchaseGoogleGetSubscriptionPricesClosure2(this, subsInfoAppData))
    }

    /**
     * Routes Play's result: OK with purchases handles each one; ITEM_ALREADY_OWNED handles the
     * purchases it is given, or runs a full restore when none are given; cancel and every other
     * code only hide the loading dialog.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases)
                handlePurchase(purchase)

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchases != null) {
                for (purchase in purchases)
                    handlePurchase(purchase)
            } else {
                restorePurchases()
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            baseView?.hideLoadingDialog()
        } else {

            baseView?.hideLoadingDialog()
        }
    }

    /**
     * Registers the Plus purchase token with the Plus API, passing 1 as the first argument. On
     * success it acknowledges the purchase, stores the returned data in plusUser and notifies
     * plusCallback.
     */
    fun purchasePlusSubscription(purchase: Purchase) {
        plusApi.purchaseSubscription(1, purchase.purchaseToken)
                .enqueue(object : Callback<UserPackageSubscriptionAppData> {
                    override fun onFailure(call: Call<UserPackageSubscriptionAppData>, t: Throwable) {
                        plusCallback?.onPurchaseError(purchase)
                    }

                    override fun onResponse(call: Call<UserPackageSubscriptionAppData>, response: Response<UserPackageSubscriptionAppData>) {
                        if (response.isSuccessful) {
                            acknowledgePurchase(purchase)
                            // The !! throws if a successful response has an empty body.
                            plusUser.setCurrentPlusData(response.body()!!)
                            plusCallback?.onPurchaseSubscriptionSuccess()
                        } else
                            plusCallback?.onPurchaseError(purchase)
                    }

                })
    }

    /**
     * Shows a long toast, then queues the restore once the billing client is connected.
     */
    override fun restorePurchases() {
        Log.v("TESTING", "restore purchases")
        baseView?.showToast(R.string.toast_restoring_purchases, Toast.LENGTH_LONG)
        executeServiceRequest(PurchaseGoogleRestorePurchasesClosure(this))
    }

    /**
     * The same callback object serves as both the title-page callback and onPurchaseComplete.
     */
    fun setGooglePurchasingCallback(baseView: BaseView?, googlePurchasingCallback: TitlePagePurchasingCallback) {
        this.baseView = baseView
        this.googlePurchasingCallback = googlePurchasingCallback
        this.onPurchaseComplete = googlePurchasingCallback
    }

    /**
     * Both !! operators throw inside the runnable if the subscription has no SkuDetails or no
     * purchase string, for example before its price has been loaded.
     */
    override fun startAutoSubPurchase(activity: Activity, subsInfo: SubsInfoAppData) {
        executeServiceRequest(object : Runnable {
            override fun run() {
                val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(subsInfo.skuDetails!!)
                        .build()
                // The lookups are filled just before the flow launches so that onPurchasesUpdated
                // can route the result to handleSubscriptionPurchase.
                skuLookup[subsInfo.inAppPurchaseString!!] = PurchaseItemType.SUBSCRIPTION
                skuSubscriptionLookup[subsInfo.inAppPurchaseString] = subsInfo
                billingClient.launchBillingFlow(activity, billingFlowParams)
            }
        })
    }

    /**
     * When the base class handles the purchase, no Play flow starts; otherwise the flow is queued
     * and true is returned before it has launched.
     */
    override fun startIssuePurchase(activity: Activity, issue: Issue, sku: String): Boolean {
        if (super.startIssuePurchase(activity, issue, sku))
            return true
        showSuccessScreen = true

        executeServiceRequest(object : Runnable {
            override fun run() {
                val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(issue.skuDetails!!)
                        .build()
                // Recording the type and the issue here lets handlePurchase and
                // handleIssuePurchase match the returned purchase.
                skuLookup[sku] = PurchaseItemType.ISSUE
                skuIssueLookup[sku] = issue
                billingClient.launchBillingFlow(activity, billingFlowParams)
            }
        })
        return true

    }

    /**
     * Starts a Plus subscription purchase. The callback and SKU are stored before launching so
     * that handlePurchase recognises the result and reports to this callback.
     */
    fun startPurchase(activity: Activity, skuDetails: SkuDetails, callback: PlusCallback) {
        plusCallback = callback
        plusPurchase = skuDetails

        executeServiceRequest(object : Runnable {
            override fun run() {
                val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                billingClient.launchBillingFlow(activity, billingFlowParams)
            }
        })

    }


}
