/*
 * Holds one filter option whose selection flag can change while id and text stay fixed.
 */
package com.dorvavo.pocketmagsplus.model

data class PopupFilterItem (val id: Int,
                            val text: String,
                            var isSelected:Boolean)
