/*
 * Shows an audio track list with play, previous, next and close buttons, a seek bar and a track
 * name, and passes every user action to an injected PickerAudioViewPresenter. The presenter drives
 * the screen back through the View interface: it sets the adapter, seek bar range and progress,
 * play icon and track name, and schedules repeating work with postDelayedRunnable. The constructor
 * must inject first, then inflate and bind, then call init, because the listeners and init all use
 * mPresenter. Attaching to the window refreshes progress, and detaching calls onDestroy on the
 * presenter.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;

import java.util.ArrayList;

import javax.inject.Inject;

public class PickerAudioView extends LinearLayout implements PickerAudioViewPresenter.View {

    @BindView(R.id.pickerAudioPlay)
    ImageButton mPlayButton;

    @BindView(R.id.pickerAudioRewind)
    ImageButton mRewindButton;

    @BindView(R.id.pickerAudioNext)
    ImageButton mNextButton;

    @BindView(R.id.pickerAudioList)
    ListView mListView;

    @BindView(R.id.pickerAudioSeekBar)
    SeekBar mSeekBar;

    @BindView(R.id.pickerAudioTrackName)
    TextView mTextViewTrackName;

    @Inject
    PickerAudioViewPresenter mPresenter;

    /**
     * The application context must be a BaseApplication or the cast throws; the view component
     * injects mPresenter here.
     */
    public PickerAudioView(Context context) {
        super(context);

        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusViewComponent(new ViewModule(context)).inject(this);

        mLayoutInflater = LayoutInflater.from(context);
        initUi();

        // init comes last, so the presenter already has bound views when it is first given this
        // view.
        mPresenter.init(this);
    }

    /**
     * Set only by onAttachedToWindow and onDetachedFromWindow, and read by isVisible.
     */
    private boolean isAttachedToWindow;
    LayoutInflater mLayoutInflater;

    private void initUi() {
        // attachToRoot is true, so the layout's children become children of this LinearLayout;
        // ButterKnife.bind must follow so the @BindView fields find them.
        LayoutInflater.from(getContext()).inflate(R.layout.reader_audio, this, true);
        ButterKnife.bind(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row index is passed on unchanged as the track index.
                mPresenter.startTrack(position);
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setSeekbarProgress also fires this callback, with fromUser false, so without
                // this check the presenter's own updates would be sent back to it as seeks.
                if (fromUser) {
                    mPresenter.setPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void hide() {
        // Returning early keeps the exit animation from replaying on a view that is already gone.
        if (getVisibility() == GONE) {
            return;
        }

        setVisibility(GONE);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit));
    }

    public boolean isPlaying(Picker picker) {
        return mPresenter.isPickerPlaying(picker);
    }

    @Override
    public boolean isVisible() {
        // A view that is VISIBLE but not in a window still counts as not visible.
        return getVisibility() == View.VISIBLE && isAttachedToWindow;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;

        // Progress is refreshed each time the view enters a window; show does the same when the
        // view is made visible.
        mPresenter.updateProgress();
    }

    @OnClick(R.id.pickerAudioClose)
    void onClickClose() {
        mPresenter.close();
    }

    @OnClick(R.id.pickerAudioNext)
    void onClickNext() {
        mPresenter.next();
    }

    @OnClick(R.id.pickerAudioPlay)
    void onClickPlay() {
        mPresenter.togglePlaying();
    }

    @OnClick(R.id.pickerAudioRewind)
    void onClickPrevious() {
        mPresenter.previous();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;

        // Detaching ends the presenter through onDestroy; stop() is a separate path that calls
        // release.
        mPresenter.onDestroy();
    }

    /**
     * Runs the presenter's runnable on this view's message queue; removeAudioCallback cancels one
     * that is pending.
     */
    @Override
    public void postDelayedRunnable(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    @Override
    public void removeAudioCallback(Runnable runnable) {
        removeCallbacks(runnable);
    }

    @Override
    public void scrollToPosition(int position) {
        mListView.smoothScrollToPosition(position);
    }

    @Override
    public void setAdapter(PickerAudioViewPresenter.Adapter adapter) {
        mListView.setAdapter(adapter);
    }

    @Override
    public void setSkipButtonsEnabled(boolean enabled) {
    }

    public void setPickerArray(ArrayList<Picker> array, Issue issue) {
        mPresenter.setPickerArray(array, issue);
    }

    @Override
    public void setPlayButtonImage(@DrawableRes int resId) {
        mPlayButton.setImageResource(resId);
    }

    @Override
    public void setSeekbarDuration(int duration) {
        // The seek bar max is the duration, so progress sent to setPosition uses the same units as
        // setSeekbarProgress.
        mSeekBar.setMax(duration);
    }

    @Override
    public void setSeekbarProgress(int progress) {
        mSeekBar.setProgress(progress);
    }

    @Override
    public void setTrackName(String name) {
        mTextViewTrackName.setText(name);
    }

    @Override
    public void show() {
        if (getVisibility() == VISIBLE) {
            return;
        }

        setVisibility(VISIBLE);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_enter));
        mPresenter.updateProgress();
    }

    public void startPlaying(Picker picker) {
        mPresenter.startPlaying(picker);
    }

    public void stop() {
        mPresenter.release();
    }

    /**
     * Only GONE counts as hidden here, so an INVISIBLE view goes to hide(), not show().
     */
    public void toggleVisible() {
        if (getVisibility() == GONE) {
            show();
        } else {
            hide();
        }
    }
}
