/*
 * Binds the PopupIssue activity's layout views to its fields with ButterKnife and wires the buy
 * button's click to onClickBuyButton. Binding runs in the constructor, where each id is looked up
 * in the source view. A missing or wrongly typed view fails there, and the quoted field
 * description is used in the error. unbind reverses all of this by nulling every bound field and
 * detaching the click listener, then calls the base activity binding. A second unbind throws.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;

public class PopupIssue_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private PopupIssue target;

  /**
   * Kept separately from target.mButton so unbind can still remove the listener after that field
   * is nulled.
   */
  private View mButtonView;

  @UiThread
  public PopupIssue_ViewBinding(PopupIssue target) {
    // The single-argument form binds against the window's decor view, which covers the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupIssue_ViewBinding(final PopupIssue target, View source) {
    // The base binding runs first, so the base activity's views are bound before these.
    super(target, source);

    this.target = target;

    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_description, "field 'mTextViewDescription'", TextView.class);
    target.mTextViewTitleName = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_title_name, "field 'mTextViewTitleName'", TextView.class);
    target.mTextViewTitleDescription = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_title_description, "field 'mTextViewTitleDescription'", TextView.class);
    target.mImageViewCover = Utils.findRequiredViewAsType(source, R.id.popup_issue_imageview_cover, "field 'mImageViewCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.popup_issue_button_buy_issue, "field 'mButton' and method 'onClickBuyButton'");
    target.mButton = Utils.castView(view, R.id.popup_issue_button_buy_issue, "field 'mButton'", AppCompatButton.class);
    mButtonView = view;
    // The debouncing listener ignores a repeat click that arrives before it resets, so a quick
    // double tap triggers onClickBuyButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyButton();
      }
    });
    target.mTextViewCustom = Utils.findRequiredViewAsType(source, R.id.popup_issue_textview_custom, "field 'mTextViewCustom'", TextView.class);
    target.mRecyclerViewPreview = Utils.findRequiredViewAsType(source, R.id.popup_issue_recyclerview_preview, "field 'mRecyclerViewPreview'", RecyclerView.class);
    target.mViewCustom = Utils.findRequiredView(source, R.id.popup_issue_custom, "field 'mViewCustom'");
    target.mViewEpub = Utils.findRequiredView(source, R.id.popup_issue_epub, "field 'mViewEpub'");
    target.mIconCustom = Utils.findRequiredViewAsType(source, R.id.popup_issue_custom_icon, "field 'mIconCustom'", MagazineTypeIcon.class);
    target.mIconEpub = Utils.findRequiredViewAsType(source, R.id.popup_issue_epub_icon, "field 'mIconEpub'", MagazineTypeIcon.class);
  }

  @Override
  public void unbind() {
    PopupIssue target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewDescription = null;
    target.mTextViewTitleName = null;
    target.mTextViewTitleDescription = null;
    target.mImageViewCover = null;
    target.mButton = null;
    target.mTextViewCustom = null;
    target.mRecyclerViewPreview = null;
    target.mViewCustom = null;
    target.mViewEpub = null;
    target.mIconCustom = null;
    target.mIconEpub = null;

    // The anonymous listener captures the activity, so clearing it stops the button from keeping
    // that reference.
    mButtonView.setOnClickListener(null);
    mButtonView = null;

    // The base unbind runs last, mirroring the constructor, which binds base views first.
    super.unbind();
  }
}
