/*
 * Holds one subscription offer row and fills its header, button label, button tint and footer from
 * strings and a colour prepared by the caller. Each bind looks the views up again by id.
 */
package com.dorvavo.magclonerbase.ui.fragments.subscriptions.views

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.dorvavo.magclonerbase.R

class SubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    fun bind(header : String, buttonText: String, footer:String,@ColorInt buttonColour:Int){
        itemView.findViewById<TextView>(R.id.subscriptions_item_header).text = header
        itemView.findViewById<MaterialButton>(R.id.subscriptions_item_button).text = buttonText
        // ColorStateList.valueOf gives one colour for every state, so the button keeps the same
        // tint when pressed or disabled.
        itemView.findViewById<MaterialButton>(R.id.subscriptions_item_button).backgroundTintList = ColorStateList.valueOf(buttonColour)
        itemView.findViewById<TextView>(R.id.subscriptions_item_footer).text = footer
    }
}
