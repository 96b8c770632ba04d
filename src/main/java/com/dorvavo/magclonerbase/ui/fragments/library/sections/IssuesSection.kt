/*
 * Renders one block of library issues inside a sectioned RecyclerView: an optional header and one
 * generic card per issue, or an empty or error layout, depending on the section state. The caller
 * must assign issues before the adapter asks for the item count. Item taps, long presses,
 * overflow-menu taps and selection state all go to the callback, while the login, API and
 * on-device flags only shape the empty view.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.sections

import android.view.View
import android.widget.ImageButton
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.jfc.component_views.viewholders.ErrorViewHolder
import com.jfc.component_views.viewholders.HeaderViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.databases.HiddenItems
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter
import com.dorvavo.magclonerbase.viewholders.CardGenericViewHolder
import com.dorvavo.magclonerbase.viewholders.EmptyLibraryViewHolder
import com.dorvavo.magclonerreader.datamodel.Issue
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class IssuesSection(
	private val callback: LibrarySectionCallback<Issue>,
	private val headerText: String?,
	private val view: LibraryBasePresenter.View?,
	@DrawableRes
	private val emptyImage: Int,
	@ColorInt
	private val colour: Int,
	private val hiddenItems: HiddenItems,
	private val isLoggedIn: Boolean,
	private val isApiLoginAvailable: Boolean,
	private val isOnDevice: Boolean
) : Section(
	SectionParameters.builder()
		.headerResourceId(R.layout.view_section_header)
		.itemResourceId(R.layout.card_generic)
		.emptyResourceId(R.layout.view_empty_library)
		.failedResourceId(R.layout.view_error)
		.build()
) {

	/**
	 * Must be set before the adapter queries this section; because it is lateinit, reading it
	 * earlier throws.
	 */
	lateinit var issues: List<Issue>

	override fun getContentItemsTotal() = issues.size

	override fun getEmptyViewHolder(view: View?): RecyclerView.ViewHolder = EmptyLibraryViewHolder(view!!)

	override fun getFailedViewHolder(view: View?): RecyclerView.ViewHolder = ErrorViewHolder(view!!)

	override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder = HeaderViewHolder(view!!)

	override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder = CardGenericViewHolder(view!!)

	override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder?) {
		(holder as? EmptyLibraryViewHolder)?.bind(view, isLoggedIn, isApiLoginAvailable, isOnDevice)
	}

	/**
	 * The error image comes from the constructor's emptyImage, unlike MagazinesSection, which uses
	 * a fixed drawable.
	 */
	override fun onBindFailedViewHolder(holder: RecyclerView.ViewHolder?) {
		(holder as? ErrorViewHolder)?.bind(emptyImage, R.string.pm_library_error_loading)
	}

	/**
	 * A null headerText is shown as an empty string.
	 */
	override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
		(holder as? HeaderViewHolder)?.bind(headerText ?: "")
	}

	override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

		// position is the index within this section's items, not the whole list, so it indexes
		// issues directly.
		val issue = issues[position]
		(holder as? CardGenericViewHolder)?.let { cardHolder ->
			cardHolder.itemView?.setOnClickListener { callback.onClickItem(issue) }
			cardHolder.itemView?.setOnLongClickListener {
				callback.onLongClick(issue)
				// Returning true consumes the long press, so the click listener does not also
				// fire.
				true
			}
			cardHolder.bindLibrary(issue, colour, hiddenItems)
			cardHolder.setIsSelected(callback.isItemSelected(issue))
			cardHolder.itemView?.let { itemView ->
				itemView.findViewById<ImageButton>(R.id.card_imagebutton_overflow)?.setOnClickListener {
					callback.onMenuClick(
						issue,
						itemView.findViewById(R.id.card_imagebutton_overflow)
					)
				}
			}
		}
	}
}
