/*
 * Adapts the reader's Issue model to the generated IssueAppData type by positional construction.
 */
package com.dorvavo.models.extensions

import com.dorvavo.magclonerreader.datamodel.Issue
import io.swagger.client.models.IssueAppData

// Converts a non-swagger Issue to the appdata Issue object
fun Issue.toIssueAppData(): IssueAppData {
	// Arguments are positional, so their order must match IssueAppData's constructor; numeric
	// fields are stringified and fields without a source become null.
	return IssueAppData(
			id.toString(),
			name,
			guid,
			null,
			numberOfPages.toString(),
			null,
			null,
			null,
			null,
			pricingTier.toString(),
			contentSubCategoryOrder.toString(),
			contentSubCategoryName,
			url,
			null,
			null,
			null,
			null,
			null,
			isCustom,
			isCustomRetina,
			null,
			null,
			null,
			isCustomOnly,
			isRtl,
			null,
			null,
			hasEPub,
			null,
			null,
			titleId,
			titleGuid,
			null,
			null,
			null,
			onSaleEpochDate,
			null,
			null,
			null)
}
