/*
 * Lets a library section report taps on its items of type E and ask about selection and a
 * magazine's issue count, which may be null.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.sections

import android.view.View
import com.dorvavo.magclonerreader.datamodel.Magazine

interface LibrarySectionCallback<E> {

	fun onClickItem(item: E)

	fun onLongClick(item: E)

	fun isItemSelected(item: E): Boolean

	fun onMenuClick(item: E, view: View)

	fun getIssueCount(magazine: Magazine): Int?
}
