/*
 * Binds ReaderPrintActivity's text-mode floating action button with Butter Knife. It stores the
 * button in mFab, sends its clicks to onClickTextMode, and unbind undoes both before passing on to
 * the ReaderBaseActivity binding.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvavo.magclonerbase.R;

public class ReaderPrintActivity_ViewBinding extends ReaderBaseActivity_ViewBinding {
  private ReaderPrintActivity target;

  /**
   * Keeps the clicked view so that unbind can detach its listener even after mFab has been
   * cleared.
   */
  private View view7f0902d8;

  @UiThread
  public ReaderPrintActivity_ViewBinding(ReaderPrintActivity target) {
    // Uses the window's decor view as the root to search, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaderPrintActivity_ViewBinding(final ReaderPrintActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no reader_fab_textmode view, so a layout without
    // the button fails at bind time.
    view = Utils.findRequiredView(source, R.id.reader_fab_textmode, "field 'mFab' and method 'onClickTextMode'");
    target.mFab = Utils.castView(view, R.id.reader_fab_textmode, "field 'mFab'", FloatingActionButton.class);
    view7f0902d8 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps do
    // not call onClickTextMode repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextMode();
      }
    });
  }

  @Override
  public void unbind() {
    ReaderPrintActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFab = null;

    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;

    // The superclass bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
