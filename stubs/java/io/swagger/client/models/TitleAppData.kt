// Stand-in for io.swagger.client.models.TitleAppData (the maker's generated API models, not served): a title as the Plus API returns it, with the properties the app reads
package io.swagger.client.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class TitleAppData(
    val titleId: String? = null,
    val name: String? = null,
    val guid: String? = null,
    val titleSynopsis: String? = null,
    val thumbnailUrl: String? = null,
    val logoUrl: String? = null,
    val clientGuid: String? = null,
    val clientName: String? = null,
    val countryCode: String? = null,
    val languageCode: String? = null,
    val categoryId: Int? = null,
    val sortOrder: Int? = null,
    val subsRemaining: Int? = null,
    val dateAdded: Date? = null
) : Parcelable
