/*
 * Runs a subscription advert screen: a child fragment fills the frame, a bottom sheet switches
 * between collapsed and expanded heights, and up to five cover images are loaded. The injected
 * presenter is attached and started in onViewCreated, then fills the button, price, issue count,
 * sub text and covers through the View callbacks. Pressing a title pushes a title page onto the
 * child back stack and refreshes the covers. Pressing an issue only tries to expand the sheet.
 */
package com.dorvavo.pocketmagsplus.ui.advert

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.extensions.lowCoverUrl
import com.dorvavo.pocketmagsplus.ui.base.BasePlusFragment
import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData
import kotlinx.android.synthetic.main.fragment_plus_advert.view.*
import javax.inject.Inject

class PlusAdvertFragment : BasePlusFragment(), PlusAdvertPresenter.View {

  @Inject
  lateinit var presenter: PlusAdvertPresenter

  /**
   * Decides whether a tap on the sheet expands or collapses it. It starts as true and is set again
   * by the collapse at the end of onViewCreated.
   */
  private var bottomSheetIsCollapsed: Boolean = true

  /**
   * Sets the collapsed height and hides the scrim and both texts. requestLayout makes the sheet
   * re-measure with the new height.
   */
  private fun collapseBottomSheet() {
    bottomSheetIsCollapsed = true
    requireView().plus_advert_bottomview?.layoutParams?.height =
      resources.getDimensionPixelSize(R.dimen.plus_advert_collapsed_height)
    requireView().plus_advert_bottomview?.requestLayout()

    requireView().plus_advert_scrim_view?.visibility = View.GONE
    requireView().plus_advert_sub_text?.visibility = View.GONE
    requireView().plus_advert_main_text?.visibility = View.GONE
  }

  private fun loadFragment() {
    childFragmentManager
      .beginTransaction()
      .replace(R.id.plus_advert_framelayout, PlusAllMagazinesAdvertFragment())
      .commit()
  }

  private fun showBottomSheet() {
    // If the presenter refuses expansion, the flag and views stay unchanged, so the sheet stays
    // collapsed.
    if (!presenter.canExpand) return
    bottomSheetIsCollapsed = false
    requireView().plus_advert_bottomview?.layoutParams?.height =
      resources.getDimensionPixelSize(R.dimen.plus_advert_visible_height)
    requireView().plus_advert_bottomview?.requestLayout()
    requireView().plus_advert_scrim_view?.visibility = View.VISIBLE
    requireView().plus_advert_sub_text?.visibility = View.VISIBLE
    requireView().plus_advert_main_text?.visibility = View.VISIBLE
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_plus_advert, container, false)
  }

  /**
   * Needs an attached activity, because activity!! throws otherwise. The presenter must be
   * injected here before onViewCreated uses it.
   */
  override fun onInject() {
    (activity!!.application as BaseApplication)
      .appComponent
      .plusActivityComponent(ActivityModule(activity))
      .inject(this)
  }

  fun onIssuePress(issueAppData: IssueAppData) {
    showBottomSheet()
  }

  fun onTitlePress(title: TitleAppData) {
    // The title name is both the fragment tag and the back stack entry, so pressing back returns
    // to the previous child page.
    childFragmentManager
      .beginTransaction()
      .replace(R.id.plus_advert_framelayout, PlusTitlePageAdvertFragment.newInstance(Magazine(title)), title.name)
      .addToBackStack(title.name)
      .commit()

    // titleId must be non-null and numeric, or this throws. The pressed title goes first, then the
    // returned covers. With six returned covers the list holds seven, but only the first five are
    // shown.
    presenter.getCoversForTitle(title.titleId!!.toInt()).let {
      if (it != null) {
        arrayListOf(title).apply { addAll(it) }.let { setImageUrls(it) }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadFragment()

    requireView().plus_advert_scrim_view?.setOnClickListener {
      collapseBottomSheet()
    }
    requireView().plus_advert_bottomview?.setOnClickListener {
      if (bottomSheetIsCollapsed) showBottomSheet() else collapseBottomSheet()
    }

    requireView().plus_advert_button_purchase?.setOnClickListener {
      presenter.onPurchasePress()
    }

    // The view is attached before start so the presenter's callbacks can reach it. Collapsing last
    // means the sheet opens collapsed.
    presenter.attachView(this)
    presenter.start()

    collapseBottomSheet()
  }

  override fun reloadPlusTab() {
    // Only a HomePmBaseActivity host can reload the tab. Any other host skips the reload.
    val activity = activity as? HomePmBaseActivity ?: return
    activity.loadFragment("PLUS", false)
  }

  override fun setButtonText(text: String) {
    requireView().plus_advert_button_purchase?.text = text
  }

  override fun setImageUrls(images: List<TitleAppData>) {
    // getOrNull passes a null URL for slots past the end of the list. The catch skips the loads
    // once the context or view is gone.
    try {
      Glide.with(context!!).load(images.getOrNull(0)?.lowCoverUrl()).into(view!!.plus_advert_image_1)
      Glide.with(context!!).load(images.getOrNull(1)?.lowCoverUrl()).into(view!!.plus_advert_image_2)
      Glide.with(context!!).load(images.getOrNull(2)?.lowCoverUrl()).into(view!!.plus_advert_image_3)
      Glide.with(context!!).load(images.getOrNull(3)?.lowCoverUrl()).into(view!!.plus_advert_image_4)
      Glide.with(context!!).load(images.getOrNull(4)?.lowCoverUrl()).into(view!!.plus_advert_image_5)
    } catch (e: NullPointerException) {
      // Context or view is gone; skip loading the covers
    }
  }

  override fun setIssueCountText(text: String) {
    requireView().plus_advert_textview_issuecount?.text = text
  }

  override fun setPriceLabelText(labelText: String) {
    requireView().plus_advert_price_label?.text = labelText
    requireView().plus_advert_price_label?.visibility = View.VISIBLE
  }

  override fun setSubText(text: String) {
    // Underlines the whole text, from 0 to its length.
    SpannableString(text).apply { setSpan(UnderlineSpan(), 0, length, 0) }.let {
      requireView().plus_advert_sub_text?.text = it
    }
  }
}
