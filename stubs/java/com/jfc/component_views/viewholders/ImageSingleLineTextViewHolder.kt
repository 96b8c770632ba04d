// Stand-in for com.jfc.component_views.viewholders.ImageSingleLineTextViewHolder (the maker's UI components library, not served): a cover, a one-line title and a Plus badge (layout view_image_single_line_text)
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jfc.component_views.R

class ImageSingleLineTextViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val cover: ImageView = itemView.findViewById<ImageView>(R.id.cv_single_line_image)!!
    private val title: TextView = itemView.findViewById<TextView>(R.id.cv_single_line_title)!!
    private val plusBadge: View = itemView.findViewById<View>(R.id.cv_single_line_plus)!!

    /** [plusTitle] shows the badge marking a title included in Plus. */
    fun bind(coverImage: String, title: String?, plusTitle: Boolean = false) {
        loadImage(coverImage, cover)
        this.title.text = title ?: ""
        plusBadge.visibility = if (plusTitle) View.VISIBLE else View.GONE
    }

    fun setTextColour(colour: Int) {
        title.setTextColor(colour)
    }
}
