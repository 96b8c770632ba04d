/*
 * Connects title page purchasing to AmazonPurchasing. Issue purchases are started with the issue's
 * amazonSku. setListener gives AmazonPurchasing the view, the callback, this object in its two
 * listener roles and the click observer, so its events can reach both the page and this class.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.Receipt
import com.dorvavo.base.api.AppService
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver
import com.dorvavo.magclonerbase.purchasing.PurchasingBase
import com.dorvavo.magclonerbase.purchasing.iAmazonPurchase
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData

class TitlePageAmazonPurchasing(
	private val amazonPurchasing: AmazonPurchasing,
	private val purchaseClickObserver: PurchaseClickObserver,
	appService: AppService,
) : TitlePagePurchasing(appService), iAmazonPurchase, PurchaseClickObserver.AmazonRegisterListener {
	override fun doIssuePurchase(issue: Issue) {
		// Runs only after the base class's server check succeeds, and needs activity to be set
		// beforehand.
		amazonPurchasing.startIssuePurchase(activity, issue, issue.amazonSku)
	}

	override fun getPurchasing(): PurchasingBase {
		return amazonPurchasing
	}

	override fun setListener(baseView: BaseView?, callback: TitlePagePurchasingCallback) {
		// Stores the callback in the base class, which the server-check steps use for loading
		// dialogs and errors.
		super.setListener(baseView, callback)
		// This object is passed twice: once as the iAmazonPurchase and once as the
		// AmazonRegisterListener.
		amazonPurchasing.setListeners(baseView, callback, this, this, purchaseClickObserver)
	}

	override fun showLoadingDialog() {
		TODO("not implemented")
	}

	override fun restorePurchaseComplete(didRestore: Boolean) {
		TODO("not implemented")
	}

	override fun setCurrentUser(amazonUserId: String) {
		TODO("not implemented")
	}

	override fun restorePurchases(showDialog: Boolean) {
		TODO("not implemented")
	}

	override fun purchaseSubscriptionSuccessful(reciept: Receipt?, mPurchasingSub: SubsInfoAppData?) {
		TODO("not implemented")
	}

	override fun purchaseIssueSuccessful(receipt: Receipt?, issue: Issue?) {
		TODO("not implemented")
	}

	override fun addIssuePrices(productDataResponse: ProductDataResponse?) {
		TODO("not implemented")
	}

	override fun purchaseUnSuccessful() {
		TODO("not implemented")
	}

}
