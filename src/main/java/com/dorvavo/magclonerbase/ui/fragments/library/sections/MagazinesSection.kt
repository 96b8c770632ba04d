/*
 * Renders the library's magazine list as one headerless section of a sectioned RecyclerView, with
 * a generic card per magazine and empty or error layouts for the other states. magazines must be
 * assigned before the adapter asks for the count. Clicks, long presses, overflow taps and
 * selection checks go to the callback, as in IssuesSection, but without a header or tint colour.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.sections

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.jfc.component_views.viewholders.ErrorViewHolder
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.databases.HiddenItems
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter
import com.dorvavo.magclonerbase.viewholders.CardGenericViewHolder
import com.dorvavo.magclonerbase.viewholders.EmptyLibraryViewHolder
import com.dorvavo.magclonerreader.datamodel.Magazine
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class MagazinesSection(
	private val callback: LibrarySectionCallback<Magazine>,
	private val view: LibraryBasePresenter.View?,
	private val hiddenItems: HiddenItems,
	private val isLoggedIn: Boolean,
	private val isApiLoginAvailable: Boolean
) : Section(
	SectionParameters.builder()
		.itemResourceId(R.layout.card_generic)
		.emptyResourceId(R.layout.view_empty_library)
		.failedResourceId(R.layout.view_error)
		.build()
) {

	/**
	 * Because it is lateinit, reading it before assignment throws, and that includes
	 * getContentItemsTotal.
	 */
	lateinit var magazines: List<Magazine>

	override fun getContentItemsTotal() = magazines.size

	override fun getEmptyViewHolder(view: View?): RecyclerView.ViewHolder = EmptyLibraryViewHolder(view!!)

	override fun getFailedViewHolder(view: View?): RecyclerView.ViewHolder = ErrorViewHolder(view!!)

	override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder = CardGenericViewHolder(view!!)

	/**
	 * The on-device flag is passed as false for every magazines section.
	 */
	override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder?) {
		(holder as? EmptyLibraryViewHolder)?.bind(view,isLoggedIn, isApiLoginAvailable, false)
	}

	override fun onBindFailedViewHolder(holder: RecyclerView.ViewHolder?) {
		(holder as? ErrorViewHolder)?.bind(R.drawable.tab_library, R.string.pm_library_error_loading)
	}

	override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

		// position is relative to this section, so it maps straight into magazines.
		val magazine = magazines[position]
		(holder as? CardGenericViewHolder)?.let {  cardHolder ->
			cardHolder.itemView?.setOnClickListener { callback.onClickItem(magazine) }
			cardHolder.itemView?.setOnLongClickListener {
				callback.onLongClick(magazine)
				// true marks the long press as handled.
				true
			}
			cardHolder.bindLibrary(magazine, hiddenItems)
			cardHolder.setIsSelected(callback.isItemSelected(magazine))
			cardHolder.itemView?.let { itemView ->
				itemView.findViewById<ImageButton>(R.id.card_imagebutton_overflow)?.setOnClickListener {
					callback.onMenuClick(
						magazine,
						itemView.findViewById(R.id.card_imagebutton_overflow)
					)
				}
			}
		}
	}
}
