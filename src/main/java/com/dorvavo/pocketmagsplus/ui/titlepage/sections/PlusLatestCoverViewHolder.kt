/*
 * Holds the latest-cover row: bind loads url into the cover image through the base class's
 * loadImage and sets text as the caption.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage.sections

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R

class PlusLatestCoverViewHolder(itemView: View) : BaseViewHolder(itemView) {

    fun bind(url: String, text: String) {
        val image = itemView.findViewById<ImageView>(R.id.plus_latest_cover_image)
        loadImage(url, image)
        itemView.findViewById<TextView>(R.id.plus_latest_cover_text).text = text
    }

}
