// Stand-in for com.jfc.component_views.viewholders.CoverViewHolder (the maker's UI components library, not served): a cover image (layouts view_cover, view_cover_horizontal)
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.ImageView
import com.jfc.component_views.R

class CoverViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val cover: ImageView = itemView.findViewById<ImageView>(R.id.cv_cover_image)!!

    fun bind(url: String) {
        loadImage(url, cover)
    }
}
