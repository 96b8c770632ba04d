/*
 * Binds IssueCardViewHolder's fields to views by id for ButterKnife and clears them again. The
 * constructor looks up each id in the source view. Required fields use findRequiredViewAsType,
 * which fails when the view is missing or has another type, while optional fields use
 * findOptionalViewAsType and may end up null. unbind nulls every bound field and drops the target,
 * so calling unbind a second time throws.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.airsoftinternational.R;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;

public class IssueCardViewHolder_ViewBinding implements Unbinder {
  private IssueCardViewHolder target;

  @UiThread
  public IssueCardViewHolder_ViewBinding(IssueCardViewHolder target, View source) {
    this.target = target;

    // The quoted field description goes into the error message if this required lookup fails.
    target.image = Utils.findRequiredViewAsType(source, R.id.card_imageview_cover, "field 'image'", ImageView.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(source, com.dorvavo.magclonerbase.R.id.card_pin_type, "field 'mTypeIcon'", MagazineTypeIcon.class);
    // Optional lookups leave the field null when the layout lacks the id instead of throwing.
    target.name = Utils.findOptionalViewAsType(source, R.id.card_textview_primary, "field 'name'", TextView.class);
    target.subTitle = Utils.findOptionalViewAsType(source, R.id.card_textview_secondary, "field 'subTitle'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, com.dorvavo.magclonerbase.R.id.card_textview_price, "field 'price'", TextView.class);
    target.issueProgress = Utils.findOptionalViewAsType(source, R.id.card_issue_progress, "field 'issueProgress'", IssuePinProgress.class);
    target.overflowButton = Utils.findOptionalViewAsType(source, R.id.card_imagebutton_overflow, "field 'overflowButton'", ImageButton.class);
    target.textFlag = Utils.findOptionalViewAsType(source, com.dorvavo.magclonerbase.R.id.card_textview_flag, "field 'textFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so the fields are still
    // reachable for clearing and any later unbind sees null.
    IssueCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mTypeIcon = null;
    target.name = null;
    target.subTitle = null;
    target.price = null;
    target.issueProgress = null;
    target.overflowButton = null;
    target.textFlag = null;
  }
}
