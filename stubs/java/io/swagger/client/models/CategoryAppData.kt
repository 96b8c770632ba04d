// Stand-in for io.swagger.client.models.CategoryAppData (the maker's generated API models, not served): a store category with its sub-categories
package io.swagger.client.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryAppData(
    val id: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val iconUrl: String? = null,
    val fullSlugUrl: String? = null,
    val subCategories: List<SubCategoryAppData>? = null
) : Parcelable
