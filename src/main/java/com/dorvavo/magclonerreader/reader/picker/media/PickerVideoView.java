/*
 * Hosts a video or audio picker as a custom view that shows an ExoPlayer surface, a play icon and
 * a fullscreen button, and forwards every playback decision to an injected presenter. The view has
 * no playback state of its own: it calls the presenter for start, pause, position, release and
 * touch handling, and the presenter calls back through its View interface to change visibility,
 * icons, controls and layout. Construction inflates the layout, binds the child views and only
 * then hands itself to the presenter, so the player is attached before any picker is set.
 * Fullscreen works by resizing this view to its parent and later restoring the layout params
 * captured on the first setLayoutParams call.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;

import javax.inject.Inject;

public class PickerVideoView extends PickerBase
    implements iPickerLoader, PickerVideoViewPresenter.View
{
    @Inject PickerVideoViewPresenter mPresenter;

    /**
     * Sentinel value exposed to other classes; it is not read anywhere in this class.
     */
    public static final int SHOW_THUMBNAILS = -100;

    @BindView (R.id.view_picker_video_exo_player) SimpleExoPlayerView mSimpleExoPlayerView;
    @BindView (R.id.view_picker_video_exo_icon) ImageView mImageView;
    @BindView (R.id.exo_fullscreen) ImageButton mImageButtonFullscreen;
    /**
     * Copy of the first layout params this view received, used as the size and margins to return
     * to when leaving fullscreen.
     */
    private FrameLayout.LayoutParams mStartLayoutParams;

    public PickerVideoView( @NonNull Context context )
    {
        super( context );
        init();
    }

    public PickerVideoView( @NonNull Context context, @Nullable AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }

    public PickerVideoView( @NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init();
    }

    /**
     * Dereferences mPresenter, so injection through onInject must already have happened. The UI is
     * bound before the presenter's init, because init immediately calls setPlayer on the bound
     * player view.
     */
    private void init()
    {
        initUi();
        mPresenter.init( this );
    }

    private void initUi()
    {
        // Inflates into this view with attachToRoot true, so the layout's children become direct
        // children and ButterKnife can find them by id.
        LayoutInflater.from( getContext() ).inflate( R.layout.view_picker_video_exo, this, true );
        // Focusability lets the view take focus on touch, which it needs to receive key events
        // such as back presses while fullscreen.
        setFocusable( true );
        setFocusableInTouchMode( true );

        ButterKnife.bind( this );
    }


    public long getCurrentPosition()
    {
        return mPresenter.getCurrentPosition();
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Releasing on detach frees the presenter's player whenever the view leaves the window,
        // even if no one calls release explicitly.
        mPresenter.release();
    }

    @Override
    public void pausePicker()
    {
        mPresenter.pause();
    }

    public void release(){
        mPresenter.release();
    }

    @Override
    public void setControlsEnabled( boolean enabled )
    {
        mSimpleExoPlayerView.setUseController( enabled );
    }

    @Override
    public void setFullscreen( boolean fullscreen )
    {
        // Assumes the parent is a FrameLayout; the params object is changed in place and
        // requestLayout then applies it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if(fullscreen)
        {
            View parent = (View) getParent();
            layoutParams.setMargins( 0, 0, 0, 0 );
            // Uses the parent's current laid-out size, so a parent that has not been laid out yet
            // gives 0 by 0.
            layoutParams.width = parent.getWidth();
            layoutParams.height = parent.getHeight();
            this.setBackgroundColor( Color.BLACK );
        } else {
            // Restores the margins and size recorded in setLayoutParams; fullscreen changes never
            // reach that copy because they change only the live params object.
            layoutParams.setMargins( mStartLayoutParams.leftMargin, mStartLayoutParams.topMargin, mStartLayoutParams.rightMargin, mStartLayoutParams.bottomMargin );
            layoutParams.width =  mStartLayoutParams.width;
            layoutParams.height = mStartLayoutParams.height;
            this.setBackgroundColor( Color.TRANSPARENT );
        }
        requestLayout();

    }

    @Override
    public void setFullscreenButton( @DrawableRes int resId )
    {
        mImageButtonFullscreen.setImageResource( resId );
    }

    @OnClick (R.id.exo_fullscreen)
    void onFullscreenClick()
    {
        mPresenter.onFullscreenTogglePress();
    }

    void setFullscreenButtonVisibility( boolean visible )
    {
        mImageButtonFullscreen.setVisibility( visible ? View.VISIBLE : View.GONE );
    }

    @Override
    public void setIconResource( @DrawableRes int resId )
    {
        mImageView.setImageResource( resId );
    }

    @Override
    public void setIconVisible( boolean visible )
    {
        mImageView.setVisibility( visible ? View.VISIBLE : View.GONE );
    }

    /**
     * Builds a view-scoped component from the application's app component and injects mPresenter
     * into this view.
     */
    @Override
    protected void onInject()
    {
        ( (BaseApplication) getContext().getApplicationContext() ).getAppComponent()
                .plusViewComponent( new ViewModule( getContext() ) ).inject( this );
    }

    /**
     * Falls back to the presenter's click handling when the default touch handling doesn't consume the event.
     */
    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        // Only touches that the default handling ignores go to the presenter; its return value
        // then tells the framework whether the touch was consumed.
        if( !super.onTouchEvent( event ) )
        {
            return mPresenter.onClick();
        }
        return true;
    }

    @Override
    public void setLayoutParams( ViewGroup.LayoutParams params )
    {
        super.setLayoutParams( params );
        // Only the first call is recorded, so later params, including any set while fullscreen, do
        // not replace the size to restore.
        if( mStartLayoutParams == null )
        {
            // A separate object is made instead of keeping a reference, because setFullscreen
            // mutates the live params and would otherwise overwrite the saved values.
            mStartLayoutParams = new FrameLayout.LayoutParams( ( (FrameLayout.LayoutParams) params ).width, ( (FrameLayout.LayoutParams) params ).height );
            mStartLayoutParams.setMargins( ( (FrameLayout.LayoutParams) params ).leftMargin, ( (FrameLayout.LayoutParams) params ).topMargin, ( (FrameLayout.LayoutParams) params ).rightMargin, ( (FrameLayout.LayoutParams) params ).bottomMargin );
        }
    }


    public void setPicker( Picker mPicker, Issue issue )
    {
        mPresenter.setPicker( mPicker, issue );
    }

    @Override
    public void setPlayer( SimpleExoPlayer player )
    {
        mSimpleExoPlayerView.setPlayer( player );
    }

    @Override
    public void setPlayerVisible( boolean visible )
    {
        mSimpleExoPlayerView.setVisibility( visible ? View.VISIBLE : View.GONE );
    }

    public void setPosition( long position )
    {
        mPresenter.setPosition( position );
    }

    @Override
    public void startPicker()
    {
        mPresenter.start();
    }

    @Override
    protected void onVisibilityChanged( @NonNull View changedView, int visibility )
    {
        super.onVisibilityChanged( changedView, visibility );
        // Pauses for both INVISIBLE and GONE; becoming visible again does not resume playback, so
        // startPicker must be called for that.
        if(visibility != VISIBLE) {
            mPresenter.pause();
        }
    }


    /**
     * Variant that passes the activity flag, which the presenter uses to force autoplay and hide
     * the play icon.
     */
    public void setPicker(Picker picker, Issue issue, boolean isActivity){
        mPresenter.setPicker(picker,issue,isActivity);
    }
}
