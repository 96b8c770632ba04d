/*
 * Shows a search screen. Every keystroke in an action-bar search field goes to an injected
 * SearchPresenter. The fragment also acts as that presenter's View: it reports the current query
 * and the plus-switch state, and it applies the adapter, filter visibility and navigation the
 * presenter asks for. The presenter is injected in onInject, then attached and started in
 * onViewCreated once the switch listener is wired. Results sit in a grid whose span count and
 * per-position span sizes both come from the presenter.
 */
package com.dorvavo.pmsearch.ui.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListFragment
import com.dorvavo.pocketmagsplus.main.PmPlusCallback

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import java.util.ArrayList

import javax.inject.Inject

class SearchFragment : FragmentPmBase(), SearchPresenter.View {

    @Inject
    lateinit var presenter: SearchPresenter

    /**
     * Last non-null text from the search field; starts empty and is what getSearchText returns.
     */
    var currentSearchQuery: String = ""

    override fun getSearchText() = currentSearchQuery
    /**
     * Reads the switch from the view on every call, so requireView throws if the presenter asks
     * while no view exists.
     */
    override fun isPlusOnly() = requireView().findViewById<Switch>(R.id.pmsearch_plus_switch)?.isChecked ?: false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.pmsearch, menu)

        // Configure the search info and add any event listeners...
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.search)
        // The menu must hold an item whose action view is a SearchView; the cast throws otherwise.
        val searchView = searchMenuItem?.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        // Together with isIconified = false, this shows the text field open rather than as a
        // collapsed icon.
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = getString(R.string.search)
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes submit without further action, since searching already
            // happens on each text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // A null query leaves currentSearchQuery unchanged, but the presenter still
                // receives the null.
                query?.let { currentSearchQuery = it }
                presenter.search(query)
                return true
            }

        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.pmsearch_main_fragment, container, false)
        // Without this, onCreateOptionsMenu is not called and the search view is never built.
        setHasOptionsMenu(true)
        return rootView
    }

    /**
     * Fills the lateinit presenter from an activity-scoped component; any use of presenter before
     * this throws.
     */
    override fun onInject() {
        (activity!!.application as BaseApplication)
                .getAppComponent()
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)
    }

    override fun onPlusTitleClick(magazine: Magazine) {
        // If the host activity does not implement PmPlusCallback, the click is silently ignored.
        val callback = activity as? PmPlusCallback
        callback?.loadPmPlusTitle(magazine, false)
    }

    override fun onResume() {
        // Blanks the title and hides the home/up affordance on every resume.
        super.onResume()
        (activity as? BaseActivity)?.supportActionBar?.title = ""
        (activity as? BaseActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as? BaseActivity)?.supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires on any checked change, including those made by setPlusFilterOn, so programmatic
        // updates also reach presenter.onPlusToggled.
        requireView().findViewById<Switch>(R.id.pmsearch_plus_switch).setOnCheckedChangeListener { _, _ ->
            presenter.onPlusToggled()
        }

        presenter.attachView(this)
        presenter.start()
    }

    /**
     * Acts only when hosted by HomePmBaseActivity, and presenter.query must be non-null or the !!
     * throws; a query of "cars" gives the back-stack tag "search_cars".
     */
    override fun onViewMore(magazines: ArrayList<Magazine>) {
        // Launch the dedicated list fragment
        (activity as? HomePmBaseActivity)?.also { activity ->
            val fragment = SearchTitleListFragment.instantiate(magazines, presenter.query!!)
            activity.replaceFragment(true, fragment, "search_${presenter.query!!}")
        }
    }

    override fun setAdapter(adapter: SectionedRecyclerViewAdapter) {
        // With a span count of 3, a position whose span size is 3 fills a row alone, while size 1
        // fits three side by side.
        val layoutManager = GridLayoutManager(context, presenter.getSpanCount())
        layoutManager.setInitialPrefetchItemCount(4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return presenter.getSpanSize(position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.pmsearch_main_recycler_view)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.pmsearch_main_recycler_view)?.addItemDecoration(ItemOffsetDecoration(8))
        requireView().findViewById<RecyclerView>(R.id.pmsearch_main_recycler_view)?.adapter = adapter
    }

    override fun setPlusFilterVisible(visible: Boolean) {
        // GONE removes the filter bar from layout entirely instead of leaving blank space.
        requireView().findViewById<LinearLayout>(R.id.pmsearch_filter_view)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlusFilterOn(on: Boolean) {
        requireView().findViewById<Switch>(R.id.pmsearch_plus_switch)?.isChecked = on
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
