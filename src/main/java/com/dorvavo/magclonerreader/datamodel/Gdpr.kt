/*
 * Holds four parcelable consent items and decides from their flags which consent prompts to show.
 */
package com.dorvavo.magclonerreader.datamodel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize data class Gdpr(
    val PocketmagsTC: GdprItem,
    val PocketmagsMarketing: GdprItem,
    val ClientMarketing: GdprItem,
    val TitleMarketing: GdprItem
) : Parcelable {

  fun showTermsAndConditions(): Boolean {
    // True when the terms item's eventPreference is false, or when the terms or Pocketmags
    // marketing item needs a new answer.
    val answered = !PocketmagsTC.eventPreference
    return answered || PocketmagsTC.needsNewAnswer || PocketmagsMarketing.needsNewAnswer
  }

  fun showPocketmagsMarketing(): Boolean {
    return PocketmagsMarketing.needsNewAnswer
  }

  fun showTitleMarketing(): Boolean {
    // Returns true only if the title item needs a new answer and the client item has
    // eventPreference false or needs one too.
    if (TitleMarketing.needsNewAnswer) {
      val answered = ClientMarketing.eventPreference
      return !answered || ClientMarketing.needsNewAnswer
    }
    return false
  }
}
