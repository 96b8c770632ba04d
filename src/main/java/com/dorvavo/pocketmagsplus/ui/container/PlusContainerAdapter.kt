/*
 * Feeds a three-tab pager with featured, all magazines and library pages, each with a localized
 * title. The pager base may destroy pages and ask for them again, so getItem builds a new fragment
 * on every call.
 */
package com.dorvavo.pocketmagsplus.ui.container

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedFragment
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryFragment

class PlusContainerAdapter(fragmentManager: FragmentManager, val context: Context) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return PlusFeaturedFragment()
            1 -> return PlusAllMagazinesFragment()
            2 -> return PlusLibraryFragment()
        }
        // getCount keeps positions within 0..2; any other position gets an empty Fragment, and
        // getPageTitle returns an empty title for it.
        return Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return context.getString(R.string.plus_tab_featured)
            1 -> return context.getString(R.string.plus_tab_all_magazines)
            2 -> return context.getString(R.string.plus_tab_my_library)

        }
        return ""
    }

    override fun getCount(): Int {
        return 3
    }
}
