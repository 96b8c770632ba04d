/*
 * Parcelable event entry holding the event id, its preference, whether a new answer is needed, and
 * three nullable texts.
 */
package com.dorvavo.magclonerreader.datamodel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize data class GdprItem(
    val eventId: Int,
    val eventPreference: Boolean,
    val needsNewAnswer: Boolean,
    val label: String?,
    val shortText: String?,
    val description: String?
) : Parcelable
