/*
 * Fills the title-page purchase area from issue and subscription data. setIssueButton sets the
 * single-issue heading and button label from ownership, free status, subscription-only mode and
 * price. setSubscriptionButton hides or labels the subscription block from the subscription list.
 * Both are stateless companion functions that only find views by id in the given itemView and set
 * their text or visibility, so they can be called again whenever prices or download progress
 * change. When a valid subscription exists, setSubscriptionButton overwrites the issue heading, so
 * if both run, its text is the one that stays.
 */
package com.dorvavo.magclonerbase.ui.utils

import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.TitlePageSectionCallback
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData

class PurchaseButtonsUtil
{
    companion object
    {
        // Branches are checked in the order owned, free, subscription-only, priced. For example,
        // an owned issue that is also free gets the owned labels.
        fun setIssueButton(
            issue: Issue,
            callback: TitlePageSectionCallback,
            allowCustom: Boolean,
            itemView: View
        )
        {
            if (issue.isOwned)
            {
                // Owned issues get a blank heading, set as a single space.
                itemView.findViewById<TextView>(R.id.titlepage_textview_issue_title)
                    .setText(" ")
                // Takes the standard download path when the issue is not custom-only and is either
                // not custom or custom is disallowed. For example, isCustom true with allowCustom
                // false lands here, while isCustomOnly true always takes the custom branch.
                if (!issue.isCustomOnly && (!issue.isCustom || !allowCustom))
                {
                    // Any progress above 0 on the standard download is enough to show Read.
                    if (callback.getIssueDownloadProgress(issue, false) > 0)
                    {
                        itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                            .setText(R.string.read)
                    }
                    else
                    {
                        itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                            .setText(R.string.download)
                    }
                }
                else
                {
                    // The custom download needs progress above 10 before Read is shown; a value of
                    // 10 or less, such as 5, still shows Download.
                    if (callback.getIssueDownloadProgress(issue, true) > 10)
                    {
                        itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                            .setText(R.string.read)
                    }
                    else
                    {
                        itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                            .setText(R.string.download)
                    }
                }
            }
            else if (issue.isFree)
            {
                itemView.findViewById<TextView>(R.id.titlepage_textview_issue_title)
                    .setText(R.string.titlepage_free_issue_title)
                itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                    .setText(R.string.download)
            }
            else if (callback.isSubscriptionOnly)
            {
                itemView.findViewById<TextView>(R.id.titlepage_textview_issue_title)
                    .setText(" ")
                itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                    .setText(R.string.store_get_this_issue)
            }
            else
            {
                itemView.findViewById<TextView>(R.id.titlepage_textview_issue_title)
                    .setText(R.string.titlepage_buy_this_issue)
                // A null humanPrice shows the loading label instead of a price.
                if (issue.humanPrice == null)
                {
                    itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                        .setText(R.string.titlepage_price_loading)
                }
                else
                {
                    itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                        .setText(issue.humanPrice)
                }
            }
        }

        // Chooses among four outcomes: the block is hidden when there are no plans, the block is
        // hidden with an active-subscription heading when a valid plan exists, a loading label is
        // shown while prices are missing, or a single-plan or multi-plan presentation is used.
        fun setSubscriptionButton(
            issue: Issue,
            subscriptions: GetSubscriptions.GetSubscriptionsValue?,
            singleSubscription: Boolean,
            subscriptionPricing: SubscriptionPricing,
            resources: Resources,
            itemView: View
        )
        {
            //Hide the subscription section if there are no subscriptions
            if (subscriptions == null || subscriptions.listSubsInfoAppData == null || subscriptions.listSubsInfoAppData.isEmpty())
            {
                itemView.findViewById<LinearLayout>(R.id.titlepage_linear_layout_subscription)
                    .setVisibility(View.GONE)
            }
            else
            {
                //Hide the subscription section if the user has a valid subscription
                if (subscriptions.hasValidSubscription())
                {
                    itemView.findViewById<LinearLayout>(R.id.titlepage_linear_layout_subscription)
                        .setVisibility(View.GONE)
                    itemView.findViewById<TextView>(R.id.titlepage_textview_issue_title)
                        .setText(R.string.titlepage_active_subscription)
                }
                else
                {
                    //Check for prices
                    if (subscriptions.listSubsInfoAppData.get(0).humanPrice == null)
                    {
                        //Show subscription is loading pricing
                        itemView.findViewById<MaterialButton>(R.id.titlepage_button_subscriptiption)
                            .setText(R.string.titlepage_price_loading)
                        itemView.findViewById<TextView>(R.id.titlepage_textview_subscription_subtitle)
                            .setText(" ")
                    }
                    else
                    {
                        // With singleSubscription the longest plan is used; otherwise
                        // getBestSubscription picks one from the pricing and issue. If the result
                        // is null, the button and subtitle keep whatever text they already had.
                        val cheapestSub: SubsInfoAppData?
                        if (singleSubscription)
                        {
                            cheapestSub = subscriptions.longestSubscription
                        }
                        else
                        {
                            cheapestSub = subscriptions.getBestSubscription(subscriptionPricing, issue)
                        }
                        if (cheapestSub != null)
                        {
                            var price: CharSequence? = subscriptionPricing.getPricePerIssueHuman(
                                cheapestSub,
                                issue,
                                subscriptions.frequency
                            )
                            // Uses the single-plan layout when singleSubscription is set or the
                            // list holds exactly one plan. A one-entry list takes this path even
                            // when singleSubscription is false.
                            if (singleSubscription || subscriptions.listSubsInfoAppData.size == 1)
                            {
                                // A null or zero-length per-issue price falls back to a plain
                                // Subscribe label.
                                if (price == null || price.length == 0)
                                {
                                    itemView.findViewById<MaterialButton>(R.id.titlepage_button_subscriptiption)
                                        .setText(R.string.subscribe)
                                }
                                else
                                {
                                    itemView.findViewById<MaterialButton>(R.id.titlepage_button_subscriptiption)
                                        .setText(
                                            resources.getString(
                                                R.string.subscriptions_price_per_issue_button,
                                                price
                                            )
                                        )
                                }
                                // The subtitle shows the plan's issue count for the subscription
                                // frequency together with the plan's total humanPrice.
                                itemView.findViewById<TextView>(R.id.titlepage_textview_subscription_subtitle)
                                    .setText(
                                        resources.getString(
                                            R.string.subscriptions_longest_sub_total, cheapestSub.getNumberOfIssues(subscriptions.frequency),
                                            cheapestSub.humanPrice
                                        )
                                    )
                            }
                            else
                            {
                                // In the multi-plan layout, the button offers a free trial or
                                // general offers, and the subtitle carries the saving computed for
                                // the chosen plan.
                                val percentSaving: Int = subscriptionPricing.getSavingPercent(cheapestSub, issue, subscriptions.frequency
                                )
                                if (cheapestSub.hasFreeTrial())
                                {
                                    itemView.findViewById<MaterialButton>(R.id.titlepage_button_subscriptiption)
                                        .setText(R.string.subscriptions_free_trial)
                                }
                                else
                                {
                                    itemView.findViewById<MaterialButton>(R.id.titlepage_button_subscriptiption)
                                        .setText(R.string.subscriptions_view_offers)
                                }
                                // Savings of 5 percent or less are not shown. For example, 5
                                // leaves a blank subtitle, while 6 shows the save-up-to text with
                                // 6.
                                if (percentSaving > 5)
                                {
                                    itemView.findViewById<TextView>(R.id.titlepage_textview_subscription_subtitle)
                                        .setText(resources.getString(R.string.titlepage_sub_save_up_to, percentSaving))
                                }
                                else
                                {
                                    itemView.findViewById<TextView>(R.id.titlepage_textview_subscription_subtitle)
                                        .setText(" ")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
