/*
 * Connects PopupAmazonMigration's views and click handlers to its layout. The two-argument
 * constructor looks up the text view and both buttons, assigns the target's fields and installs
 * click listeners, and unbind reverses these steps. The single-argument constructor uses the
 * activity window's decor view as the search root. Every lookup is required, so a missing id
 * throws when binding happens instead of leaving a null field.
 */
package com.dorvavo.magclonerbase.ui.popups;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;

public class PopupAmazonMigration_ViewBinding extends BaseActivity_ViewBinding {
  private PopupAmazonMigration target;

  /**
   * The button views are kept so unbind can detach their listeners; the continue button has no
   * field on the target, so this reference is the only handle on it.
   */
  private View view7f090295;

  private View view7f090294;

  @UiThread
  public PopupAmazonMigration_ViewBinding(PopupAmazonMigration target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupAmazonMigration_ViewBinding(final PopupAmazonMigration target, View source) {
    super(target, source);

    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.popup_amazon_migration_text, "field 'mTextView'", TextView.class);
    View view;
    // One lookup serves both the mButtonLogin field and its click handler, so the description
    // string names both.
    view = Utils.findRequiredView(source, R.id.popup_amazon_migration_button_login, "field 'mButtonLogin' and method 'onLoginClick'");
    target.mButtonLogin = Utils.castView(view, R.id.popup_amazon_migration_button_login, "field 'mButtonLogin'", Button.class);
    view7f090295 = view;
    // DebouncingOnClickListener guards against rapid repeated taps, so a quick double tap does not
    // call onLoginClick twice and report the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_amazon_migration_button_continue, "method 'onContinueClick'");
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    PopupAmazonMigration target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mButtonLogin = null;

    // The anonymous listeners capture target, so removing them drops the views' last reference to
    // the popup held by this binding.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;

    // The superclass clears its own bindings last, after this class's fields and listeners are
    // released.
    super.unbind();
  }
}
