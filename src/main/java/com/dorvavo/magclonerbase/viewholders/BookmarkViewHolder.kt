/*
 * Fills a bookmark card with its issue name, title name and bookmark name, plus two images loaded
 * through the inherited loadImage. Both image URLs come from PathBuilderBase for the bookmark's
 * issueUrl in the LOW folder, with ".bin" replaced by ".jpg".
 */
package com.dorvavo.magclonerbase.viewholders

import android.view.View
import android.widget.TextView

import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.views.ImageViewCropBottom
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase
import com.dorvavo.models.DbBookmark

class BookmarkViewHolder : BaseViewHolder {
	constructor(itemView: View) : super(itemView)

	fun bind(bookmark: DbBookmark) {
		itemView.findViewById<TextView>(R.id.card_bookmark_title).text = bookmark.issueName
		itemView.findViewById<TextView>(R.id.card_bookmark_secondary).text = bookmark.titleName
		itemView.findViewById<TextView>(R.id.card_bookmark_text).text = bookmark.name
		// Page 0 feeds the small image. String.replace swaps every ".bin" in the URL, not only a
		// trailing extension.
		loadImage(PathBuilderBase.getUrl(bookmark.issueUrl, PathBuilderBase.FOLDER.LOW, 0).replace(".bin", ".jpg"), itemView.findViewById<ImageViewCropBottom>(R.id.card_bookmark_imageview_small))
		// Same URL building with bookmark.page, so the main image shows the bookmarked page rather
		// than page 0.
		loadImage(PathBuilderBase.getUrl(bookmark.issueUrl, PathBuilderBase.FOLDER.LOW, bookmark.page).replace(".bin", ".jpg"), itemView.findViewById<ImageViewCropBottom>(R.id.card_bookmark_imageview_main))
	}
}
