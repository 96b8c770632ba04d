// Stand-in for io.swagger.client.models.UserPackageSubscriptionAppData (the maker's generated API models, not served): the user's Plus package subscription
package io.swagger.client.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class UserPackageSubscriptionAppData(
    val id: Int? = null,
    val expiryDate: Date? = null
) : Parcelable
