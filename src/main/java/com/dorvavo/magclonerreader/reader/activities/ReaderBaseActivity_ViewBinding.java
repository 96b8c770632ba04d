/*
 * ButterKnife binding that finds the reader's views inside a source view, assigns them to the
 * activity's fields and attaches a debounced click handler to the thumbnails background. unbind
 * reverses this: it clears the fields, removes the listener and then lets the base binding unbind.
 * A binding can be unbound only once, and a second call throws.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.base.ui.BaseActivity_ViewBinding;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.reader.views.CustomViewPager;
import com.dorvavo.magclonerreader.reader.views.ReversibleSeekBar;
import com.viewpagerindicator.UnderlinePageIndicator;

public class ReaderBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReaderBaseActivity target;

  /**
   * Keeps the clicked view so that unbind can still remove its listener after the activity field
   * has been cleared.
   */
  private View view7f0902cf;

  @UiThread
  public ReaderBaseActivity_ViewBinding(ReaderBaseActivity target) {
    // Binds against the window's decor view, so the whole layout of the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaderBaseActivity_ViewBinding(final ReaderBaseActivity target, View source) {
    // The base binding runs first, so base class fields are bound before the reader's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Optional lookup: contentsLayout stays null when the layout has no such id, while each
    // required lookup below throws instead.
    target.contentsLayout = Utils.findOptionalViewAsType(source, R.id.readerContentsLayout, "field 'contentsLayout'", LinearLayout.class);
    target.mRecyclerViewThumbnails = Utils.findRequiredViewAsType(source, R.id.reader_recyclerview_thumbnails, "field 'mRecyclerViewThumbnails'", RecyclerView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.readerSeekBar, "field 'mSeekBar'", ReversibleSeekBar.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", CustomViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.readerUnderlinePageIndicator, "field 'mPageIndicator'", UnderlinePageIndicator.class);
    // The description string names both the field and the click method, so a lookup failure
    // reports both of them.
    view = Utils.findRequiredView(source, R.id.readerThumbnailsBackground, "field 'mThumbnailsBackground' and method 'onClickThumbnailBackground'");
    target.mThumbnailsBackground = view;
    view7f0902cf = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onClickThumbnailBackground once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThumbnailBackground();
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.readerRootLayout, "field 'mRoot'", FrameLayout.class);
    target.mDownloadingProgressBar = Utils.findRequiredViewAsType(source, R.id.readerProgressBar, "field 'mDownloadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReaderBaseActivity target = this.target;
    // target also serves as the bound marker: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a failure partway through still counts as unbound.
    this.target = null;

    target.contentsLayout = null;
    target.mRecyclerViewThumbnails = null;
    target.mSeekBar = null;
    target.mPager = null;
    target.mPageIndicator = null;
    target.mThumbnailsBackground = null;
    target.mRoot = null;
    target.mDownloadingProgressBar = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;

    // The base class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
