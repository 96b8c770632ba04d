/*
 * Binds BaseActivity's toolbar, spinner and logo fields from a view tree and later clears them.
 * The one-argument constructor searches the window's decor view. Each optional lookup leaves its
 * field null when the id is absent. unbind clears all three fields and works only once.
 */
package com.dorvavo.base.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSpinner = Utils.findOptionalViewAsType(source, R.id.spinner_toolbar, "field 'mSpinner'", Spinner.class);
    target.mToolbarImageView = Utils.findOptionalViewAsType(source, R.id.toolbar_logo, "field 'mToolbarImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSpinner = null;
    target.mToolbarImageView = null;
  }
}
