/*
 * Drives an audio playlist panel. setPickerArray stores the track list, fills in missing names and
 * builds the list adapter. startPlaying and startTrack resolve a track to a local file or its
 * hyperlink and hand it to the inherited player. The base class's playback callbacks swap the
 * play/pause icon and restart updateProgress, which reposts itself through the View to refresh the
 * seekbar until the player is idle or ended. mIndexPlaying is shared by navigation, the adapter's
 * bold highlight and isPickerPlaying. init must run first because most methods go through mView,
 * and setPickerArray must run before any playback method because they all read mArray.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Player;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class PickerAudioViewPresenter extends BasePickerMediaPresenter {

    private static final String TAG = "PickerAudioViewPresenter";
    /**
     * Playback position in player milliseconds. Past this point previous() restarts the current
     * track instead of moving back one track.
     */
    private static final int MIN_PROGRESS_FOR_SKIP = 2000;

    /**
     * Contract the hosting view implements. postDelayedRunnable and removeAudioCallback let the
     * presenter schedule and cancel progress ticks through the view.
     */
    interface View {
        void hide();

        boolean isVisible();

        void postDelayedRunnable(Runnable runnable, long delayMillis);

        void removeAudioCallback(Runnable runnable);

        void setAdapter(Adapter adapter);

        void scrollToPosition(int position);

        void setPlayButtonImage(@DrawableRes int resId);

        void setSeekbarProgress(int position);

        void setSeekbarDuration(int duration);

        void setTrackName(String string);

        void setSkipButtonsEnabled(boolean skipForward);

        void show();

        Context getViewContext();
    }

    @Inject
    PickerAudioViewPresenter() {
    }

    private Adapter mAdapter;

    @Inject
    AudioManager mAudioManager;

    @Inject
    FilePathBuilder mFilePathBuilder;

    private ArrayList<Picker> mArray;
    /**
     * Index into mArray of the selected track, also used by the adapter to bold that row.
     * togglePlaying sets it to -1 so the index check in startPlaying cannot match.
     */
    private int mIndexPlaying;
    private Issue mIssue;

    private View mView;

    /**
     * Cancels any pending progress tick so the seekbar stops updating once the panel is hidden.
     */
    void close() {
        mView.hide();
        mView.removeAudioCallback(updateProgressAction);
    }

    @Override
    Context getContext() {
        return mView.getViewContext();
    }

    void init(View view) {
        mView = view;
        // Draws the initial seekbar state at once; updateProgress returns early while the view is
        // not visible.
        updateProgress();
    }

    boolean isPickerPlaying(Picker picker) {
        // Counts a paused track as playing, because only STATE_IDLE is excluded.
        return mArray.get(mIndexPlaying).equals(picker) && getPlayer().getPlaybackState() != Player.STATE_IDLE;
    }

    void next() {
        startTrack(getNextTrackIndex());
    }

    void onDestroy() {
        mView.removeAudioCallback(updateProgressAction);
    }

    @Override
    void onPlaybackFinished() {
        mView.setPlayButtonImage(R.drawable.ic_audio_play);
        updateProgress();
    }

    @Override
    void onPlaybackStarted() {
        mView.setPlayButtonImage(R.drawable.ic_audio_pause);
        updateProgress();
    }

    void previous() {
        // At 3500 ms the current track restarts; at 1500 ms playback moves to the previous track,
        // wrapping from the first track to the last.
        if (getPlayer().getCurrentPosition() > MIN_PROGRESS_FOR_SKIP) {
            rewind();

        } else {
            startTrack(getPreviousTrackIndex());
        }
    }

    void setPickerArray(ArrayList<Picker> array, Issue issue) {
        mIssue = issue;

        // A null or empty list leaves the previous mArray and adapter in place, but mIssue has
        // already been replaced.
        if (array == null || array.size() == 0) {
            return;
        }

        mArray = array;

        {
            // count is the 1-based list position and also advances past named entries. An unnamed
            // third entry after two named ones therefore gets the audio_track string followed by
            // 3.
            int count = 1;
            for (Picker p : mArray) {
                if (p.getName() == null || p.getName().equals("")) {
                    p.setName(getContext().getString(R.string.audio_track) + " " + count);
                }
                count++;
            }
        }

        // Skip buttons are enabled only when there is more than one track.
        mView.setSkipButtonsEnabled(mArray.size() > 1);
        createAdapter();
    }

    void startPlaying(@NonNull Picker picker) {
        // Guarded despite @NonNull, because the annotation is not enforced at runtime.
        if (picker == null) {
            MCLog.e(TAG, "Picker is null");
            return;
        }

        // indexOf matches by equals; a picker that is not in the list yields -1.
        int newIndex = mArray.indexOf(picker);
        // Selecting the current track again while the player is active returns early, so the track
        // does not restart.
        if (mIndexPlaying == newIndex && getPlayer() != null && getPlayer().getPlaybackState() != Player.STATE_IDLE) {
            MCLog.v(TAG, "Track is already playing");
            return;
        }

        mIndexPlaying = newIndex;

        try {

            // Redraws the rows so the bold highlight moves to the new index.
            mAdapter.notifyDataSetChanged();
            mView.scrollToPosition(mIndexPlaying);
            mView.setTrackName(picker.getName());

            File file = mFilePathBuilder.getPickerFile(mIssue, picker);
            // Uses the downloaded copy when its file exists on disk; otherwise streams from the
            // picker's hyperlink.
            Uri uri = Uri.parse(file.exists() ? mFilePathBuilder.getPickerPath(mIssue, picker) : picker.getHyperlink());

            prepareMedia(uri);
            getPlayer().setPlayWhenReady(true);

        } catch (Exception e) {
            // A loading failure is only logged; the panel is still shown below.
            e.printStackTrace();
            MCLog.e(TAG, "Error loading audio");
        }

        mView.show();
    }

    void startTrack(int position) {
        // With three tracks only positions 0 to 2 are accepted.
        if (position > mArray.size() - 1 || position < 0) {
            MCLog.e(TAG, "Track position out of bounds");
            return;
        }

        startPlaying(mArray.get(position));
    }

    void togglePlaying() {
        // An idle player restarts from the first track. Otherwise playWhenReady is flipped, which
        // pauses a playing track or resumes one that is paused or buffering.
        if (getPlayer().getPlaybackState() == Player.STATE_IDLE) {
            mIndexPlaying = -1;
            startTrack(0);

        } else {
            getPlayer().setPlayWhenReady(!isPlaying());
        }
    }

    /**
     * Updates the seekbar and schedules the next update while the player is active
     */
    void updateProgress() {
        // Removing the pending tick first keeps at most one scheduled callback, however many
        // callers trigger an update.
        mView.removeAudioCallback(updateProgressAction);
        if (!mView.isVisible()) {
            return;
        }

        long position = 0L;
        long duration = 0L;
        // Without a player the seekbar shows 0 of 0.
        if (getPlayer() != null) {
            position = getPlayer().getCurrentPosition();
            duration = getPlayer().getDuration();
        }

        long delayMs;

        mView.setSeekbarDuration((int) duration);
        mView.setSeekbarProgress((int) position);

        int playbackState = getPlayer() == null ? Player.STATE_IDLE : getPlayer().getPlaybackState();
        // Idle or ended ends the polling loop; onPlaybackStarted starts it again.
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            return;
        }

        if (getPlayer().getPlayWhenReady() && playbackState == Player.STATE_READY) {
            // Calculate the number of milliseconds until the next full second, so
            // the counter can be updated at just the right time.
            delayMs = 1000 - (position % 1000);

            // Skip to the following second when the next one is too close.
            if (delayMs < (200)) {
                // At position 12900 the delay is 100, below 200, so it becomes 1100 and the tick
                // lands at 14000. At 12300 the delay stays 700.
                delayMs += 1000;
            }

        } else {
            // Not actively playing: update once a second.
            delayMs = 1000;
        }

        mView.postDelayedRunnable(updateProgressAction, delayMs);
    }

    private void createAdapter() {
        mAdapter = new Adapter();
        mView.setAdapter(mAdapter);
    }

    private int getNextTrackIndex() {
        // Wraps from the last track to 0; from the -1 index it returns 0.
        if (mIndexPlaying + 1 < mArray.size()) {
            return mIndexPlaying + 1;
        }
        return 0;
    }

    private int getPreviousTrackIndex() {
        // Wraps from the first track to the last.
        if (mIndexPlaying - 1 > -1) {
            return mIndexPlaying - 1;
        }
        return mArray.size() - 1;
    }

    private boolean isPlaying() {
        // Buffering with playWhenReady set counts as not playing here.
        return getPlayer().getPlaybackState() == Player.STATE_READY && getPlayer().getPlayWhenReady();
    }

    private void rewind() {
        // Resets the seekbar directly so it shows 0 without waiting for the next tick.
        getPlayer().seekTo(0);
        mView.setSeekbarProgress(0);
    }


    /**
     * Kept as a single instance so removeAudioCallback can cancel exactly the tick that
     * updateProgress posted.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };


    /**
     * On permanent focus loss it gives up focus; transient loss and gain are ignored.
     */
    private AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    mAudioManager.abandonAudioFocus(afChangeListener);
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Rows read mArray by position. getItem returns null and getItemId returns 0, so callers must
     * work with positions.
     */
    class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mArray.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public android.view.View getView(final int position, android.view.View rowView, ViewGroup parent) {
            ViewHolder row;

            // Inflates a row only when none is recycled and caches its TextViews in the view tag
            // for reuse.
            if (rowView == null) {
                row = new ViewHolder();

                LayoutInflater inflater = LayoutInflater.from(getContext());
                rowView = inflater.inflate(R.layout.reader_audio_row, parent, false);

                row.title = (TextView) rowView.findViewById(R.id.pickerAudioRowTitle);
                row.subTitle = (TextView) rowView.findViewById(R.id.pickerAudioRowSubTitle);
                rowView.setTag(row);

            } else {
                row = (ViewHolder) rowView.getTag();
            }

            row.title.setText(mArray.get(position).getName());

            // Page numbers are stored 0-based, so pageNumber 4 shows as the page string followed
            // by 5.
            row.subTitle.setText(getContext().getString(R.string.page) + " " + (mArray.get(position).getPageNumber() + 1));

            if (position == mIndexPlaying) {
                // Highlight currently playing track
                row.title.setTypeface(null, Typeface.BOLD);
                row.subTitle.setTypeface(null, Typeface.BOLD);

            } else {
                // Resets the typeface because a recycled row may still be bold from the playing
                // track.
                row.title.setTypeface(null, Typeface.NORMAL);
                row.subTitle.setTypeface(null, Typeface.NORMAL);
            }

            return rowView;

        }

        private class ViewHolder {
            TextView title;
            TextView subTitle;
        }
    }
}
