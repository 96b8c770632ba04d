/*
 * Binds FragmentPmHome's list, empty-state and pull-to-refresh views from an inflated layout, then
 * clears them again. The constructor looks the views up in the given root, and unbind nulls the
 * same three fields.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class FragmentPmHome_ViewBinding implements Unbinder {
  private FragmentPmHome target;

  @UiThread
  public FragmentPmHome_ViewBinding(FragmentPmHome target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is absent or, for the typed lookups, names a view of
    // another class; the quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_pm_home_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, com.dorvavo.airsoftinternational.R.id.empty, "field 'mEmptyView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.dorvavo.airsoftinternational.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmHome target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.swipeRefreshLayout = null;
  }
}
