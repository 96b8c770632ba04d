// Stand-in for io.swagger.client.models.IssueGuidUrlViewModel (the maker's generated API models, not served): an issue's guid and content url
package io.swagger.client.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IssueGuidUrlViewModel(
    val issueGuid: String? = null,
    val issueUrl: String? = null
) : Parcelable
