/*
 * Sends search box input on the title page to the fragment: a submitted query clears the box's
 * focus and goes to showSearch, and typing does nothing.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage

import androidx.appcompat.widget.SearchView

class TitlePageFragmentOnCreateOptionsMenuInlinedLetLambda1(
	private val searchView: SearchView,
	private val fragment: TitlePageFragment,
) : SearchView.OnQueryTextListener {
	override fun onQueryTextSubmit(query: String): Boolean {
		searchView.clearFocus()
		fragment.showSearch(query)
		return true
	}

	override fun onQueryTextChange(newText: String) = false
}
