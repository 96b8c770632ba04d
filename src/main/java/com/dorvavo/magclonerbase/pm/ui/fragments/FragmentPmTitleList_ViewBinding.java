/*
 * Fills a FragmentPmTitleList's view fields from a source view and later clears them. The
 * constructor looks up four views by id, and unbind releases them.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.ListErrorView;

public class FragmentPmTitleList_ViewBinding implements Unbinder {
  private FragmentPmTitleList target;

  @UiThread
  public FragmentPmTitleList_ViewBinding(FragmentPmTitleList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.pm_titles_list_gridview, "field 'mGridView'", GridView.class);
    // This id comes from a different R class and stays an untyped View.
    target.mEmptyView = Utils.findRequiredView(source, com.dorvavo.airsoftinternational.R.id.empty, "field 'mEmptyView'");
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.pmTitleListErrorView, "field 'mErrorView'", ListErrorView.class);
    target.mEndlessProgressView = Utils.findRequiredViewAsType(source, R.id.pm_titles_list_endless_progressbar, "field 'mEndlessProgressView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPmTitleList target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mEmptyView = null;
    target.mErrorView = null;
    target.mEndlessProgressView = null;
  }
}
