/*
 * Connects title page purchasing to PurchaseGoogle. PurchaseGoogle receives the view and callback
 * in setListener and does the price, restore and purchase work.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing

import com.dorvavo.base.api.AppService
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle
import com.dorvavo.magclonerbase.purchasing.PurchasingBase
import com.dorvavo.magclonerreader.datamodel.Issue

class TitlePageGooglePurchasing(
	private val purchaseGoogle: PurchaseGoogle,
	appService: AppService,
) : TitlePagePurchasing(appService) {
	override fun doIssuePurchase(issue: Issue) {
		// The issue's androidInAppPurchaseString is passed as the purchase key, and activity must
		// already be set.
		purchaseGoogle.startIssuePurchase(activity, issue, issue.androidInAppPurchaseString)
	}

	override fun setListener(baseView: BaseView?, callback: TitlePagePurchasingCallback) {
		super.setListener(baseView, callback)
		purchaseGoogle.setGooglePurchasingCallback(baseView, callback)
	}

	override fun getPurchasing(): PurchasingBase {
		return purchaseGoogle
	}
}
