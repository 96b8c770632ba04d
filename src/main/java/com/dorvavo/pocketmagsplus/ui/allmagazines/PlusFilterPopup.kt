/*
 * Builds a new drop-down PopupWindow under an anchor view on every showPopup call. It contains a
 * title, a clear button and one checkable chip per item. Nothing is kept between calls apart from
 * the injected inflater. Each user action goes to the listener, tagged with the popup type. A sort
 * popup hides its clear button and closes after one choice. A filter popup stays open so several
 * chips can be tapped.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.model.PopupFilterItem

import javax.inject.Inject

class PlusFilterPopup
@Inject constructor() {
    // Set by field injection after the constructor runs; showPopup fails if it is called before
    // that.
    @Inject lateinit var inflater: LayoutInflater

    fun showPopup(anchor: View, title: String, items: List<PopupFilterItem>, type: PopupType, listener: PopupListener) {

        val contentView = inflater.inflate(R.layout.popup_plus_filter, null)

        val width = anchor.resources.getDimensionPixelSize(R.dimen.plus_filter_popup_width)
        val height = anchor.resources.getDimensionPixelSize(R.dimen.plus_filter_popup_height)
        // The last argument makes the window focusable, so it takes input focus while shown.
        val popupWindow = PopupWindow(contentView, width, height, true)

        val popupTextView = popupWindow.contentView.findViewById<TextView>(R.id.popup_title_textview)
        popupTextView.text = title

        val clearButton = popupWindow.contentView.findViewById<MaterialButton>(R.id.popup_clear_button)
        clearButton.setOnClickListener {
            listener.onClear(type)
            popupWindow.dismiss()
        }
        // The clear button is hidden for sort popups
        if (type == PopupType.SORT) clearButton.visibility = View.INVISIBLE

        for (item in items) {
            val chip = inflater.inflate(R.layout.view_plus_chip, null) as Chip

            chip.apply {
                text = item.text
                isCheckable = true
                isClickable = true
                // The starting check state comes from item.isSelected. A tap only tells the
                // listener; it does not change the item.
                isChecked = item.isSelected
                setOnClickListener {
                    listener.onItemSelected(type, item)
                    // Filter popups stay open after a tap, so several categories can be chosen
                    // before dismissing.
                    if (type == PopupType.SORT) { popupWindow.dismiss() }
                }
            }
            popupWindow.contentView.findViewById<ChipGroup>(R.id.popup_chipgroup).addView(chip)
        }

        popupWindow.showAsDropDown(anchor)
    }

    interface PopupListener {
        fun onClear(type: PopupType)
        fun onItemSelected(type: PopupType, item: PopupFilterItem)
    }

    enum class PopupType {
        FILTER, SORT
    }
}
