/*
 * Supplies the two pages of the branded library pager: the issues list for the app's standalone
 * magazine at position 0 and bookmarks at position 1. Pages are built lazily in getItem and cached
 * by position, so getFragment can later return the same instance the pager is showing, but only
 * once it has been built.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.branded

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment
import com.dorvavo.magclonerreader.utils.AppInfo

import java.util.HashMap

class BrandedLibraryContainerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val appInfo:AppInfo)
    : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Created page fragments, cached by position
    private val fragmentMap:HashMap<Int, Fragment> = HashMap()

    override fun getItem(position: Int): Fragment {
        // A position that was already built returns its cached instance rather than a new one,
        // which keeps getFragment and the pager pointing at the same object.
        if (fragmentMap.containsKey(position)) return fragmentMap[position]!!
        // Positions above 1 get a plain Fragment, but since getCount is 2 the pager only asks for
        // 0 and 1.
        val fragment:Fragment = when (position){
            0 -> LibraryIssuesFragment.getInstance(appInfo.standaloneMagazine)
            1 -> BookmarksFragment()
            else -> Fragment()
        }
        fragmentMap[position] = fragment
        return fragment
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.library_tab_issues)
        1 -> context.getString(R.string.library_tab_bookmarks)
        else -> ""
    }

    fun getFragment(position:Int):BaseFragment?{
        val fragment = fragmentMap[position]
        // Returns null both when the position has not been built yet and when the cached page is
        // not a BaseFragment.
        return if (fragment !is BaseFragment) null else fragment
    }

}
