/*
 * Connects PMPoints to its layout: fills mTextBalance and mLoginText, and routes taps on the card
 * root and the info button to onClickRoot and onClickInfo through debouncing listeners. unbind
 * reverses this, nulling the fields and removing both listeners, and may run only once.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PMPoints_ViewBinding implements Unbinder {
  private PMPoints target;

  /**
   * Held so that unbind can remove the listener from the card root.
   */
  private View view7f090264;

  /**
   * Held so that unbind can remove the listener from the info button.
   */
  private View view7f09027f;

  @UiThread
  public PMPoints_ViewBinding(PMPoints target) {
    this(target, target);
  }

  @UiThread
  public PMPoints_ViewBinding(final PMPoints target, View source) {
    this.target = target;

    target.mTextBalance = Utils.findRequiredViewAsType(source, R.id.pm_point_value, "field 'mTextBalance'", TextView.class);
    target.mLoginText = Utils.findRequiredViewAsType(source, R.id.pm_points_login, "field 'mLoginText'", TextView.class);
    view7f090264 = Utils.findRequiredView(source, R.id.pmFeatureItemCardRoot, "method 'onClickRoot'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so the login prompt or web page is not opened twice.
    view7f090264.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot();
      }
    });
    view7f09027f = Utils.findRequiredView(source, R.id.pm_point_info_button, "method 'onClickInfo'");
    view7f09027f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PMPoints target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBalance = null;
    target.mLoginText = null;

    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
  }
}
