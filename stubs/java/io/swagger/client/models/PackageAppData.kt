// Stand-in for io.swagger.client.models.PackageAppData (the maker's generated API models, not served): a Plus package with its titles and counts
package io.swagger.client.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PackageAppData(
    val id: Int? = null,
    val titles: List<TitleAppData>? = null,
    val numIssues: Int? = null,
    val numTitles: Int? = null,
    val inAppPurchaseByPlatform: String? = null
) : Parcelable
