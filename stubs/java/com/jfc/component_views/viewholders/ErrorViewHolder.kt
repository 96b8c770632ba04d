// Stand-in for com.jfc.component_views.viewholders.ErrorViewHolder (the maker's UI components library, not served): an image, a message and an optional action button (layout view_error)
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jfc.component_views.R

open class ErrorViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val image: ImageView = itemView.findViewById<ImageView>(R.id.cv_error_image)!!
    private val title: TextView = itemView.findViewById<TextView>(R.id.cv_error_title)!!
    private val action: Button = itemView.findViewById<Button>(R.id.cv_error_action)!!

    /** The action button shows only when both [actionTitleRes] and [actionListener] are given. */
    fun bind(
        imageRes: Int,
        titleRes: Int,
        actionTitleRes: Int = 0,
        actionListener: View.OnClickListener? = null
    ) {
        image.setImageResource(imageRes)
        title.setText(titleRes)
        if (actionTitleRes != 0 && actionListener != null) {
            action.setText(actionTitleRes)
            action.setOnClickListener(actionListener)
            action.visibility = View.VISIBLE
        } else {
            action.setOnClickListener(null)
            action.visibility = View.GONE
        }
    }

    fun setTextColour(colour: Int) {
        title.setTextColor(colour)
        action.setTextColor(colour)
    }
}
