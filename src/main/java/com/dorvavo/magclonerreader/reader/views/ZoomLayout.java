/*
 * Pans a single child view inside a FrameLayout by keeping a translation-and-scale Matrix and
 * copying its values onto the child's translation, pivot and scale properties. Touch events
 * arriving through both onInterceptTouchEvent and onTouchEvent update the matrix. On each move,
 * setIntercepts tells an optional InterceptViewController whether to report scrolling for the
 * attached ListView or ViewPager. Dragging past the allowed bounds snaps back and pulls one of
 * four EdgeEffect glows, which draw paints over the children. Releasing a quick gesture starts a
 * decaying fling posted frame by frame on a Handler, and a short tap with no movement is forwarded
 * as a single click. setupChildView must run once the child has a real size, because every bound
 * depends on viewWidth, viewHeight, origWidth and origHeight.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.EdgeEffectCompat;
import androidx.viewpager.widget.ViewPager;

import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.picker.InterceptViewController;
import com.dorvavo.magclonerreader.utils.MCLog;

public abstract class ZoomLayout extends FrameLayout {


    protected static final String TAG = "ZoomLayout";
    /**
     * Value handed to the intercept controller on ACTION_DOWN and on moves without a dominant
     * axis; setupChildView sets it false when the fitted content is within 10px of the view on
     * both axes.
     */
    protected boolean mDefaultScrollingValue = true;
    float[] matrixValues;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    static final int CLICK = 3;
    /**
     * Set to DRAG on ACTION_DOWN and to NONE in pointerUp; ACTION_MOVE pans only while it is DRAG.
     */
    int mode = NONE;

    // Remember some things for zooming
    PointF last = new PointF();
    /**
     * Touch position at ACTION_DOWN; pointerUp subtracts it from last to get the whole gesture's
     * displacement for the fling.
     */
    PointF start = new PointF();
    float minScale = 1f;
    float maxScale = 3f;
    /**
     * Multiplier applied to origWidth and origHeight wherever content size is compared with view
     * size; it stays 1 in this class.
     */
    float saveScale = 1f;
    /**
     * Size of the content after setupChildView's fit scaling, in view pixels; until that runs both
     * are 0, so every drag delta is discarded.
     */
    protected float origWidth, origHeight;
    /**
     * Taken from the measure spec sizes in onMeasure, not from the laid-out size.
     */
    int viewWidth, viewHeight;
    protected Picker mPicker;

    private boolean mIsScrolling;
    private boolean mIsFlinging;
    public static final int CLICK_LENGTH = 0;

    int oldMeasuredHeight, oldMeasuredWidth;
    /**
     * Wall-clock time of the previous fling frame; 0 means no frame has run yet, so the next
     * frame's elapsed time is treated as unknown.
     */
    protected long lastTime;
    protected int timeSinceUpdate;
    private InterceptViewController mInterceptController;
    private float startX;
    private float startY;
    private long mStartClickTime;
    /**
     * Milliseconds between ACTION_DOWN and release below which a motionless touch counts as a tap.
     */
    private static final int MAX_CLICK_DURATION = 180;
    private int mTouchSlop;
    /**
     * Fling velocity in pixels per millisecond, set in pointerUp and decayed by the fling runnable
     * each frame.
     */
    private float pixelsPerMsX;
    private float pixelsPerMsY;
    /**
     * One glow per side, pulled by fixTrans while dragging, released in pointerUp and painted in
     * draw.
     */
    private EdgeEffectCompat mEdgeLeft;
    private EdgeEffectCompat mEdgeRight;
    private EdgeEffectCompat mEdgeTop;
    private EdgeEffectCompat mEdgeBottom;
    private boolean mIsAtHorizontalEdge;
    private boolean mIsAtVerticalEdge;
    private boolean mHasSetupImage;
    /**
     * Holds only translation plus the one-time fit scale; applyScaleAndTranslation copies it to
     * the child after each change.
     */
    private Matrix matrix;
    private Handler mHandler = new Handler();
    private long flingStartTime;
    /**
     * One fling frame per run: it waits until about 16ms have passed since the previous frame,
     * decays the velocity, moves by velocity times elapsed time, clamps, and reposts itself until
     * a frame moves less than 1px on both axes.
     */
    private Runnable fling = new Runnable() {
        float factor = .95f;
        private float seconds;
        private float dx, dy;

        @Override
        public void run() {
            if (mIsFlinging) {
                long nowTime;
                if (lastTime > 0) {
                    timeSinceUpdate = (int) (System.currentTimeMillis() - lastTime);
                } else
                    timeSinceUpdate = -1;
                // A negative value means this is the first frame after lastTime was reset, so no
                // waiting or movement happens on it.
                if (timeSinceUpdate < 0) {
                    // do Nothing.
                } else if (timeSinceUpdate < 16) {

                    try {
                        Thread.sleep(16 - timeSinceUpdate);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                nowTime = System.currentTimeMillis();
                lastTime = nowTime;

                // Each frame keeps 95% of the velocity; starting at 2 px/ms with 16ms frames, a
                // frame moves about 30px at first and drops below 1px after roughly 68 frames.
                pixelsPerMsX *= factor;
                pixelsPerMsY *= factor;

                if (timeSinceUpdate > -1) {
                    seconds = timeSinceUpdate / (float) 1000;
                    if (seconds > 0) {

                        dx = pixelsPerMsX * timeSinceUpdate;
                        dy = pixelsPerMsY * timeSinceUpdate;

                    } else {
                        dx = dy = 0;
                    }
                } else {
                    dx = dy = 0;
                }


                // An axis whose content fits inside the view gets no fling movement at all.
                dx = getFixDragTrans(dx, viewWidth, origWidth * saveScale);
                dy = getFixDragTrans(dy, viewHeight, origHeight * saveScale);
                matrix.postTranslate(dx, dy);
                // Clamps into bounds without pulling edge glows, so a fling stops dead at an edge
                // instead of glowing.
                fixTrans(false);

                applyScaleAndTranslation();
                // The first frame always reposts because it cannot judge movement yet; later
                // frames stop once both steps are under a pixel.
                if (timeSinceUpdate > -1 && Math.abs(dx) < 1 && Math.abs(dy) < 1) {
                    stopFling();
                } else {
                    mHandler.post(fling);
                }
            }
            else
            {
                // With the fling stopped, a nonzero lastTime is reset and one more run is posted;
                // that run finds lastTime 0 and does nothing further.
                if(lastTime > 0)
                {
                    lastTime = 0;
                    mHandler.post(fling);
                }
            }
        }
    };

    public ZoomLayout(Context context) {
        super(context);
        sharedConstructing(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructing(context);
    }

    /**
     * Reads translation and scale out of the matrix and applies them to the first child, then
     * schedules a redraw so edge glows update too.
     */
    private void applyScaleAndTranslation() {
        matrix.getValues(matrixValues);
        float translateX = matrixValues[Matrix.MTRANS_X];
        float translateY = matrixValues[Matrix.MTRANS_Y];
        float xScale = matrixValues[Matrix.MSCALE_X];
        float yScale = matrixValues[Matrix.MSCALE_Y];

        if (getChild() != null) {
            getChild().setTranslationX(translateX);
            getChild().setTranslationY(translateY);

            // Pivot at the top-left corner makes the view's scale match the matrix, which scales
            // about the origin.
            getChild().setPivotX(0);
            getChild().setPivotY(0);

            getChild().setScaleX(xScale);
            getChild().setScaleY(yScale);

        }
        postInvalidate();
    }

    private int calculateDistance(MotionEvent event) {
        return (int) Math.abs(Math.max((startX - event.getX()), (startY - event.getY())));
    }

    //Returns true if any EdgeEffects are are asked to show a visual indication of the edge being hit
    @SuppressWarnings("ConstantConditions")
    private boolean fixTrans(boolean canDragOver) {
        // Returns whether any edge glow asked for a redraw; it also moves the matrix back inside
        // bounds whether or not glows are pulled.
        boolean ret = false;

        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        float fixTransX = getFixTrans(transX, viewWidth, origWidth * saveScale);
        float fixTransY = getFixTrans(transY, viewHeight, origHeight * saveScale);

        if (fixTransX != 0 || fixTransY != 0)
            matrix.postTranslate(fixTransX, fixTransY);

        // Only drags pull glows; the pull strength is the overshoot as a fraction of the view
        // size, so a 50px overshoot in a 1000px-wide view pulls 0.05.
        if (canDragOver)
        {

            // A negative correction means the content was dragged past its right limit, exposing
            // its left edge, so the left glow is pulled; a positive one is the opposite.
            if (fixTransX < 0) {
                MCLog.v("fixTrans", "Pulling mEdgeLeft: " + Math.abs(fixTransX));
                ret |= mEdgeLeft.onPull(Math.abs(fixTransX) / viewWidth);
                mIsAtHorizontalEdge = true;
            } else if (fixTransX > 0) {
                MCLog.v("fixTrans", "Pulling mEdgeRight: " + Math.abs(fixTransX));
                ret |= mEdgeRight.onPull(Math.abs(fixTransX) / viewWidth);
                mIsAtHorizontalEdge = true;
            } else
                mIsAtHorizontalEdge = false;

            if (fixTransY < 0) {
                MCLog.v("fixTrans", "Pulling mEdgeTop: " + Math.abs(fixTransX));
                ret |= mEdgeTop.onPull(Math.abs(fixTransY) / viewHeight);
                mIsAtVerticalEdge = true;
            } else if (fixTransY > 0) {
                MCLog.v("fixTrans", "Pulling mEdgeBottom: " + Math.abs(fixTransX));
                ret |= mEdgeBottom.onPull(Math.abs(fixTransY) / viewHeight);
                mIsAtVerticalEdge = true;
            } else
                mIsAtVerticalEdge = false;
        }
        return ret;
    }

    /**
     * Drag deltas are kept only along an axis where the content is larger than the view; otherwise
     * that axis cannot pan.
     */
    float getFixDragTrans(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    /**
     * Returns the offset that moves trans back into the allowed range, or 0 if it is already
     * inside.
     */
    float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans, maxTrans;

        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;

        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        // Example with a 1000px view and 1500px content: the range is -500 to 0, so a trans of 30
        // returns -30 and -520 returns 20; with 800px content the range is 0 to 200.
        if (trans < minTrans)
            return -trans + minTrans;
        if (trans > maxTrans)
            return -trans + maxTrans;
        return 0;
    }

    /**
     * Only child 0 is transformed; any further children are left as laid out.
     */
    @Nullable
    private View getChild() {
        return getChildAt(0);
    }

    /**
     * Ends a gesture; checkForClick is false for ACTION_CANCEL so a cancelled touch is never
     * treated as a tap.
     */
    private void pointerUp(boolean checkForClick) {
        mode = NONE;

        if (mInterceptController != null) {
            mInterceptController.setIsScrolling(false);
        }

        // All four releases must run, so each result is OR-ed in rather than short-circuited.
        boolean needsInvalidation = false;
        needsInvalidation |= mEdgeLeft.onRelease();
        needsInvalidation |= mEdgeTop.onRelease();
        needsInvalidation |= mEdgeRight.onRelease();
        needsInvalidation |= mEdgeBottom.onRelease();

        if (needsInvalidation) {
            ViewCompat.postInvalidateOnAnimation(ZoomLayout.this);

        }

        // Gestures lasting over 400ms from ACTION_DOWN neither fling nor reach the tap check
        // below.
        long flingTime = System.currentTimeMillis() - flingStartTime;
        if (flingTime > 400) return;
        // A zero duration is replaced to avoid dividing by zero, giving a moderate velocity
        // instead of an infinite one.
        if (flingTime == 0) flingTime = 200;

        // Velocity is the whole gesture's displacement over its whole duration: 300px in 150ms
        // gives 2 px/ms.
        float flintX = last.x - start.x;
        float flintY = last.y - start.y;
        pixelsPerMsX = flintX / (float) flingTime;
        pixelsPerMsY = flintY / (float) flingTime;
        MCLog.v(TAG, "Starting Fling");
        mIsFlinging = true;
        // The fling starts even for a motionless tap; with zero velocity it stops on its second
        // frame.
        mHandler.post(fling);


        int distance = Math.max(Math.abs((int) flintX), Math.abs((int) flintY));
        // A tap needs zero whole-pixel displacement, release within 180ms of ACTION_DOWN and a
        // picker gallery type that is not flip, and only a ViewPickerGalleryItem child receives
        // it.
        if(distance == 0 && checkForClick)
        {
            //is there a click
            if(System.currentTimeMillis() - mStartClickTime < MAX_CLICK_DURATION  && !mPicker.getGalleryType().isFlip())
            {
                try {

                    View view = getChildAt(0);
                    if (view != null && view instanceof ViewPickerGalleryItem) {
                        ((ViewPickerGalleryItem) view).singleClick(0);

                    }
                }catch (Exception e){
                    // do nothing
                }
            }

        }

    }


    /**
     * Places the fitted content according to the picker's anchor; LEFT and TOP, or any other
     * value, leave that axis at 0.
     */
    private void setBitmapPosition(int imgWidth, int imgHeight, float scale) {
        float dx = 0, dy = 0;

        // Example with an 800px-wide image at scale 1.5 in a 1000px view: CENTER gives -600 + 500
        // = -100, RIGHT gives -1200 + 1000 = -200.
        if (mPicker.getAnchor().get() != Picker.AnchorType.LEFT) {
            if (mPicker.getAnchor().get() == Picker.AnchorType.CENTER) {
                //center
                dx = -(imgWidth * scale / 2 ) + viewWidth /2;
            } else if (mPicker.getAnchor().get() == Picker.AnchorType.RIGHT) {
                // right
                dx = -imgWidth * scale + viewWidth;
            }
        }


        if (mPicker.getAnchor().get() != Picker.AnchorType.TOP) {
            if (mPicker.getAnchor().get() == Picker.AnchorType.MIDDLE) {
                //center
                dy = -(imgHeight * scale / 2 ) + viewHeight /2;
            } else if (mPicker.getAnchor().get() == Picker.AnchorType.BOTTOM) {
                // bottom
                dy = -imgHeight * scale + viewHeight;
            }
        }

        MCLog.d(TAG, "dx = " + dx);
        MCLog.d(TAG, "dy = " + dy);
        // Post-translate keeps this shift after the fit scale that setBitmapScale already applied.
        matrix.postTranslate(dx, dy);
    }

    /**
     * Does nothing until setIntercept or setIntereceptPager has created the controller.
     */
    private void setIntercepts(boolean isScrolling) {
        if (mInterceptController != null) {
            mInterceptController.setIsScrolling(isScrolling);
        }
    }

    /**
     * Shared by both constructors; the matrix and its value buffer must exist before any touch or
     * measure pass uses them.
     */
    private void sharedConstructing(Context context) {
        super.setClickable(true);
        // A ViewGroup skips its own drawing by default; clearing this ensures the overridden draw,
        // which paints the edge glows, runs.
        setWillNotDraw(false);
        matrix = new Matrix();
        matrixValues = new float[9];

        mEdgeLeft = new EdgeEffectCompat(context);
        mEdgeRight = new EdgeEffectCompat(context);
        mEdgeTop = new EdgeEffectCompat(context);
        mEdgeBottom = new EdgeEffectCompat(context);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Removing the pending callback and zeroing lastTime means the next fling begins with an
     * unmoving first frame.
     */
    private void stopFling() {
        mIsFlinging = false;
        mHandler.removeCallbacks(fling);
        lastTime = 0;
    }

    /**
     * Children draw first, then each unfinished glow is painted on top, rotated so its edge lies
     * along its side of this layout.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        boolean needsInvalidate = false;

        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int width = getWidth();

        // The top glow is sized by the height without vertical padding; the side glows swap width
        // and height because the canvas is rotated.
        if (!mEdgeTop.isFinished()) {
            final int restoreCount = canvas.save();

            canvas.rotate(0);

            mEdgeTop.setSize(width, height);
            if (mEdgeTop.draw(canvas)) {
                needsInvalidate = true;
            }

            canvas.restoreToCount(restoreCount);
        }

        // Rotating 90 degrees and shifting by the width moves the glow's top edge onto the right
        // side.
        if (!mEdgeRight.isFinished()) {
            final int restoreCount2 = canvas.save();
            canvas.rotate(90);

            canvas.translate(-getPaddingTop(), -width);
            mEdgeRight.setSize(height, width);
            if (mEdgeRight.draw(canvas)) {
                needsInvalidate = true;
            }

            canvas.restoreToCount(restoreCount2);
        }

        if (!mEdgeBottom.isFinished()) {
            final int restoreCount3 = canvas.save();
            canvas.rotate(180);

            canvas.translate(-width, -height);
            mEdgeBottom.setSize(width, height);
            if (mEdgeBottom.draw(canvas)) {
                needsInvalidate = true;
            }

            canvas.restoreToCount(restoreCount3);

        }

        if (!mEdgeLeft.isFinished()) {
            final int restoreCount4 = canvas.save();
            canvas.rotate(270);

            canvas.translate(-height + getPaddingTop(), 0);
            mEdgeLeft.setSize(height, width);
            if (mEdgeLeft.draw(canvas)) {
                needsInvalidate = true;
            }

            canvas.restoreToCount(restoreCount4);
        }

        // Keeps redrawing on the next animation frame while any glow is still fading.
        if (needsInvalidate) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Runs the same logic as onTouchEvent, so changes to gesture handling must be made in both.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PointF curr = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last.set(curr);
                start.set(last);
                mode = DRAG;
                mStartClickTime = System.currentTimeMillis();
                flingStartTime = System.currentTimeMillis();
                // Every new touch resets the controller to the default value and halts any running
                // fling.
                setIntercepts(mDefaultScrollingValue);
                // Stopping here lets a finger freeze a fling in place.
                stopFling();
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    float deltaX = curr.x - last.x;
                    float deltaY = curr.y - last.y;
                    // The matrix moves by the filtered delta first, and fixTrans then snaps it
                    // back and pulls glows for any overshoot.
                    float fixTransX = getFixDragTrans(deltaX, viewWidth, origWidth * saveScale);
                    float fixTransY = getFixDragTrans(deltaY, viewHeight, origHeight * saveScale);
                    matrix.postTranslate(fixTransX, fixTransY);
                    fixTrans(true);
                    last.set(curr.x, curr.y);
                    // When the picker fits width, a move whose horizontal delta is more than twice
                    // the vertical one passes false to the controller; with deltaX 10 and deltaY
                    // 4, 10 > 8 qualifies. Fit-height does the same with the axes swapped.
                    if(mPicker.getSettings().sizeToHorizontal()){
                        if(Math.abs(deltaX) > Math.abs(deltaY * 2)){
                            setIntercepts(false);
                        }else{
                            setIntercepts(mDefaultScrollingValue);
                        }
                    }else if(mPicker.getSettings().sizeToVertical()){
                        if(Math.abs(deltaY) > Math.abs(deltaX * 2)){
                            setIntercepts(false);
                        }else{
                            setIntercepts(mDefaultScrollingValue);
                        }
                    }else{
                        setIntercepts(mDefaultScrollingValue);
                    }

                }
                break;

            case MotionEvent.ACTION_UP:
                pointerUp(true);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerUp(true);
                break;

            case MotionEvent.ACTION_CANCEL:
                pointerUp(false);
                break;
        }

        applyScaleAndTranslation();
        // Returning false lets children keep receiving the events while this layout still pans
        // from them.
        return false;
    }

    /**
     * Records the measured size and, when both dimensions are nonzero, tries the one-time child
     * setup.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // A zero width or height always skips setup, so bounds are never computed from an empty
        // view.
        if (oldMeasuredHeight == viewWidth && oldMeasuredHeight == viewHeight || viewWidth == 0 || viewHeight == 0) {
            return;
        }

        oldMeasuredHeight = viewHeight;
        oldMeasuredWidth = viewWidth;
        setupChildView();


    }

    /**
     * Returning true keeps later events of the gesture coming here when no child consumed
     * ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointF curr = new PointF(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last.set(curr);
                start.set(last);
                mode = DRAG;
                mStartClickTime = System.currentTimeMillis();
                flingStartTime = System.currentTimeMillis();
                setIntercepts(mDefaultScrollingValue);
                stopFling();
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    float deltaX = curr.x - last.x;
                    float deltaY = curr.y - last.y;
                    float fixTransX = getFixDragTrans(deltaX, viewWidth, origWidth * saveScale);
                    float fixTransY = getFixDragTrans(deltaY, viewHeight, origHeight * saveScale);
                    matrix.postTranslate(fixTransX, fixTransY);
                    fixTrans(true);
                    last.set(curr.x, curr.y);

                    if(mPicker.getSettings().sizeToHorizontal()){
                        if(Math.abs(deltaX) > Math.abs(deltaY * 2)){
                            setIntercepts(false);
                        }else{
                            setIntercepts(mDefaultScrollingValue);
                        }
                    }else if(mPicker.getSettings().sizeToVertical()){
                        if(Math.abs(deltaY) > Math.abs(deltaX * 2)){
                            setIntercepts(false);
                        }else{
                            setIntercepts(mDefaultScrollingValue);
                        }
                    }else{
                        setIntercepts(mDefaultScrollingValue);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                pointerUp(true);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerUp(true);
                break;

            case MotionEvent.ACTION_CANCEL:
                pointerUp(false);
                break;
        }

        applyScaleAndTranslation();
        // Always consumes the event, including ACTION_UP, so gestures that start on empty space
        // still end in pointerUp.
        return true;
    }

    /**
     * Set the scale size for the bitmap within this viewgroup.
     */
    public float setBitmapScale(int bmWidth, int bmHeight) {

        // Fit-width scales so the child spans the view's width: 720px into 1080px gives 1.5;
        // fit-height uses heights; with neither setting the scale stays 1.
        float scale = 1;
        if (mPicker.getSettings().sizeToHorizontal()) {
            scale = (float) viewWidth / bmWidth;
        } else if (mPicker.getSettings().sizeToVertical()) {
            scale = (float) viewHeight / bmHeight;
        }
        // Post-scaling multiplies onto whatever the matrix already holds, which is why
        // setupChildView guards against running twice.
        matrix.postScale(scale, scale);
        return scale;
    }

    /**
     * Set's an InterceptController to prevent ListView or ViewPager from scrolling
     * while you're scrolling within this ZoomLayout child View
     */
    public void setIntercept(ListView absListView) {
        // Both setters share one lazily created controller, so a list and a pager can be
        // registered on it together.
        if (mInterceptController == null) {
            mInterceptController = new InterceptViewController();
        }
        mInterceptController.setInterceptListView(absListView);
    }

    /**
     * Set's an InterceptController to prevent ListView or ViewPager from scrolling
     * while you're scrolling within this ZoomLayout child View
     */
    public void setIntereceptPager(ViewPager viewPager) {
        if (mInterceptController == null) {
            mInterceptController = new InterceptViewController();
        }
        mInterceptController.setInterceptPager(viewPager);
    }

    /**
     * Called within onMeasure. Scales and positions the child according to the
     * picker's size and anchor settings.
     */
    public void setupChildView() {
        // Runs its setup only once; later measure passes return here.
        if (mHasSetupImage) return;
        // Wait until the child has been laid out with a real size
        View child = getChild();
        // Returning early leaves mHasSetupImage false so a later onMeasure can try again once the
        // child has a real size.
        if (child == null || child.getWidth() < 1 || child.getHeight() < 1)
            return;
        int bmWidth = getChild().getWidth();
        int bmHeight = getChild().getHeight();


        // The child's size has just been read; asking for layout triggers another measure pass.
        requestLayout();

        applyScaleAndTranslation();

        if(viewWidth == 0 || viewHeight == 0)
            return;
        MCLog.d("panViewSize", "width: " + viewWidth + " height : " + viewHeight);
        MCLog.d("bmSize", "bmWidth: " + bmWidth + " bmHeight : " + bmHeight);
        
        float scale = setBitmapScale(bmWidth, bmHeight);
        setBitmapPosition(bmWidth, bmHeight, scale);
        // Offsets are the space left over after fitting; negative values mean the content
        // overflows. A 720x1600 child fitted to 1080x1920 at 1.5 gives xOffset 0 and yOffset -480.
        float xOffset = viewWidth - scale * bmWidth;
        float yOffset = viewHeight - scale * bmHeight;

        // Content fills the view, so no scrolling is needed by default
        if (xOffset > -10 && xOffset < 10 && yOffset > -10 && yOffset < 10)
            mDefaultScrollingValue = false;

        // This equals scale times the child size, so in the example origWidth is 1080 and
        // origHeight 2400, allowing vertical translation from -480 to 0.
        origWidth = viewWidth - xOffset;
        origHeight = viewHeight - yOffset;
        applyScaleAndTranslation();

        // Set last, so any early return above leaves setup to be retried.
        mHasSetupImage = true;
    }

    protected abstract boolean getHasLayers();

}
