// Stand-in for com.jfc.component_views.viewholders.CoverTextViewHolder (the maker's UI components library, not served): a cover with a caption (layout view_cover_text)
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jfc.component_views.R

class CoverTextViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val cover: ImageView = itemView.findViewById<ImageView>(R.id.cv_cover_image)!!
    private val caption: TextView = itemView.findViewById<TextView>(R.id.cv_cover_text)!!

    fun bind(image: String, text: String?) {
        loadImage(image, cover)
        caption.text = text ?: ""
    }

    fun setTextColour(colour: Int) {
        caption.setTextColor(colour)
    }
}
