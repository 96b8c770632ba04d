/*
 * Drives an advert screen for a subscription package. start shows a loading label and then fetches
 * the package data from the API. A successful response fills the view's issue count, subtext and
 * five covers, and only after that is the billing layer asked for the subscription's SKU details
 * to build the price button text. The package data and SKU details stay in fields that later calls
 * read, so getCoversForTitle returns null and onPurchasePress does nothing until the matching load
 * has finished. Purchase failures come back through a callback that offers a retry dialog.
 */
package com.dorvavo.pocketmagsplus.ui.advert

import android.content.DialogInterface
import android.content.res.Resources

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle
import com.dorvavo.magclonerbase.purchasing.freeTrialPeriod
import com.dorvavo.magclonerbase.purchasing.getIntroPeriod
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.extensions.numberRounded
import com.dorvavo.pocketmagsplus.extensions.numberRoundedDownTo
import com.dorvavo.pocketmagsplus.user.PlusUser

import io.swagger.client.models.PackageAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlusAdvertPresenter @Inject constructor() : BasePresenter<PlusAdvertPresenter.View>() {

    @Inject lateinit var plusApi : PlusApi
    @Inject lateinit var resources : Resources
    @Inject lateinit var purchaseGoogle : PurchaseGoogle
    @Inject lateinit var plusUser: PlusUser
    var packageAppData: PackageAppData? = null
    var plusPurchase: SkuDetails? = null
    /**
     * Set true only after a successful package response.
     */
    var canExpand: Boolean = false


    public override fun start() {
        mView?.setButtonText(resources.getString(R.string.plus_advert_loading))
        loadPackage()
    }

    private fun loadPackage() {
        plusApi.getTitles(1).enqueue(object : Callback<PackageAppData> {
            // A failed request is ignored, so the button keeps the loading label and no SKU lookup
            // happens.
            override fun onFailure(call: Call<PackageAppData>?, t: Throwable?) {
            }
            override fun onResponse(call: Call<PackageAppData>?, response: Response<PackageAppData>?) {
                // A missing response, an error status or an empty body stops here and leaves
                // earlier state untouched, so packageAppData stays null on a first failed load.
                if (response == null || !response.isSuccessful || response.body() == null) return
                canExpand = true
                packageAppData = response.body()
                mView?.apply {
                    val packageData = this@PlusAdvertPresenter.packageAppData!!
                    setIssueCountText(resources.getString(R.string.plus_advert_issue_count,
                            packageData.numIssues!!.numberRounded(2),
                            packageData.numTitles!!.numberRoundedDownTo(50)))

                    setSubText(resources.getString(R.string.plus_advert_browse_all,
                            packageData.numTitles!!.numberRoundedDownTo(50)))

                    // Top 5 covers by sort order
                    setImageUrls(packageData.titles!!.sortedBy { it.sortOrder }.take(5))
                }

                // Must run after packageAppData is set, because the SKU lookup reads its
                // inAppPurchaseByPlatform id.
                loadPurchaseDetails()
            }
        })
    }

    private fun loadPurchaseDetails() {
        purchaseGoogle.getSkuDetails(
                packageAppData!!.inAppPurchaseByPlatform!!,
                BillingClient.SkuType.SUBS,
                object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // single throws if the returned list holds no SKU with the package's id, or
                    // holds more than one.
                    plusPurchase = skuDetailsList.single { it.sku == packageAppData!!.inAppPurchaseByPlatform!! }
                    setButtonText(plusPurchase!!)
                }
            }
        })
    }

    private fun setButtonText(skuDetails: SkuDetails) {
        val introString : String
        var thenString : String? = null

        when {
            // An introductory price wins over a free trial: a SKU with both shows only the intro
            // text, with the regular price going to the price label.
            !skuDetails.introductoryPrice.isNullOrEmpty() -> {
                //If is discount, show discount and then price if need
                introString = resources.getString(R.string.plus_price_intro_price,
                        skuDetails.getIntroPeriod(resources),
                        skuDetails.introductoryPrice)
                 thenString = resources.getString(R.string.plus_price_then, skuDetails.price)
            }
            !skuDetails.freeTrialPeriod.isNullOrEmpty() -> {
                //If is free trial, show trial and then price if need
                introString = resources.getString(R.string.plus_price_free_trial,
                        skuDetails.freeTrialPeriod(resources))
                thenString = resources.getString(R.string.plus_price_then, skuDetails.price)
            }
            else -> {
                //Just show price
                introString = resources.getString(R.string.plus_price_per_month, skuDetails.price)
            }
        }

        // The price label is set only for intro or trial offers, so a plain monthly price leaves
        // the label the view already has.
        mView?.setButtonText(introString)
        if (thenString != null) mView?.setPriceLabelText(thenString)
    }

    internal fun showPurchaseError(purchase: Purchase) {
        mView?.showDialog(
                R.string.error,
                R.string.dialog_error_purchasing_server,
                R.string.retry,
                R.string.cancel,
                DialogInterface.OnClickListener { dialog, i ->
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        purchaseGoogle.purchasePlusSubscription(purchase)
                    }
                    dialog?.dismiss()
                })
    }

    /**
     * Returns up to four covers in sort order and skips the title with the given id. For example,
     * with titles A, B, C, D, E, F sorted by sortOrder and titleId matching A, the result is B, C,
     * D, E. The result is null while no package has loaded.
     */
    fun getCoversForTitle(titleId: Int): List<TitleAppData>? {
        return packageAppData
                ?.titles
                ?.toMutableList()
                ?.sortedBy { it.sortOrder }
                ?.filter { it.titleId?.toInt() != titleId }
                ?.take(4)
    }

    fun onPurchasePress() {
        // Returns silently until the SKU details have loaded.
        if (plusPurchase == null) return
        mView?.let { mView ->
            mView.showLoadingDialog()
            purchaseGoogle.startPurchase(mView.getBaseActivity(), plusPurchase!!, object : PurchaseGoogle.PlusCallback {
                override fun onPurchaseSubscriptionSuccess() {
                    mView.hideLoadingDialog()
                    mView.reloadPlusTab()
                }
                override fun onPurchaseError(purchase: Purchase) {
                    showPurchaseError(purchase)
                }
            })
        }
    }


    interface View : BaseView {
        fun setImageUrls(images: List<TitleAppData>)
        fun setSubText(text: String)
        fun setIssueCountText(text: String)
        fun setButtonText(text: String)
        fun setPriceLabelText(labelText: String)
        fun reloadPlusTab()
    }
}
