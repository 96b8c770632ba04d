/*
 * Binds PMHomepageBanner's mBanner field to the view with id pm_homepage_featured_banner and
 * clears it again on unbind.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PMHomepageBanner_ViewBinding implements Unbinder {
  private PMHomepageBanner target;

  @UiThread
  public PMHomepageBanner_ViewBinding(PMHomepageBanner target) {
    // The banner is itself a view, so it serves as its own source for the lookup.
    this(target, target);
  }

  @UiThread
  public PMHomepageBanner_ViewBinding(PMHomepageBanner target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.pm_homepage_featured_banner, "field 'mBanner'", PMFeaturedBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PMHomepageBanner target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
