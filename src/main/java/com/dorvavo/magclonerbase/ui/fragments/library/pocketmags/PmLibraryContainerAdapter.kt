/*
 * Supplies the four pages of the library tab pager, in the order latest issues, on-device issues,
 * all magazines and bookmarks, with a title for each. getItem builds each page on demand and keeps
 * it in a map keyed by position, so getFragment can later give the hosting screen the same
 * instance the pager shows.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.pocketmags

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesPresenter
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesFragment

class PmLibraryContainerAdapter (
	fragmentManager: FragmentManager,
	val context: Context
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	/**
	 * Holds each page built by getItem, keyed by position; entries are never removed here.
	 */
	private val fragmentMap = HashMap<Int, Fragment>()

	/**
	 * Returns null when the page at this position has not been built yet or is not a BaseFragment.
	 */
	fun getFragment(position: Int): BaseFragment? = fragmentMap[position] as? BaseFragment

	override fun getItem(position: Int): Fragment {
		if(fragmentMap.containsKey(position)) return fragmentMap[position]!!
		val fragment = when (position) {
			0 -> LibraryIssuesFragment.getInstance(LibraryIssuesPresenter.LibraryIssuesType.LATEST)
			1 -> LibraryIssuesFragment.getInstance(LibraryIssuesPresenter.LibraryIssuesType.ON_DEVICE)
			2 -> LibraryTitlesFragment()
			3 -> BookmarksFragment()
			else -> Fragment()
		}
		fragmentMap[position] = fragment
		return fragment
	}

	override fun getPageTitle(position: Int): CharSequence? {
		return when (position) {
			0 -> context.getString(R.string.library_tab_latest_issues)
			1 -> context.getString(R.string.library_tab_on_device)
			2 -> context.getString(R.string.library_tab_all_magazines)
			3 -> context.getString(R.string.library_tab_bookmarks)
			else -> ""
		}
	}

	override fun getCount(): Int = 4
}
