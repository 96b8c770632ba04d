/*
 * Shows a user's issue library in one of three modes (one magazine's owned issues, the user's
 * latest issues, or issues stored on the device) and turns the loaded list into sections of a
 * sectioned RecyclerView adapter. getData picks a loader by type. Each loader stores its result in
 * items and calls createSections, which drops hidden issues, optionally groups by sub-category,
 * sets each section's state and hands the adapter to the view. The home layout and
 * print-subscription responses arrive on their own and rebuild sections from the stored items, so
 * colour and subscription flags apply whichever call finishes last. type must be assigned before
 * start, onResume or getData run.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.issues

import android.content.DialogInterface
import android.widget.Toast

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter
import com.dorvavo.magclonerreader.datamodel.HomeLayout
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs

import io.github.luizgrp.sectionedrecyclerviewadapter.Section

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LibraryIssuesPresenter @Inject constructor() : LibraryBasePresenter<LibraryIssuesPresenter.View, Issue>() {

  var magazine: Magazine? = null
  /**
   * Being lateinit, reading this before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var type: LibraryIssuesType

  /**
   * Set by getHomeLayout; createSections takes its button colour from here and falls back to
   * color_secondary while this is null.
   */
  private var homeLayout: HomeLayout? = null
  /**
   * Headed sections are used only when a single title's issues span at least this many
   * sub-categories; with one sub-category they all go into one headerless section.
   */
  private val MINIMUM_ISSUE_SECTIONS = 2

  /**
   * Passed to every section built; stays false until a print-subscription response reports
   * otherwise, and a failed request leaves it unchanged.
   */
  private var hasPrintSubscriptions: Boolean = false

  interface View : LibraryBasePresenter.View {
    fun setMagazineName(name: String?)
    fun setHomeLayout(homeLayout: HomeLayout)
  }

  enum class LibraryIssuesType {
    SINGLE_TITLE,
    LATEST,
    ON_DEVICE
  }

  /**
   * On-device mode reloads its file list on every resume, not only through getData.
   */
  override fun onResume() {
    super.onResume()

    if (type == LibraryIssuesType.ON_DEVICE) {
      loadOnDevice()
    }
  }

  /**
   * The magazine name replaces the default title only in the Pocketmags app and only when the name
   * is non-null.
   */
  override fun getToolbarTitle(): String {
    val name = magazine?.name
    if (appInfo.isPocketmagsApp && name != null) {
      return name
    }
    return super.getToolbarTitle()
  }

  override fun start() {
    super.start()

    if (type == LibraryIssuesType.SINGLE_TITLE && appInfo.isPocketmagsApp) {
      mView?.setMagazineName(magazine?.name)
    }
  }

  /**
   * Get the data for the view
   */
  override fun getData() {
    when (type) {
      LibraryIssuesType.SINGLE_TITLE -> {
        loadIssuesForMagazine()
      }

      LibraryIssuesType.LATEST -> {
        loadLatestIssues()
      }

      LibraryIssuesType.ON_DEVICE -> {
        loadOnDevice()
      }
    }
  }

  /**
   * Rebuilds sections from the already loaded items without a new request.
   */
  override fun refreshFilter() {
    createSections(items)
  }

  override fun setFilteredItems(showHidden: Boolean) {
    super.setFilteredItems(showHidden)
    createSections(items)
  }

  /**
   * Should the store menu be shown in the title bar
   */
  override fun shouldShowStoreMenu(): Boolean {
    return type == LibraryIssuesType.SINGLE_TITLE && appInfo.isPocketmagsApp
  }

  override fun notifyItemChanged(item: Issue) {
    updateItemStatus(item.id)
  }

  override fun onClickItem(item: Issue) {
    if (isSelecting()) {
      // In selection mode, so we want to toggle the item
      toggleItemSelection(item)
    } else {
      mView?.onIssueClick(item)
    }
  }

  override fun onMenuClick(item: Issue, view: android.view.View) {
    val popupMenu = libraryUtils.getPopupMenu(item, view, this)
    popupMenu?.show()
  }

  /**
   * Load the owned issues for the current magazine
   */
  private fun loadIssuesForMagazine() {
    getHomeLayout()

    // A null magazine sends an empty title guid. The home layout request runs alongside this one,
    // and whichever answers second triggers the final rebuild.
    issueTitleService?.getIssues(accountData.userDetails.userGuid, appInfo.storeId, magazine?.titleGuid ?: "")?.enqueue(object : Callback<GetIssues.GetIssuesValue> {
      override fun onResponse(call: Call<GetIssues.GetIssuesValue>, response: Response<GetIssues.GetIssuesValue>) {
        if (response.isSuccessful && response.body() != null) {
          val allIssues = response.body()?.getIssuesArray(magazine)

          // Only the owned issues are shown
          val issues = allIssues?.filter { it.isOwned }

          // items keeps only the owned subset, so later rebuilds (filter changes, home layout)
          // show the same issues.
          items = issues
          createSections(issues)
        } else {
          // A failed or empty-bodied response passes null, which createSections shows as a FAILED
          // section.
          createSections(null)
        }
      }

      override fun onFailure(call: Call<GetIssues.GetIssuesValue>, t: Throwable) {
        createSections(null)
      }

    })
  }

  /**
   * Load the entire on device library
   */
  fun loadOnDevice(): Job = GlobalScope.launch(Dispatchers.Main) {
    // Runs on the main dispatcher, so items and the adapter are updated on the UI thread; the
    // returned Job lets a caller wait for or cancel the load.
    val issues = libraryUtils.loadOnDeviceByFiles()

    items = issues
    createSections(issues)
  }

  /**
   * Load the latest issues of the user
   */
  private fun loadLatestIssues() {
    issueTitleService?.getUserLatestIssues(accountData.userDetails.userGuid, 7, 30, appInfo.storeId)?.enqueue(object : Callback<ArrayList<Issue>> {
      override fun onResponse(call: Call<ArrayList<Issue>>, response: Response<ArrayList<Issue>>) {
        if (response.isSuccessful && response.body() != null) {
          // A successful body of zero issues reaches createSections as an empty list and shows the
          // EMPTY state with pm_library_no_titles.
          items = response.body()
          createSections(response.body())
        } else {
          createSections(null)
        }

      }

      override fun onFailure(call: Call<ArrayList<Issue>>, t: Throwable) {
        createSections(null)
      }
    })

    // Only outside the Pocketmags app is the print-subscription flag fetched, again with an empty
    // guid when magazine is null.
    if (!appInfo.isPocketmagsApp) {
      // We need to check if the user has a print subscription
      issueTitleService?.getPrintSubs(magazine?.titleGuid ?: "")?.enqueue(object : Callback<GetPrintSubs.PrintSubsData> {
        override fun onFailure(call: Call<GetPrintSubs.PrintSubsData>, t: Throwable) {}

        override fun onResponse(call: Call<GetPrintSubs.PrintSubsData>, response: Response<GetPrintSubs.PrintSubsData>) {
          // A missing body or field counts as no subscription.
          hasPrintSubscriptions = response.body()?.HasPrintSubscription ?: false

          // Rebuild only if issues are already loaded; if the latest-issues response comes later,
          // its own createSections call picks up the new flag.
          if (items?.size ?: 0 > 0) {
            createSections(items)
          }
        }
      })
    }
  }

  private fun getHomeLayout() {
    issueTitleService?.getHomeLayout(accountData.userDetails.userGuid, appInfo.storeId, magazine?.titleGuid
        ?: "")?.enqueue(object : Callback<HomeLayout> {
      override fun onFailure(call: Call<HomeLayout>, t: Throwable) {}

      override fun onResponse(call: Call<HomeLayout>, response: Response<HomeLayout>) {
        if (response.isSuccessful && response.body() != null) {
          response.body()?.let {
            homeLayout = it

            // The view gets the layout only in the Pocketmags app, but the stored layout still
            // sets the section colour in every app.
            if (appInfo.isPocketmagsApp) {
              mView?.setHomeLayout(it)
            }

            // If issues loaded first, rebuild so they take the new button colour; otherwise the
            // issues callback will use it.
            if (items != null) {
              createSections(items)
            }
          }
        }
      }
    })
  }

  /**
   * Create the sections for the recyclerview adapter
   *
   * @param issues List<Issue>
   */
  private fun createSections(issues: List<Issue>?) {
    // With hidden items shown the list passes through unchanged; a null list stays null so the
    // FAILED state is kept.
    val filteredIssues = if (preferences.showHiddenItems()) issues else issues?.filterNot { hiddenItems.isIssueHidden(it) }

    val icon = when (type) {
      LibraryIssuesType.ON_DEVICE -> R.drawable.error_vector_download
      else -> R.drawable.tab_library
    }

    val emptyText = when (type) {
      LibraryIssuesType.ON_DEVICE -> R.string.pm_no_download_issues
      LibraryIssuesType.LATEST -> R.string.pm_library_no_titles
      LibraryIssuesType.SINGLE_TITLE -> R.string.pm_library_error_loading
    }

    val colour = homeLayout?.buttonColour ?: resources.getColor(R.color.color_secondary)

    // remove all sections from adapter
    adapter?.removeAllSections()

    // group the issues by sub category
    val sections = filteredIssues?.groupBy { it.contentSubCategoryName }

    // Do we split the issues into sections
    if (type == LibraryIssuesType.SINGLE_TITLE && (sections?.size ?: 0) >= MINIMUM_ISSUE_SECTIONS) {

      // Each sub-category becomes one section headed by its name, for example two sub-categories
      // give two headed sections.
      sections?.forEach {
        val section = sectionFactory.getIssuesSection(this@LibraryIssuesPresenter, it.key, mView, icon, emptyText, colour, hiddenItems, !accountData.isUserAnon, hasPrintSubscriptions, type == LibraryIssuesType.ON_DEVICE)
        // Inside this branch type is always SINGLE_TITLE, so every grouped section gets a header.
        section.setHasHeader(type == LibraryIssuesType.SINGLE_TITLE)
        section.issues = it.value
        section.state = Section.State.LOADED

        adapter?.addSection(section)
      }
    } else {

      // just put everything in issues
      val section = sectionFactory.getIssuesSection(this@LibraryIssuesPresenter, null, mView, icon, emptyText, colour, hiddenItems, !accountData.isUserAnon, hasPrintSubscriptions, type == LibraryIssuesType.ON_DEVICE)
      section.setHasHeader(false)

      // null means the load failed (FAILED), an empty list after filtering means EMPTY, anything
      // else is LOADED.
      if (filteredIssues != null) {
        if (!filteredIssues.isEmpty()) {
          section.issues = filteredIssues
          section.state = Section.State.LOADED
        } else {
          section.state = Section.State.EMPTY
        }
      } else {
        section.state = Section.State.FAILED
      }

      adapter?.addSection(section)
    }

    // The adapter is handed to the view again and the spinner hidden after every rebuild,
    // including failures.
    mView?.setAdapter(adapter)
    mView?.setLoadingVisible(false)
  }

  /**
   * Ask for confirmation before archiving the selected issues
   */
  override fun deletedSelected() {
    // The plural message is chosen when more than one issue is selected; any button other than OK
    // just closes the dialog.
    mView?.showDialog(R.string.dialog_archive, if (selectedItems.size > 1) R.string.dialog_delete_message_multi else R.string.dialog_archive_message, R.string.ok, R.string.cancel, object : DialogInterface.OnClickListener {
      override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
          DialogInterface.BUTTON_POSITIVE -> {
            startDelete(selectedItems)
            dialog?.dismiss()
          }

          else -> dialog?.dismiss()
        }
      }
    })
  }

  /**
   * Delete the files of the selected issues
   *
   * @param selectedItems List<Issue>
   */
  private fun startDelete(selectedItems: List<Issue>) {
    // Files are deleted one by one before the selection is cleared, then the library is reloaded
    // so the removed issues disappear.
    selectedItems.forEach { fileTools.deleteIssue(it) }

    clearSelection()

    // reload the data
    loadData(false)

    mView?.showToast(R.string.library_all_issues_archived, Toast.LENGTH_SHORT)
  }
}
