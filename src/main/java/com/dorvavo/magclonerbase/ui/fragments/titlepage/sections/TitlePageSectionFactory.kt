/*
 * Declares how the title page gets its back-issue and latest-issue sections, so callers depend on
 * this interface rather than on the constructors. Each method takes the values that the matching
 * section's constructor needs and returns that section.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.sections

import android.content.res.Resources

import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.pocketmagsplus.user.PlusUser

interface TitlePageSectionFactory {

    /**
     * maxItems becomes the back-issue section's starting card cap.
     */
    fun getBackIssuesSection(callback: TitlePageSectionCallback,
                             headerText: String,
                             allowCustom: Boolean,
                             colour: Int,
                             maxItems: Int): BackIssuesSection

    /**
     * titleCount fills the section's plusTitleCount, and subscriptions may be null.
     */
    fun getLatestIssueSection(callback: TitlePageSectionCallback,
                              allowCustom: Boolean,
                              singleSubscription: Boolean,
                              subscriptions: GetSubscriptions.GetSubscriptionsValue?,
                              colour: Int,
                              subscriptionPricing: SubscriptionPricing,
                              resources: Resources,
                              showPlus: Boolean,
                              plusUser: PlusUser,
                              titleCount: Int): LatestIssueSection

}
