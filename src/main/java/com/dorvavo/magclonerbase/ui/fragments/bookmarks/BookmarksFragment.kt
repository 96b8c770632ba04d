/*
 * Shows the saved bookmarks in a grid and forwards the user's actions to an injected
 * BookmarksPresenter. The presenter is filled in through the activity component in onInject.
 * onViewCreated then sets up the grid, whose span sizes come from the presenter, and attaches this
 * fragment as the presenter's view. The presenter pushes back a ready adapter through setAdapter
 * and asks to open an issue through readIssue. onResume and swipe-to-refresh are what trigger each
 * load.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import javax.inject.Inject

class BookmarksFragment : BaseFragment(), BookmarksPresenter.View {

    @Inject
    lateinit var presenter: BookmarksPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout =
            inflater.inflate(R.layout.fragment_generic_recycler, container, false)
        setHasOptionsMenu(true)
        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Builds an activity-scoped component from the application's component and injects this
     * fragment; activity!! throws if the fragment is not attached.
     */
    override fun onInject() {
        val activity = activity!!
        val component = (activity.application as BaseApplication).appComponent
        component.plusActivityComponent(ActivityModule(activity))
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The grid is set up before attachView and reads only resources and the adapter from the
     * presenter; the first data arrives later, when onResume triggers loadBookmarks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        presenter.attachView(this)
        presenter.start()
    }

    /**
     * The page comes from the bookmark, so the reader opens at the bookmarked page.
     */
    override fun readIssue(issue: Issue, page: Int ) {
        startReadMagazineUtil.StartReadMagazine(issue, null, toolBarColour, page, 1)
    }

    /**
     * Called after every reload; it also clears the swipe-refresh spinner, so a pull-to-refresh
     * ends once the new list is in place.
     */
    override fun setAdapter(adapter: SectionedRecyclerViewAdapter) {
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).isRefreshing =
            false
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, presenter.getSpanCount())
        // Lets headers and placeholder rows span the whole width while bookmark cards take one
        // cell each, as getSpanSize decides.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = presenter.getSpanSize(position)
        }
        val recyclerview = requireView().findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(
            ItemOffsetDecoration(
                16
            )
        )

        // This prevents the fade animation on binding each item view
        (requireView().findViewById<RecyclerView>(R.id.recyclerview).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        // Pulling to refresh reloads from the database, and setAdapter then stops the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    presenter.loadBookmarks()
                }
            }
        )

        // The progress bar is hidden here and nothing in this fragment shows it again, because the
        // presenter loads synchronously.
        requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
    }

}
