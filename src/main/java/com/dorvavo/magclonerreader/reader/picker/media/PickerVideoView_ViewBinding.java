/*
 * Connects a PickerVideoView to its inflated children with ButterKnife. The constructor looks up
 * the player view, the icon and the fullscreen button by id and assigns them to the view's fields.
 * The button's click is wrapped in a debouncing listener that calls onFullscreenClick. unbind
 * reverses this by clearing the fields and the listener, and may be called once only.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.dorvavo.magclonerbase.R;

public class PickerVideoView_ViewBinding implements Unbinder {
  private PickerVideoView target;

  /**
   * Keeps the fullscreen button so unbind can remove the click listener it set.
   */
  private View view2131296554;

  @UiThread
  public PickerVideoView_ViewBinding(PickerVideoView target) {
    // With no separate source, the target view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public PickerVideoView_ViewBinding(final PickerVideoView target, View source) {
    this.target = target;

    View view;
    target.mSimpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.view_picker_video_exo_player, "field 'mSimpleExoPlayerView'", SimpleExoPlayerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.view_picker_video_exo_icon, "field 'mImageView'", ImageView.class);
    // A required lookup: if the id is missing from the layout, binding fails with an exception
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.exo_fullscreen, "field 'mImageButtonFullscreen' and method 'onFullscreenClick'");
    target.mImageButtonFullscreen = Utils.castView(view, R.id.exo_fullscreen, "field 'mImageButtonFullscreen'", ImageButton.class);
    view2131296554 = view;
    // The debouncing listener ignores taps that come in too quickly after one another, so a double
    // tap does not toggle fullscreen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerVideoView target = this.target;
    // Clearing target first makes any second unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleExoPlayerView = null;
    target.mImageView = null;
    target.mImageButtonFullscreen = null;

    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
