/*
 * Builds each section by passing every argument straight to its constructor in the same order.
 * Nothing is cached, so each call gives a separate section with its own maxItems and lateinit
 * fields.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.sections

import android.content.res.Resources

import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.pocketmagsplus.user.PlusUser

class TitlePageSectionFactoryImpl : TitlePageSectionFactory {

    override fun getBackIssuesSection(callback: TitlePageSectionCallback,
                                      headerText: String,
                                      allowCustom: Boolean,
                                      colour: Int,
                                      maxItems: Int): BackIssuesSection {

        // The returned section still needs issues assigned before the adapter counts its rows.
        return BackIssuesSection(callback, headerText, allowCustom, colour, maxItems)
    }

    override fun getLatestIssueSection(callback: TitlePageSectionCallback,
                                       allowCustom: Boolean,
                                       singleSubscription: Boolean,
                                       subscriptions: GetSubscriptions.GetSubscriptionsValue?,
                                       colour: Int,
                                       subscriptionPricing: SubscriptionPricing,
                                       resources: Resources,
                                       showPlus: Boolean,
                                       plusUser: PlusUser,
                                       plusTitleCount: Int): LatestIssueSection {

        // The argument order must match LatestIssueSection's constructor exactly: several
        // neighbouring parameters share a type (Boolean, Int), so a swap would still compile.
        return LatestIssueSection(callback, allowCustom, singleSubscription, subscriptions, colour, subscriptionPricing, resources, showPlus, plusUser, plusTitleCount)
    }

}
