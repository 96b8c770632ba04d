/*
 * Shows the featured grid of the Plus area and forwards its lifecycle and user actions to an
 * injected PlusFeaturedPresenter. presenter is lateinit and set by onInject, so reading it before
 * then throws. onViewCreated builds the grid, then attaches this view, then starts the presenter,
 * so the presenter's first callbacks find a ready layout. Title clicks go to the host activity,
 * and issue clicks open the reader.
 */
package com.dorvavo.pocketmagsplus.ui.featured

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.main.PmPlusCallback
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerFragment
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter
import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData
import javax.inject.Inject

class PlusFeaturedFragment : BasePlusRecyclerFragment(), PlusFeaturedPresenter.View {

    @Inject
    lateinit var presenter: PlusFeaturedPresenter

    override fun getRecyclerPresenter(): BasePlusRecyclerPresenter<*> {
        return presenter
    }

    override fun loadTitleLogo() {
        // Hosts other than HomePmBaseActivity keep their current toolbar.
        if (activity is HomePmBaseActivity)
            (activity as HomePmBaseActivity).setToolbarImage(R.drawable.logo_pm_plus_full)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        presenter.attachView(this)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    /**
     * Wraps the API model in Magazine; a host that does not implement PmPlusCallback ignores the
     * click.
     */
    override fun onTitleClick(magazine: TitleAppData) {
        (activity as? PmPlusCallback)?.loadPmPlusTitle(Magazine(magazine), true)
    }

    override fun onIssueClick(issue: IssueAppData) {
        startReadMagazineUtil.StartReadMagazine(Issue(issue), null, Color.BLACK)
    }

    override fun onInject() {

        // Builds the Plus activity component for the host activity and injects presenter; both !!
        // throw if the fragment is detached.
        this.activity!!.application.let {
            (it as BaseApplication).appComponent.plusActivityComponent(
                ActivityModule(
                    this.activity!!
                )
            ).inject(this)
        }
    }
}
