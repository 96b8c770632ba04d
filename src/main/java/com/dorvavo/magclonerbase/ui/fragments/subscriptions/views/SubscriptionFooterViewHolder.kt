/*
 * Holds the subscription list's footer row and writes a single prepared string into its footer
 * text view.
 */
package com.dorvavo.magclonerbase.ui.fragments.subscriptions.views

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvavo.magclonerbase.R

class SubscriptionFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    fun bind(text : String){
        itemView.findViewById<TextView>(R.id.subscriptions_footer_text).text = text
    }
}
