/*
 * Fills SearchActivity's four view fields from a view hierarchy using ButterKnife, after the
 * superclass binding has bound its own fields, and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as the source. Each lookup is required, so an id
 * missing from the layout or a view of another type fails binding.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class SearchActivity_ViewBinding extends BaseEpubActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.activity_search_error_view, "field 'mErrorView'", LinearLayout.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.list_error_view_text, "field 'mErrorTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_search_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mErrorView = null;
    target.mErrorTextView = null;
    target.mProgressBar = null;

    // The superclass is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
