/*
 * Shows a grid of magazine titles with filter and sort buttons. The grid's data, span count and
 * span sizes all come from the injected presenter. Pressing a button asks the presenter, which
 * calls back through showPopupFilter or showPopupSort. Choices made in the popup come back through
 * onItemSelected and onClear, tagged with the popup type, and go on to the presenter. Setup runs
 * in a fixed order. onInject must fill the lateinit fields before they are used. onViewCreated
 * then builds the UI, attaches the view and starts the presenter.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.main.PmPlusCallback
import com.dorvavo.pocketmagsplus.model.PopupFilterItem
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup.PopupType
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerFragment

import io.swagger.client.models.TitleAppData

import javax.inject.Inject

open class PlusAllMagazinesFragment
    : BasePlusRecyclerFragment()
    , PlusAllMagazinesPresenter.View
    , PlusFilterPopup.PopupListener {

    // Filled by onInject; reading it or popup before injection throws.
    @Inject lateinit var presenter: PlusAllMagazinesPresenter
    @Inject lateinit var popup: PlusFilterPopup

    override fun getRecyclerPresenter(): PlusAllMagazinesPresenter
        = presenter

    override fun initUi() {
        super.initUi()

        requireView().findViewById<Button>(R.id.button_plus_all_magazines_filter)?.setOnClickListener {
            presenter.onPressFilterButton()
        }

        requireView().findViewById<Button>(R.id.button_plus_all_magazines_sort)?.setOnClickListener {
            presenter.onPressSortButton()
        }

        // The span count and each position's span size come from the presenter. For example, with
        // a span count of 3, a position whose span size is 3 fills a whole row, while a span size
        // of 1 takes one column.
        val glm = GridLayoutManager(context, presenter.spanCount).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return presenter.getSpanSize(position)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = glm
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.addItemDecoration(ItemOffsetDecoration(8))
    }

    override fun loadTitleLogo() {
        (activity as? HomePmBaseActivity)?.setToolbarImage(R.drawable.logo_pm_plus_full)
    }

    override fun onClear(type: PopupType) {
        presenter.onPopupClear(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plus_allmagazines, container, false)
    }

    // The !! throws if the fragment has no activity yet. Injection goes through the plus activity
    // component built for this activity.
    override fun onInject() {
        (activity!!.application as BaseApplication)
            .appComponent
            .plusActivityComponent(ActivityModule(activity!!))
            .inject(this)
    }

    override fun onItemSelected(type: PopupType, item: PopupFilterItem) {
        presenter.onPopupItemSelected(type, item)
    }

    override fun onRefresh() {
        presenter.loadTitles(false)
    }

    // The title is wrapped in a Magazine and handed to the activity. Nothing happens if the
    // activity does not implement PmPlusCallback.
    override fun onTitleClick(title: TitleAppData) {
        (activity as? PmPlusCallback)?.loadPmPlusTitle(Magazine(title), true)
    }

    // initUi calls requireView, so it must run after the view exists. The view is attached before
    // start so anything start sends back, such as setAdapter, has a target.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        presenter.attachView(this)
        presenter.start()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter = adapter
    }

    // The popup opens under the filter button. Because this fragment is the listener, the FILTER
    // tag routes choices back here.
    override fun showPopupFilter(items: List<PopupFilterItem>) {
        popup.showPopup(
            anchor = requireView().findViewById<MaterialButton>(R.id.button_plus_all_magazines_filter),
            title = "Categories",
            items = items,
            type = PopupType.FILTER,
            listener = this
        )
    }

    override fun showPopupSort(items: List<PopupFilterItem>) {
        popup.showPopup(
            anchor = requireView().findViewById<MaterialButton>(R.id.button_plus_all_magazines_sort),
            title = "Sort",
            items = items,
            type = PopupType.SORT,
            listener = this
        )
    }
}
