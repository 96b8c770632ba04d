/*
 * Builds the "plus" tab container from the shared tab base by supplying its pager adapter, limit
 * and title, and once the view exists it repaints the host's toolbar, tab strip and bottom
 * navigation in the plus colours.
 */
package com.dorvavo.pocketmagsplus.ui.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerbase.ui.fragments.base.BaseTabContainerFragment

class PlusContainerFragment : BaseTabContainerFragment() {

    override fun getAdapter(): FragmentStatePagerAdapter {
        // The non-null assertion on context throws if the base class asks for the adapter while
        // the fragment is detached.
        return PlusContainerAdapter(childFragmentManager, context!!)
    }

    override fun getLimit(): Int {
        return 2
    }

    override fun getTitle(): String {
        return getString(R.string.plus_container_name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The colour is stored in the inherited toolBarColour field before it is handed to
        // setToolbar below.
        toolBarColour = resources.getColor(R.color.toolbar_colour_plus)

        // Safe casts let a host of another activity type skip the toolbar changes instead of
        // crashing.
        val effectiveActivity = activity as? HomeBaseActivity
        effectiveActivity?.setToolbar(toolBarColour, false)
        effectiveActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // requireView succeeds here because onViewCreated receives an existing view; the same
        // lookup elsewhere would throw before the view is created.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .setBackgroundColor(resources.getColor(R.color.toolbar_colour_plus))
        requireView().findViewById<TabLayout>(R.id.tabs)
            .setSelectedTabIndicatorColor(resources.getColor(com.jfc.component_views.R.color.color_secondary))

        // Only a HomePmBaseActivity host has its bottom navigation recoloured.
        val homePmActivity = activity as? HomePmBaseActivity
        homePmActivity?.setBottomNavigationColour(com.jfc.component_views.R.color.app_brand_colour)
    }
}
