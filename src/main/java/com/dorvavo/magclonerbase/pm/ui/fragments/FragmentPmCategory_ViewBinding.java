/*
 * Looks up the fragment's view pager and tab layout in a source view, stores them on the fragment,
 * and nulls them again on unbind. The constructor fills the fields; unbind may run only once after
 * that.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorvavo.magclonerbase.R;

public class FragmentPmCategory_ViewBinding implements Unbinder {
  private FragmentPmCategory target;

  @UiThread
  public FragmentPmCategory_ViewBinding(FragmentPmCategory target, View source) {
    this.target = target;

    // The quoted field description goes into the exception thrown when the id is missing or the
    // view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pm_store_category_page_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.pm_store_category_page_tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmCategory target = this.target;
    // Target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabs = null;
  }
}
