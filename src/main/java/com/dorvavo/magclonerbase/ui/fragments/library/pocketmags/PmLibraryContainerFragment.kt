/*
 * Hosts the library tab pager, with PmLibraryContainerAdapter for its pages and the drawer's
 * library string as its title. Once the activity is created, it hides the action bar's up arrow
 * and listens for page changes so that the newly selected page's fragment gets onShown.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.pocketmags

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.base.BaseTabContainerFragment

class PmLibraryContainerFragment : BaseTabContainerFragment() {

	override fun getAdapter(): FragmentStatePagerAdapter
			= PmLibraryContainerAdapter(childFragmentManager, context!!)

	override fun getLimit(): Int
		= 3

	override fun getTitle(): String
		= getString(R.string.drawer_my_library)

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		baseActivityA?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

		requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

			}
			// This runs only when the selection changes. Nothing happens if the adapter is another
			// type or if the page has not been built yet.
			override fun onPageSelected(position: Int) {
				(requireView().findViewById<ViewPager>(R.id.viewpager).adapter as? PmLibraryContainerAdapter)?.getFragment(position)?.onShown()
			}
			override fun onPageScrollStateChanged(state: Int) {}
		})
	}
}
