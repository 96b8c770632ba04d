/*
 * Binds the latest-issue card on a title page: the cover, name and format badge, the issue and
 * subscription purchase buttons, and an optional Plus banner. bind runs setIssueDetails first,
 * then lets PurchaseButtonsUtil configure the two purchase buttons. After that, setButtonListeners
 * sends taps on the cover and buttons to TitlePageSectionCallback, and setColour tints both
 * buttons with the title colour. Views are looked up with findViewById on each call instead of
 * being cached, so every helper works on itemView as it is at bind time.
 */
package com.dorvavo.magclonerbase.viewholders

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView

import com.google.android.material.button.MaterialButton
import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerbase.ui.fragments.titlepage.sections.TitlePageSectionCallback
import com.dorvavo.magclonerbase.ui.utils.PurchaseButtonsUtil
import com.dorvavo.magclonerbase.views.MagazineTypeIcon
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.pocketmagsplus.user.PlusUser

class TitlePageLatestIssueViewHolder(itemView: View) : BaseViewHolder(itemView) {

    //Private>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    private fun setButtonListeners(
            issue: Issue,
            callback: TitlePageSectionCallback
    ) {
        // Tapping the cover opens the issue, the issue button starts buying that issue, and the
        // subscription button starts the subscription flow, which takes no issue argument.
        itemView.findViewById<CardView>(R.id.titlepage_image_cardview)
                .setOnClickListener {
                    callback.onIssueClick(issue)
                }
        itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                .setOnClickListener {
                    callback.onIssueBuyClick(issue)
                }
        itemView.findViewById<MaterialButton>(R.id.titlepage_button_subscriptiption)
                .setOnClickListener {
                    callback.onSubscriptionClick()
                }
    }

    /**
     * ColorStateList.valueOf gives a single colour for every state, so pressed and disabled
     * buttons keep the same tint.
     */
    private fun setColour(colour: Int) {
        itemView.findViewById<MaterialButton>(R.id.titlepage_button_issue)
                .setBackgroundTintList(ColorStateList.valueOf(colour))

        itemView.findViewById<MaterialButton>(R.id.titlepage_button_subscriptiption)
                .setBackgroundTintList(ColorStateList.valueOf(colour))
    }

    private fun setIssueDetails(
        issue: Issue,
        allowCustom: Boolean,
        @ColorInt colour: Int
    ) {
        itemView.findViewById<TextView>(R.id.titlepage_textview_issue_name)
            .text = issue.name

        // The cover is loaded from the issue's mid-size URL into the card image.
        val imageUrl: String = issue.getMidCoverUrl()

        loadImage(imageUrl, itemView.findViewById(R.id.titlepage_imageview), false)

        // && binds tighter than ||, so the tablet badge shows when (isCustom and allowCustom) or
        // isCustomOnly, and this is checked before ePub. For example, isCustom = true, allowCustom
        // = false and hasEPub = true gives the ePub icon. When no case matches, the badge is
        // hidden, which also resets a reused holder that showed a badge before.
        when {
            issue.isCustom && allowCustom || issue.isCustomOnly -> setMagazineType(
                R.drawable.ic_tablet_android,
                colour
            )

            issue.hasEPub -> setMagazineType(
                R.drawable.ic_epub_icon,
                colour
            )

            else -> itemView.findViewById<MagazineTypeIcon>(R.id.titlepage_magazine_type).visibility =
                View.GONE
        }
    }

    private fun setMagazineType(
        @DrawableRes id: Int,
        @ColorInt colour: Int
    ) {
        // The badge is made visible before its icon and colour are set, undoing the GONE from an
        // earlier bind.
        itemView.findViewById<MagazineTypeIcon>(R.id.titlepage_magazine_type).visibility =
            View.VISIBLE

        itemView.findViewById<MagazineTypeIcon>(R.id.titlepage_magazine_type)
            .setIconDrawable(id)

        itemView.findViewById<MagazineTypeIcon>(R.id.titlepage_magazine_type)
            .setBackgroundColor(colour)
    }

    //Publics>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    fun bind(
        issue: Issue,
        subscriptions: GetSubscriptions.GetSubscriptionsValue?,
        allowCustom: Boolean,
        @ColorInt colour: Int,
        singleSubscription: Boolean,
        callback: TitlePageSectionCallback,
        subscriptionPricing: SubscriptionPricing,
        resources: Resources,
        showPlus: Boolean,
        plusUser: PlusUser,
        plusTitleCount: Int
    ) {

        // Details are set before the purchase buttons, and setColour runs last so that every bind
        // ends with both buttons tinted with the title colour.
        setIssueDetails(issue, allowCustom, colour)

        PurchaseButtonsUtil.setIssueButton(issue, callback, allowCustom, itemView)
        PurchaseButtonsUtil.setSubscriptionButton(issue, subscriptions, singleSubscription, subscriptionPricing, resources, itemView)

        setButtonListeners(issue, callback)
        setColour(colour)

        // Three banner states are checked in order: active, then expired, then neither. A user who
        // is both active and expired therefore sees the active text. The expired and no-Plus
        // messages insert plusTitleCount into their format strings.
        if (showPlus) {
            itemView.findViewById<CardView>(R.id.titlepage_plus_banner).visibility = View.VISIBLE
            if(plusUser.isActive()) {
                itemView.findViewById<TextView>(R.id.latest_issue_plus_text).setText(R.string.plus_latest_issue_has_plus)
                itemView.findViewById<Button>(R.id.latest_issue_plus_button).setText(R.string.plus_view)
            } else if(plusUser.isExpired()){
                // This string is resolved through the button's own Resources, not through the
                // resources parameter used in the no-Plus branch.
                itemView.findViewById<TextView>(R.id.latest_issue_plus_text).setText(itemView.findViewById<Button>(R.id.latest_issue_plus_button).getResources().getString(R.string.plus_latest_issue_plus_expired, plusTitleCount))
                itemView.findViewById<Button>(R.id.latest_issue_plus_button).setText(R.string.plus_learn_more)
            } else {
                itemView.findViewById<TextView>(R.id.latest_issue_plus_text).setText(resources.getString(R.string.plus_latest_issue_no_plus, plusTitleCount))
                itemView.findViewById<Button>(R.id.latest_issue_plus_button).setText(R.string.plus_learn_more)
            }
            itemView.findViewById<CardView>(R.id.titlepage_plus_banner).setOnClickListener { callback.onPlusClick() }
        } else {
            // With showPlus false, only visibility is changed, and the banner's click listener
            // from an earlier bind stays attached.
            itemView.findViewById<CardView>(R.id.titlepage_plus_banner).visibility = View.GONE
        }
    }


}
