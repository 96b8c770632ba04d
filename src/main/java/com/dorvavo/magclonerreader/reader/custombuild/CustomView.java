package com.dorvavo.magclonerreader.reader.custombuild;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.anim.HotSpotAnimation;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.enums.CustomBitmapType;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.Utils.HotSpotUtils;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerView;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * CustomView is a FrameLayout extension that showing the Image and Pickers of a page
 *
 * To use
 *
 *  customView = new CustomView(context);
 *
 *  then
 *
 *  customView.setCustomPage(param1)            params:
 *                                              1) CustomPage is a POJO object containing Picker array information
 *                                              2) Viewpager is that CustomView will use to intercept horizontal swipes
 *                                              3) interfaces used to set callback to
 *
 * Note: CallBack is used for click events.
 */
public class CustomView extends FrameLayout implements IPickerCallback, View.OnTouchListener
{
    private static final String TAG = "CustomView";

    // Constant values of bitmap sizes
    public static final int DEFAULT_BITMAP_WIDTH = 768;
    /**
     * Retina sizes are twice the default page sizes.
     */
    public static final int RETINA_BITMAP_WIDTH = 1536;
    public static final int DEFAULT_BITMAP_HEIGHT = 1004;
    public static final int RETINA_BITMAP_HEIGHT = 2008;

    public static final int DEFAULT_IPAD_STATUS_BAR = 20;
    public static final int RETINA_IPAD_STATUS_BAR = 40;

    // Reference to constructor's context
    private final Context mContext;

    // Reference to the image view inside layout
    private ImageView mImageView;

    // Loaded Bitmaps for the image view
    private Bitmap mBitmapLowRes;
    private Bitmap mBitmapHighRes;

    // Matrix that defines how the bitmap will scale/translate
    private Matrix mImageMatrix;

    // Lower res Matrix
    private Matrix mImageLowMatrix;

    // Pickers Views container
    private ArrayList<PickerView> mPickerViews;


    private ViewPager mInterceptPager;

    // Current Custom Page POJO object
    private CustomPage mCustomPage;

    // Current Custom Issue POJO object
    private CustomIssue mCustomIssue;


    // Factor used to scale the bitmap on the ImageView
    private float mFactor;

    // Best fit page width of the bitmap
    private int mBitmapWidth;

    // Best fit page height of the bitmap
    private int mBitmapHeight;

    // Top Margin of the bitmap
    private int pageTopMargin;

    private int viewWidth;

    private int viewHeight;

    // Left Margin of the bitmap
    private int pageLeftMargin;

    private boolean mFlagStartVideo;

    // Flag used to determine if current Pickers are already added
    private boolean mPickerAdded;

    private GestureDetector mGestureDetector;

    private iReaderSingleClick clickCallback;

