/*
 * Fills a reusable card row with an issue's or magazine's cover, text and status icons for library
 * and store lists. Each bind method loads the low-resolution cover through the base class's
 * loadImage, writes the text views, then sets which of the progress pin, overflow button, type
 * icon and country text are visible for its screen. Because the same holder is reused for other
 * items, the bind methods set visibility explicitly rather than relying on the layout defaults.
 * Child views are looked up by id through the private extension properties at the top.
 */
package com.dorvavo.magclonerbase.viewholders

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView

import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.databases.HiddenItems
import com.dorvavo.magclonerbase.pm.views.ImageViewCropBottom
import com.dorvavo.magclonerbase.views.IssuePinProgress
import com.dorvavo.magclonerbase.views.MagazineTypeIcon
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.models.extensions.countryEmoji

//card child views looked up from the item view
private val View.card_root: CardView get() = findViewById(R.id.card_root)
/**
 * Each getter calls findViewById on every access and caches nothing, so a lookup is repeated each
 * time a bind method touches the view.
 */
private val View.card_imageview_main: ImageViewCropBottom get() = findViewById(R.id.card_imageview_main)
private val View.card_textview_primary: TextView get() = findViewById(R.id.card_textview_primary)
private val View.card_textview_secondary: TextView get() = findViewById(R.id.card_textview_secondary)
private val View.card_textview_country: TextView get() = findViewById(R.id.card_textview_country)
private val View.card_issue_progress: IssuePinProgress get() = findViewById(R.id.card_issue_progress)
private val View.card_imagebutton_overflow: ImageButton get() = findViewById(R.id.card_imagebutton_overflow)
private val View.card_magazine_type: MagazineTypeIcon get() = findViewById(R.id.card_magazine_type)
private val View.card_selected_image: ImageView get() = findViewById(R.id.card_selected_image)
private val View.card_linearlayout_details: LinearLayout get() = findViewById(R.id.card_linearlayout_details)

class CardGenericViewHolder(itemView: View) : BaseViewHolder(itemView) {

    // Picks the type icon. The tablet drawable is shown only when the caller allows custom issues
    // and the issue is custom. Otherwise the ePub drawable is shown if the issue has one, and
    // otherwise the icon is hidden. For example, allowCustom false with a custom ePub issue shows
    // the ePub icon.
    private fun setMagazineType(allowCustom: Boolean, issue:Issue){
        if(allowCustom && issue.isCustom) {
            itemView.card_magazine_type.visibility = View.VISIBLE
            itemView.card_magazine_type.setIconDrawable(R.drawable.ic_tablet_android)
        } else {
            if (issue.hasEPub) {
                itemView.card_magazine_type.visibility = View.VISIBLE
                itemView.card_magazine_type.setIconDrawable(R.drawable.ic_epub_icon)
            } else {
                itemView.card_magazine_type.visibility = View.GONE
            }
        }
    }

