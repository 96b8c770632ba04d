/*
 * Holds one featured article's data as a Parcelable that Android can pass between components; only
 * Body may be null.
 */
package com.dorvavo.magclonerbase.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeaturedArticle(val Body: String?, val IssueId: Int, val IssuePageNo: Int, val Title: String, val UserOwns: Boolean, val ImageUrl: String, val Synopsis: String,  val ShareUrl: String) : Parcelable
