/*
 * Fills one featured-article row: the article's ImageUrl goes through the base holder's
 * loadImageCircle into the image view, and Title and Synopsis go into the header and body text
 * views.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jfc.component_views.viewholders.BaseViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.model.FeaturedArticle

class FeaturedArticleViewHolder(itemView: View): BaseViewHolder(itemView) {

    /**
     * Expects itemView to contain all three ids below; a missing id gives findViewById a null
     * result, and setting text on it throws.
     */
    fun bind(featuredArticle: FeaturedArticle) {
        loadImageCircle(featuredArticle.ImageUrl, itemView.findViewById<ImageView>(R.id.feature_article_image), false)

        itemView.findViewById<TextView>(R.id.feature_article_header).text = featuredArticle.Title
        itemView.findViewById<TextView>(R.id.feature_article_body).text = featuredArticle.Synopsis
    }
}
