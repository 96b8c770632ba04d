/*
 * Shows magazine search results in a grid, with a switch that limits them to plus titles.
 * instantiate stores the magazine list and the query in the fragment arguments. onViewCreated
 * reads them back, sets the action bar title and wires the switch. It then hands the presenter
 * this View and the magazines and starts it, and finally sets up the grid. After that the
 * presenter drives the screen through the View callbacks: adapter, loading bar and filter
 * visibility. It reads the switch through isPlusOnly and routes plus-title taps through
 * onPlusTitleClick. The lateinit presenter is filled by onInject and must be set before
 * onViewCreated uses it.
 */
package com.dorvavo.pmsearch.ui.search.titlelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.main.PmPlusCallback

import java.util.ArrayList

import javax.inject.Inject

/**
 * This key and KEY_QUERY are shared by instantiate, which writes them, and onViewCreated, which
 * reads them.
 */
private const val KEY_MAGAZINES = "items"

private const val KEY_QUERY = "query"

class SearchTitleListFragment : FragmentPmBase(), SearchTitleListPresenter.View {

    @Inject
    lateinit var presenter: SearchTitleListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pmsearch_main_fragment, container, false)
    }

    override fun onInject() {
        // The !! throws if the fragment is not attached to an activity.
        val baseApp = activity!!.application as BaseApplication
        baseApp.appComponent
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)
    }

    override fun showError(text: Int, actionText: Int, listener: View.OnClickListener) {
    }

    override fun isPlusOnly(): Boolean
        {
            // The switch is read on each call, so the presenter always gets its current state.
            // requireView throws if the view does not exist.
            val plusSwitch = requireView().findViewById<Switch>(R.id.pmsearch_plus_switch)
            return plusSwitch.isChecked
        }

    /**
     * Nothing happens if the host activity does not implement PmPlusCallback.
     */
    override fun onPlusTitleClick(magazine: Magazine) {
        (activity as? PmPlusCallback)?.loadPmPlusTitle(magazine, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are null if the fragment was built without arguments; a null magazines is
        // then handed to the presenter unchanged.
        val magazines = arguments?.getParcelableArrayList<Magazine>(KEY_MAGAZINES)
        val query = arguments?.getString(KEY_QUERY)

        (activity as? BaseActivity)?.supportActionBar?.title = getString(R.string.search_results_title,
                query)
        requireView().run {
            // The listener ignores the new checked value. The presenter is only told that a toggle
            // happened and can read the state through isPlusOnly.
            findViewById<Switch>(R.id.pmsearch_plus_switch).setOnCheckedChangeListener { _, _ ->
                presenter.onPlusToggled()
            }
        }

        presenter.run {
            // The View is attached and the magazines are assigned before start(), so start runs
            // with both in place.
            attachView(this@SearchTitleListFragment)
            this.magazines = magazines
            start()
        }

        // The span count is asked for only after start() has run.
        val layoutManager = GridLayoutManager(context, presenter.getSpanCount())
        requireView().findViewById<RecyclerView>(R.id.pmsearch_main_recycler_view).run {
            this.layoutManager = layoutManager
        }
        requireView().findViewById<RecyclerView>(R.id.pmsearch_main_recycler_view).run {
            addItemDecoration(ItemOffsetDecoration(8))
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        requireView().findViewById<RecyclerView>(R.id.pmsearch_main_recycler_view).run {
            this.adapter = adapter
        }
    }

    override fun setLoadingIndicatorVisible(isVisible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.pmsearch_main_progress_bar).run {
            // GONE also removes the progress bar from the layout, so it takes up no space while
            // hidden.
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun setPlusFilterVisible(isVisible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.pmsearch_filter_view).run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory so that onViewCreated finds both arguments under the keys it reads.
         */
        fun instantiate(magazines: ArrayList<Magazine>, query: String): SearchTitleListFragment {
            val fragment = SearchTitleListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_MAGAZINES,
                    magazines)
            bundle.putString(KEY_QUERY,
                    query)
            fragment.arguments = bundle
            return fragment
        }
    }
}
