/*
 * Connects the activity's grid field to the layout view with id pm_register_issue_select_gridview
 * and clears it again on unbind. The one-argument constructor uses the window's decor view as the
 * search root. findRequiredViewAsType fails if that id is missing or is not a GridView.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;

public class ActivityPmRegisterIssueSelect_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityPmRegisterIssueSelect target;

  @UiThread
  public ActivityPmRegisterIssueSelect_ViewBinding(ActivityPmRegisterIssueSelect target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPmRegisterIssueSelect_ViewBinding(ActivityPmRegisterIssueSelect target,
      View source) {
    super(target, source);

    this.target = target;

    target.mGrid = Utils.findRequiredViewAsType(source, R.id.pm_register_issue_select_gridview, "field 'mGrid'", GridView.class);
  }

  @Override
  public void unbind() {
    ActivityPmRegisterIssueSelect target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrid = null;

    super.unbind();
  }
}
