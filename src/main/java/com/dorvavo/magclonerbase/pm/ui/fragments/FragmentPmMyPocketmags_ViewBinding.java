/*
 * Connects a FragmentPmMyPocketmags to two LinearLayouts found in its inflated view: the
 * constructor fills mRoot and mEmpty, and unbind nulls them again. unbind may run only once,
 * because it clears target first and a second call throws IllegalStateException.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class FragmentPmMyPocketmags_ViewBinding implements Unbinder {
  private FragmentPmMyPocketmags target;

  @UiThread
  public FragmentPmMyPocketmags_ViewBinding(FragmentPmMyPocketmags target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.pmMyPocketmagsFragmentRoot, "field 'mRoot'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmMyPocketmags target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mEmpty = null;
  }
}