    @Inject GetBitmap mGetBitmap;
    @Inject PickerViewGenerator mAddPickerViews;
    @Inject DeviceInfo mDeviceInfo;
    @Inject FilePathBuilder mFilePathBuilder;

    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onDown(MotionEvent e)
        {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            // onSingleTapConfirmed fires only after the double-tap timeout has ruled out a double
            // tap.
            try {
                if (clickCallback != null) {
                    // The sizes passed on are those of the image view, not of the whole layout.
                    clickCallback.singleClick(e, mImageView.getWidth(), mImageView.getHeight());
                }
            } catch (Exception ignore) {
            }
            return true;
        }
    }

    /**
     * CustomView Constructor
     *
     * @param context Current context of the reader
     */
    public CustomView(Context context)
    {
        super(context);
        this.mContext = context;
        this.mGestureDetector = new GestureDetector(mContext, new GestureListener());
        setOnTouchListener(this);
    }

    /**
     * Called after CustomView has been instantiated to put the view on the page
     *
     * @param customPage CustomPage object of the page (containing Picker info)
     * @param customIssue CustomIssue object of the current issue
     * @param isFullScreen If the reader is in fullscreen mode
     * @param isVertical If the vertical reader is being used or horizontal reader
     * @param vWidth Width of the view
     * @param vHeight Height of the view
     * @param intercept ViewPager that this CustomView should intercept touch events from
     * @param clickCallback Callback for click events
     * @param interceptListView ListView that this CustomView should intercept touch events from
     */

    public void setCustomPage(CustomPage customPage, CustomIssue customIssue, boolean isFullScreen, boolean isVertical, int vWidth, int vHeight, ViewPager intercept, iReaderSingleClick clickCallback, ListView interceptListView, boolean isTabletMaster)
    {
        ((BaseApplication) mContext.getApplicationContext()).getAppComponent()
                .plusActivityComponent(new ActivityModule(mContext))
                .plusReaderActivity(new ReaderModule(mContext))
                .inject(this);
        mGetBitmap.setIssue(customIssue.getIssue());
        mAddPickerViews.setIssue(customIssue.getIssue());
        mAddPickerViews.init(this, interceptListView, intercept, false);
        // These fields must be set before initView, because getBitmapSize and the layout maths
        // read mCustomPage and mCustomIssue.
        this.mCustomPage = customPage;
        this.mCustomIssue = customIssue;
        this.mInterceptPager = intercept;
        this.clickCallback = clickCallback;
        this.mInterceptListView = interceptListView;

        // With high res null, the next AddHighImage fetches a new bitmap and addPicker defers
        // until it arrives.
        mBitmapLowRes = null;
        mBitmapHighRes = null;
        initView(isFullScreen, isVertical, vWidth, vHeight);
    }


    /**
     * Loads the high res image in the background and shows it once loaded.
     * After High res image is loaded we load the Pickers if they were requested
     */
    private class AddHighImage extends AsyncTask<Void, Void, Bitmap>
    {
        int mPage;

        @Override
        protected Bitmap doInBackground(Void... params)
        {
            try {
                mPage = mCustomPage.getPage();
                // Load the High Res Image
                if (mBitmapHighRes == null || mBitmapHighRes.isRecycled()) {
                    // This runs off the main thread and writes the shared field directly.
                    mBitmapHighRes = mGetBitmap.getCustomBitmap(CustomBitmapType.HIGH, mCustomPage.getPage());
                }
                // Resize it to the desired size
                if (mBitmapHighRes != null && !mBitmapHighRes.isRecycled() &&
                        (mBitmapHighRes.getWidth() > getDesiredBitmapWidth() ||
                                mBitmapHighRes.getHeight() > getDesiredBitmapHeight())) {

                    MCLog.v(TAG, "Resizing bitmap");
                    mBitmapHighRes = Bitmap.createScaledBitmap(mBitmapHighRes, getDesiredBitmapWidth(), getDesiredBitmapHeight(), true);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return mBitmapHighRes;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap)
        {
            // Load the high res bitmap into the view
            if (bitmap == null || bitmap.isRecycled())
                return;

            // The high res bitmap uses the full-size matrix, with resourceFactor 1.
            mImageView.setImageBitmap(mBitmapHighRes);
            mImageView.setImageMatrix(mImageMatrix);

            // Add the pickers if they were requested before the high res image was ready
            if (flagLoadPicker) {
                addPicker();
            }
        }

        private int getDesiredBitmapWidth()
        {
            int width;
            if (shouldLoadRetinaImages()) {
                // Landscape issues use 1024x748, or 2048x1496 on retina. These are the same base
                // sizes as getBitmapSize, but without the height picker reduction.
                width = (!mCustomIssue.isLandscape()) ? RETINA_BITMAP_WIDTH : 2048;
            } else {
                if (!mCustomIssue.isLandscape()) {
                    width = DEFAULT_BITMAP_WIDTH;
                } else {
                    width = 1024;
                }
            }
            MCLog.v(TAG, "Desired width = " + width);
            return width;
        }

        private int getDesiredBitmapHeight()
        {
            int height;
            if (shouldLoadRetinaImages()) {
                height = (!mCustomIssue.isLandscape()) ? RETINA_BITMAP_HEIGHT : 1496;
            } else {
                if (!mCustomIssue.isLandscape()) {
                    height = DEFAULT_BITMAP_HEIGHT;
                } else {
                    height = 748;
                }
            }
            MCLog.v(TAG, "Desired height = " + height);
            return height;
        }
    }

    /******* Picker Methods ************/

    /**
     * Adds the Pickers of the page to the view once the high res image is loaded
     */
    public void addPicker()
    {
        if (mPickerAdded) {
            MCLog.v(TAG, "Picker already added");
            return;
        }
        MCLog.v(TAG, "Adding mPicker");

        // If the high res bitmap is null flag that we need to load the Pickers when it is
        if (mBitmapHighRes == null) {
            // mPickerAdded stays false here, so AddHighImage can call addPicker again once the
            // bitmap is loaded.
            flagLoadPicker = true;
            return;
        } else {
            // This is marked as added before the empty-page check, so a page with no pickers also
            // counts as done and later calls return early.
            mPickerAdded = true;
        }
        if (mCustomPage == null || mCustomPage.getPicker() == null || mCustomPage.getPicker().size() < 1)
            return;

        // If bitmap is not null then we are able to load the pickers onto the view
        if (mBitmapHighRes == null) {
            flagLoadPicker = true;
            return;
        } else {
            flagLoadPicker = false;
        }


        // Create the list of picker views currently on this view
        mPickerViews = new ArrayList<PickerView>();
        for (Picker p : mCustomPage.getPicker()) {
            mPickerViews.add(new PickerView(p));
        }

        // Add the view if it hasn't already been added
        for (PickerView pv : mPickerViews) {
            if (pv.isAdded) {
                continue;
            }
            addPickerItemToView(pv);
        }
        // Auto-play starts only after all picker views exist.
        startAutoPlayVideos();
    }

    /**
     * Removes the high res image and the Pickers from the view
     */
    public void removePicker()
    {
        // Clearing the flag lets a later addPicker rebuild the pickers once high res is loaded
        // again.
        mPickerAdded = false;
        removeHighRes();
        try {
            if (mPickerViews == null || mPickerViews.size() == 0) {
                return;
            }
            // Each picker has its own try, so one failing teardown does not stop the others from
            // being removed.
            for (PickerView pv : mPickerViews) {
                try {
                    if (pv.view != null) {
                        // Video pickers are paused before they are released. 360 galleries only
                        // stop animating.
                        if (pv.view instanceof iPickerLoader) {
                            ((iPickerLoader) pv.view).pausePicker();
                            if (pv.view instanceof PickerVideoView) {

                                ((PickerVideoView) pv.view).release();
                            }
                        } else if (pv.view instanceof Picker360Gallery) {
                            ((Picker360Gallery) pv.view).stopAnimating();
                        }
                        removeView(pv.view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mPickerViews.clear();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void startAutoPlayVideos()
    {
        if (mPickerViews == null)
            return; // Picker is not initialized yet

        for (PickerView pv : mPickerViews) {
            try {
                // Web view pickers are started here as well as auto-start videos.
                if (pv.view instanceof iPickerLoader && (pv.picker.getType().isAutoStartVideo() || pv.picker.getType().isWebView())) {
                    ((iPickerLoader) pv.view).startPicker();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void refreshHotSpots()
    {
        HotSpotUtils.refreshHotSpots(this, mPickerViews);
    }

    public void stopPicker()
    {
        if (mPickerViews == null)
            return; // Picker is not initialized yet
        for (PickerView pv : mPickerViews) {
            try {
                if (pv.view instanceof iPickerLoader) {
                    ((iPickerLoader) pv.view).pausePicker();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Called by pickers when they are clicked
     *
     * @param picker The clicked picker
     * @param type -100 for a single click, above 0 for a video click
     * @param code Passed on to the picker click callback
     * @param view The picker's view
     */
    @Override
    public void onPickerClicked(Picker picker, int type, int code, View view)
    {
        if (clickCallback != null) {
            // -100 is a single tap on a picker. The tap is forwarded with a null event, as a tap
            // on the page would be.
            if (type == -100) {
                if (clickCallback != null) {
                    try {
                        clickCallback.singleClick(null, mImageView.getWidth(), mImageView.getHeight());
                    } catch (Exception ignore) {

                    }
                }
            } else if (type > 0) {                                              // video clicks callback activity to launch video
                clickCallback.videoClick(picker);
            } else {
                // Zero and negative types other than -100 are passed on as picker clicks.
                clickCallback.pickerClick(picker, code, view);
            }
        }
    }

    // ----------------------------------------------------
    // HELPER FUNCTIONS

    // Set when the Pickers are requested before the High Res image is loaded
    private boolean flagLoadPicker = false;

    /**
     * Called internally from the add pickers method, creates the view of a picker and adds it
     * to this layout
     *
     * @param pv The picker view to add
     */
    private void addPickerItemToView(PickerView pv)
    {
        // Fullscreen videos are never added to the page, and their isAdded stays false.
        if (pv.picker.getType().isFullScreenVideo()) {
            // Don't add to this page as it should always show fullscreen
            MCLog.v(TAG, "Fullscreen video, don't add to page");
            return;
        }
        // Create the picker view
        pv.view = mAddPickerViews.getPickerView(pv.picker, getPickerLayoutParams(pv.picker, pageTopMargin));
        if (pv.view != null) {
            this.addView(pv.view);
            pv.isAdded = true;

        }


        // Hide hotspots, else show the view with a fade in
        if (pv.picker != null && pv.view != null) {
            // Hotspots start hidden. Other pickers fade in.
            if (pv.picker.isHotSpot()) {
                pv.picker.setHotSpotVisible(false);
                pv.view.setVisibility(INVISIBLE);
            } else {
                pv.view.setVisibility(VISIBLE);
                HotSpotAnimation.startFadeIn(pv.view);
            }
        }

        // Move hotspots to top
        HotSpotUtils.moveHotSpotsToTop(this);
    }

    /**
     * Removes the High Res bitmap if it's been loaded to reduce memory
     */
    void removeHighRes()
    {
        try {
            // The image view must stop drawing the high res bitmap before it is recycled, because
            // drawing a recycled bitmap throws. The low res preview and its matrix go back in
            // first.
            if (mBitmapHighRes != null) {
                if (mBitmapLowRes != null) {
                    mImageView.setImageBitmap(mBitmapLowRes);
                    mImageView.setImageMatrix(mImageLowMatrix);
                } else {
                    mImageView.setImageBitmap(null);
                }
                mBitmapHighRes.recycle();
                mBitmapHighRes = null;
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Getter method to get the size of the ViewPager
     *
     * @return Point containing X(width) and Y(height) of the ViewPager
     */
    @Override
    public Point getActivitySize()
    {
        Point sizePoint = new Point();
        // This needs the intercept pager to be set. Before layout it reports 0x0.
        sizePoint.x = mInterceptPager.getWidth();
        sizePoint.y = mInterceptPager.getHeight();

        return sizePoint;
    }

    private ListView mInterceptListView;

    /**
     * Called internally to setup the view adding the {@link ImageView}
     *
     * @param width The Width of the view
     * @param height The Height of the view
     */
    private void initView(boolean isFullScreen, boolean isVertical, int width, int height)
    {
        // Reset pickers added
        removeAllViews();
        mPickerAdded = false;

        // This must run before getLayoutParams, which divides by mBitmapWidth and mBitmapHeight.
        getBitmapSize();

        mImageView = new ImageView(getContext());
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Calculate the layout param and set the image view to it
        FrameLayout.LayoutParams params = getLayoutParams(isFullScreen, isVertical, width, height);
        // The margins are stored before loadLowResImage, because placeholders are positioned with
        // pageTopMargin.
        pageTopMargin = params.topMargin;
        pageLeftMargin = params.leftMargin;
        mImageView.setLayoutParams(params);
        MCLog.v(TAG, "LayoutParams: Height=" + params.height + ", Width=" + params.width + ", TopMargin=" + params.topMargin + ", LeftMargin=" + params.leftMargin);


        addView(mImageView);

        mImageMatrix = getImageMatrix(width, height, 1);
        // The low res matrix scales the smaller preview bitmap up to the same on-screen size as
        // the high res one.
        mImageLowMatrix = getImageMatrix(width, height, shouldLoadRetinaImages() ? 4 : 2);

        // Load the low res preview bitmap

        loadLowResImage();
    }

    /**
     * Called internally to load a lower res bitmap onto the {@link ImageView}, for quicker rendering
     */
    void loadLowResImage()
    {
        // Load the low res bitmap and apply the low res matrix
        mBitmapLowRes = mGetBitmap.getCustomBitmap(CustomBitmapType.LOW, mCustomPage.getPage());
        mImageView.setImageMatrix(mImageLowMatrix);

        mImageView.setImageBitmap(mBitmapLowRes);

        loadAutoPlayPlaceHolders();
    }

    /**
     * Set the size of the bitmap
     */
    private void getBitmapSize()
    {
        // If is retina we calculate with different sizes
        if (shouldLoadRetinaImages()) {
            mBitmapWidth = (!mCustomIssue.isLandscape()) ? RETINA_BITMAP_WIDTH : 2048;
            mBitmapHeight = (!mCustomIssue.isLandscape()) ? RETINA_BITMAP_HEIGHT : 1496;
        }
        else {
            mBitmapWidth = (!mCustomIssue.isLandscape()) ? DEFAULT_BITMAP_WIDTH : 1024;
            mBitmapHeight = (!mCustomIssue.isLandscape()) ? DEFAULT_BITMAP_HEIGHT : 748;
        }
        // If the page has height pickers we need to recalculate the height of the bitmap
        if (mCustomPage != null && mCustomPage.getPicker() != null && mCustomPage.getPicker().size() > 0) {

            for (Picker picker : mCustomPage.getPicker()) {
                if (picker.getType().isHeight()) {
                    float pageHeight = (mCustomIssue.isLandscape()) ? DEFAULT_BITMAP_WIDTH : DEFAULT_BITMAP_HEIGHT;
                    float heightOffset = pageHeight - picker.getTopLeftY();
                    if (shouldLoadRetinaImages()) {
                        // Height pickers shorten the page, with the bitmap height cut to where the
                        // picker's top edge sits. For example, a portrait page that is not retina
                        // has a page height of 1004; a picker with top-left Y of 804 gives an
                        // offset of 200, so mBitmapHeight becomes 804. On retina the same picker
                        // removes 400 from 2008. Every height picker subtracts its own offset.
                        // Picker coordinates are in non-retina page units, and a landscape issue
                        // measures against DEFAULT_BITMAP_WIDTH.
                        mBitmapHeight -= 2 * heightOffset;
                    } else {
                        mBitmapHeight -= heightOffset;
                    }
                }
            }
        }
    }

    private boolean shouldLoadRetinaImages()
    {
        // Retina sizes and the doubled picker coordinates follow from this check.
        return mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.HIGHRES;
    }

    private void loadAutoPlayPlaceHolders()
    {
        // If we are playing any auto play videos, we need to load place_holders
        if (mCustomPage == null || mCustomPage.getPicker() == null || mCustomPage.getPicker().size() < 1)
            return;

        mPickerViews = new ArrayList<PickerView>();
        ImageView placeHolder;

        for (Picker p : mCustomPage.getPicker()) {
            {
                // Hotspot videos get no placeholder, since they start hidden.
                if (p.getType().isAutoStartVideo() && !p.isHotSpot()) {
                    placeHolder = new ImageView(getContext());
                    placeHolder.setLayoutParams(getPickerLayoutParams(p, pageTopMargin));
                    placeHolder.setBackgroundColor(Color.BLACK);
                    try {

                        // BitmapFactory.decodeFile returns null when the file cannot be decoded,
                        // which leaves just the black background.
                        placeHolder.setImageBitmap(BitmapFactory.decodeFile(mFilePathBuilder.getPickerPath(mCustomIssue.getIssue(), p) + ".jpg"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    addView(placeHolder);
                }
            }
        }
    }

    /**
     * Calculates the scale factor and the layout params of the image view.
     *
     * @param x vWidth Width of the view
     * @param y vHeight Height of the view
     * @return The Layout Parameters calculated
     */
    private FrameLayout.LayoutParams getLayoutParams(boolean isFullscreen, boolean isVertical, int x, int y)
    {
        // Set the factor of the bitmap

        float xFactor = (float) mBitmapWidth / x;
        float yFactor = (float) mBitmapHeight / y;


        // OK the logic will be when screen is in landscape mode and the issue isn't we need to fitCentre
        // when the screen is landscape mode and our bitmap is landscape we are ok and expand the pages size
        // when our screen is portrait size the page to Fill Horizontal

        int orientation = getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && !mCustomIssue.isLandscape()) {
            // Limit the factor to no less than 1
            mFactor = Math.max(1, Math.min(xFactor, yFactor));
        } else {
            // Otherwise the larger factor fits the whole page inside the view. For example,
            // 768x1004 in 1080x1920 gives max(0.711, 0.523) = 0.711, so the page is about
            // 1080x1412.
            mFactor = Math.max(xFactor, yFactor);
        }

        // Calculate the most fitting size of the bitmap on the screen
        int xMaxSize = (int) (mBitmapWidth / mFactor);
        int yMaxSize = (int) (mBitmapHeight / mFactor);

        // Apply the split to another layout param for position

        int sideMargin = ((x > xMaxSize) ? ((x - xMaxSize) / 2) : 0);
        int topMargin = 0;
        int bottomMargin = 0;
        if (isFullscreen && orientation == Configuration.ORIENTATION_PORTRAIT && !mCustomIssue.isLandscape()) {
            // The page is centred vertically only in fullscreen portrait with a portrait issue.
            // Otherwise it sits at the top.
            topMargin = (int) (((y - yMaxSize) / 2d));
            bottomMargin = (int) ((y - yMaxSize) / 2d);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(xMaxSize, yMaxSize);
        params.setMargins(sideMargin, topMargin, 0, bottomMargin);
        requestLayout();
        return params;
    }

    /**
     * Calculates the size and position of a picker on the scaled page
     *
     * @param picker The picker to position
     * @param topMargin Top margin of the page
     * @return The Layout Parameters calculated
     */
    private FrameLayout.LayoutParams getPickerLayoutParams(Picker picker, int topMargin)
    {
        int multiple = 1;
        if (shouldLoadRetinaImages()) {
            multiple = 2;
        }

        // Picker rectangles are in non-retina page units, so retina doubles them before dividing
        // by mFactor. For example, with mFactor 0.711 a picker at (100, 200) lands at about (140,
        // 281) plus the page margins.
        float xSize = ((picker.getBottomRightX() - picker.getTopLeftX()) * multiple) / mFactor;
        float ySize = ((picker.getBottomRightY() - picker.getTopLeftY()) * multiple) / mFactor;
        float left = ((picker.getTopLeftX() * multiple) / mFactor);
        float top = ((picker.getTopLeftY() * multiple) / mFactor);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) xSize, (int) ySize);
        // Left uses the pageLeftMargin field, while top uses the topMargin argument.
        params.setMargins(((int) left) + pageLeftMargin, ((int) top) + topMargin, 0, 0);

        return params;
    }

    private boolean isScreenLandscape()
    {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Calculates the matrix needed to properly show the bitmap on the {@link ImageView}.
     *
     * @param vWidth Width of the View
     * @param vHeight Height of the view
     * @param resourceFactor Factor by which the loaded bitmap is smaller than the page size
     * @return the scale matrix
     */
    private Matrix getImageMatrix(int vWidth, int vHeight, float resourceFactor)
    {
        Matrix ma = new Matrix();
        // resourceFactor is how many times smaller the loaded bitmap is than the page: 1 for high
        // res, 2 for low res, 4 for retina low res. For example, a 1080x1920 view with a 768x1004
        // page and factor 1 gives x 1.406 and y 1.912. The smaller value, 1.406, scales the image.
        float xFactor = vWidth / (mBitmapWidth / resourceFactor);
        float yFactor = vHeight / (mBitmapHeight / resourceFactor);
        float scale;

        // OK the logic will be when screen is in landscape mode and the issue isn't we need to fitCentre
        // when the screen is landscape mode and our bitmap is landscape we are ok and expand the pages size
        // when our screen is portrait size the page to Fill Horizontal


        // Landscape screen & portrait issue
        if (isScreenLandscape() && !mCustomIssue.isLandscape()) {
            // With a landscape screen and a portrait issue, the scale is capped at resourceFactor.
            // This matches the mFactor floor of 1, so the bitmap is never enlarged past page size.
            scale = Math.min(resourceFactor, Math.max(xFactor, yFactor));
            ma.setScale(scale, scale);
        } else {
            ma.setScale(Math.min(xFactor, yFactor), Math.min(xFactor, yFactor));

        }

        MCLog.v(TAG, "ImageMatrix: " + ma.toString());
        return ma;
    }

    /**
     * Recycles the high res image and removes the pickers
     */
    public void destroyView()
    {
        if (mBitmapHighRes != null) {
            mBitmapHighRes.recycle();
            mBitmapHighRes = null;
        }
        // mBitmapHighRes is already null here, so removePicker's removeHighRes does nothing.
        removePicker();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (viewWidth == MeasureSpec.getSize(widthMeasureSpec) && viewHeight == MeasureSpec.getSize(heightMeasureSpec)) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
    }

    /**
     * Passes touch events to the gesture detector.
     *
     * @param event Touch event to be handled
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        mGestureDetector.onTouchEvent(event);
        // Every touch on this view is consumed, whatever the detector does with it.
        return true;
    }

    void loadHighRes()
    {
        AddHighImage load = new AddHighImage();
        // The thread pool lets several pages load at once instead of queueing on the serial
        // executor.
        load.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
