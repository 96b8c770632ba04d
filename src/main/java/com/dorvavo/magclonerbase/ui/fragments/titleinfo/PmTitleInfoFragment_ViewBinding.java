/*
 * Connects PmTitleInfoFragment's annotated view fields to the views of its inflated layout. The
 * constructor looks each one up by id in the given root view and assigns it, and unbind sets them
 * back to null. mHeaderImage is not among them, since the fragment creates it in code.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PmTitleInfoFragment_ViewBinding implements Unbinder {
  private PmTitleInfoFragment target;

  @UiThread
  public PmTitleInfoFragment_ViewBinding(PmTitleInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name is used in that error message.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_fl, "field 'mHeader'", FrameLayout.class);
    target.mSynopsisTextView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_synopsis, "field 'mSynopsisTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_title_text, "field 'mTitleTextView'", TextView.class);
    target.mCountryTextView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_emoji_country, "field 'mCountryTextView'", TextView.class);
    target.mLanguageTextView = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_text_language_value, "field 'mLanguageTextView'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.pm_publisher_info_linlayout, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmTitleInfoFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mSynopsisTextView = null;
    target.mTitleTextView = null;
    target.mCountryTextView = null;
    target.mLanguageTextView = null;
    target.mRoot = null;
  }
}
