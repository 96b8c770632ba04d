/*
 * Binds HomeBaseActivity's bottom navigation view through ButterKnife and releases it on unbind.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one accepts any root view.
 */
package com.dorvavo.magclonerbase.ui.activities.home.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;

public class HomeBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeBaseActivity target;

  @UiThread
  public HomeBaseActivity_ViewBinding(HomeBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeBaseActivity_ViewBinding(HomeBaseActivity target, View source) {
    // The base class binds its own fields before this class looks up the navigation view.
    super(target, source);

    this.target = target;

    // Throws if R.id.bottom_navigation is absent or is not a BottomNavigationView. The quoted
    // string names the field in that error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeBaseActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;

    // This class clears its field before the base class unbinds, the reverse of the binding order.
    super.unbind();
  }
}
