/*
 * Shows search results for one issue in a grid and returns the chosen page to the calling
 * activity. getInstance stores the issue and query in the fragment arguments. onViewCreated sets
 * up the RecyclerView, attaches the presenter, gives it those arguments and starts it. From then
 * on the presenter drives the screen through the adapter, empty-view and message setters. A page
 * click finishes the activity with RESULT_SEARCH, and the presenter is detached in onDestroy.
 */
package com.dorvavo.magclonerreader.ui.search

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.constants.Consts
import com.dorvavo.magclonerreader.datamodel.Issue

import kotlinx.android.synthetic.main.fragment_search_issue.view.*

import javax.inject.Inject

/**
 * Key for the query, shared by getInstance and onViewCreated; the issue uses the literal key
 * "issue" in both places instead.
 */
private const val KEY_QUERY = "query"

class SearchIssueFragment : BaseFragment(), SearchIssuePresenter.View {

    @Inject lateinit var presenter: SearchIssuePresenter

    companion object {

        /**
         * Both values must be supplied, because onViewCreated unwraps them with !! and throws if
         * either is missing.
         */
        fun getInstance( issue: Issue, query: String): SearchIssueFragment
        {
            val fragment = SearchIssueFragment()
            val bundle = Bundle()
            bundle.putParcelable("issue",issue)
            bundle.putString(KEY_QUERY,query)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Every card gets the same padding on all four sides, so neighbours sit twice apart: 8px
     * padding gives 16px between cards and 8px at the grid edges.
     */
    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val padding = resources.getDimensionPixelSize(R.dimen.gridview_card_padding)
                outRect.set(padding, padding, padding, padding)
            }
        }
    }

    private fun initUi() {
        requireView().search_issue_recyclerview.setHasFixedSize(true)
        // The column count comes from an integer resource, so it can differ by screen
        // configuration.
        requireView().search_issue_recyclerview.layoutManager = GridLayoutManager(context,resources.getInteger(R.integer.search_columns))
        requireView().search_issue_recyclerview.addItemDecoration(getItemDecoration())
        requireView().search_issue_recyclerview.itemAnimator = DefaultItemAnimator()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_issue, container, false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onViewCreated.
        presenter.detachView()
    }

    override fun onInject() {
        (activity!!.application as BaseApplication).appComponent.plusActivityComponent(ActivityModule(activity)).inject(this)
    }

    override fun onPageClick(pageNumber: Int, issue: Issue?) {
        // The caller reads the chosen page and issue from these extras when it handles
        // RESULT_SEARCH.
        var intent = Intent()
        intent.putExtra("page",pageNumber)
        intent.putExtra("issue",issue)
        activity!!.setResult(Consts.RESULT_SEARCH,intent)
        activity!!.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // The view is attached before start so the presenter has a target for its first callbacks.
        presenter.attachView(this)
        // With no arguments the presenter is attached but never started, so the grid stays empty.
        arguments?.let {
            val issue = it.getParcelable<Issue>("issue")
            val query = it.getString(KEY_QUERY)
            presenter.setQueryData(issue!!,query!!)
            presenter.start()
        }
    }

    override fun setAdapter(adapter: SearchIssueAdapter?) {
        requireView().search_issue_recyclerview.adapter = adapter
    }

    override fun setEmptyViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        if(visible) requireView().empty.visibility = View.VISIBLE else requireView().empty.visibility = View.GONE
    }

    override fun setErrorMessage(@StringRes text: Int) {
        requireView().searchInfoText.setText(text)
    }

    override fun setErrorMessageVisible(visible: Boolean) {
        if(visible) requireView().searchInfoText.visibility = View.VISIBLE else requireView().searchInfoText.visibility = View.GONE
    }

    /**
     * This overload takes literal text, while the other one takes a string resource id.
     */
    override fun setErrorMessage(text: String) {
        requireView().searchInfoText.text = text
    }

}
