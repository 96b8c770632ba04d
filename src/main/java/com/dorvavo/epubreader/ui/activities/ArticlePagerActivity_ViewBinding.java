/*
 * Binds the pager view of an ArticlePagerActivity to its field after the base epub bindings run,
 * and nulls it again on unbind before the base bindings are released.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class ArticlePagerActivity_ViewBinding extends BaseEpubActivity_ViewBinding {
  private ArticlePagerActivity target;

  @UiThread
  public ArticlePagerActivity_ViewBinding(ArticlePagerActivity target) {
    // With no source view given, the window's decor view is the search root, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticlePagerActivity_ViewBinding(ArticlePagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view has this id or if it is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.epub_article_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArticlePagerActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    super.unbind();
  }
}
