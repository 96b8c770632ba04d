// Stand-in for io.swagger.client.models.IssueAppData (the maker's generated API models, not served): an issue, with the 39-argument positional constructor the app calls; positions whose meaning no caller reveals are nullable Strings named by position
package io.swagger.client.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IssueAppData(
    val id: String? = null,
    val name: String? = null,
    val guid: String? = null,
    val issueSynopsis: String? = null,
    val numberOfPages: String? = null,
    val field6: String? = null,
    val field7: String? = null,
    val field8: String? = null,
    val field9: String? = null,
    val pricingTier: String? = null,
    val contentSubCategoryOrder: String? = null,
    val contentSubCategoryName: String? = null,
    val url: String? = null,
    val field14: String? = null,
    val field15: String? = null,
    val field16: String? = null,
    val field17: String? = null,
    val field18: String? = null,
    val isCustom: Boolean? = null,
    val isCustomRetina: Boolean? = null,
    val field21: String? = null,
    val field22: String? = null,
    val field23: String? = null,
    val isCustomOnly: Boolean? = null,
    val isRtl: Boolean? = null,
    val field26: String? = null,
    val field27: String? = null,
    val hasEPub: Boolean? = null,
    val field29: String? = null,
    val field30: String? = null,
    val titleId: Int? = null,
    val titleGuid: String? = null,
    val field33: String? = null,
    val field34: String? = null,
    val field35: String? = null,
    val onSaleEpochDate: Long? = null,
    val field37: String? = null,
    val field38: String? = null,
    val field39: String? = null
) : Parcelable
