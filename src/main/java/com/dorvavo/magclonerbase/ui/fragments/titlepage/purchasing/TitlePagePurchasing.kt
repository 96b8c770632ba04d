/*
 * Base class for store-specific title page purchasing. Before a purchase starts, it asks the app
 * server whether it is available, shows a loading dialog during the call and shows an error if the
 * call fails. Only after that does a subclass start the store flow. Prices, restores and credit
 * issues go straight to the PurchasingBase that a subclass returns. setListener and activity must
 * be set before purchases start, since the callbacks and store calls read them.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing

import androidx.fragment.app.FragmentActivity
import com.dorvavo.base.api.AppService
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.purchasing.PurchasingBase
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class TitlePagePurchasing(private val appService: AppService) {
	/**
	 * Null until setListener runs. Every use goes through ?., so calls made before then show no
	 * dialog or error.
	 */
	var callback: TitlePagePurchasingCallback? = null
	/**
	 * Read only when the server check succeeds. Reading it while unset throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var activity: FragmentActivity

	protected abstract fun doIssuePurchase(issue: Issue)

	abstract fun getPurchasing(): PurchasingBase

	open fun setListener(baseView: BaseView?, callback: TitlePagePurchasingCallback) {
		this.callback = callback
	}

	fun startIssuePurchase(issue: Issue) {
		callback?.showLoadingDialog()
		appService.isServerAvailable()
			.enqueue(object : Callback<Void> {
				override fun onResponse(call: Call<Void>, response: Response<Void>) {
					callback?.hideLoadingDialog()
					if (response.isSuccessful) {
						doIssuePurchase(issue)
					} else {
						showServerError()
					}
				}

				override fun onFailure(call: Call<Void>, t: Throwable) {
					callback?.hideLoadingDialog()
					showServerError()
				}
			})
	}

	private fun showServerError() {
		callback?.showError(R.string.purchase_server_unavailable)
	}

	fun startSubscriptionPurchase(sub: SubsInfoAppData, magazine: Magazine) {
		callback?.showLoadingDialog()
		appService.isServerAvailable()
			.enqueue(object : Callback<Void> {
				override fun onResponse(call: Call<Void>, response: Response<Void>) {
					callback?.hideLoadingDialog()
					if (response.isSuccessful) {
						// A subscription that is not autorenewable does nothing after a successful
						// check: no purchase starts and no error is shown.
						if (sub.isAutorenewable) {
							getPurchasing()
								.startAutoSubPurchase(activity, sub)
						}
					} else {
						showServerError()
					}
				}

				override fun onFailure(call: Call<Void>, t: Throwable) {
					callback?.hideLoadingDialog()
					showServerError()
				}
			})
	}

	fun getSubscriptionPrices(subscriptions: ArrayList<SubsInfoAppData>) {
		getPurchasing().getSubscriptionPrices(subscriptions)
	}

	fun getIssuePrices(issues: ArrayList<Issue>) {
		getPurchasing().getIssuePrices(issues)
	}

	fun restorePurchases() {
		getPurchasing().restorePurchases()
	}

	fun addCreditIssue(issue: Issue) {
		getPurchasing().addCreditIssue(issue)
	}
}
