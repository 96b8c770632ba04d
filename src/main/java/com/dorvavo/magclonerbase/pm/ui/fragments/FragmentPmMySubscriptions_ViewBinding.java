/*
 * Binds the pmMySubsActivityGridView view to FragmentPmMySubscriptions.mGridView and undoes that
 * in unbind. After unbind the grid field is null, which the fragment checks before it sets an
 * adapter. A second unbind throws IllegalStateException.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class FragmentPmMySubscriptions_ViewBinding implements Unbinder {
  private FragmentPmMySubscriptions target;

  @UiThread
  public FragmentPmMySubscriptions_ViewBinding(FragmentPmMySubscriptions target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.pmMySubsActivityGridView, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmMySubscriptions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
