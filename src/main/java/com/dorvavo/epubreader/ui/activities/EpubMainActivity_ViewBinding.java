/*
 * Finds the recycler, progress bar and error text of an EpubMainActivity by id after the base epub
 * bindings run. unbind nulls all three before the base bindings are released.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class EpubMainActivity_ViewBinding extends BaseEpubActivity_ViewBinding {
  private EpubMainActivity target;

  @UiThread
  public EpubMainActivity_ViewBinding(EpubMainActivity target) {
    // The window's decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpubMainActivity_ViewBinding(EpubMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all three views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.epub_main_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.epub_main_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.epub_main_error_text, "field 'mErrorText'", TextView.class);
  }

  @Override
  public void unbind() {
    EpubMainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mErrorText = null;

    super.unbind();
  }
}
