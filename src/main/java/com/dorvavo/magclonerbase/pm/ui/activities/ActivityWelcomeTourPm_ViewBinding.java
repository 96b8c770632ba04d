/*
 * Binds the welcome-tour views of ActivityWelcomeTourPm and wires its login button, on top of the
 * view binding its base class does. The constructor first lets the base binding run on the same
 * source view. It then looks up the animated view, the login button and the recycler view by id
 * and stores them on the activity's fields. The login click goes through a debouncing listener to
 * onClickLogin. unbind reverses this: it nulls the fields, detaches the listener, then calls the
 * base unbind, and it throws if it is called twice.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBase_ViewBinding;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedViewPm;

public class ActivityWelcomeTourPm_ViewBinding extends ActivityWelcomeTourBase_ViewBinding {
  private ActivityWelcomeTourPm target;

  private View view7f0903d1;

  @UiThread
  public ActivityWelcomeTourPm_ViewBinding(ActivityWelcomeTourPm target) {
    // Uses the window's decor view as the lookup root so every view in the activity's layout can
    // be found; getWindow() must already return a window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWelcomeTourPm_ViewBinding(final ActivityWelcomeTourPm target, View source) {
    // The base binding runs first on the same source, so its fields are set before this class adds
    // its own.
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mWelcomeTourAnimatedViewPm = Utils.findRequiredViewAsType(source, R.id.fragment_pm_welcome_animated_view, "field 'mWelcomeTourAnimatedViewPm'", WelcomeTourAnimatedViewPm.class);
    View view;
    view = Utils.findRequiredView(source, R.id.welcome_tour_purchasing_btn_login, "field 'mButtonLogin' and method 'onClickLogin'");
    target.mButtonLogin = Utils.castView(view, R.id.welcome_tour_purchasing_btn_login, "field 'mButtonLogin'", Button.class);
    // Kept only so unbind can remove the click listener later.
    view7f0903d1 = view;
    // The debouncing listener suppresses rapid repeat clicks, so onClickLogin does not run several
    // times from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.welcome_tour_pm_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityWelcomeTourPm target = this.target;
    // A null target marks this binding as already unbound; a second unbind call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWelcomeTourAnimatedViewPm = null;
    target.mButtonLogin = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;

    // Base fields are cleared last, after this class has released its own.
    super.unbind();
  }
}
