// Stand-in for com.jfc.component_views.viewholders.FooterViewHolder (the maker's UI components library, not served): a "view more" row (layout view_footer_view_more)
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.TextView
import com.jfc.component_views.R

class FooterViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val text: TextView = itemView.findViewById<TextView>(R.id.cv_footer_text)!!

    fun bind(textRes: Int) {
        text.setText(textRes)
    }

    fun setTextColour(colour: Int) {
        text.setTextColor(colour)
    }
}
