/*
 * A base screen for library views that shows the presenter's sectioned list in a grid. It adds
 * pull-to-refresh, a loading bar and a plus header, and its menu switches between a default mode
 * and a multi-select mode. onViewCreated builds the grid, calls attachPresenter so the subclass
 * can bind its presenter, and only then starts it. The presenter then drives the UI back through
 * this class's View methods. Toolbar colour is shared state: selection mode turns it dark grey and
 * keeps the earlier colour in saveToolbarColour so resetToolbar can bring it back.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jfc.component_views.decorators.ItemOffsetDecoration
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerbase.ui.fragments.library.branded.BrandedLibraryContainerFragment
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.main.PmPlusCallback

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import kotlinx.android.synthetic.main.fragment_library.*

abstract class LibraryBaseFragment<T : LibraryBasePresenter.View, E> : BaseFragment(),
    LibraryBasePresenter.View {

    // setupRecyclerView reads this for span count and span sizes before attachPresenter runs, so
    // it must be usable without that call.
    abstract val libraryPresenter: LibraryBasePresenter<T, E>
    // Null when the host activity does not implement GetDownloadServiceTool.
    private var downloadServiceTool: GetDownloadServiceTool? = null
    // Colour held while selection mode shows dark grey; 0 means nothing has been saved yet.
    private var saveToolbarColour: Int = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        downloadServiceTool = activity as? GetDownloadServiceTool
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
                             ): View? {
        val v = inflater.inflate(R.layout.fragment_library, container, false)
        // Without this the menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true)
        return v
    }

    abstract fun attachPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        plus_active_header.setOnClickListener{
            (activity as? PmPlusCallback)?.loadPmPlus()
        }
        // The grid and refresh listener already exist here, so anything the presenter sets while
        // starting has a view to land in.
        attachPresenter()
        libraryPresenter.start()
    }

    override fun onResume() {
        super.onResume()
        libraryPresenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only when the fragment itself is destroyed.
        libraryPresenter.detachView()
    }

    private fun setupRecyclerView(){
        val mLayoutManager = GridLayoutManager(context, libraryPresenter.getSpanCount())
        // The presenter decides each position's width in spans: with a span count of 3, a position
        // returning 3 fills a whole row and one returning 1 takes a third.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return libraryPresenter.getSpanSize(position)
            }
        }
        recyclerview?.layoutManager = mLayoutManager

        // add a decorator to manage spacing
        recyclerview?.addItemDecoration(ItemOffsetDecoration((16)))
        // turn off change animations
        (recyclerview.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        //pull to refresh
        swiperefreshlayout?.setOnRefreshListener {
            // The swipe spinner keeps turning until setLoadingVisible(false) is called.
            libraryPresenter.loadData(true)
        }
    }

    //
    // Presenter Methods
    //

    override fun setAdapter(adapter : SectionedRecyclerViewAdapter) {
        recyclerview?.adapter = adapter
    }

    override fun resetToolbar(name: String) {
        (baseActivityA)?.supportActionBar?.title = name
        val toolbarStacker = activity?.let {
            it as? HomeBaseActivity}
        // Restores the colour saved by setToolbarSelecting: if blue was saved and the toolbar is
        // now DKGRAY, blue comes back. The saved value is kept after restoring.
        if (saveToolbarColour!= 0) {
            toolBarColour =  saveToolbarColour
        }


        // A colour of 0 means none has been set, so the default toolbar colour is used; getting it
        // throws if the fragment has no context.
        if (toolBarColour == 0){
            toolBarColour = ContextCompat.getColor(context ?: throw NullPointerException(), R.color.toolbar_color)
            toolbarStacker?.setToolbar(toolBarColour, (true), toolbarLogoUrl)
            (parentFragment as? BrandedLibraryContainerFragment)?.setColour(toolBarColour)
        }else {
            toolbarStacker?.setToolbar(toolBarColour, (true), toolbarLogoUrl)
            // Only this branch tints the progress bar, and it uses brandColour rather than the
            // toolbar colour.
            progressbar?.indeterminateTintList = ColorStateList.valueOf(brandColour)
            (parentFragment as? BrandedLibraryContainerFragment)?.setColour(toolBarColour)
        }
        showDefaultMenu()
    }

    override fun setPlusHeaderVisible(visible: Boolean) {
        plus_active_header?.visibility = if(visible)View.VISIBLE else View.GONE
    }

    override fun onShown() {
        super.onShown()
        libraryPresenter.onSelectionChanged()
    }

    override fun setLoadingVisible(visible: Boolean) {
        progressbar?.visibility = if (visible) View.VISIBLE else View.GONE
        // Hiding the loading bar also stops the swipe spinner; showing it leaves the spinner
        // alone.
        if (!visible) swiperefreshlayout?.isRefreshing = false
    }

    override fun setToolbarSelecting(count: Int) {
        baseActivityA?.supportActionBar?.title = count.toString()
        // The guard stops repeat calls from saving grey: the first call saves blue, and a later
        // call with count 2 sees DKGRAY and keeps blue.
        if (toolBarColour != Color.DKGRAY) saveToolbarColour = toolBarColour
        toolBarColour = Color.DKGRAY
        val toolbarStacker = activity?.let {
            it as? HomeBaseActivity}
        // Unlike resetToolbar, no logo URL is passed in selection mode.
        toolbarStacker?.setToolbar(toolBarColour, true)
        (parentFragment as? BrandedLibraryContainerFragment)?.setColour(toolBarColour)
        showSelectionMenu()
    }

    override fun startLogin() {
        (activity as? HomeBaseActivity)?.showLogin()
    }

    override fun startGiftCode() {
        (activity as? HomeBaseActivity)?.showVoucher()
    }

    override fun startRestore() {
        (activity as? HomeBaseActivity)?.showRestore()
    }

    override fun gotoHome() {
        (activity as? HomeBaseActivity)?.showHome()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items added by the host or an earlier inflate from doubling up.
        menu.clear()
        inflater.inflate(R.menu.library_menu, menu)
        menuStore = menu.findItem(R.id.menu_store)
        menuViewHidden = menu.findItem(R.id.menu_view_hidden)
        menuDelete = menu.findItem(R.id.menu_delete)
        menuSelectAll = menu.findItem(R.id.menu_select_all)
        menuClear = menu.findItem(R.id.menu_clear)
        // Runs after the items are cached, so the presenter can apply the current mode to a menu
        // that now exists.
        libraryPresenter.onSelectionChanged()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private var menuStore: MenuItem? = null
    private var menuViewHidden: MenuItem? = null
    private var menuDelete: MenuItem? = null
    private var menuSelectAll: MenuItem? = null
    private var menuClear: MenuItem? = null

    private fun showDefaultMenu() {
        menuStore?.run{isVisible = libraryPresenter.shouldShowStoreMenu()}
        menuViewHidden?.run{isVisible = true}
        menuViewHidden?.isChecked = libraryPresenter.shouldShowHiddenItems()
        menuDelete?.run{isVisible = false}
        menuSelectAll?.run{isVisible = false}
        menuClear?.run{isVisible = false}
        // The Up arrow shows only when the back stack has entries; a null activity counts as 0
        // entries.
        baseActivityA?.supportActionBar?.setDisplayHomeAsUpEnabled(if(baseActivityA?.supportFragmentManager?.backStackEntryCount?:0 > 0) true else false )

    }

    private fun showSelectionMenu() {
        menuStore?.run{isVisible = false}
        menuViewHidden?.run{isVisible = false}
        menuDelete?.run{isVisible = true}
        menuSelectAll?.run{isVisible = libraryPresenter.shouldShowSelectAll()}
        menuClear?.run{isVisible = true}
        baseActivityA?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.menu_view_hidden -> {
                // The checkbox is toggled here by hand, and the new state is what the presenter
                // filters by.
                item.isChecked = !item.isChecked
                libraryPresenter.setFilteredItems(item.isChecked)
                true
            }

            item.itemId == R.id.menu_delete -> {
                libraryPresenter.deletedSelected()
                true
            }

            item.itemId == R.id.menu_select_all -> {
                libraryPresenter.selectAll()
                true
            }
            item.itemId == R.id.menu_clear -> {
                libraryPresenter.clearSelection()
                true
            }
            // In selection mode, Up cancels the selection and is consumed instead of navigating
            // back.
            item.itemId == android.R.id.home -> {
                if (libraryPresenter.isSelecting()){
                    libraryPresenter.clearSelection()
                    true
                }else {
                    super.onOptionsItemSelected(item)
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Only HomePmBaseActivity hosts open the issue list; other hosts ignore the click.
    override fun onMagazineClick(magazine: Magazine) {
        (activity as? HomePmBaseActivity)?.loadFragmentLibraryIssue(magazine)
    }


    override fun onIssueClick(issue: Issue) {
        // Passes the current toolbar colour, which is DKGRAY if selection mode is active.
        startReadMagazineUtil.StartReadMagazine(issue, null, toolBarColour, 0)
    }
}
