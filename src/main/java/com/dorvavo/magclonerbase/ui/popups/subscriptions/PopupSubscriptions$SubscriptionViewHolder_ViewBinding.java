/*
 * Binds one subscription option row's child views onto a PopupSubscriptions.SubscriptionViewHolder
 * and later releases them. The constructor finds each required view by id, assigns it to the
 * holder's fields, and routes the button's clicks to the holder's onClick. unbind clears those
 * fields and detaches the listener. The binding keeps the holder and the clickable view so that
 * unbind can undo both, and unbind may run only once.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.ViewCornerTriangle;

public class PopupSubscriptions$SubscriptionViewHolder_ViewBinding implements Unbinder {
  private PopupSubscriptions.SubscriptionViewHolder target;

  /**
   * Holds the button so that unbind can remove the click listener set on it.
   */
  private View view7f0902ac;

  @UiThread
  public PopupSubscriptions$SubscriptionViewHolder_ViewBinding(
      final PopupSubscriptions.SubscriptionViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the row's layout lacks the id or the view has
    // another type, so a mismatched layout breaks here rather than on first use.
    target.duration = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_sub_textview_duration, "field 'duration'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_sub_textview_details, "field 'details'", TextView.class);
    target.details2 = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_sub_textview_details2, "field 'details2'", TextView.class);
    // The button is looked up once as a plain View so the same instance fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.popup_subscriptions_sub_button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.popup_subscriptions_sub_button, "field 'button'", Button.class);
    view7f0902ac = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bestValueView = Utils.findRequiredView(source, R.id.popup_subscriptions_sub_best_value, "field 'bestValueView'");
    target.triangle = Utils.findRequiredViewAsType(source, R.id.popup_subscriptions_triangle, "field 'triangle'", ViewCornerTriangle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSubscriptions.SubscriptionViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duration = null;
    target.details = null;
    target.details2 = null;
    target.button = null;
    target.bestValueView = null;
    target.triangle = null;

    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
  }
}
