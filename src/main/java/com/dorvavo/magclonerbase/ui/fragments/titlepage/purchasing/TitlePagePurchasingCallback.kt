/*
 * Declares what the title page's purchasing code needs from its host: a loading dialog,
 * string-resource errors, and issue and subscription prices from billing SkuDetails.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing

import androidx.annotation.StringRes

import com.android.billingclient.api.SkuDetails
import com.dorvavo.magclonerreader.utils.OnPurchaseComplete

interface TitlePagePurchasingCallback : OnPurchaseComplete {

	fun showLoadingDialog()

	fun hideLoadingDialog()

	fun showError(@StringRes message: Int)

	fun setGoogleIssuePrices(skuDetails: List<SkuDetails>)

	fun setGoogleSubscriptionPrices(skuDetails: List<SkuDetails>)
}
