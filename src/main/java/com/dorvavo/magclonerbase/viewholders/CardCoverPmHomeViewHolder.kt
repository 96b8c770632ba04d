/*
 * Shows a cover image in a card. Each bind overload reads lowCoverUrl from an Issue or a Magazine
 * and passes it to the inherited loadImage, targeting the card_imageview_cover view.
 */
package com.dorvavo.magclonerbase.viewholders

import android.view.View
import android.widget.ImageView

import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine

class CardCoverPmHomeViewHolder : BaseViewHolder {
	constructor(itemView: View) : super(itemView)

	fun bind(issue: Issue) {
		val coverUrl = issue.lowCoverUrl
		loadImage(coverUrl, itemView.findViewById<ImageView>(R.id.card_imageview_cover))
	}

	fun bind(magazine: Magazine){
		val coverUrl = magazine.lowCoverUrl
		loadImage(coverUrl, itemView.findViewById<ImageView>(R.id.card_imageview_cover))
	}
}
