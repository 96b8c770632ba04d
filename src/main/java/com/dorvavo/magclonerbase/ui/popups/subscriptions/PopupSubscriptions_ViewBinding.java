/*
 * Connects the subscriptions popup's layout views to fields of a PopupSubscriptions activity. The
 * constructor first lets the base binding do its own lookups, then finds five required views by id
 * under the source view and stores them on the target. unbind reverses this. It clears the stored
 * target, nulls those five fields, and then calls the base unbind, so it can only run once after
 * construction.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;

public class PopupSubscriptions_ViewBinding extends BaseActivity_ViewBinding {
  private PopupSubscriptions target;

  @UiThread
  public PopupSubscriptions_ViewBinding(PopupSubscriptions target) {
    // Uses the window's decor view as the root, so the ids are looked up anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupSubscriptions_ViewBinding(PopupSubscriptions target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // field name is only used to make that error readable.
    target.mImageViewCover = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_imageview_cover, "field 'mImageViewCover'", ImageView.class);
    target.mTextViewFrequency = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_textview_frequency_amount, "field 'mTextViewFrequency'", TextView.class);
    target.mTextViewSingleIssuePrice = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_textview_issue_price_amount, "field 'mTextViewSingleIssuePrice'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_linearlayout_subs, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextViewSingleIssuePriceDescription = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_textview_issue_price, "field 'mTextViewSingleIssuePriceDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PopupSubscriptions target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewCover = null;
    target.mTextViewFrequency = null;
    target.mTextViewSingleIssuePrice = null;
    target.mLinearLayout = null;
    target.mTextViewSingleIssuePriceDescription = null;

    // The base fields are released last, the reverse of the constructor, where the base lookups
    // ran first.
    super.unbind();
  }
}
