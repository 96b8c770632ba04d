// Stand-in for io.swagger.client.models.SubCategoryAppData (the maker's generated API models, not served): a store sub-category
package io.swagger.client.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubCategoryAppData(
    val id: Int? = null,
    val name: String? = null
) : Parcelable
