/*
 * Hosts the branded library pager inside the base tab container, supplying the title, limit and
 * adapter. After the activity is created it hides the action bar's up arrow and listens for page
 * selection. On each selection it finds the selected page through the adapter's position cache and
 * calls onShown on it.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.branded

import android.os.Bundle

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.base.BaseTabContainerFragment
import com.dorvavo.magclonerreader.utils.AppInfo

class BrandedLibraryContainerFragment : BaseTabContainerFragment() {

    override fun getLimit(): Int = 3

    override fun getTitle(): String = getString(R.string.drawer_my_library)

    override fun getAdapter(): FragmentStatePagerAdapter {

        // A fresh AppInfo is built from the context each time the adapter is created, and it
        // supplies the standalone magazine for the issues page.
        return BrandedLibraryContainerAdapter(childFragmentManager, requireContext(), AppInfo(requireContext()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        baseActivityA?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager)
                // The type check means that a missing adapter, or one of another class, yields
                // null, and then no page is notified.
                val adapter = if (viewPager.adapter !is BrandedLibraryContainerAdapter) null else viewPager.adapter as BrandedLibraryContainerAdapter
                val fragment = adapter?.getFragment(position)
                // This is skipped when the selected page has not been built yet or is not a
                // BaseFragment.
                fragment?.onShown()
            }
        })
    }
}
