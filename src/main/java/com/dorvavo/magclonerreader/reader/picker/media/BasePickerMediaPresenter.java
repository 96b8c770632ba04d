/*
 * Shared base for audio and video picker presenters that creates one ExoPlayer lazily, feeds it a
 * progressive media source for a Uri and listens to it. Audio focus is requested whenever playback
 * starts, and it is given up when playback ends or the player is released. The subclass supplies
 * the context and is told when playback starts and finishes.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorvavo.magclonerreader.utils.AppInfo;

import javax.inject.Inject;

/**
 * Owns the ExoPlayer of an audio or video picker and holds the audio focus while it plays
 */
public abstract class BasePickerMediaPresenter implements Player.EventListener, AudioManager.OnAudioFocusChangeListener {

    @Inject AudioManager mAudioManager;
    @Inject AppInfo mAppInfo;

    private SimpleExoPlayer mPlayer;

    abstract Context getContext();

    abstract void onPlaybackFinished();

    abstract void onPlaybackStarted();

    SimpleExoPlayer getPlayer() {
        if (mPlayer == null) {
            // Built on first use and again after release, each time registering this presenter as
            // its listener; position calls made after release therefore create a new, empty
            // player.
            mPlayer = new SimpleExoPlayer.Builder(getContext()).build();
            mPlayer.addListener(this);
        }
        return mPlayer;
    }

    void prepareMedia(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), mAppInfo.getAppName()));
        getPlayer().setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri)));
        // prepare only starts loading; playback waits until the player's play-when-ready flag is
        // set.
        getPlayer().prepare();
    }

    long getCurrentPosition() {
        return getPlayer().getCurrentPosition();
    }

    void setPosition(long position) {
        getPlayer().seekTo(position);
    }

    void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Runs on every start, including a resume after a pause, so focus is requested again
            // each time.
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            onPlaybackStarted();
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            mAudioManager.abandonAudioFocus(this);
            onPlaybackFinished();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a permanent loss pauses playback; other focus changes leave the player as it is.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            getPlayer().setPlayWhenReady(false);
        }
    }
}
