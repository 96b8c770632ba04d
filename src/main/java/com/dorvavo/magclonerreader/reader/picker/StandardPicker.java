/*
 * Draws and hit-tests the interactive regions (pickers) laid over a magazine page, and adds or
 * removes the child views some of them need. Each picker is wrapped in a ClickPoint holding its
 * bounds in page-bitmap coordinates; the list order decides which point a tap hits first. The
 * page's draw pass calls drawPickerItemsOnCanvas, touch handling calls setClickPointTouching,
 * resetClickPoints and onMagazineViewClicked, and layout calls addPickerViews, which asks the
 * injected view generator for child views. Hot-spot visibility is stored on the Picker objects
 * themselves, so toggling it in the click handler changes what the next draw, hit test and
 * addPickerViews call see.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.anim.HotSpotAnimation;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

import javax.inject.Inject;

public class StandardPicker implements IPickerCallback {

    /**
     * Fill alpha used by ClickPoint.getAlpha; the touched value is higher so a pressed button
     * looks stronger.
     */
    private static final int ALPHA_DEFAULT = 70;
    private static final int ALPHA_TOUCHED = 95;
    /**
     * Alpha for the stroked shapes (underline, circle, outline), applied whether or not the point
     * is touched; only the stroke width changes on touch.
     */
    private static final int OPACITY_OUTLINE = 200;
    private static final int OPACITY_SOLID = 70;
    /**
     * Alpha of the black frame drawn around a touched EPUB region.
     */
    private static final int OPACITY_EPUB = 128;
    /**
     * Stroke widths in pixels for the default and the touched outline paints, built once in the
     * constructor.
     */
    private static final int STROKE_DEFAULT = 2;
    private static final int STROKE_CLICKED = 4;

    /**
     * Reused destination rectangle for gallery images, so each draw pass does not allocate a new
     * Rect per point.
     */
    private Rect rDst = new Rect();

    private iReaderSingleClick clickCallback;

    /**
     * Filled by the Dagger injection in the constructor; it must not be used before that call
     * returns.
     */
    @Inject
    PickerViewGenerator mAddPickerViews;


    /**
     * linkPaint, outlinePaint and outlinePaintClick are shared by every point in a draw pass, so
     * any branch that changes their colour or style affects later points until another branch sets
     * them again.
     */
    private Paint linkPaint;
    private Paint outlinePaint;
    private Paint outlinePaintClick;
    private Paint videoPaint;
    private Paint galleryPaint;
    private Paint mImagePaint;


    private Context mContext;

    private Bitmap videoLinkImage, audioLinkImage, galleryLinkImage;
    private MagazinePage magazinePage;
    /**
     * Scratch rectangle for the audio play icon and the gallery icon, overwritten for each point
     * before use.
     */
    private Rect videoRect = new Rect();


    /**
     * Ordered list of all points on the page; getTappedPoint returns the first match in this
     * order, so earlier points win where regions overlap.
     */
    private ArrayList<ClickPoint> mClickPoints;

    @Override
    public Point getActivitySize() {
        return null;
    }


    /**
     * One picker region with its page-bitmap bounds, its optional child view and its touch state;
     * isAdded records whether view is currently a child of magazinePage.
     */
    class ClickPoint {

        /**
         * Factor applied to each RGB channel while touched, darkening the colour; e.g. red 200
         * becomes (int)(140.0) = 140.
         */
        public static final double CLICKED_RGB_MOD = 0.7;
        private final Picker picker;
        public float left;
        public float top;
        public float right;
        public float bottom;
        public View view;
        public boolean isAdded = false;
        public Bitmap icon;
        public Bitmap galleryPage;

        private Rect mIconRect;
        private RectF mRectF;
        private boolean isTouching = false;

        public ClickPoint(Picker picker, float left, float top, float right, float bottom) {
            this.picker = picker;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Draws the loaded icon into mRectF, which loadIcon has resized to keep the icon's aspect
         * ratio.
         */
        public void drawIcon(Canvas canvas) {
            canvas.drawBitmap(icon, mIconRect, mRectF, mImagePaint);
        }

        public Picker getPicker() {
            return picker;
        }



        /**
         * Touch state is the only input, so the same picker colour is drawn at alpha 95 while
         * pressed and 70 otherwise.
         */
        public int getAlpha() {
            return isTouching ? ALPHA_TOUCHED : ALPHA_DEFAULT;
        }

        @ColorInt
        public int getColour() {
            return Color.argb(getAlpha(),  picker.getRed(), picker.getGreen(), picker.getBlue());
        }

        @ColorInt
        public int getColour(int alpha) {
            return Color.argb(alpha,  picker.getRed(), picker.getGreen(), picker.getBlue());
        }

        @ColorInt
        public int getColourTouching() {
            // Multiplying by 0.7 can only lower a channel in 0..255, so the min with 255 never
            // takes effect for valid input; e.g. (200, 100, 50) becomes (140, 70, 35).
            int touchedRed = Math.min((int) (picker.getRed() * CLICKED_RGB_MOD), 255);
            int touchedGreen = Math.min((int) (picker.getGreen() * CLICKED_RGB_MOD), 255);
            int touchedBlue = Math.min((int) (picker.getBlue() * CLICKED_RGB_MOD), 255);

            return Color.argb(getAlpha(), touchedRed, touchedGreen, touchedBlue);
        }

        @ColorInt
        public int getEpubColour() {
            // Black at alpha 128, used for the frame around a touched EPUB region.
            return Color.argb(OPACITY_EPUB, 0, 0, 0);
        }

        @ColorInt
        public int getDefaultColour() {
            // Yellow fallback used when reading the picker's colour throws.
            return Color.argb(getAlpha(), 255, 240, 0);
        }

        public boolean getIsTouching() {
            return isTouching;
        }

        public RectF getRectF() {
            // Built once from the bounds on first use; later changes to the public
            // left/top/right/bottom fields are not reflected unless loadIcon replaces the
            // rectangle.
            if (mRectF == null) {
                mRectF = new RectF(left, top, right, bottom);
            }
            return mRectF;
        }

        public boolean isClickWithinPoint(float x, float y) {
            // Edges are inclusive: a point exactly on left, right, top or bottom counts as inside.
            return !(x < left || x > right || y < top || y > bottom);

        }

        public void loadIcon() {
            // Starts a Glide load only when no icon is held yet and the picker has a hyperlink;
            // the bitmap arrives later on the callback, so the caller draws nothing until then.
            if (icon == null && !picker.getHyperlink().equalsIgnoreCase("")) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(picker.getHyperlink())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Scales the bitmap down or up so it fits inside the region
                                // without distortion and anchors it at the top-left corner.
                                icon = resource;

                                final int bitmapWidth = icon.getWidth();
                                final int bitmapHeight = icon.getHeight();

                                //Calculate how the image should be scaled
                                float ratio2Fill = Math.max(bitmapWidth / (float) (right - left), bitmapHeight / (float) (bottom - top));

                                float actualWidth = icon.getWidth() / ratio2Fill;
                                float actualHeight = icon.getHeight() / ratio2Fill;

                                // Replaces the cached rectangle, so after loading, getRectF for
                                // this point returns the icon-sized rectangle rather than the full
                                // region.
                                mRectF = new RectF(left, top, left + actualWidth, top + actualHeight);
                            }
                        });
            }
        }

        public void setIsTouching(boolean isTouching) {
            this.isTouching = isTouching;
        }
    }

    /**
     * Wires up the injected view generator first, because it is used right after injection, then
     * builds the shared paints and decodes the icon bitmaps.
     */
    public StandardPicker(@NonNull Context context,
                          @NonNull MagazinePage magazinePage,
                          @NonNull iReaderSingleClick clickCallback,
                          @NonNull Issue issue) {

        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .plusReaderActivity(new ReaderModule(context))
                .inject(this);

        // The generator gets the issue and this object as its click callback, so taps inside
        // generated views come back through onPickerClicked.
        mAddPickerViews.setIssue(issue);
        mAddPickerViews.init(this, null, magazinePage.mViewPager, true);



        mContext = context;
        this.magazinePage = magazinePage;
        this.clickCallback = clickCallback;

        linkPaint = new Paint();
        linkPaint.setARGB(OPACITY_SOLID, 255, 240, 0);

        videoPaint = new Paint();
        videoPaint.setAlpha(255);

        galleryPaint = new Paint();
        galleryPaint.setARGB(255, 255, 255, 255);

        mImagePaint = new Paint();
        mImagePaint.setAntiAlias(true);

        outlinePaint = createOutlinePaint(STROKE_DEFAULT);
        outlinePaintClick = createOutlinePaint(STROKE_CLICKED);

        mClickPoints = new ArrayList<>();
        // A decoding failure is swallowed and leaves that icon null; the video and gallery draw
        // paths check for null and fall back to a plain rectangle.
        try {
            videoLinkImage = BitmapFactory.decodeResource(context.getResources(), com.dorvavo.magclonerbase.R.drawable.video_icon_large);
            audioLinkImage = BitmapFactory.decodeResource(context.getResources(), com.dorvavo.magclonerbase.R.drawable.audio_icon);
            galleryLinkImage = BitmapFactory.decodeResource(context.getResources(), com.dorvavo.magclonerbase.R.drawable.gallery_icon);
        } catch (Exception ignored) {
        }
    }

    /**
     * Anti-aliased stroke-only paint; its colour is set per point at draw time.
     */
    private Paint createOutlinePaint(float width) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(width);
        return p;
    }


    private void invalidateView() {
        magazinePage.invalidateView();
    }

    /**
     * Bounds must be in the same page-bitmap coordinates that getTappedPoint computes from the
     * touch; points are appended, so later points lose ties in hit testing.
     */
    public void addClickPoint(Picker picker, float left, float top, float right, float bottom) {

        if (mClickPoints == null) {
            mClickPoints = new ArrayList<>();
        }

        ClickPoint c = new ClickPoint(picker, left, top, right, bottom);
        mClickPoints.add(c);
    }

    /**
     * Creates and attaches child views for visible points that don't have one yet, and detaches
     * views of hot spots that have become hidden; safe to call repeatedly because added points are
     * skipped.
     */
    public void addPickerViews(final float scale,
                               final float viewWidth,
                               final float viewHeight,
                               final int left,
                               final int top,
                               final int pageNumber,
                               final OrientationUtil.OrientationMode orientationMode)
    {

        if (magazinePage == null) {
            return;
        }

        // In single-page landscape mode no child views are added at all, and existing ones are
        // left as they are.
        if (orientationMode == OrientationUtil.OrientationMode.LANDSCAPE_SINGLE_PAGE) {
            return;
        }

        for (ClickPoint point : mClickPoints) {

            // If we have a hot spot and it's now NOT visible, remove from page
            if(point.picker.isHotSpot() && !point.picker.isHotSpotVisible()) {
                // A hidden hot spot's view is removed only if it was attached; either way it is
                // skipped for adding while hidden.
                if (point.isAdded) {
                    if (point.view != null) {
                        removePickerView(point.view);
                        point.isAdded = false;
                        MCLog.v("StandardPicker", "Removing hot spot view");
                    }
                }
                continue;
            }

            if (point.isAdded) continue;

            MCLog.v("StandardPicker", "Adding point: " + point.picker.toString());

            // Tells the generator whether the picker belongs to the page being laid out, since the
            // same points may be laid out for another page number.
            boolean isPuckerOnThisPage = point.picker.getPageNumber() == pageNumber;

            // The view origin is the page offset multiplied by scale, while width and height are
            // passed through unscaled.
            point.view = mAddPickerViews.getPickerView(point.picker,
                    (int) (left * scale),
                    (int) (top * scale),
                    (int) viewWidth,
                    (int) viewHeight,
                    isPuckerOnThisPage,
                    orientationMode);

            // A null view leaves isAdded false, so the generator is asked again on the next call.
            if (point.view == null) continue;

            magazinePage.addView(point.view);

            // Loader views start only after they are attached to the page.
            if (point.view instanceof iPickerLoader) {
                ((iPickerLoader) point.view).startPicker();
            }

            // Marked after the add succeeds so removePickerViews knows to detach it.
            point.isAdded = true;
            magazinePage.invalidate();
        }
    }

    public void clearClickPointsList() {
        // Views are removed before the list is cleared so no attached view is left without a
        // ClickPoint referring to it.
        if (mClickPoints != null && mClickPoints.size() > 0) {
            removePickerViews();
            mClickPoints.clear();
        }
    }

    /**
     * Draws each visible point according to its type; hidden hot spots and points with a
     * transparent background draw nothing.
     */
    public void drawPickerItemsOnCanvas(Canvas canvas, boolean isSavingToImage) {

        for (ClickPoint clickPoint : mClickPoints) {

            // Don't show on canvas if the picker is a not yet visible hot spot
            if(clickPoint.picker.isHotSpot() && !clickPoint.picker.isHotSpotVisible()) {
                continue;
            }

            // Don't show item if set as transparent bg
            if (clickPoint.picker.getSettings().isTransparentBackground()) {
                continue;
            }

            // 8th of the page
            // eg 768 x 1024 = canvasPlayButtonSize = 96
            // eg 1024 x 768 = canvasPlayButtonSize = 96
            float canvasPlayButtonSize = Math.min(canvas.getWidth(), canvas.getHeight()) / 8;

            // A quarter of that size when not saving to image
            if(!isSavingToImage) {
                // With the 768x1024 example this gives 96 / 4 = 24 pixels for on-screen drawing.
                canvasPlayButtonSize = canvasPlayButtonSize / 4;
            }


            if (clickPoint.getPicker().getType().isAudio() && clickPoint.getPicker().getSettings().isPlayButtonShown()) {
                // Draw the play button

                videoRect.left = (int) clickPoint.left;
                // The audio icon is a square anchored at the bottom-left corner of the region.
                videoRect.top = (int) (clickPoint.bottom - canvasPlayButtonSize);
                videoRect.right = (int) (clickPoint.left + canvasPlayButtonSize);
                videoRect.bottom = (int) clickPoint.bottom;

                canvas.drawBitmap(audioLinkImage, null, videoRect, mImagePaint);

            } else if (clickPoint.getPicker().getType().isVideo()) {

                // Without a play button icon, mark the video area instead
                if ((videoLinkImage == null) || !clickPoint.getPicker().getSettings().isPlayButtonShown()) {
                    // When the icon is present and the play button is shown, nothing is drawn here
                    // for the video point.
                    canvas.drawRect(clickPoint.getRectF(), linkPaint);
                }

            } else if (clickPoint.getPicker().getType().isGallery()) {

                // Selected Image
                // If we have a gallery image & gallery has more than 1 image OR we have a hot spot that is showing
                if ((clickPoint.picker.getListIssueGalleryImageAppData() != null && clickPoint.picker.getListIssueGalleryImageAppData().size() > 0)
                        && (clickPoint.galleryPage != null )
                        && (!clickPoint.picker.isHotSpot() || (clickPoint.picker.isHotSpot() && clickPoint.picker.isHotSpotVisible() && !clickPoint.getPicker().getSettings().isFullScreenHotSpot()))) {

                    //Calculate how the image should be scaled
                    float width = clickPoint.galleryPage.getWidth();
                    float height = clickPoint.galleryPage.getHeight();
                    float w2fillScaling = Math.min((clickPoint.right - clickPoint.left) / width,
                            (clickPoint.bottom - clickPoint.top) / height);

                    //Center the scaled image in the rect
                    float dw = ((clickPoint.right - clickPoint.left) - width * w2fillScaling) / 2;
                    float dh = ((clickPoint.bottom - clickPoint.top) - height * w2fillScaling) / 2;

                    //Where to draw the bitmap on the canvas
                    rDst.left = (int) (clickPoint.left + dw);
                    rDst.right = (int) (clickPoint.right - dw);
                    rDst.top = (int) (clickPoint.top + dh);
                    rDst.bottom = (int) (clickPoint.bottom - dh);

                    //if the selected image doesn't scale 100% then fill the background with the background color
                    if (!clickPoint.getPicker().getSettings().isTransparentBackground()) {
                        canvas.drawRect(clickPoint.getRectF(), galleryPaint);
                    }

                    // The destination shrinks the region by dw and dh on each side, which centres
                    // the scaled image.
                    canvas.drawBitmap(clickPoint.galleryPage, null, rDst, null);
                }

                // If gallery does NOT have 1 image, show the gallery icon, otherwise, skip showing the gallery icon
                if (!(clickPoint.picker.getListIssueGalleryImageAppData() != null && clickPoint.picker.getListIssueGalleryImageAppData().size() == 1)) {

                    videoRect.left = (int) clickPoint.left;
                    videoRect.top = (int) (clickPoint.bottom - canvasPlayButtonSize);
                    videoRect.right = (int) (clickPoint.left + canvasPlayButtonSize);
                    videoRect.bottom = (int) clickPoint.bottom;

                    // The icon may be missing if decoding failed or it was recycled
                    if (galleryLinkImage != null) {
                        canvas.drawBitmap(galleryLinkImage, null, videoRect, videoPaint);
                    } else {
                        canvas.drawRect(clickPoint.getRectF(), linkPaint);
                    }
                }

            } else if (clickPoint.getPicker().getType().IsHotSpotActivator()) {

                // With a hyperlink, the first draws only start the icon load; the icon appears on
                // a later draw once Glide has delivered it.
                if (!clickPoint.picker.getHyperlink().equals("")) {
                    if (clickPoint.icon != null) {
                        clickPoint.drawIcon(canvas);
                    } else {
                        clickPoint.loadIcon();
                    }
                } else {
                    // Draws a fully transparent rectangle, then restores linkPaint's normal yellow
                    // because other points reuse the same paint.
                    linkPaint.setColor(0);
                    canvas.drawRect(clickPoint.getRectF(), linkPaint);
                    linkPaint.setARGB(OPACITY_SOLID, 255, 240, 0);
                }

            } else if (clickPoint.picker.getType().isStandardButton()) { // standard buttons

                // Both outline paints get the picker colour at alpha 200; the touched variant
                // differs only in its wider stroke.
                outlinePaint.setColor(clickPoint.getColour(OPACITY_OUTLINE));
                outlinePaintClick.setColor(clickPoint.getColour(OPACITY_OUTLINE));

                switch (clickPoint.picker.getShape().get()) {

                    case TRANSPARENT:
                        //Don't draw anything!
                        break;
                    case UNDERLINE:
                        // draw a line at the base
                        canvas.drawLine(clickPoint.left, clickPoint.bottom, clickPoint.right, clickPoint.bottom,
                                clickPoint.getIsTouching() ? outlinePaintClick : outlinePaint);
                        break;
                    case CIRCLE:
                        // draw the ellipse
                        canvas.drawOval(clickPoint.getRectF(), clickPoint.getIsTouching() ? outlinePaintClick : outlinePaint);
                        break;
                    case OUTLINE:
                        // draw the outline
                        canvas.drawRect(clickPoint.getRectF(), clickPoint.getIsTouching() ? outlinePaintClick : outlinePaint);
                        break;
                    default:
                        // Filled rectangle in the picker colour, darkened and at alpha 95 while
                        // touched; if reading the colour throws, the yellow default is used.
                        try {
                            linkPaint.setColor(clickPoint.getIsTouching()
                                    ? clickPoint.getColourTouching()
                                    : clickPoint.getColour());
                        } catch (Exception e) {
                            linkPaint.setColor(clickPoint.getDefaultColour());
                        }

                        canvas.drawRect(clickPoint.getRectF(), linkPaint);

                        break;
                }

            } else if (clickPoint.picker.getType().isEpub() && clickPoint.getIsTouching()) {  // Shading overlay on epub current tapped section

                // Recolours the shared outline paint; the next standard button sets its colour
                // again before drawing.
                outlinePaint.setColor(clickPoint.getEpubColour());

                // Draw the EPUB box outline (already semi-transparent)
                Paint paint = outlinePaint;
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(clickPoint.getRectF(), paint);
            }
        }
    }

    /**
     * Maps the touch into page-bitmap coordinates and returns the first visible point containing
     * it, or null when none match or the list is empty.
     */
    public ClickPoint getTappedPoint(MotionEvent ev, Rect visibleBitmapPortion, Matrix matrix, float[] matrixValues, boolean includeEpubs) {
        if (mClickPoints.size() > 0) {

            // Touch point = visible region origin + screen offset / scale; e.g. left 100,
            // ev.getX() 300, scale 2 gives 100 + 150 = 250.
            float touchPointX = visibleBitmapPortion.left;
            float touchPointY = visibleBitmapPortion.top;

            matrix.getValues(matrixValues);

            // The horizontal scale is used for both axes
            touchPointX = touchPointX + (ev.getX() / matrixValues[Matrix.MSCALE_X]);
            touchPointY = touchPointY + (ev.getY() / matrixValues[Matrix.MSCALE_X]);

            MCLog.v("clickPoints", touchPointX + " / " + touchPointY);

            for (ClickPoint clickPoint : mClickPoints) {

                // Don't show hidden hotspots
                if(clickPoint.picker.isHotSpot() && !clickPoint.picker.isHotSpotVisible()) {
                    continue;
                }

                if (clickPoint.isClickWithinPoint(touchPointX, touchPointY)) {
                    MCLog.v("Click Points", "Click Point touched");
                    // If the first point hit is an EPUB and EPUBs are excluded, the search stops
                    // with null rather than trying later points underneath.
                    if (clickPoint.picker.getType().isEpub() && !includeEpubs) {
                        return null;
                    } else {
                        return clickPoint;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns false after a hot-spot, multi-hot-spot or close-button tap, and true when the tap is
     * passed to the click callback or an open gallery absorbs it.
     */
    public boolean onMagazineViewClicked(MotionEvent ev, int center_x, int center_y, Rect visibleBitmapPortion,
                                         Matrix matrix, float[] matrixValues, View v, boolean includeEpubs) {

        // While a gallery is shown, every tap only goes to singleClick and no point is hit-tested.
        if (clickCallback.isGalleryShown()) {
            clickCallback.singleClick(ev,center_x,center_y); //gallery is shown so just cancel it
            return true;
        }

        ClickPoint clickPoint = getTappedPoint(ev, visibleBitmapPortion, matrix, matrixValues, includeEpubs);

        if (clickPoint != null) {
            // User has clicked on a point, so try to handle it

            // When showing a hotspot, go thru all the overlay items and show them. Toggle if it's already been displayed
            // Hide all other hotspots
            if (clickPoint.picker.getType().isHotSpot()) {
                // The tapped picker names its target through getPickerElementId; every other point
                // in the list, of any type, is set hidden.
                for (ClickPoint point : mClickPoints) {

                    // Show current, hide rest
                    if(point.picker.getId() == clickPoint.picker.getPickerElementId()) {

                        // Full screen hot spots open in their own activity
                        if(point.picker.getSettings().isFullScreenHotSpot()) {

                            if(point.picker.getType().isVideo()) {
                                // Full-screen targets open their own activity and keep their
                                // visibility flag unchanged.
                                PickerVideoActivity.show(mContext, magazinePage.mIssue, point.picker);
                            } else if(point.picker.getType().isGallery()) {
                                PickerActivity.showGallery(mContext, magazinePage.mIssue, point.picker, 1, false, v);
                            }

                        } else {

                            // Toggle opacity with touch
                            point.picker.setHotSpotVisible(!point.picker.isHotSpotVisible());
                            MCLog.v("StandardPicker", point.picker.getId() + ": Hot spot set to: " + point.picker.isHotSpotVisible());

                        }

                    }
                    // Hide the rest
                    else {
                        point.picker.setHotSpotVisible(false);
                        MCLog.v("StandardPicker", point.picker.getId() + ": Hot spot set to: " + point.picker.isHotSpotVisible());
                    }
                }
                return false;
            }

            // Get all the points and toggle the opacity on them
            else if (clickPoint.picker.getType().isMultiHotSpot()) {
                // Each listed id toggles every point with that id; an id listed twice toggles
                // twice and ends unchanged.
                for (Integer i : clickPoint.picker.getListOverlayItems()) {
                    for (ClickPoint point : mClickPoints) {
                        if (point.picker.getId() == i) {
                            point.picker.setHotSpotVisible(!point.picker.isHotSpotVisible());
                            MCLog.v("StandardPicker", point.picker.getId() + ": Hot spot set to: " + point.picker.isHotSpotVisible());
                        }
                    }
                }
                return false;
            }

            // User has clicked the close button for a hot spot/multi-hotspot (which are overlays)
            else if (clickPoint.picker.getType().isCloseButton()) {

                // Looks up the overlay this close button belongs to; if none is found, no
                // visibility changes but the tap is still consumed.
                Picker overlayPicker = null;
                for (ClickPoint point : mClickPoints) {
                    if(point.picker.getId() == clickPoint.picker.getOverlayParentId()) {
                        overlayPicker = point.picker;
                        break;
                    }
                }

                if(overlayPicker != null) {

                    // Find the clicked point picker in list of points and hide it
                    if (overlayPicker.getType().isHotSpot()) {

                        search_click_points:
                        for (ClickPoint point : mClickPoints) {
                            if (point.picker.getId() == clickPoint.picker.getPickerElementId()) {
                                point.picker.setHotSpotVisible(false);
                                MCLog.v("StandardPicker", point.picker.getId() + ": Hot spot set to: " + point.picker.isHotSpotVisible());
                                // The close button is hidden together with its target so it
                                // disappears from drawing and hit testing.
                                clickPoint.picker.setHotSpotVisible(false);
                                break search_click_points;
                            }
                        }
                    }

                    // Get all the overlay points and hide them
                    else if (overlayPicker.getType().isMultiHotSpot()) {
                        // Uses the close button's own overlay list, not the parent's, to decide
                        // which points to hide.
                        for (Integer multiHotspotId : clickPoint.picker.getListOverlayItems()) {
                            for (ClickPoint point : mClickPoints) {
                                if (point.picker.getId() == multiHotspotId) {
                                    point.picker.setHotSpotVisible(false);
                                    MCLog.v("StandardPicker", point.picker.getId() + ": Hot spot set to: " + point.picker.isHotSpotVisible());
                                }
                            }
                        }
                    }

                    // The parent overlay is hidden last in both cases.
                    overlayPicker.setHotSpotVisible(false);
                }

                return false;
            }

            // Click wasn't of with any of the "special cases", like hot spot/multitap stuff in overlays
            else {
                clickCallback.pickerClick(clickPoint.picker, 0, v);
            }
        }
        // Not clicked on a point
        else {
            clickCallback.singleClick(ev, center_x, center_y);
        }

        return true;
    }

    @Override
    public void onPickerClicked(Picker picker, int pickerViewId, int pageNumber, View v) {
        if(clickCallback != null) {

            // Button click
            if(pickerViewId == -100) {
                try {
                    clickCallback.singleClick(null,0,0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // A hot-spot view fades out and is removed; otherwise a positive view id means a
                // video click and any other id a general picker click.
                if (picker.isHotSpot()) {
                    removePickerView(picker);
                } else if (pickerViewId > 0) {
                    clickCallback.videoClick(picker);
                } else {
                    clickCallback.pickerClick(picker, pageNumber, v);
                }
            }
        }
    }

    /**
     * After recycling, each field is set to null so the null checks in the draw code use their
     * fallbacks instead of a recycled bitmap.
     */
    public void recycleImages() {
        if(videoLinkImage != null) {
            videoLinkImage.recycle();
            videoLinkImage = null;
        }
        if(audioLinkImage != null) {
            audioLinkImage.recycle();
            audioLinkImage = null;
        }
        if(galleryLinkImage != null) {
            galleryLinkImage.recycle();
            galleryLinkImage = null;
        }
    }

    /**
     * Detaches every point's view but keeps the points themselves; exceptions are caught per point
     * so one failure does not stop the rest.
     */
    public void removePickerViews() {
        for(ClickPoint clickPoint: mClickPoints) {
            try {
                if (clickPoint.isAdded && clickPoint.view != null) {
                    removePickerView(clickPoint.view);
                    clickPoint.isAdded = false;
                } else {
                    // A view not marked as added is removed only if it is found among the page's
                    // children.
                    if (clickPoint.view != null) {
                        // Ensure view is even already a child
                        for(int i=0; i<magazinePage.getChildCount(); i++) {
                            if(magazinePage.getChildAt(i) == clickPoint.view) {
                                removePickerView(clickPoint.view);
                                clickPoint.isAdded = false;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void removePickerView(View view) {
        // 360 galleries are stopped before removal so their animation does not keep running on a
        // detached view.
        if (view instanceof Picker360Gallery) {
            ((Picker360Gallery) view).stopAnimating();
        }
        magazinePage.removeView(view);
            // Redraws the page so the area under the removed view is repainted.
            magazinePage.invalidate();
    }

    private void removePickerView(final Picker picker) {
        // Applies to every point whose picker id matches, not just the first.
        for(final ClickPoint cp: mClickPoints) {
            if(cp.picker.getId() == picker.getId()) {
                HotSpotAnimation.startFadeOut(cp.view, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view is removed only once the fade-out finishes.
                        removePickerView(cp.view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // Visibility drops at once, so drawing and hit testing skip the hot spot even
                // while its view is still fading.
                cp.picker.setHotSpotVisible(false);
            }
        }

    }

    /**
     * Clears the pressed state on all points, returning them to default alpha and stroke width;
     * typically used when a touch ends.
     */
    public void resetClickPoints() {

        if(mClickPoints.size() > 0) {
            for(ClickPoint clickPoint : mClickPoints) {
                clickPoint.setIsTouching(false);
            }
        }
    }

    public void setClickPointTouching(MotionEvent ev, Rect visibleBitmapPortion, Matrix matrix, float[] matrixValues) {
        // EPUBs are included so a touched EPUB region can get its shaded frame; only the first hit
        // point is flagged and earlier flags remain until resetClickPoints.
        ClickPoint clickPoint = getTappedPoint(ev, visibleBitmapPortion, matrix, matrixValues, true);
        if(clickPoint != null) {
            clickPoint.setIsTouching(true);
        }
    }
}
