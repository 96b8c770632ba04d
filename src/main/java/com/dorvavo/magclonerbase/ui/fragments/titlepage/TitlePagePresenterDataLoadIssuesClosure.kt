/*
 * Handles the result of the issues request for a title page presenter. A usable response updates
 * the search permission and options, filters out custom-only issues, stores the list and requests
 * custom issues and store prices. Every path except the empty-after-filter dialog ends by marking
 * issues as loaded and calling onLoadedIssuesOrSubs.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage

import android.content.DialogInterface
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues.GetIssuesValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TitlePagePresenterDataLoadIssuesClosure(
	private val presenter: TitlePagePresenterData,
) : Callback<GetIssuesValue> {
	override fun onFailure(call: Call<GetIssuesValue>, t: Throwable) {
		presenter.loadedIssues = true
		presenter.onLoadedIssuesOrSubs()
	}

	override fun onResponse(call: Call<GetIssuesValue>, response: Response<GetIssuesValue>) {
		if (response.isSuccessful && response.body() != null) {
			val getIssues = response.body()
			if (getIssues != null) {
				presenter.allowSearch = getIssues.TitleAllowSearch
				presenter.view?.reloadOptions()
				val issues = getIssues.getIssuesArray(presenter.magazine)
				val customOnlyIssues = issues?.count { it.isCustomOnly } ?: 0
				// For example, three issues with one custom-only give 1 here and run the filter.
				// With none, the list is stored as it is.
				if (customOnlyIssues > 0) {
					presenter.filtering.removeCustomOnlyIssuesOnPhone(issues)
					// Every issue was custom-only, so nothing is left to show on this device
					if (issues != null && issues.size == 0) {
						presenter.view?.showDialog(R.string.custom_only_filter_title,
							R.string.custom_only_filter_description,
							DialogInterface.OnClickListener { _, _ ->
								presenter.view?.goBack()
							}
						)
						// Leaves loadedIssues unchanged and skips onLoadedIssuesOrSubs. The
						// dialog's button sends the view back instead.
						return
					}
				}
				presenter.issues = issues
				issues?.let { presenter.getCustomIssues(it) }
				if (issues != null) {
					presenter.callback.getTitlePagePurchasing().getIssuePrices(issues)
				}
			}
		}
		presenter.loadedIssues = true
		presenter.onLoadedIssuesOrSubs()
	}
}
