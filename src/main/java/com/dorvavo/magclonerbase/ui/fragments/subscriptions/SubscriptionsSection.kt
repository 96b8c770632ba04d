/*
 * Supplies one section of a sectioned RecyclerView adapter, with one item row per subscription
 * offer from subs, plus a footer row. For each row, onBindItemViewHolder picks between regular and
 * free-trial wording, builds the header, button and footer strings from resources and pricing, and
 * passes them to SubscriptionViewHolder. Row clicks and the footer login button report back
 * through callback. The footer shows app information and hides its login block when isLoggedIn is
 * true.
 */
package com.dorvavo.magclonerbase.ui.fragments.subscriptions

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.purchasing.freeTrialPeriod
import com.dorvavo.magclonerbase.purchasing.getPeriodName
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.views.SubscriptionFooterViewHolder
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.views.SubscriptionViewHolder
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.Issue

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class SubscriptionsSection(
    val callback: SubscriptionsCallback,
    val subs: GetSubscriptions.GetSubscriptionsValue?,
    val issue: Issue?,
    @ColorInt val buttonColour: Int,
    val pricing: SubscriptionPricing,
    val appName:String,
    val isLoggedIn:Boolean
):Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.view_subs_item)
        .headerResourceId(R.layout.view_subs_header)
        .footerResourceId(R.layout.view_subs_footer)
        .build()
) {

    /**
     * The row count is the size of listSubsInfoAppData, or 0 when subs or that list is null.
     */
    override fun getContentItemsTotal(): Int {
        return subs?.listSubsInfoAppData?.size ?: 0
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return SubscriptionViewHolder(view!!)
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        return SubscriptionFooterViewHolder(view!!)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as? SubscriptionViewHolder
        // Returns without binding when subs, its list or the entry at position is null, so every
        // use of subs below runs with subs known to be non-null.
        val sub = subs?.listSubsInfoAppData?.get(position) ?: return

        val header : String
        val buttonText : String
        val footer : String

        //Optional free trial logic directly from the subscription item
        val res = holder!!.itemView.resources
        // The safe call yields null when skuDetails is null, so a missing SKU and an empty trial
        // period both take the regular branch.
        if (sub.skuDetails?.freeTrialPeriod.isNullOrEmpty()) {
            // numberOfMonths both selects the plural form and fills its placeholder, so 12 picks
            // the plural form for a quantity of 12 and inserts "12".
            header = holder.itemView.resources.getString(R.string.subscription_title, res.getQuantityString(R.plurals.subscription_months, sub.numberOfMonths, sub.numberOfMonths), sub.humanPrice)
            buttonText = holder.itemView.resources.getString(R.string.subs_item_subscribe_now)
            // The subs!! cannot throw here, because the early return above already ruled out a
            // null subs.
            footer = res.getString(R.string.subscription_footer, pricing.getSavingPercent(sub, issue, subs!!.frequency))
        } else {
            // This branch is only reached when freeTrialPeriod is non-empty, which requires
            // skuDetails to be non-null, so the !! holds.
            header = res.getString(R.string.subscriptions_free_trial_header, sub.skuDetails!!.freeTrialPeriod(res))
            buttonText = res.getString(R.string.subs_item_free_trial)
            footer = res.getString(R.string.subs_item_free_trial_footer, sub.humanPrice, sub.skuDetails!!.getPeriodName(res), pricing.getSavingPercent(sub, issue, subs!!.frequency))
        }

        // If holder is not a SubscriptionViewHolder, nothing is bound and no click listener is
        // set.
        viewHolder?.bind(header, buttonText, footer, buttonColour)

        // Each bind replaces the previous listener, so a recycled row reports the subscription it
        // currently shows.
        viewHolder?.itemView?.setOnClickListener {
            callback.onPressSubscription(sub)
        }
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        val viewHolder = holder as? SubscriptionFooterViewHolder

        // The frequency falls back to 0 in the footer text when subs is null.
        viewHolder?.bind(
            viewHolder.itemView.resources.getString(
                R.string.subscriptions_footer_information,
                appName, subs?.frequency ?: 0
            )
        )

        //Hide the login options
        if(isLoggedIn){
            viewHolder?.itemView?.findViewById<LinearLayout>(R.id.subscriptions_footer_login)?.visibility = View.GONE
        }else{
            viewHolder?.itemView?.findViewById<MaterialButton>(R.id.subscriptions_footer_login_button)?.setOnClickListener {
                callback.pressLogin()
            }
        }

    }
}
