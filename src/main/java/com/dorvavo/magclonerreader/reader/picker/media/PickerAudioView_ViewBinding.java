/*
 * Connects PickerAudioView's fields and click handlers to the views in its layout by resource id.
 * Each required view is found in source and cast to its field type, and the four clickable views
 * are kept so unbind can remove their listeners. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops a click that arrives right after another. unbind clears
 * every field and listener and may run only once.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PickerAudioView_ViewBinding implements Unbinder {
  private PickerAudioView target;

  private View playClickView;

  private View rewindClickView;

  private View nextClickView;

  private View closeClickView;

  @UiThread
  public PickerAudioView_ViewBinding(PickerAudioView target) {
    // With one argument, the target view is itself the root that is searched.
    this(target, target);
  }

  @UiThread
  public PickerAudioView_ViewBinding(final PickerAudioView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.pickerAudioPlay, "field 'mPlayButton' and method 'onClickPlay'");
    target.mPlayButton = Utils.castView(view, R.id.pickerAudioPlay, "field 'mPlayButton'", ImageButton.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.pickerAudioRewind, "field 'mRewindButton' and method 'onClickPrevious'");
    target.mRewindButton = Utils.castView(view, R.id.pickerAudioRewind, "field 'mRewindButton'", ImageButton.class);
    rewindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.pickerAudioNext, "field 'mNextButton' and method 'onClickNext'");
    target.mNextButton = Utils.castView(view, R.id.pickerAudioNext, "field 'mNextButton'", ImageButton.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    // These three views get no click listener, so they are only stored on the target and are not
    // kept here.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pickerAudioList, "field 'mListView'", ListView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.pickerAudioSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.mTextViewTrackName = Utils.findRequiredViewAsType(source, R.id.pickerAudioTrackName, "field 'mTextViewTrackName'", TextView.class);
    // The close button has no field, only a click handler, so only its view is kept.
    view = Utils.findRequiredView(source, R.id.pickerAudioClose, "method 'onClickClose'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerAudioView target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayButton = null;
    target.mRewindButton = null;
    target.mNextButton = null;
    target.mListView = null;
    target.mSeekBar = null;
    target.mTextViewTrackName = null;

    // Removing the listeners means the views no longer reach the target through the listener
    // objects.
    playClickView.setOnClickListener(null);
    playClickView = null;
    rewindClickView.setOnClickListener(null);
    rewindClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
