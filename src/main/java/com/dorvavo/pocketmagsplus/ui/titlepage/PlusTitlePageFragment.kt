/*
 * Shows one magazine title's issues in a grid driven by an injected presenter, with a favourite
 * toggle in the options menu. onInject fills the dependencies first. onViewCreated then reads the
 * Magazine from the arguments, attaches this view to the presenter and starts it, and the
 * presenter calls back into setAdapter, setIsFavourite and setTitle. Tapping an issue goes through
 * PocketmagsPlus, which either opens the reader or reports an error shown as a toast.
 */
package com.dorvavo.pocketmagsplus.ui.titlepage

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.main.PmPlusCallback
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerFragment
import com.dorvavo.pocketmagsplus.ui.base.BasePlusRecyclerPresenter

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject

open class PlusTitlePageFragment : BasePlusRecyclerFragment(), PlusTitlePagePresenter.View {

    companion object {
        /**
         * Stores the magazine under the "magazine" key, which onViewCreated reads back with !!, so
         * creating the fragment without this factory leaves that key absent and fails there.
         */
        fun newInstance(magazine: Magazine): PlusTitlePageFragment {
            val fragment = PlusTitlePageFragment()

            val args = Bundle()
            args.putParcelable("magazine", magazine)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getRecyclerPresenter(): BasePlusRecyclerPresenter<*> = presenter

    /**
     * Stays null until the menu is inflated; setIsFavourite skips the icon change while it is
     * null.
     */
    private var menuFavourite: MenuItem? = null

    @Inject
    lateinit var pocketmagsPlus: PocketmagsPlus

    @Inject
    lateinit var presenter: PlusTitlePagePresenter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.plus_title, menu)

        menuFavourite = menu.findItem(R.id.plus_favourite)
    }

    override fun onInject() {
        // Passes the activity to ActivityModule and fills pocketmagsPlus and presenter, so this
        // must run before either lateinit property is read.
        activity!!.run {
            (application as BaseApplication)
                .appComponent
                .plusActivityComponent(ActivityModule(this))
                .inject(this@PlusTitlePageFragment)
        }
    }

    override fun onIssueClick(issue: IssueAppData) {
        val myActivity = activity
        // The activity is captured once and used both to start the read and as the toast context;
        // nothing happens if the fragment is detached.
        if (myActivity != null) {
            pocketmagsPlus.readIssue(issue, object : PocketmagsPlus.IssueReadCallback {
                override fun readIssue(magIssue: Issue) {
                    startReadMagazineUtil.StartReadMagazine(magIssue, null, Color.BLACK)
                }

                override fun showError(errorRes: Int) {
                    Toast.makeText(myActivity, errorRes, Toast.LENGTH_SHORT).show()
                }
            }, myActivity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.plus_favourite -> {
                presenter.toggleFavourite()
                true
            }

            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads the issues through the presenter, passing false.
        presenter.getIssues(false)
    }

    override fun onTitleClick(title: TitleAppData) {
        (activity as? PmPlusCallback)?.apply {
            // Nothing happens when the host activity does not implement PmPlusCallback.
            loadPmPlusTitle(Magazine(title),true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        val magazine = arguments?.getParcelable<Magazine>("magazine")

        // The view is attached and the magazine assigned before start, so callbacks made from
        // start have a target.
        presenter.attachView(this)
        presenter.magazine = magazine!!
        presenter.start()

        // A null or empty plusLogoUrl leaves the toolbar logo unchanged.
        if (!magazine.plusLogoUrl.isNullOrEmpty()) {
            toolbarLogoUrl = magazine.plusLogoUrl
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        initUi()

        // The grid width comes from presenter.spanCount, and each position's width from
        // presenter.getSpanSize. For example, a position that returns spanCount fills a whole row.
        val layoutManager = GridLayoutManager(context, presenter.spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return presenter.getSpanSize(position)
            }
        }

        // Uses view!!, so setAdapter must be called while the fragment's view exists.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(ItemOffsetDecoration(8))
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }


    override fun setIsFavourite(favourite: Boolean) {
        // The icon is chosen from the flag: the "on" drawable when true, otherwise the "off"
        // drawable.
        menuFavourite?.setIcon(
            if (favourite) R.drawable.plus_favouite_on
            else R.drawable.plus_favourite_off
        )
    }

    override fun setTitle(name: String?) {
        // A null name leaves the title unchanged, as does a host that is not a BaseActivity or has
        // no support action bar.
        name?.apply {
            (activity as? BaseActivity)?.supportActionBar?.run {
                setTitle(this@apply)
            }
        }
    }
}