    // Library card for an issue: the progress pin and overflow button are shown, while the country
    // text and type icon are hidden. The pin loads the downloaded amount and is tinted with
    // colour, and hidden issues are drawn desaturated.
    fun bindLibrary(issue: Issue, @ColorInt colour: Int, hiddenItems: HiddenItems) {
        //main image
        loadImage(issue.lowCoverUrl, itemView.card_imageview_main)

        //text
        itemView.card_textview_primary.text = issue.titleName
        itemView.card_textview_secondary.text = issue.name

        //progress
        itemView.card_issue_progress.visibility = View.VISIBLE
        itemView.card_imagebutton_overflow.visibility = View.VISIBLE

        itemView.card_textview_country.visibility = View.GONE
        itemView.card_magazine_type.visibility = View.GONE

        itemView.card_issue_progress.getDownloadedAmountSync(issue, null)
        itemView.card_issue_progress.setProgressColour(colour)

        //desaturate
        if(hiddenItems.isIssueHidden(issue)){
            // Hidden issues are drawn through a hardware layer with imageLoader.desaturatePaint,
            // so the whole card is affected, not only the cover.
            itemView.setLayerType(View.LAYER_TYPE_HARDWARE, imageLoader.desaturatePaint)
        } else {
            // Resetting to no layer is needed because a recycled holder may still carry the
            // desaturating layer from a hidden item bound earlier.
            itemView.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    // Store card for an issue. Owned issues show the progress pin and overflow button as the
    // library card does, while other issues show the type icon instead.
    fun bindStore(issue: Issue, allowCustom: Boolean) {
        //main image
        loadImage(issue.lowCoverUrl, itemView.card_imageview_main)

        //text
        itemView.card_textview_primary.text = issue.titleName
        itemView.card_textview_secondary.text = issue.name
        itemView.card_textview_country.text = issue.countryCode.countryEmoji()
        itemView.card_selected_image.visibility = View.GONE

        if(issue.isOwned){
            itemView.card_magazine_type.visibility = View.GONE
            itemView.card_issue_progress.visibility = View.VISIBLE
            itemView.card_imagebutton_overflow.visibility = View.VISIBLE
            itemView.card_issue_progress.getDownloadedAmountSync(issue, null)
        } else {
            // This call makes the icon visible, but setMagazineType below may hide it again when
            // the issue is neither an allowed custom issue nor has an ePub, so that later call
            // decides.
            itemView.card_magazine_type.visibility = View.VISIBLE
            itemView.card_issue_progress.visibility = View.GONE
            itemView.card_imagebutton_overflow.visibility = View.GONE
            setMagazineType(allowCustom, issue)
        }
    }

    // Title page card. The primary text holds the issue name only. For issues that are not owned,
    // the secondary line shows the human-readable price, and for owned issues it is hidden.
    fun bindStoreTitlePage(issue: Issue, allowCustom: Boolean, @ColorInt colour: Int){
        //main image
        loadImage(issue.lowCoverUrl, itemView.card_imageview_main)

        //text
        itemView.card_textview_primary.text = issue.name
        itemView.card_textview_country.visibility = View.GONE
        itemView.card_selected_image.visibility = View.GONE

        if(issue.isOwned){
            itemView.card_textview_secondary.visibility = View.GONE
            itemView.card_magazine_type.visibility = View.GONE
            itemView.card_issue_progress.visibility = View.VISIBLE
            itemView.card_imagebutton_overflow.visibility = View.VISIBLE
            itemView.card_issue_progress.setProgressColour(colour)
            itemView.card_issue_progress.getDownloadedAmountSync(issue, null)
        } else {
            itemView.card_textview_secondary.text = issue.humanPrice
            // This is set back explicitly because an owned issue bound earlier in this holder
            // leaves the view hidden.
            itemView.card_textview_secondary.visibility = View.VISIBLE
            itemView.card_issue_progress.visibility = View.GONE
            itemView.card_imagebutton_overflow.visibility = View.GONE
            itemView.card_magazine_type.setBackgroundColor(colour)
            setMagazineType(allowCustom, issue)
        }
    }

    // Marks the root card as selected, so selector-based backgrounds can react, and shows the
    // check image only while selected.
    fun setIsSelected(isSelected: Boolean){
        itemView.card_root.isSelected = isSelected
        itemView.card_selected_image.visibility = if(isSelected) View.VISIBLE else View.GONE
    }

    // Library card for a whole magazine. There is no progress pin or type icon, and hidden
    // magazines are desaturated in the same way as hidden issues.
    fun bindLibrary(magazine: Magazine, hiddenItems: HiddenItems) {
        //main image
        loadImage(magazine.lowCoverUrl, itemView.card_imageview_main)

        //text
        itemView.card_textview_primary.text = magazine.name

        itemView.card_textview_country.visibility = View.GONE
        itemView.card_imagebutton_overflow.visibility = View.VISIBLE
        itemView.card_magazine_type.visibility = View.GONE

        // The text is cleared so that an issue name left on this recycled holder does not stay
        // visible.
        itemView.card_textview_secondary.text = ""
        itemView.card_issue_progress.visibility = View.GONE

        //desaturate
        if(hiddenItems.isMagazineHidden(magazine)){
            itemView.setLayerType(View.LAYER_TYPE_HARDWARE, imageLoader.desaturatePaint)
        } else {
            itemView.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    // index is printed exactly as given, so callers pass the rank they want shown. For example,
    // with index 3 and name X, the title reads "3. X".
    fun bindStore(magazine: Magazine, showRanking: Boolean = false, index: Int = 0) {
        //main image
        loadImage(magazine.lowCoverUrl, itemView.card_imageview_main)

        //text
        if (showRanking) {
            val name = "$index. ${magazine.name}"
            itemView.card_textview_primary.text = name
        } else {
            itemView.card_textview_primary.text = magazine.name
        }
        itemView.card_textview_country.text = magazine.countryCode.countryEmoji()


        // Store magazine cards show no overflow button, details layout or selection image.
        itemView.card_imagebutton_overflow.visibility = View.GONE
        itemView.card_linearlayout_details.visibility = View.GONE
        itemView.card_selected_image.visibility = View.GONE
    }

}
