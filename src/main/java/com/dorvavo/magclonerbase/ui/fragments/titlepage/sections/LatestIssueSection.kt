/*
 * Shows the title's latest issue as a single row with no header or footer. The row's view is
 * inflated here rather than from a layout id, so its height can be set from the parent. On bind,
 * the constructor's subscription, pricing and Plus values go unchanged to the view holder along
 * with the callback. issue must be set before the row is bound.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.sections

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerbase.viewholders.TitlePageLatestIssueViewHolder
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.pocketmagsplus.user.PlusUser

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

import kotlin.math.max

class LatestIssueSection(private val callback: TitlePageSectionCallback,
                         private val allowCustom: Boolean,
                         private val singleSubscription: Boolean,
                         private var subscriptions: GetSubscriptions.GetSubscriptionsValue?,
                         private val colour: Int,
                         private val subscriptionPricing: SubscriptionPricing,
                         private val resources: Resources,
                         private val showPlus: Boolean,
                         private val plusUser: PlusUser,
                         private val plusTitleCount: Int
) : Section(SectionParameters.builder()
        .itemViewWillBeProvided()
        .build()) {

    /**
     * This is lateinit and is set by the owner; binding before it is set throws.
     */
    lateinit var issue: Issue

    /**
     * The adapter calls this because the parameters use itemViewWillBeProvided(); parent must not
     * be null.
     */
    override fun getItemView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.view_titlepage_latest_issue, parent, false)

        // Set height at least minimum else 3/4 of parent
        val lp = view.layoutParams
        // For example, a parent measured at 1200 px gives 900; if the minimum dimension is 1000
        // px, 1000 wins. Before the parent is measured its height is 0, so the minimum is used.
        lp.height = max(resources.getDimensionPixelSize(R.dimen.titlepage_latest_issue_minimum_height), (parent.measuredHeight * 0.75).toInt())
        view.layoutParams = lp

        return view
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return TitlePageLatestIssueViewHolder(view!!)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val issueViewHolder = holder as? TitlePageLatestIssueViewHolder

        issueViewHolder?.bind(issue, subscriptions, allowCustom, colour, singleSubscription, callback, subscriptionPricing, resources, showPlus, plusUser, plusTitleCount)

    }

    override fun getContentItemsTotal(): Int {
        // The count is fixed at one row and does not depend on the issue.
        return 1
    }
}
