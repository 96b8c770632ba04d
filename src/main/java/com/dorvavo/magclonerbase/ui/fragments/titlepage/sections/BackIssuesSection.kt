/*
 * Shows a title's back issues as one section of a sectioned RecyclerView adapter, with a header,
 * one card per issue and a "see more" footer. The adapter asks getContentItemsTotal how many cards
 * to show, builds holders from the layouts given to SectionParameters, and then binds them. Taps
 * on a card and on its overflow button go to the callback. Tapping the footer lifts the cap held
 * in maxItems, removes the footer and calls notifyChange. issues must be assigned before the
 * adapter first asks for the count.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.sections

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.viewholders.FooterViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.viewholders.CardGenericViewHolder
import com.dorvavo.magclonerreader.datamodel.Issue

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

import kotlin.math.min

class BackIssuesSection(private val callback: TitlePageSectionCallback,
                        private val headerText: String,
                        private val allowCustom: Boolean,
                        private val colour: Int,
                        maxItems: Int) : Section(SectionParameters.builder()
        .itemResourceId(R.layout.card_generic)
        .headerResourceId(R.layout.view_section_header)
        .footerResourceId(R.layout.view_footer_view_more)
        .build()) {

    /**
     * This is lateinit, so reading it before it is assigned throws; this class only reads it.
     */
    lateinit var issues: List<Issue>

    /**
     * Caps the card count: with a cap of 4 and 10 issues, min gives 4 cards, and after the footer
     * sets Integer.MAX_VALUE it gives all 10.
     */
    var maxItems: Int = maxItems


    override fun getContentItemsTotal(): Int {
        return min(issues.size, maxItems)
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        return FooterViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return CardGenericViewHolder(view!!)
    }


    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? FooterViewHolder)?.bind(R.string.plus_library_see_more)

        (holder as? FooterViewHolder)?.itemView?.setOnClickListener {
            // The cap is raised and the footer turned off before notifyChange, so the refreshed
            // list already reports the full count and no footer.
            maxItems = Integer.MAX_VALUE
            setHasFooter(false)
            callback.notifyChange()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? HeaderViewHolder)?.bind(headerText, colour)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val cardHolder = (holder as? CardGenericViewHolder)
        // position counts within this section's content only, so it stays below min(issues.size,
        // maxItems).
        val issue = issues[position]

        cardHolder?.bindStoreTitlePage(issue, allowCustom, colour)

        cardHolder?.itemView?.setOnClickListener { callback.onIssueClick(issue) }
        // The same overflow button is looked up again inside the listener and passed on with the
        // issue.
        cardHolder?.itemView?.findViewById<ImageButton>(R.id.card_imagebutton_overflow)?.setOnClickListener { callback.onIssueMenuClick(issue, cardHolder.itemView.findViewById<ImageButton>(R.id.card_imagebutton_overflow)) }

    }


}
