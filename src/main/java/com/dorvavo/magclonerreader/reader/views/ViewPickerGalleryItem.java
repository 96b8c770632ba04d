/*
 * Shows one gallery image inside a FrameLayout, scaled to fit and centred, with interactive picker
 * overlays drawn on top of it. setPickerItem must be called first: it injects dependencies, stores
 * the image and callback, and starts loading once the view has a non-zero size. LoadMainImage
 * reads the image's dimensions in the background and computes the scale factor and offsets, which
 * are then shared by every tile and overlay. It splits the image into tiles of at most 2048 source
 * pixels; each tile is decoded by its own LoadImageRegion task and inserted beneath the overlays.
 * Hot spot clicks toggle overlay visibility here, and all other clicks are forwarded to the
 * callback.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.picker.PickerActivity;
import com.dorvavo.magclonerreader.reader.picker.Utils.HotSpotUtils;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerView;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ViewPickerGalleryItem extends FrameLayout implements IPickerCallback{

    private static final String TAG = "ViewPickerGalleryItem";
    private static final int MAX_CLICK_DURATION = 200;

    private boolean mStartPicker;
    private static final int MAX_RETRY_ATTEMPTS = 5;
    private int mCurrentRetryAttempt = 0;
    /**
     * Largest tile edge in source pixels. It is a double so that width / MAXIMUM_BITMAP_DIMENSION
     * divides in floating point, which lets Math.ceil round a partial tile up instead of
     * truncating it.
     */
    private static final double MAXIMUM_BITMAP_DIMENSION = 2048;

    @Inject GalleryImageUtils mGalleryImageUtils;
    @Inject PickerViewGenerator mAddPickerViews;

    private IPickerCallback mCallback;
    /**
     * Pairs each overlay's Picker with its view. It stays null until loadOverlayItems runs, and
     * hot spot lookups use it.
     */
    private ArrayList<PickerView> mPickerViews;
    /**
     * Set once a load has started, so the direct call and the layout-listener call in
     * setPickerItem start only one load.
     */
    private boolean mIsViewAdded = false;

    private Issue mIssue;
    private IssueGalleryImage mIssueGalleryImage;

    /**
     * Written on a background thread by calculateScaleFactor and read on the UI thread by the tile
     * and overlay code. The offsets centre the scaled image in this view.
     */
    private float mScaleFactor;
    private int mScaledWidth;
    private int mScaledHeight;
    private int mOffsetLeft;
    private int mOffsetTop;
    private Picker mPicker;
    private boolean mForceReload;

    public ViewPickerGalleryItem(Context context) {
        super(context);
    }

    private void loadGalleryImage() {
        MCLog.v(TAG, "Load Gallery Image");
        // Tiles and overlays are sized from getWidth and getHeight, so nothing loads until layout
        // has given the view a size.
        if(getHeight() == 0 || getWidth() == 0){
            return;
        }

        // A repeat call does nothing unless setPickerItem has just swapped in an image with a
        // different id.
        if(mIsViewAdded && !mForceReload){
            return;
        }
        mIsViewAdded = true;
        mForceReload = false;
        // Removes the previous image's tiles and overlays before the new ones are added.
        removeAllViews();

        new LoadMainImage().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs on the UI thread after the scale factor and offsets are set. It places each overlay
     * using the same scaled size and offsets as the tiles, so overlays line up with the image.
     */
    private void loadOverlayItems() {

        if(mIssueGalleryImage.getListGalleryPickerItems() != null){
            mPickerViews = new ArrayList<>();
            for(Picker picker: mIssueGalleryImage.getListGalleryPickerItems()){
                // Each picker is built inside its own try, so one that throws is skipped and the
                // rest are still added.
                try {
                    View v = mAddPickerViews.getPickerView(picker,mScaledWidth,mScaledHeight,mOffsetLeft, mOffsetTop, false, OrientationUtil.OrientationMode.PORTRAIT);
                    if (v != null) {
                        if (picker.isHotSpot()) {
                            // Hot spots start hidden; refreshHotSpots below sets their real
                            // visibility from each picker's state.
                            v.setVisibility(View.INVISIBLE);
                        }

                        addView(v);
                        mPickerViews.add(new PickerView(picker, v));
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            HotSpotUtils.moveHotSpotsToTop(this);
            HotSpotUtils.refreshHotSpots(this, mPickerViews);

            // startPicker was called before any children existed, so the deferred start runs now
            // that the overlays are in place.
            if(mStartPicker){
                startPicker();
            }
        }
    }

    @Override
    public Point getActivitySize() {
        return mCallback.getActivitySize();
    }

    /**
     * Decodes one rectangle of the image file in the background and adds it as an ImageView placed
     * at the rectangle's scaled position.
     */
    private class LoadImageRegion extends AsyncTask<Void, Void, Bitmap> {

        private File mFile;
        private Rect mRect;

        public LoadImageRegion(FileImageRegion fileImageRegion){
            mFile = fileImageRegion.mFile;
            mRect = fileImageRegion.mRect;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            try {

                BinToBitmap decoder = new BinToBitmap();

                // The whole file is read for each tile, and only mRect is decoded from it.
                byte[] byteArray = decoder.decodeFileToBytes(mFile);

                if(byteArray != null) {
                    BitmapRegionDecoder regionDecoder = BitmapRegionDecoder.newInstance(byteArray, 0, byteArray.length, false);
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inPurgeable = true;
                    bitmapOptions.inInputShareable = true;

                    // When the bytes at index 2 and 3 equal 78 and 71 the tile keeps an alpha
                    // channel (ARGB_8888); otherwise it uses the smaller RGB_565. A file shorter
                    // than four bytes throws here, the exception is caught, and a null bitmap is
                    // returned.
                    if (byteArray[2] == 78 && byteArray[3] == 71) {
                        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    } else {
                        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                    }
                    bitmap = regionDecoder.decodeRegion(mRect, bitmapOptions);
                }
            } catch (OutOfMemoryError e){
                e.printStackTrace();
                System.gc();
            } catch(Exception e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            ImageView view = new ImageView(getContext());
            // Tile size in view pixels is the source size times the scale factor. For example, a
            // 2048 by 952 region at scale 0.5 becomes 1024 by 476.
            FrameLayout.LayoutParams layoutParams = new LayoutParams(
                    (int) (mRect.width() * mScaleFactor),
                    (int) (mRect.height() * mScaleFactor),
                    Gravity.CENTER_HORIZONTAL);
            layoutParams.setMargins(
                    ((int)(mRect.left * mScaleFactor)) + mOffsetLeft,
                    ((int)(mRect.top * mScaleFactor)) + mOffsetTop,
                    0,0);
            // Gravity is cleared after construction so the margins place the tile from the
            // top-left of the frame. A tile at source left 2048 with scale 0.5 and offset 0 sits
            // at x 1024.
            layoutParams.gravity = Gravity.NO_GRAVITY;
            view.setLayoutParams(layoutParams);
            view.setImageBitmap(bitmap);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Index 0 puts each tile behind the overlays, which are added earlier. This keeps the
            // overlays on top whenever the tile task finishes.
            addView(view,0);
        }
    }

    private class FileImageRegion {

        public File mFile;
        public Rect mRect;

        public FileImageRegion(File file, Rect rect) {
            mFile = file;
            mRect = rect;
        }

    }

    /**
     * Builds the tile list from the image's reported size, then starts one decode task per tile
     * and adds the overlays.
     */
    private class LoadMainImage extends AsyncTask<Void, Void, List<FileImageRegion>> {

        @Override
        protected List<FileImageRegion> doInBackground(Void... params) {
            int height,width;
            double xDivisions,yDivisions;
            List<FileImageRegion> fileImageRegions = new ArrayList<>();

            try {
                BitmapFactory.Options options = mGalleryImageUtils.getGalleryImageOptions(mIssueGalleryImage);
                if(options == null){
                    // Without image options the task returns null, so onPostExecute loads no tiles
                    // and no overlays.
                    return null;
                }

                height = options.outHeight;
                width = options.outWidth;

                calculateScaleFactor(options);

                // Tiles per axis, rounded up. For a 5000 by 3000 image: xDivisions = ceil(2.44) =
                // 3 and yDivisions = ceil(1.46) = 2, giving 6 tiles.
                xDivisions = Math.ceil(width / MAXIMUM_BITMAP_DIMENSION);
                yDivisions = Math.ceil(height / MAXIMUM_BITMAP_DIMENSION);

                int regionWidth=0, regionHeight=0, regionLeft= 0,regionTop=0;

                File file = mGalleryImageUtils.getGalleryFile(mIssueGalleryImage);

                for(int x=0; x<xDivisions; x++){
                    for(int y=0; y<yDivisions; y++){
                        if(x == 0){
                            regionWidth = 0;
                        }

                        if(y == 0){
                            regionHeight = 0;
                        }

                        regionLeft = (int)(x * MAXIMUM_BITMAP_DIMENSION);
                        regionTop = (int)(y * MAXIMUM_BITMAP_DIMENSION);

                        // The last tile on an axis is clipped to what remains of the image. With
                        // width 5000 at x = 2: left 4096 and width min(2048, 904) = 904. With
                        // height 3000 at y = 1: top 2048 and height 952.
                        regionWidth = (int) Math.min(MAXIMUM_BITMAP_DIMENSION, width-regionLeft);
                        regionHeight = (int) Math.min(MAXIMUM_BITMAP_DIMENSION, height-regionTop);

                        MCLog.v("GalleryRegion", "Left: " + regionLeft + ", RegionWidth: " + regionWidth + ", Top: " + regionTop + ", RegionHeight: " + regionHeight);

                        Rect rect = new Rect(regionLeft,regionTop,regionLeft+regionWidth,regionTop+regionHeight);
                        FileImageRegion newFileImageRegion = new FileImageRegion(file,rect);
                        fileImageRegions.add(newFileImageRegion);
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            return fileImageRegions;
        }

        /**
         * Fits the image inside the view without distortion by taking the smaller of the two
         * ratios. For a 1080 by 1920 view and a 2160 by 2880 image, the ratios are 0.5 and 0.667,
         * so the scale is 0.5. The scaled size is 1080 by 1440, with offsetLeft 0 and offsetTop
         * (1920 - 1440) / 2 = 240.
         */
        private void calculateScaleFactor(BitmapFactory.Options options) {
            float bitesWidthRatio = (float)getWidth() / (float)options.outWidth;
            float bitesHeightRatio = (float)getHeight() / (float)options.outHeight;
            mScaleFactor = Math.min(bitesHeightRatio, bitesWidthRatio);

            mScaledWidth = ((int)(options.outWidth * mScaleFactor));
            mScaledHeight = ((int)(options.outHeight * mScaleFactor));

            mOffsetLeft = (int) ((getWidth()-mScaledWidth)/2d);
            mOffsetTop = (int) ((getHeight()-mScaledHeight)/2d);
            MCLog.v(TAG, "mScaleFactor: " + mScaleFactor);
        }

        @Override
        protected void onPostExecute(List<FileImageRegion> fileImageRegions) {
            if(fileImageRegions != null) {
                for(FileImageRegion fileImageRegion:fileImageRegions){
                    LoadImageRegion loadImageRegion = new LoadImageRegion(fileImageRegion);
                    loadImageRegion.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // Overlays are added right after the tile tasks start, so they are children before
                // any tile is inserted at index 0.
                loadOverlayItems();
            }
        }
    }

    @Override
    public void onPickerClicked(Picker picker, int xPos, int yPos, View view) {
        // Only hot spot activators are handled here; any other picker goes to mCallback if one is
        // set.
        if (picker.getType().IsHotSpotActivator()) {
            if (picker.getType().isHotSpot()) {

                for (PickerView pv : mPickerViews) {
                    // The matching hot spot either opens full screen or toggles, and every other
                    // hot spot is hidden, so at most one small hot spot shows at a time.
                    if (pv.picker.getId()== picker.getPickerElementId()) {
                        if (pv.picker.getSettings().isFullScreenHotSpot()) {
                            // Full screen hot spot is a video/gallery

                            if (pv.picker.getType().isVideo())
                            {
                                PickerVideoActivity.show(getContext(), mIssue, pv.picker);
                            }
                            else if(pv.picker.getType().isGallery()) {

                                PickerActivity.showGallery(getContext(), mIssue, pv.picker, 0, true,view);
                            }
                        } else {
                            // Toggle little picture on screen hotspot
                            pv.picker.setHotSpotVisible(!pv.picker.isHotSpotVisible());
                        }
                    } else {

                        // Hide all other pictures
                        pv.picker.setHotSpotVisible(false);
                    }

                }
            } else if (picker.getType().isMultiHotSpot()) {

                // A multi hot spot toggles each overlay whose id appears in its list, leaving the
                // others as they are.
                for (int i : picker.getListOverlayItems()) {

                    for (PickerView pv: mPickerViews){

                        if (pv.picker.getId()== i) {
                            // Toggle picture on screen hotspot
                            pv.picker.setHotSpotVisible(!pv.picker.isHotSpotVisible());
                        }
                    }
                }
            } else if (picker.getType().isCloseButton()) {

                // A close button finds its parent by overlay parent id. It then hides either the
                // single target overlay or every overlay in the parent's list, depending on the
                // parent's type.
                Picker parent = null;

                // Find parent
                for (PickerView pv : mPickerViews) {

                    if (pv.picker.getId() == picker.getOverlayParentId()) {
                        parent = pv.picker;
                        break;
                    }
                }

                if (parent != null) {

                    if (parent.getType().isHotSpot()) {

                        for (PickerView pv : mPickerViews) {

                            if (pv.picker.getId()== picker.getPickerElementId()) {
                                pv.picker.setHotSpotVisible(false);
                            }
                        }
                    } else if (parent.getType().isMultiHotSpot()) {

                        for (int i : parent.getListOverlayItems()) {

                            for (PickerView pv : mPickerViews) {

                                if (pv.picker.getId()== i) {
                                    pv.picker.setHotSpotVisible(false);
                                }
                            }
                        }
                    }
                }
            }
            // The branches above only change picker state; this call applies that state to the
            // views.
            HotSpotUtils.refreshHotSpots(this, mPickerViews);
        }else{
            if(mCallback != null){
                mCallback.onPickerClicked(picker, xPos, yPos, view);
            }
        }
    }

    /**
     * Pauses every child that is a picker loader; tiles are plain ImageViews and are skipped.
     */
    public void onHidden() {
        for (int i = 0, j = getChildCount(); i < j; i++) {
            View v = getChildAt(i);
            if (v instanceof iPickerLoader) {

                ((iPickerLoader) v).pausePicker();
            }
        }
    }

    public void onShown() {
        // Brings hot spots back to the top of the child order when the page is shown again.
        HotSpotUtils.moveHotSpotsToTop(this);
    }

    public void setPickerItem(Picker picker, IssueGalleryImage issueGalleryImage, Issue issue, IPickerCallback callback, ViewPager pager, ListView list, int position) {
        ((BaseApplication)getContext().getApplicationContext()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getContext()))
                .plusReaderActivity(new ReaderModule(getContext()))
                .inject(this);

        mAddPickerViews.setIssue(issue);
        // Compared before mIssueGalleryImage is overwritten: a reload is forced only when an
        // earlier image exists and its id differs. The first call gives false.
        mForceReload = mIssueGalleryImage != null && mIssueGalleryImage.getId() != issueGalleryImage.getId();
        mIssueGalleryImage = issueGalleryImage;
        mIssue = issue;
        mCallback = callback;
        mPicker = picker;

        mAddPickerViews.init(callback,list,pager,false);

        // Covers the case where the view is not yet sized. The listener loads once after the first
        // layout and then removes itself, which needs API 16, hence the TargetApi annotation.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                loadGalleryImage();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Covers the case where the view is already sized; otherwise loadGalleryImage returns at
        // once and the listener does the load.
        loadGalleryImage();

        // Only standard galleries react to a tap on the whole item.
        if(mPicker.getType().isGallery() && mPicker.getGalleryType().isStandard()){
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleClick(position);
                }
            });
        }
    }

    public void singleClick(int itemPosition) {
        if(mCallback != null){
            // The item position is sent in the yPos argument, with xPos fixed at 0.
            mCallback.onPickerClicked(mPicker,0,itemPosition,this);
        }
    }

    public void startPicker() {
        int numChildren = getChildCount();

        // With no children yet, the start is deferred: loadOverlayItems checks mStartPicker and
        // calls back here once the overlays are added.
        if (numChildren == 0)
        {
            // Start once the overlay views have been added
            mStartPicker = true;
        }
        else {
            mStartPicker = false;

            for (int i = 0; i < numChildren; i++) {

                View child = getChildAt(i);

                if (child instanceof iPickerLoader) {

                    ((iPickerLoader) child).startPicker();
                }
            }
        }
    }

    /**
     * Does the same as onHidden, pausing every child that is a picker loader.
     */
    public void stopPicker() {
        for (int i = 0, j = getChildCount(); i < j; i++) {
            View v = getChildAt(i);
            if (v instanceof iPickerLoader) {

                ((iPickerLoader) v).pausePicker();
            }
        }
    }
}
