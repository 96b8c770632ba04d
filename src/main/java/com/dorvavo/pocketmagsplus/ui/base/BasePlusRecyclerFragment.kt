/*
 * Base for Plus screens that show a presenter-driven grid with pull-to-refresh, a progress bar and
 * snackbar errors. Subclasses supply the presenter and the refresh action, and call initUi once
 * the view exists; initUi wires the swipe gesture to onRefresh and sizes the grid from the
 * presenter. setAdapter and showError always stop the swipe spinner, and so does hiding the
 * loading indicator, so the spinner ends whichever way a load finishes.
 */
package com.dorvavo.pocketmagsplus.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.ui.recycler.BaseRecyclerView
import com.dorvavo.magclonerbase.R

abstract class BasePlusRecyclerFragment : BasePlusFragment(),
    BaseRecyclerView {

    abstract fun onRefresh()

    abstract fun getRecyclerPresenter() : BasePlusRecyclerPresenter<*>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.plus_recycler_view, container, false)
    }

    /**
     * Call only after onCreateView has returned, since requireView throws while no view exists.
     */
    open fun initUi() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setOnRefreshListener {
            onRefresh()
        }

        val layoutManager = GridLayoutManager(context, getRecyclerPresenter().getSpanCount())
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Asked for each position on every layout pass; e.g. with a span count of 2, a size of
            // 2 fills a whole row and a size of 1 fills half of it.
            override fun getSpanSize(position: Int): Int {
                return getRecyclerPresenter().getSpanSize(position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.addItemDecoration(ItemOffsetDecoration(16))
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    /**
     * Uses the nullable view, so a call after the view is destroyed does nothing instead of
     * throwing.
     */
    override fun setLoadingIndicatorVisible(visible: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility =
            if (visible) View.VISIBLE else View.GONE

        if (!visible){
            if (view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) != null) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                    .isRefreshing = false
            }
        }
    }

    /**
     * text and actionText are string resource ids; the snackbar is shown only when root_view
     * exists in the layout.
     */
    override fun showError(text: Int, actionText: Int, listener: View.OnClickListener) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
        if (requireView().findViewById<ConstraintLayout>(R.id.root_view) != null){
            val snack =
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.root_view),
                    text, Snackbar.LENGTH_LONG
                )
            snack.setAction(actionText, listener)
            snack.show()
        }
    }
}
