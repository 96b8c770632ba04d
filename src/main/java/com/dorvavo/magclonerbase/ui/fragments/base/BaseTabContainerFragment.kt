/*
 * Gives subclasses a tabbed pager screen. Its layout holds a ViewPager and a TabLayout. Once the
 * view exists, the pager gets the subclass's adapter and off-screen limit, and the tabs are linked
 * to it. Subclasses supply the adapter, limit and title, and the title is put on the host
 * activity's action bar on every resume.
 */
package com.dorvavo.magclonerbase.ui.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R

abstract class BaseTabContainerFragment : BaseFragment() {

    abstract fun getAdapter(): FragmentStatePagerAdapter

    abstract fun getLimit(): Int

    abstract fun getTitle(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = view.findViewById<ViewPager>(R.id.viewpager)
        // getAdapter is called again each time the view is created, so after a view rebuild the
        // pager uses whatever adapter the subclass returns at that point.
        viewPager.adapter = getAdapter()
        viewPager.offscreenPageLimit = getLimit()
        // Linked after the adapter is set, so the tabs are built from that adapter's pages and
        // titles.
        view.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }

    fun setColour(colour: Int) {
        // Does nothing before onCreateView or after the view is destroyed, since view is then
        // null.
        view?.findViewById<TabLayout>(R.id.tabs)?.setBackgroundColor(colour)
    }

    override fun onResume() {
        super.onResume()
        baseActivityA?.supportActionBar?.title = getTitle()
    }
}
