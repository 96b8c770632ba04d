/*
 * Binds the welcome tour activity's buttons, page indicator, pager and purchasing layout by id,
 * and routes skip and next clicks to onClickSkip and onClickNext through debounced listeners.
 * unbind reverses this: it nulls the bound fields, detaches both click listeners and then lets the
 * base class clear its own.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ActivityWelcomeTourBase_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityWelcomeTourBase target;

  /**
   * The two clickable views are held so that unbind can remove their listeners.
   */
  private View view2131296595;

  private View view2131296596;

  @UiThread
  public ActivityWelcomeTourBase_ViewBinding(ActivityWelcomeTourBase target) {
    // Without a given root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWelcomeTourBase_ViewBinding(final ActivityWelcomeTourBase target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.fragment_branded_welcome_button_skip, "field 'mButtonSkip' and method 'onClickSkip'");
    target.mButtonSkip = Utils.castView(view, R.id.fragment_branded_welcome_button_skip, "field 'mButtonSkip'", Button.class);
    view2131296596 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap cannot advance two pages at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_branded_welcome_button_next, "field 'mButtonNext' and method 'onClickNext'");
    target.mButtonNext = Utils.castView(view, R.id.fragment_branded_welcome_button_next, "field 'mButtonNext'", Button.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNext();
      }
    });
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_branded_welcome_circlepageindicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_branded_welcome_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mPurchasingLayout = Utils.findRequiredViewAsType(source, R.id.welcome_tour_purchasing_root, "field 'mPurchasingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityWelcomeTourBase target = this.target;
    // A second unbind fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonSkip = null;
    target.mButtonNext = null;
    target.mCirclePageIndicator = null;
    target.mViewPager = null;
    target.mPurchasingLayout = null;

    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;

    // The base bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
