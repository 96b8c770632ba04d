/*
 * Fills one magazine row: the low-resolution cover URL is passed to the base holder's loadImage,
 * and the magazine name and titleSynopsis go into the title and description text views.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.views

import android.view.View
import android.widget.TextView

import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.views.ImageViewCropBottom
import com.dorvavo.magclonerreader.datamodel.Magazine

class MoreFromPublisherViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Each call looks the views up again, so a recycled holder is simply overwritten with the new
     * magazine.
     */
    fun bind(magazine: Magazine) {
        loadImage(magazine.lowCoverUrl, itemView.findViewById<ImageViewCropBottom>(R.id.moreFromPubRowImage))

        itemView.findViewById<TextView>(R.id.moreFromPubRowTitleText).text = magazine.name
        itemView.findViewById<TextView>(R.id.moreFromPubRowDescriptionText).text = magazine.titleSynopsis
    }
}
