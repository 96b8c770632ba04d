/*
 * Decides how a media picker plays: it chooses the source, whether playback starts by itself, what
 * the view shows before and after playback, and how touches and fullscreen toggles behave. init
 * must run first because it stores the view and gives it the player from the base class; setPicker
 * must follow before any touch, since onClick reads the picker. Playback events from the base
 * class, started and finished, drive the view back to its playing or starting state. The
 * isActivity flag, stored in setPicker, makes playback autoplay, keeps the player visible and
 * hides the play icon.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

public class PickerVideoViewPresenter extends BasePickerMediaPresenter implements VideoListener
{

    @Inject FileTools mFileTools;

    private PickerVideoViewPresenter.View mView;
    private Picker mPicker;
    /**
     * Tracks whether the view is currently fullscreen; it is changed only by
     * onFullscreenTogglePress.
     */
    private boolean isFullscreen;
    private boolean isActivity;

    @Inject PickerVideoViewPresenter() { /* Required by Dagger2 */ }

    void onFullscreenTogglePress()
    {
        if( isFullscreen )
        {
            mView.setFullscreen( false );
            mView.setFullscreenButton( R.drawable.ic_fullscreen );
        }
        else
        {
            mView.setFullscreen( true );
            mView.setFullscreenButton( R.drawable.ic_fullscreen_exit );
        }
        // The flag is flipped after the view calls, so those calls use the state being left to
        // choose the new layout and button icon.
        isFullscreen = !isFullscreen;
    }


    /**
     * Returns true when the back press was used to leave fullscreen, and false so the caller can
     * handle back normally otherwise.
     */
    boolean onBackPressed()
    {
        if( isFullscreen )
        {
            onFullscreenTogglePress();
            return true;
        }
        else
        {
            return false;
        }

    }

    public boolean onClick()
    {
        // Auto-start pickers restart only after playback has ended, so a touch mid-playback is not
        // consumed; other pickers restart from the beginning on every touch.
        if( mPicker.getType().isAutoStartVideo() )
        {
            if(getPlayer().getPlaybackState() == Player.STATE_ENDED){
                restartVideo();
                return true;
            } else {
                return false;
            }
        } else {
            restartVideo();
            return true;
        }
    }

    private void restartVideo(){
        getPlayer().seekTo( 0 );
        getPlayer().setPlayWhenReady( true );
        mView.setPlayerVisible( true );
        mView.setIconVisible( false );
    }

    @Override
    Context getContext()
    {
        return mView.getViewContext();
    }

    @Override
    void onPlaybackFinished()
    {
        // Returns the view to its starting look when playback ends, for example showing the play
        // icon again if the picker has one and this is not an activity.
        setPlayerViewStartState(isActivity);
    }

    @Override
    void onPlaybackStarted()
    {
        mView.setPlayerVisible( true );
    }

    void init( PickerVideoViewPresenter.View view )
    {
        mView = view;
        mView.setPlayer( getPlayer() );
    }

    @Override
    public void onSurfaceSizeChanged( int width, int height )
    {
        VideoListener.super.onSurfaceSizeChanged( width, height );
    }

    @Override
    public void onRenderedFirstFrame()
    {

    }

    @Override
    public void onVideoSizeChanged( int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio )
    {
    }

    void pause()
    {
        getPlayer().setPlayWhenReady( false );
    }

    void setPicker( Picker picker, Issue issue )
    {
        setPicker(picker,issue,false);
    }

    public void start()
    {
        getPlayer().setPlayWhenReady( true );
        mView.setPlayerVisible( true );
    }

    void setPicker(Picker picker, Issue issue, boolean isActivity){
        mPicker = picker;
        this.isActivity = isActivity;
        setupControls(isActivity);

        // Example: an auto-start picker with a fullscreen hotspot gets false here, so it waits for
        // a touch, unless isActivity turns it back to true.
        boolean shouldAutoPlay = (mPicker.getType().isAutoStartVideo() && !mPicker.getSettings().isFullScreenHotSpot());
        if(isActivity){
            shouldAutoPlay = true;
        }
        getPlayer().setPlayWhenReady( shouldAutoPlay );

        // A downloaded file for this issue and picker is preferred; otherwise the picker's
        // hyperlink is streamed.
        Uri parse = Uri.parse( mFileTools.videoExists( issue, picker ) ? mFileTools.getVideoPath( issue, picker ) : mPicker.getHyperlink() );
        prepareMedia( parse );
    }

    private void setupControls(boolean isActivity){

        // Play button
        if(!isActivity && mPicker.getSettings().isPlayButtonShown()) {
            if (mPicker.getType().isAudio()) {
                mView.setIconResource( R.drawable.audio_icon);
            } else {
                mView.setIconResource( R.drawable.video_icon_large );
            }
        }

        setPlayerViewStartState(isActivity);
    }

    private void setPlayerViewStartState(boolean isActivity){
        mView.setIconVisible( mPicker.getSettings().isPlayButtonShown() && !isActivity);
        mView.setControlsEnabled( !mPicker.getSettings().hideControls() );
        // The player surface starts visible in an activity or for auto-start pickers; otherwise
        // only the icon shows until playback starts.
        mView.setPlayerVisible(isActivity || mPicker.getType().isAutoStartVideo());
    }

    interface View
    {
        Context getViewContext();

        void setControlsEnabled( boolean enabled );

        void setFullscreen( boolean fullscreen );

        void setFullscreenButton( @DrawableRes int resId );

        void setIconResource( @DrawableRes int resId );

        void setIconVisible( boolean visible );

        void setPlayer( SimpleExoPlayer player );

        void setPlayerVisible( boolean visible );
    }

}
