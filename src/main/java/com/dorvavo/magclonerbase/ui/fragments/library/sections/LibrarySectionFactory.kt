/*
 * Builds the two kinds of library section, one listing issues and one listing magazines, from a
 * callback, the possibly null presenter view, the hidden-items store and the login state.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.sections

import com.dorvavo.magclonerbase.databases.HiddenItems
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine

interface LibrarySectionFactory {

	/**
	 * Only the issues section takes header text, empty-state values, a colour and the on-device
	 * flag.
	 */
	fun getIssuesSection(
		callback: LibrarySectionCallback<Issue>,
		headerText: String?,
		view: LibraryBasePresenter.View?,
		emptyImage: Int,
		emptyText: Int,
		colour: Int,
		hiddenItems: HiddenItems,
		isLoggedIn: Boolean,
		isApiLoginAvailable: Boolean,
		isOnDevice: Boolean
	): IssuesSection

	fun getMagazinesSection(
		callback: LibrarySectionCallback<Magazine>,
		view: LibraryBasePresenter.View?,
		hiddenItems: HiddenItems,
		isLoggedIn: Boolean,
		isApiLoginAvailable: Boolean
	): MagazinesSection
}
