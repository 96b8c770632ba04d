/*
 * Shows one magazine position as a zoomable, pannable view of one or two page bitmaps.
 * Low-resolution bitmaps are drawn first and high-resolution ones replace them, all through one
 * Matrix whose translate and scale are applied to the canvas in onDraw. Touch events go through
 * onTouchEvent to drag, two-finger pinch, double-tap animated zoom and a Handler-driven fling;
 * each edits that matrix and is clamped against the right and bottom limits built from the view
 * size, the fitted page size and mCurrentScale. Taps and long presses go to a StandardPicker with
 * the matrix and the last clip bounds, and the view tells its MagazinePage when the parent may
 * intercept touches. The view must be measured before setDimensions can fit a bitmap, because it
 * returns early while the width is zero.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.utils.SizeCompat;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

import javax.inject.Inject;

public class MagazineView extends View {

    private static final String TAG = "MagazineView";


    /**
     * Compared with the larger of the two velocities from pointerActionUp, which are twice the
     * pixels per second moved; one pixel of movement within the 400 ms window already gives 5, so
     * nearly any quick release starts a fling.
     */
    private static final float FLING_THRESHOLD = 1.5f;
    /**
     * Scale 1 is the fitted size set by setDimensions, so mCurrentScale is a zoom relative to that
     * fit, not the raw matrix scale.
     */
    private static final float MIN_SCALE = 1;

    // We can be in one of 3 states
    private static final int NONE = 0;
    /**
     * mode decides how ACTION_MOVE is read: DRAG pans with one finger, ZOOM pinches with two, and
     * NONE, set by pointerActionUp, ignores moves.
     */
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    //injectable objects
    @Inject
    ReaderPreferences mReaderPreferences;
    @Inject
    DeviceInfo mDeviceInfo;
    @Inject
    OrientationUtil mOrientationUtil;

    /**
     * Needed by load to build the GestureDetector; onDestroyItem sets it to null.
     */
    private Context mContext;
    private iReaderSingleClick mClickCallback;

    /**
     * Its parity picks the left or right page in single-page modes, and setPageNumbers derives
     * both page numbers from it.
     */
    public int mPosition;

    private MagazinePage mMagazinePage;

    private StandardPicker mStandardPicker;

    /**
     * Per-step multiplier shared by the zoomIn and zoomOut runnables: 1.05 or 0.95, or the smaller
     * ratio that lands exactly on the limit.
     */
    private float zoomAmount; //delta being added

    //Paint object used when drawing the pages onto the canvas
    private Paint bitmapPaint;
    /**
     * Scratch array filled by matrix.getValues before translation or scale is read; it is also
     * handed to the picker together with the matrix.
     */
    private float[] m; //used to store the xy positions of the matrix... by value

    //Clipping reported to us when onto Canvas is called
    private Rect clipping;

    /**
     * Size of the page area at scale 1, the view size minus both margins; for a 1080x1920 view and
     * a 1000x2000 portrait bitmap, setDimensions uses ratio 0.96, giving 960x1920.
     */
    private float origWidth, origHeight; //original width and height
    /**
     * Kept between MIN_SCALE and maxScale by every zoom path; onDraw never reads it, only the
     * matrix.
     */
    public float mCurrentScale; //the amount we're currently zoomed by
    /**
     * Half of the unused space left around the fitted page at scale 1; in the example above 60
     * horizontally and 0 vertically.
     */
    float redundantXSpace, redundantYSpace; //used to calculate 'white spaces' - used when centring the magazine when zoomed into the centre
    /**
     * Replaced in load by the value from ReaderPreferences.
     */
    private float maxScale = 3; //the maximum we can zoom in on a page

    private ArrayList<Picker> mPickerArray; //list of pickers to overlay the image

    private GestureDetector gestureDetector;

    //variables required for flinging
    private PointF mFlingStart = new PointF();
    private long flingStartTime;

    /**
     * Set when setLowResImages receives two nulls; onDraw then draws nothing until a high-res
     * bitmap arrives.
     */
    private boolean isDownloading = false; //are we in the middle of downloading images? If we are, we dont need to load in scrappy low res before we load in high res

    /**
     * flagIntercept records that the current drag or fling hit a horizontal edge; pointerActionUp
     * copies it into intercept, so the parent can take over paging only on the next gesture that
     * reaches the edge.
     */
    private boolean flagIntercept = false;
    private boolean intercept = false;

    /**
     * Size of the left bitmap, or the right one if there is no left, passed to the picker views.
     */
    private SizeCompat mBitmapSize = new SizeCompat(0, 0);
    /**
     * Largest leftward translation allowed: horizontal clamps keep tx between -right and 0.
     */
    private float right;
    /**
     * Page numbers computed by setPageNumbers and used to match pickers to bitmaps.
     */
    private int leftPage, rightPage;
    /**
     * Largest upward translation allowed: vertical clamps keep ty between -bottom and 0.
     */
    private float bottom;
    /**
     * Finger distance at the previous pinch step; -1 means no pinch has been seeded.
     */
    private float prevLength = 0f;

    /**
     * High-res bitmaps win over low-res ones in onDraw; all four are recycled in onDestroyItem.
     */
    private Bitmap bitmapLeftHigh;
    private Bitmap bitmapRightHigh;
    private Bitmap bitmapLeftLow;
    private Bitmap bitmapRightLow;

    private Issue mIssue;

    /**
     * The zoom and fling runnables re-post themselves here, one step per run, to animate.
     */
    private Handler mHandler = new Handler();

    /**
     * Replaced on every measure by getViewSize; a zero width makes setDimensions do nothing.
     */
    private SizeCompat mViewSize = new SizeCompat(0,0); //width and height of the view
    /**
     * Point used by zoomIn and by fixZoomView when scaling: the double-tap point, or the pinch
     * midpoint.
     */
    private PointF mFocus = new PointF(); //focus used to scale magazine from
    /**
     * -1 is the not-seeded value checked before a pinch step.
     */
    private PointF mLastFocus = new PointF(-1, -1); //the last focus point we scaled at... used to scale
    /**
     * Previous finger position, so each move translates by the change since the last event.
     */
    private PointF mLastTouch = new PointF(); //the last point we touched... used when dragging

    // These matrices will be used to move and zoom image
    private Matrix matrix = new Matrix();

    // Remember some things for zooming
    private int mode = NONE;

    //fling variables
    private boolean isFlinging = false;
    /**
     * Set by pointerActionUp and decayed by the fling runnable.
     */
    private float flingVelocityX;
    private float flingVelocityY;
    /**
     * Time of the last fling step; 0 means no step has run yet.
     */
    private long lastTime = 0;

    /**
     * Animates a double-tap zoom-in around mFocus by 5 percent per run until maxScale. From scale
     * 1 with maxScale 3, 22 runs reach about 2.925; the 23rd would give 3.07, so it is clamped and
     * uses 3 / 2.925, about 1.026, and stops.
     */
    private Runnable zoomIn = new Runnable() {
        @Override
        public void run() {
            zoomAmount = 1.05f;
            float prevScale = mCurrentScale;
            mCurrentScale *= zoomAmount;
            //check that the zoom in isn't greater than the max amount allowed
            if (mCurrentScale > maxScale) {
                mCurrentScale = maxScale;
                zoomAmount = maxScale / prevScale;
                //calculate the new right and bottom
                right = (mViewSize.getWidth() * mCurrentScale) - mViewSize.getWidth() - (2 * redundantXSpace * mCurrentScale);
                bottom = (mViewSize.getHeight() * mCurrentScale) - mViewSize.getHeight() - (2 * redundantYSpace * mCurrentScale);
                // The limit branch applies the last scale but does not re-post, which ends the
                // animation.
                matrix.postScale(zoomAmount, zoomAmount, mFocus.x, mFocus.y);
                invalidate();
            } else{
                //calculate the new right and bottom
                right = (mViewSize.getWidth() * mCurrentScale) - mViewSize.getWidth() - (2 * redundantXSpace * mCurrentScale);
                bottom = (mViewSize.getHeight() * mCurrentScale) - mViewSize.getHeight() - (2 * redundantYSpace * mCurrentScale);
                matrix.postScale(zoomAmount, zoomAmount, mFocus.x, mFocus.y);
                // Re-queues this runnable so the next step runs on a later Handler turn.
                mHandler.post(this);
                postInvalidate();
            }
        }
    };
    /**
     * Animates a zoom-out by 5 percent per run through fixZoomView, which also pulls the page back
     * inside its bounds. From 3, 21 runs reach about 1.022; the 22nd would drop below 1, so the
     * factor becomes 1 / 1.022, about 0.979, and the chain stops.
     */
    private Runnable zoomOut = new Runnable() {
        @Override
        public void run() {
            zoomAmount = 0.95f;
            float prevScale = mCurrentScale;
            mCurrentScale *= zoomAmount;

            //check that the zoom out isn't less than the minimum amount allowed
            if (mCurrentScale < MIN_SCALE) {
                mCurrentScale = MIN_SCALE;
                zoomAmount = MIN_SCALE / prevScale;
                fixZoomView(zoomAmount);

                postInvalidate();
            }
            else {
                fixZoomView(zoomAmount);
                mHandler.post(this);
                postInvalidate();
            }
        }
    };

    /**
     * Continues the page's movement after a quick release, multiplying both velocities by factor
     * on each applied step and moving by velocity times elapsed time, clamped to the same bounds
     * as dragging.
     */
    private Runnable fling = new Runnable() {
        // seconds holds the time of the current step; factor is the per-step decay.
        float factor = 0.9f, seconds;
        // The fling ends once both velocities are at or below this many units.
        float threshold = 10.0f;
        float dx;
        float dy;

        @Override
        public void run() {

            // Reset a velocity that went to infinity
            if (flingVelocityX == Float.NEGATIVE_INFINITY
                    || flingVelocityX == Float.POSITIVE_INFINITY) {
                flingVelocityX = 0.0f;
                MCLog.v("x", "went to infinity");
            }

            if (flingVelocityY == Float.NEGATIVE_INFINITY
                    || flingVelocityY == Float.POSITIVE_INFINITY) {
                flingVelocityY = 0.0f;
                MCLog.v("y", "went to infinity");
            }

            // If the velocity is still high enough, continue,
            // otherwise stop the fling.
            if (isFlinging
                    && (Math.abs(flingVelocityX) > threshold || Math
                    .abs(flingVelocityY) > threshold)) {

                // Get the time that has passed since the last step
                int dt = -1;
                // dt stays -1 on the first step, when lastTime is still 0.
                if (lastTime > 0) {
                    dt = (int) (System.currentTimeMillis() - lastTime);
                }

                // A step is applied only after more than 16 ms, or on the first step; otherwise
                // the runnable re-posts itself without moving.
                if(dt > 16 || dt == -1) {

                    // Decay is per applied step, not per second: a velocity of 1000 falls below
                    // the threshold of 10 after 44 steps, since 0.9 to the 44th is about 0.0097.
                    flingVelocityX *= factor;
                    flingVelocityY *= factor;

                    if (dt > -1) {
                        // Calculate the amount of pixels we have to move
                        seconds = dt / 1000f;
                        // For a velocity of 500 and 20 ms elapsed, the step moves 10 pixels.
                        if (seconds > 0) {
                            dx = flingVelocityX * seconds;
                            dy = flingVelocityY * seconds;
                        } else {
                            dx = 0.0f;
                            dy = 0.0f;
                        }
                    } else {
                        // The first step moves nothing but still decays the velocity and records
                        // lastTime for the next one.
                        dx = 0.0f;
                        dy = 0.0f;
                    }

                    // Check the bounds
                    matrix.getValues(m);
                    // Current translation before this step, used to clamp the move.
                    float tx = m[Matrix.MTRANS_X];
                    float ty = m[Matrix.MTRANS_Y];
                    // Displayed page size at the current zoom, rounded to whole pixels.
                    float bitmapWidth = Math.round(origWidth * mCurrentScale);
                    float bitmapHeight = Math.round(origHeight * mCurrentScale);

                    // A page narrower than the view cannot move sideways and is only clamped
                    // vertically between -bottom and 0.
                    if (bitmapWidth < mViewSize.getWidth()) {
                        // The bitmap is smaller than the view, don't move
                        // to the left or right
                        dx = 0.0f;

                        if ( (ty + dy) > 0.0f) {
                            dy = -ty;
                        } else if ( (ty + dy) < -bottom) {
                            dy = -(ty + bottom);
                        }

                    } else if (bitmapHeight < mViewSize.getHeight()) {
                        // The bitmap is smaller than the view, don't move
                        // to the top or bottom
                        dy = 0.0f;
                        if ( (tx + dx) > 0.0f) {
                            dx = -tx;
                        } else if ( (tx + dx) < -right) {
                            dx = -(tx + right);
                        }

                    } else {
                        // When the page is larger than the view both ways, reaching a horizontal
                        // edge sets both intercept flags so the parent may page; moving inside
                        // clears them.
                        if ( (tx + dx) > 0.0f) {
                            intercept = true;
                            flagIntercept = true;
                            dx = -tx;
                        } else if ( (tx + dx) < -right) {
                            dx = -(tx + right);
                            intercept = true;
                            flagIntercept = true;
                        } else {
                            intercept = false;
                            flagIntercept = false;
                        }

                        if ( (ty + dy) > 0.0f) {
                            dy = -ty;
                        } else if ( (ty + dy) < -bottom) {
                            dy = -(ty + bottom);
                        }
                    }

                    // Do the fling
                    matrix.postTranslate(dx, dy);

                    // Record the time for the next step
                    lastTime = System.currentTimeMillis();
                    // Requests a redraw from the Handler's thread.
                    postInvalidate();
                }

                // Re-posted while the velocity is above the threshold, whether or not this run
                // moved.
                mHandler.post(this);
            } else if (lastTime > 0) {
                // The fling ended: reset the timer and run one last cycle
                lastTime = 0;
                // Resets lastTime so a later fling starts fresh; the extra run finds the velocity
                // low and lastTime 0, so the chain stops.
                mHandler.post(this);
            }
        }
    };

    /**
     * Dependency injection must run before load, because load reads the maximum zoom from the
     * injected preferences; the StandardPicker is created last and replaces the application
     * context stored by the chained constructor with the given one.
     */
    public MagazineView(Context context, int position, iReaderSingleClick callback, ArrayList<Picker> pickerArray, MagazinePage magazinePage, Issue issue) {
        this(context, null, 0);
        ((BaseApplication)context.getApplicationContext()).getAppComponent().plusActivityComponent(new ActivityModule(context)).plusReaderActivity(new ReaderModule(context)).inject(this);
        this.mPosition = position;
        this.mContext = context;
        this.mClickCallback = callback;
        this.mPickerArray = pickerArray;
        this.mMagazinePage= magazinePage;
        this.mIssue = issue;
        load();
        mStandardPicker = new StandardPicker(context, mMagazinePage, callback, issue);
    }

    /**
     * Unlike the six-argument constructor, this path does not inject dependencies or call load.
     */
    public MagazineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context.getApplicationContext();
    }

    /**
     * Stores the application context, not the given context.
     */
    public MagazineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context.getApplicationContext();
    }

    /**
     * Sets up drawing and gesture state; the matrix gets a placeholder translation until
     * setDimensions fits a bitmap, and bitmap filtering smooths scaled drawing.
     */
    private void load() {
        matrix.setTranslate(1f, 1f);
        m = new float[9];
        clipping = new Rect(0, 0, 0, 0);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        maxScale = mReaderPreferences.getMaxZoom();
        gestureDetector = new GestureDetector(mContext, new GestureListener());
    }

    /**
     * Receives every touch event from onTouchEvent and handles taps, double taps and long presses.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // Double taps are ignored while the callback reports the gallery as shown.
            if (mClickCallback.isGalleryShown()) {
                return false;
            }
            mFocus.x = event.getX();
            mFocus.y = event.getY();
            // An exact comparison works because every zoom-out path clamps the scale to exactly
            // MIN_SCALE; any zoom above the fit zooms out.
            if (mCurrentScale == MIN_SCALE) {
                mHandler.post(zoomIn);
            } else {
                mHandler.post(zoomOut);
            }
            return true;
        }

        @Override
        public void onLongPress(final MotionEvent e) {
            MCLog.v(TAG, "Long Press");
            // Long press passes true and single tap passes false as the last argument; the picker
            // gets the view size, last clip bounds, matrix and values to map the touch onto the
            // page.
            boolean onTextClicked = mStandardPicker.onMagazineViewClicked(e, mViewSize.getWidth(),
                    mViewSize.getHeight(), clipping, matrix, m, null, true);
            tapFinished(onTextClicked);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            MCLog.v(TAG, "Single Tap Up");
            // Uses the confirmed single tap, which the detector reports only when no double tap
            // follows.
            boolean onTextClicked = mStandardPicker.onMagazineViewClicked(event, mViewSize.getWidth(),
                    mViewSize.getHeight(), clipping, matrix, m, null, false);
            tapFinished(onTextClicked);
            return true;
        }

    }

    /**
     * Frees all four bitmaps and the picker images; after this, onDraw's null checks draw no page.
     */
    public void onDestroyItem() {
        if (bitmapLeftLow != null) {
            bitmapLeftLow.recycle();
            bitmapLeftLow = null;
        }
        if (bitmapRightLow != null) {
            bitmapRightLow.recycle();
            bitmapRightLow = null;
        }
        if (bitmapLeftHigh != null) {
            bitmapLeftHigh.recycle();
            bitmapLeftHigh = null;
        }
        if (bitmapRightHigh != null) {
            bitmapRightHigh.recycle();
            bitmapRightHigh = null;
        }
        mStandardPicker.recycleImages();
        gestureDetector = null;
        mContext = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching from the window releases the bitmaps, so the view cannot redraw its pages
        // afterward without new images.
        onDestroyItem();
    }

    /**
     * Draws the pages in bitmap coordinates under the matrix, then records the clip bounds that
     * the picker uses for hit tests.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // apply the matrix transform before drawing
        matrix.getValues(m);
        // Only translation and scale are copied, which is the whole matrix since this class
        // applies nothing else to it.
        canvas.translate(m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]);
        canvas.scale(m[Matrix.MSCALE_X], m[Matrix.MSCALE_Y]);

        //if we don't have any high res images yet, just draw the low res
        if (bitmapLeftHigh == null && bitmapRightHigh == null) {
            // While downloading, nothing is drawn, not even the pickers.
            if (!isDownloading) {

                if (isLandscapeDoublePage()) {

                    if (bitmapLeftLow != null && !bitmapLeftLow.isRecycled()) {
                        canvas.drawBitmap(bitmapLeftLow, 0, 0, bitmapPaint);
                    }

                    if (bitmapRightLow != null && !bitmapRightLow.isRecycled()) {
                        // The right page is placed one bitmap width to the right, which assumes
                        // both halves share a width; createClickPoints shifts right-page points by
                        // the same amount.
                        canvas.drawBitmap(bitmapRightLow, bitmapRightLow.getWidth(), 0, bitmapPaint);
                    }
                } else if(isEvenPage()){ //are we on an even page? If so - we're on the right page

                    if (bitmapRightLow != null && !bitmapRightLow.isRecycled()) {
                        canvas.drawBitmap(bitmapRightLow, 0, 0, bitmapPaint);
                    }

                } else {

                    if (bitmapLeftLow != null && !bitmapLeftLow.isRecycled()) {
                        canvas.drawBitmap(bitmapLeftLow, 0, 0, bitmapPaint);
                    }
                }

                //StandardPicker: Draw the pickers

                mStandardPicker.drawPickerItemsOnCanvas(canvas, false);

            }

        } else {
            //otherwise we have high res to working with....

            if (isLandscapeDoublePage()) {

                // Same layout as the low-res branch, with the high-res bitmaps.
                if (bitmapLeftHigh != null && !bitmapLeftHigh.isRecycled()) {
                    canvas.drawBitmap(bitmapLeftHigh, 0, 0, bitmapPaint);
                }

                if (bitmapRightHigh != null && !bitmapRightHigh.isRecycled()) {
                    canvas.drawBitmap(bitmapRightHigh, bitmapRightHigh.getWidth(), 0, bitmapPaint);
                }

            } else if(isEvenPage()){ //are we on an even page? If so - we're on the right page
                if (bitmapRightHigh != null && !bitmapRightHigh.isRecycled()) {
                    canvas.drawBitmap(bitmapRightHigh, 0, 0, bitmapPaint);
                }

            } else {
                if (bitmapLeftHigh != null && !bitmapLeftHigh.isRecycled()) {
                    canvas.drawBitmap(bitmapLeftHigh, 0, 0, bitmapPaint);
                }
            }

            //StandardPicker: Draw the pickers

            mStandardPicker.drawPickerItemsOnCanvas(canvas, true);

        }

        //keep a note of the current clipping bounds that we're working with...
        canvas.getClipBounds(clipping);

        // Passing false can add picker views when at fit with high-res loaded but never removes
        // them.
        togglePickerViews(false);
    }

    /**
     * Returns true when the new measure matches the stored size; the size and page numbers are
     * refreshed either way.
     */
    public boolean getViewSize(int widthMeasureSpec, int heightMeasureSpec) {
        boolean dimensionsSame = mViewSize.getWidth() == MeasureSpec.getSize(widthMeasureSpec)
                && mViewSize.getHeight() == MeasureSpec.getSize(heightMeasureSpec);
        mViewSize = new SizeCompat(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setPageNumbers();
        return dimensionsSame;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Skipping on an unchanged size keeps the current zoom, since setDimensions would reset it
        // to fit.
        if(getViewSize(widthMeasureSpec, heightMeasureSpec)){
            return;
        }

        MCLog.v("onMeasure", "viewWidth: " + mViewSize.getWidth() + ", viewHeight: " + mViewSize.getHeight());

        // Refits to the low-res left bitmap, or the right one if there is no left.
        if (bitmapLeftLow != null) {
            setDimensions(bitmapLeftLow);
        } else {
            setDimensions(bitmapRightLow);
        }

        invalidate();
    }

    /**
     * Straight-line distance between (x1, y1) and (x2, y2); points (0, 0) and (3, 4) give 5.
     */
    private float getDistance(float x1, float x2, float y1, float y2) {

        float diffX = x2 - x1;
        float diffY = y2 - y1;

        return (float) Math.sqrt( (diffX * diffX) + (diffY * diffY));
    }

    /**
     * Midpoint of two coordinates: 100 and 300 give 200.
     */
    private float getFocus(float x1, float x2) {

        return (x1 + ((x2 - x1) * 0.5f));
    }

    /**
     * Ends a gesture for ACTION_UP, ACTION_POINTER_UP and ACTION_CANCEL alike, then decides
     * whether to start a fling.
     */
    private void pointerActionUp(){

        // The edge state of the gesture just ended becomes the intercept permission for the next
        // drag.
        intercept = flagIntercept;
        flagIntercept = false;

        mStandardPicker.resetClickPoints();
        invalidate();

        //check if we got the velocity required to trigger a 'fling'
        mode = NONE;
        // The -1 values make the next two-finger move seed a new focus and distance.
        mLastFocus.x = -1;
        mLastFocus.y = -1;
        prevLength = -1;

        // Measured from ACTION_DOWN, so a long drag ending in a quick flick does not fling.
        long duration = System.currentTimeMillis()
                - flingStartTime;
        // Past 400 ms the method returns here, before fling and before
        // setDisallowIntercept(false).
        if (duration > 400) {
            return;
        }
        // Replacing zero avoids dividing by zero below.
        if (duration == 0) {
            duration = 200;
        }

        float diffX = mLastTouch.x - mFlingStart.x;
        float diffY = mLastTouch.y - mFlingStart.y;

        // diff / (duration / 2000) is twice the pixels per second: 100 pixels in 200 ms gives
        // 1000.
        flingVelocityX = diffX / (duration / 2000f);
        flingVelocityY = diffY / (duration / 2000f);


        if (Math.max(Math.abs(flingVelocityX), Math.abs(flingVelocityY)) > FLING_THRESHOLD) {
            isFlinging = true;
            mHandler.post(fling);
        }

        // Lets the parent intercept touches again once the gesture is over.
        mMagazinePage.setDisallowIntercept(false);
    }

    /**
     * Resets zoom to fit the bitmap in the view: a new matrix, mCurrentScale 1, and the margins,
     * fitted size and pan limits recomputed from it.
     */
    private void setDimensions(Bitmap bits) {
        //just to be safe...
        if (bits == null) {
            return;
        }

        // Before the first measure the width is 0 and no fit can be computed.
        if(mViewSize.getWidth() == 0){
            return;
        }

        matrix = new Matrix();
        matrix.setTranslate(1f, 1f);
        m = new float[9];
        //getting relative ratio between two image sizes

        int numOfPages;
        // In landscape double-page mode the page pair is two bitmaps wide.
        if (isLandscapeDoublePage()) {
            numOfPages = 2;
        } else {
            numOfPages = 1;
        }

        // For a 1080-wide view and a 1000-wide single bitmap this ratio is 1.08.
        float hRatio = (float) mViewSize.getWidth() / (float) (bits.getWidth() * numOfPages);
        float vRatio = (float) mViewSize.getHeight() / (float) bits.getHeight();

        // Landscape single page fits by width only, so the page may be taller than the view and
        // scroll vertically; every other mode fits the whole page.
        if (!isLandscapeSinglePage()) {
            //fit the whole page into the view
            hRatio = Math.min(hRatio, vRatio);

        }
        // Both axes use the same ratio, so the page keeps its aspect.
        matrix.setScale(hRatio, hRatio, 0, 0);

        mCurrentScale = MIN_SCALE;

        // In landscape single page with a 1920x1080 view and 1000x1400 bitmap, the ratio is 1.92
        // and the vertical margin is (1080 - 2688) / 2 = -804, so bottom becomes 1608 and the page
        // scrolls 1608 pixels.
        redundantXSpace = mViewSize.getWidth() - (bits.getWidth() * numOfPages * hRatio);
        redundantYSpace = mViewSize.getHeight() - (bits.getHeight() * hRatio);
        redundantXSpace /= 2;
        redundantYSpace /= 2;
        // Centring is skipped in landscape single page, so that page starts at its top left.
        if (!isLandscapeSinglePage()) {
            this.matrix.postTranslate(redundantXSpace, redundantYSpace);
        }

        // Undoes the margins: the size the page occupies at scale 1.
        origWidth = mViewSize.getWidth() - 2 * redundantXSpace;
        origHeight = mViewSize.getHeight() - 2 * redundantYSpace;

        // Same limits as zoomIn and fixZoomView use, at scale 1 here.
        right = (mViewSize.getWidth() * mCurrentScale) - mViewSize.getWidth() - (2 * redundantXSpace * mCurrentScale);
        bottom = (mViewSize.getHeight() * mCurrentScale) - mViewSize.getHeight() - (2 * redundantYSpace * mCurrentScale);

        invalidate();
    }

    /**
     * Double-page mode turns position p into pages 2p-1 and 2p, so position 3 shows 5 and 6;
     * single page shows p-1 and p for even p, p and p+1 for odd.
     */
    private void setPageNumbers() {

        if (isLandscapeDoublePage()) {
            leftPage = (mPosition - 1) + mPosition;
            rightPage = (mPosition + (mPosition - 1)) + 1;
        } else if(isEvenPage()){ //are we on an even page? If so - we're on the right page
            leftPage = mPosition - 1;
            rightPage = mPosition;
        } else { // we're on the left
            leftPage = mPosition;
            rightPage = mPosition + 1;
        }
    }

    /**
     * Drives dragging and pinching on the matrix, updating mode, fling start data and parent
     * intercept; exceptions are caught and printed, and it returns true except on the screen-edge
     * exit in DRAG.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        try{
            //Handle touch events here...

            togglePickerViews(true);
            // The gesture detector sees each event first, so taps, double taps and long presses
            // are found in any mode; the call just above removes picker views unless the page is
            // at fit with high-res loaded.
            gestureDetector.onTouchEvent(event);
            // Translation before this event, used by the move clamps below.
            matrix.getValues(m);
            float tx = m[Matrix.MTRANS_X];
            float ty = m[Matrix.MTRANS_Y];

            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN: {

                    // A new touch stops any running fling; the runnable then makes its final run
                    // and ends.
                    isFlinging = false;

                    // Start point and time for the velocity that pointerActionUp computes.
                    mFlingStart.x = event.getX();
                    mFlingStart.y = event.getY();
                    flingStartTime = System.currentTimeMillis();
                    if (event.getPointerCount() == 1) {
                        mLastTouch.x = event.getX();
                        mLastTouch.y = event.getY();
                        mode = DRAG;
                    } else if (event.getPointerCount() == 2) {
                        mode = ZOOM;
                        mLastFocus.x = getFocus(event.getX(0), event.getX(1));
                        mLastFocus.y = getFocus(event.getY(0), event.getY(1));
                        prevLength = getDistance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                        mMagazinePage.setDisallowIntercept(true);
                    }

                    // Lets the picker mark the click point under the finger.
                    mStandardPicker.setClickPointTouching(event, clipping, matrix, m);

                    break; }

                // Lifting any finger ends the whole gesture.
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    this.pointerActionUp();

                    break; }

                case MotionEvent.ACTION_MOVE: {

                    // A second finger is picked up here, since pointer-down events are not
                    // handled; the -1 values trigger seeding of the focus and distance.
                    if (event.getPointerCount() == 2) {
                        mode = ZOOM;
                        if (mLastFocus.x == -1 || mLastFocus.y == -1 || prevLength == -1) {
                            mLastFocus.x = getFocus(event.getX(0), event.getX(1));
                            mLastFocus.y = getFocus(event.getY(0), event.getY(1));
                            prevLength = getDistance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                        }

                        mStandardPicker.resetClickPoints();

                        mMagazinePage.setDisallowIntercept(true);

                    } else if (event.getPointerCount() == 1 && mode == ZOOM) {
                        //one finger left after zooming: let the parent handle the touch again
                        mMagazinePage.setDisallowIntercept(false);
                        // With one finger left after a pinch, the move is ignored because mode
                        // stays ZOOM until a finger lifts.
                        break;
                    }
                    if (mode == DRAG) {

                        MCLog.v("DRAG", "Y: " + event.getY());
                        // A y of exactly 0 or the view height counts as the finger leaving the
                        // screen; the event is not handled and no redraw is requested.
                        if (event.getY() == 0 || event.getY() == mViewSize.getHeight()) {
                            //this stops the dragging of the page if our finger leaves the screen
                            return false;
                        }

                        float x = event.getX();
                        float y = event.getY();
                        float dx = x - mLastTouch.x;
                        float dy = y - mLastTouch.y;

                        // Displayed page size at the current zoom, rounded to whole pixels, as in
                        // the fling.
                        float bitmapWidth = Math.round(origWidth * mCurrentScale);
                        float bitmapHeight = Math.round(origHeight * mCurrentScale);
                        // A page narrower than the view cannot pan sideways, so the parent may
                        // intercept horizontal swipes.
                        if (bitmapWidth < mViewSize.getWidth()) {
                            dx = 0;
                            if ( (ty + dy) > 0) {
                                dy = -ty;
                            } else if ( (ty + dy) < -bottom) {
                                dy = -(ty + bottom);
                            }
                            mMagazinePage.setDisallowIntercept(false);
                        } else if (bitmapHeight < mViewSize.getHeight()) {

                            dy = 0;
                            if ( (tx + dx) > 0) {
                                dx = -tx;
                            } else if ( (tx + dx) < -right) {
                                dx = -(tx + right);
                            }
                            mMagazinePage.setDisallowIntercept(false);
                        } else {

                            // At a horizontal edge the parent may intercept only if the previous
                            // gesture also ended at an edge: the first drag to the left edge sets
                            // flagIntercept, lifting makes intercept true, and the next drag there
                            // allows paging.
                            if ( (tx + dx) > 0) {
                                MCLog.v("Intercept", intercept + "");
                                mMagazinePage.setDisallowIntercept( (intercept == false));
                                // The left edge of the bitmap is within the view
                                dx = -tx;
                                flagIntercept = true;
                            } else if ( (tx + dx) < -right) {
                                MCLog.v("Intercept", intercept + "");

                                mMagazinePage.setDisallowIntercept( (intercept == false));
                                // The right edge of the bitmap is within the view
                                dx = -(tx + right);
                                flagIntercept = true;
                            } else {
                                flagIntercept = false;
                                // Inside the edges the parent is blocked so the drag pans the
                                // page.
                                mMagazinePage.setDisallowIntercept(true);
                            }

                            if ( (ty + dy) > 0) {
                                // The top edge of the bitmap is within the view
                                dy = -ty;
                            } else if ( (ty + dy) < -bottom) {
                                // The bottom edge of the bitmap is within the view
                                dy = -(ty + bottom);
                            }
                        }

                        // Applied after the view is redrawn at the end of this method.
                        matrix.postTranslate(dx, dy);


                        // Stored after the clamp, so the next delta is measured from the finger,
                        // not from the clamped page.
                        mLastTouch.x = x;
                        mLastTouch.y = y;

                    } else if (mode == ZOOM) {

                        mStandardPicker.resetClickPoints();

                        // Without a seeded distance there is nothing to compare against.
                        if (mLastFocus.x == -1 || mLastFocus.y == -1 || prevLength == -1) {
                            break;
                        }

                        float length = getDistance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                        // Ratio of finger distances: fingers moving from 200 to 220 pixels apart
                        // give 1.1.
                        float scale = length / prevLength;

                        // Pinching in at fit or below does nothing.
                        if ( scale < 1 && mCurrentScale <= 1){
                            break;
                        }

                        float prevScale = mCurrentScale;
                        mCurrentScale *= scale;

                        // If the scale is 2.9 and the ratio 1.1, the result 3.19 is clamped to 3
                        // and the ratio becomes 3 / 2.9, about 1.034.
                        if (mCurrentScale > maxScale) {
                            mCurrentScale = maxScale;
                            scale = maxScale / prevScale;
                        } else if (mCurrentScale < MIN_SCALE) {
                            mCurrentScale = MIN_SCALE;
                            scale = MIN_SCALE / prevScale;
                        }

                        mFocus.x = getFocus(event.getX(0), event.getX(1));

                        mFocus.y = getFocus(event.getY(0), event.getY(1));


                        // Movement of the midpoint pans the page before the scale is applied.
                        float x = mFocus.x - mLastFocus.x;
                        float y = mFocus.y - mLastFocus.y;



                        matrix.postTranslate(x, y);


                        // fixZoomView also recomputes right and bottom for the new mCurrentScale.
                        fixZoomView(scale);

                        mLastFocus.x = mFocus.x;
                        mLastFocus.y = mFocus.y;
                        // The new distance becomes the baseline, so each step scales by the change
                        // since the last move.
                        prevLength = getDistance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                        mMagazinePage.setDisallowIntercept(true);
                    }
                    break; }
            }

            // Every handled event requests a redraw.
            invalidate();

        }catch (Exception e){
            // Any exception is only printed, and the event is still reported as handled.
            e.printStackTrace();
        }

        return true; // indicate event was handled
    }

    /**
     * Shows picker views only at fit with a high-res bitmap loaded, from the matrix scale and
     * translation, bitmap size, right page and orientation; otherwise a true argument removes
     * them.
     */
    private void togglePickerViews(boolean hidden) {

        //if we're zoomed up on the page, should we need to hide any picker views

        if (mCurrentScale == MIN_SCALE && (bitmapLeftHigh != null || bitmapRightHigh != null)) {

            // Reads the current scale and translation into m for the picker.
            matrix.getValues(m);

            mStandardPicker.addPickerViews(m[Matrix.MSCALE_X], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y], mBitmapSize.getWidth(), mBitmapSize.getHeight(),
                    rightPage, mOrientationUtil.getOrientation(mViewSize, mIssue));
        } else if (hidden == true){
            mStandardPicker.removePickerViews();
        }

    }

    /**
     * Drops high-res bitmaps and returns to the low-res ones, refitting the view (which resets
     * zoom) and rebuilding click points from low-res pixel sizes.
     */
    public void removeHighRes() {
        if (bitmapLeftHigh != null) {
            bitmapLeftHigh.recycle();
        }
        if (bitmapRightHigh != null) {
            bitmapRightHigh.recycle();
        }
        bitmapLeftHigh = null;
        bitmapRightHigh = null;

        if (bitmapLeftLow != null) {
            setDimensions(bitmapLeftLow);
        } else {
            setDimensions(bitmapRightLow);
        }

        // Old points are cleared first; createClickPoints skips a null bitmap.
        mStandardPicker.clearClickPointsList();
        createClickPoints(bitmapLeftLow, leftPage);
        createClickPoints(bitmapRightLow, rightPage);

        invalidate();
    }

    /**
     * Installs high-res bitmaps for the current mode, rebuilds click points in their pixel sizes
     * and refits the view, resetting zoom.
     */
    public void setHighResImages(Bitmap LeftBmp, Bitmap RightBmp) {

        // With nothing received, the low-res images stay in use.
        if (LeftBmp == null && RightBmp == null) { //we're trying to set a high res image, but have received no image back?
            //return and show the low res one...
            invalidate();
            return;
        }

        // A high-res image means the loading indicator can go.
        mMagazinePage.removeLoadingView();

        // Cleared first so rebuilt points are not duplicated.
        mStandardPicker.clearClickPointsList();

        // Double-page mode keeps both bitmaps and fits to the left, or to the right if the left is
        // null.
        if (isLandscapeDoublePage()) {
            bitmapLeftHigh = LeftBmp;
            createClickPoints(LeftBmp, leftPage);
            bitmapRightHigh = RightBmp;
            createClickPoints(RightBmp, rightPage);
            if(LeftBmp == null){
                setDimensions(RightBmp);
            } else {
                setDimensions(LeftBmp);
            }

        } else if(isEvenPage()){ //are we on an even page? If so - we're on the right page
            bitmapRightHigh = RightBmp;
            createClickPoints(RightBmp, rightPage);
            setDimensions(RightBmp);
        } else {
            bitmapLeftHigh = LeftBmp;
            createClickPoints(LeftBmp, leftPage);
            setDimensions(LeftBmp);
        }

        // The left bitmap's size wins when both exist.
        if (bitmapLeftHigh != null) {
            mBitmapSize = new SizeCompat(bitmapLeftHigh.getWidth(), bitmapLeftHigh.getHeight());
        } else if (bitmapRightHigh != null) {
            mBitmapSize = new SizeCompat(bitmapRightHigh.getWidth(), bitmapRightHigh.getHeight());
        }

        invalidate();
    }

    private boolean isLandscapeDoublePage() {
        return mOrientationUtil.getOrientation(mViewSize, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE;
    }

    private boolean isLandscapeSinglePage() {
        return mOrientationUtil.getOrientation(mViewSize, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_SINGLE_PAGE;
    }

    private boolean isEvenPage(){
         // Position 4 gives true and 5 gives false.
         return ( (((double) mPosition) % 2) == 0);
    }

    /**
     * Installs low-res bitmaps; two nulls mean images are still downloading, so the loading view
     * stays and onDraw shows nothing.
     */
    public void setLowResImages(Bitmap LeftBmp, Bitmap RightBmp) {

        mStandardPicker.clearClickPointsList();

        if (LeftBmp == null && RightBmp == null) {
            isDownloading = true;
        } else {
            isDownloading = false;
            mMagazinePage.removeLoadingView();
        }

        // && binds tighter than ||, so both bitmaps are stored in double-page mode or whenever
        // both are non-null, in any orientation.
        if (isLandscapeDoublePage() || LeftBmp != null && RightBmp != null) {
            bitmapLeftLow = LeftBmp;
            createClickPoints(LeftBmp, leftPage);
            bitmapRightLow = RightBmp;
            createClickPoints(RightBmp, rightPage);
            if(bitmapLeftLow == null){
                setDimensions(RightBmp);
            } else {
                setDimensions(LeftBmp);
            }

        } else if(isEvenPage()){ //are we on an even page? If so - we're on the right page
            bitmapRightLow = RightBmp;
            createClickPoints(RightBmp, rightPage);
            setDimensions(RightBmp);
        } else {
            bitmapLeftLow = LeftBmp;
            createClickPoints(LeftBmp, leftPage);
            setDimensions(LeftBmp);
        }

        // The left bitmap's size wins when both exist.
        if (bitmapLeftLow != null) {
            mBitmapSize = new SizeCompat(bitmapLeftLow.getWidth(), bitmapLeftLow.getHeight());
        } else if (bitmapRightLow != null) {
            mBitmapSize = new SizeCompat(bitmapRightLow.getWidth(), bitmapRightLow.getHeight());
        }

        invalidate();
    }

    public boolean isLowResLoaded() {return( bitmapLeftLow != null || bitmapRightLow != null);}

    /**
     * Applies a zoom step to the matrix after recomputing right and bottom for mCurrentScale. If
     * the page fits the view in either direction it scales about the view centre, otherwise about
     * mFocus; only when shrinking does it pull the translation back inside the bounds.
     */
    private void fixZoomView(float scale) {

        right = (mViewSize.getWidth() * mCurrentScale) - mViewSize.getWidth() - (2 * redundantXSpace * mCurrentScale);
        bottom = (mViewSize.getHeight() * mCurrentScale) - mViewSize.getHeight() - (2 * redundantYSpace * mCurrentScale);

        if ( (origWidth * mCurrentScale) <= mViewSize.getWidth()
                || (origHeight * mCurrentScale) <= mViewSize.getHeight()) {

            // Scaling about the centre keeps a page that fits the view centred in that direction.
            matrix.postScale(scale, scale, mViewSize.getWidth() / 2, mViewSize.getHeight() / 2);

            if (scale < 1) {
                matrix.getValues(m);
                float tx = m[Matrix.MTRANS_X];
                float ty = m[Matrix.MTRANS_Y];



                if (scale < 1) {
                    // A page narrower than the view is clamped only vertically; otherwise only
                    // horizontally.
                    if (Math.round(origWidth * mCurrentScale) < mViewSize.getWidth()) {
                        if (ty < -bottom) {
                            matrix.postTranslate(0, -(ty + bottom));
                        } else if (ty > 0) {
                            matrix.postTranslate(0, -ty);
                        }
                    } else {
                        if (tx < -right) {
                            matrix.postTranslate(-(tx + right), 0);
                        } else if (tx > 0) {
                            matrix.postTranslate(-tx, 0);
                        }
                    }
                }
            }
        } else {

            // A page larger than the view both ways zooms about the double-tap point or pinch
            // midpoint.
            matrix.postScale(scale, scale, mFocus.x, mFocus.y);
            matrix.getValues(m);
            float tx = m[Matrix.MTRANS_X];
            float ty = m[Matrix.MTRANS_Y];




            // Zooming out can leave an edge inside the view, so both axes are clamped to the new
            // limits.
            if (scale < 1) {
                if (tx < -right) {
                    matrix.postTranslate(-(tx + right), 0);
                } else if (tx > 0) {
                    matrix.postTranslate(-tx, 0);
                }

                if (ty < -bottom) {
                    matrix.postTranslate(0, -(ty + bottom));
                } else if (ty > 0) {
                    matrix.postTranslate(0, -ty);
                }
            }
        }

    }

    /**
     * Replaces the picker list and rebuilds click points from high-res bitmaps only; low-res
     * points are left in place when no high-res bitmap exists.
     */
    public void setPicker(ArrayList<Picker> pickers){
        mPickerArray = pickers;

        if (bitmapLeftHigh != null || bitmapRightHigh != null) {
            mStandardPicker.clearClickPointsList();
        }
        if (bitmapLeftHigh != null) {
            createClickPoints(bitmapLeftHigh, leftPage);
        }
        // The right page is added only when there is no left bitmap or in double-page mode,
        // matching what onDraw shows.
        if (bitmapRightHigh != null && (bitmapLeftHigh == null || isLandscapeDoublePage())) {
            createClickPoints(bitmapRightHigh, rightPage);
        }

        // Recomputes picker views for the new list.
        togglePickerViews(true);

        invalidate();

    }

    /**
     * Turns each picker on the given page from fractions of the page into pixel rectangles of that
     * bitmap; a null bitmap or picker list adds nothing.
     */
    private void createClickPoints(Bitmap bmp, int pageNumber) {

        MCLog.v(TAG, "creating click points for page: " + pageNumber);

        //if we have a picker list + an image
        if(bmp != null && mPickerArray != null){

            //go through each image picker, make the picker interactive
            for (Picker picker : mPickerArray) {

                //check if the current pageNumber we're searching for is correct in relation to the current pickers page
                if(picker.getPageNumber() == pageNumber){

                    //calculate click point
                    float x1 = picker.getTopLeftX() * bmp.getWidth(); //required for all pickers
                    // Fractions scale by the bitmap's size: a top-left x of 0.25 on an 800-wide
                    // bitmap gives 200.
                    float y1 = picker.getTopLeftY() * bmp.getHeight(); //required for all pickers
                    float x2 = picker.getBottomRightX() * bmp.getWidth();
                    float y2 = picker.getBottomRightY() * bmp.getHeight();

                    //if the current page number = right page and we're in landscape = base the clickpoint off
                    //the width of the Bitmap

                    if(pageNumber == rightPage && isLandscapeDoublePage()){
                        // In double-page mode the right page is drawn one bitmap width to the
                        // right, so its points shift by that width: 200 becomes 1000.
                        x1 = x1 + bmp.getWidth();
                        x2 = x2 + bmp.getWidth();
                    }

                    // The picker keeps the rectangle together with its picker for hit tests.
                    mStandardPicker.addClickPoint(picker, x1, y1, x2, y2);

                }
            }

        }

    }

    /**
     * Refreshes picker views after a tap unless the picker reported a hit, then clears the touched
     * state and redraws.
     */
    private void tapFinished(boolean onTextClicked) {

        //If the user has clicked an image, then let them, otherwise, re-calculate any
        //picker views that we need to display
        if(onTextClicked == false){
            togglePickerViews(true);
        }
        mStandardPicker.resetClickPoints();
        invalidate();
    }

}
