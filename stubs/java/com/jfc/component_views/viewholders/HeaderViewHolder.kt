// Stand-in for com.jfc.component_views.viewholders.HeaderViewHolder (the maker's UI components library, not served): a section title (layout view_section_header)
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.TextView
import com.jfc.component_views.R

class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val title: TextView = itemView.findViewById<TextView>(R.id.cv_header_title)!!

    fun bind(text: Int) {
        title.setText(text)
    }

    fun bind(text: String) {
        title.text = text
    }

    fun bind(text: String, colour: Int) {
        bind(text)
        setTextColour(colour)
    }

    fun bind(text: Int, colour: Int) {
        bind(text)
        setTextColour(colour)
    }

    fun setTextColour(colour: Int) {
        title.setTextColor(colour)
    }
}
