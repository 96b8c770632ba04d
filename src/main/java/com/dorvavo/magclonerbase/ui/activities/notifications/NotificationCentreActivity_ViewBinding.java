/*
 * Binds and unbinds the notification centre's recycler view and progress bar fields by looking up
 * their ids in a source view, on top of the base activity bindings.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;

public class NotificationCentreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationCentreActivity target;

  @UiThread
  public NotificationCentreActivity_ViewBinding(NotificationCentreActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationCentreActivity_ViewBinding(NotificationCentreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pm_issue_notifications_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pm_issue_notifications_progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationCentreActivity target = this.target;
    // Calling unbind twice throws; this class's fields are nulled before the base class releases
    // its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgress = null;

    super.unbind();
  }
}
