// Stand-in for com.jfc.component_views.viewholders.CategoryItemViewHolder (the maker's UI components library, not served): a category tile with background image, icon and name (layout view_category_item)
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jfc.component_views.R

class CategoryItemViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val image: ImageView = itemView.findViewById<ImageView>(R.id.cv_category_image)!!
    private val icon: ImageView = itemView.findViewById<ImageView>(R.id.cv_category_icon)!!
    private val name: TextView = itemView.findViewById<TextView>(R.id.cv_category_title)!!

    fun bind(imageUrl: String, iconUrl: String, title: String) {
        loadImage(imageUrl, image)
        loadImage(iconUrl, icon)
        name.text = title
    }
}
