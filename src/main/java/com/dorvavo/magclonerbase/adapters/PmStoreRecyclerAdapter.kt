/*
 * Binds a generic item list into cover cards. Each Issue or Magazine item gets its own bind call
 * and a click handler. The handler passes the item, the card's cover ImageView and the from label
 * to the OnFeatureItemClick callback.
 */
package com.dorvavo.magclonerbase.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick
import com.dorvavo.magclonerbase.viewholders.CardCoverPmHomeViewHolder
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine

class PmStoreRecyclerAdapter<T>(
        private val layoutInflater: LayoutInflater,
        private val items: ArrayList<T>
        , private val callback: OnFeatureItemClick, private val showSubsOnClick: Boolean, private val from: String)
    : RecyclerView.Adapter<CardCoverPmHomeViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardCoverPmHomeViewHolder {
        val view = layoutInflater.inflate(R.layout.view_card_cover_pm_home, parent, false)
        return CardCoverPmHomeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: CardCoverPmHomeViewHolder, position: Int) {
        val item = items[position]
        // Items of any other type are neither bound nor given a listener, so a recycled holder
        // keeps its earlier content and click handler.
        when (item) {
            is Issue -> {
                holder.bind(item)
                // The cover view is looked up by id each time the card is clicked.
                holder.itemView.setOnClickListener { callback.onIssueClick(item, holder.itemView.findViewById<ImageView>(R.id.card_imageview_cover), from) }
            }
            is Magazine -> {
                holder.bind(item)
                // Only magazine clicks pass showSubsOnClick; issue clicks do not use it.
                holder.itemView.setOnClickListener { callback.onMagazineClick(item, holder.itemView.findViewById<ImageView>(R.id.card_imageview_cover), showSubsOnClick, from) }
            }
            else -> {
            }
        }
    }
}
