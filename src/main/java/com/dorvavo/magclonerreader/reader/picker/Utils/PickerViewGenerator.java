/*
 * Creates the overlay view for a picker and places it on a page. A caller constructs it with a
 * Context, then calls init and setIssue before asking for views, because getView passes the
 * callback, list view, pager, print flag and issue into each view it builds. getPickerView turns
 * the picker's fractional corners into FrameLayout parameters with getLayoutParams, then getView
 * chooses a view class from the picker type and gallery subtype. The returned view is null when no
 * branch matches or when building the view throws.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.IPickerCallback;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerFlipGallery;
import com.dorvavo.magclonerreader.reader.picker.PickerGallery;
import com.dorvavo.magclonerreader.reader.picker.PickerGalleryBase;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerVerticalGallery;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

public class PickerViewGenerator {
    private final Context mContext;
    private IPickerCallback mCallback;
    private ListView mListView;
    private ViewPager mViewPager;
    private boolean mIsPrint;
    private Issue mIssue;

    public PickerViewGenerator(@NonNull Context context){
        // The null check runs despite the annotation, so a null context fails here rather than
        // later inside a view constructor.
        if(context == null) throw new NullPointerException("Context cannot be null");
        mContext = context;
    }

    /**
     * Nothing checks these values, so views built before init receive null callback, list and
     * pager and a false print flag.
     */
    public void init(IPickerCallback callback,
                     ListView listView,
                     ViewPager viewPager,
                     boolean isPrint) {
        mCallback = callback;
        mListView = listView;
        mViewPager = viewPager;
        mIsPrint = isPrint;
    }

    public void setIssue(@NonNull Issue issue){
        if(issue == null) throw new NullPointerException("Issue cannot be null");
        mIssue = issue;
    }


    /**
     * getLayoutParams calls this to create the params object from the computed width and height.
     */
    GetLayoutParam mGetLayoutParam = new GetLayoutParamImpl();

    FrameLayout.LayoutParams getLayoutParams(Picker picker,
                                       int PageWidth,
                                       int PageHeight,
                                       int left, int top,
                                       boolean isDoublePage,
                                       OrientationUtil.OrientationMode orientationMode) {
        // Corners are stored as fractions of the page, e.g. topLeftX 0.25 and bottomRightX 0.75 on
        // an 800-wide page give x1 200 and x2 600, a width of 400.
        float x1 = picker.getTopLeftX() * PageWidth;
        float y1 = picker.getTopLeftY() * PageHeight;
        float x2 = picker.getBottomRightX() * PageWidth;
        float y2 = picker.getBottomRightY() * PageHeight;

        // In print mode on a landscape double-page spread, the picker sits on the second page, so
        // both x values shift by one page width: 200 and 600 become 1000 and 1400.
        if(mIsPrint && isDoublePage && orientationMode== OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE){
            x1+=PageWidth;
            x2+=PageWidth;
        }
        // Width and height are taken before the left and top offsets are added, so the offsets
        // move the view without resizing it.
        float w = x2 - x1;
        float h = y2 - y1;

        x1 += left;
        y1 += top;

        // The casts truncate, so a width of 399.9 becomes 399.
        FrameLayout.LayoutParams params = mGetLayoutParam.getLayoutParams((int) w, (int) h);
        params.setMargins((int) x1, (int) y1, 0, 0);

        // With no gravity, FrameLayout places the child at its top-left corner, so the margins
        // alone set its position.
        params.gravity = Gravity.NO_GRAVITY;

        return params;
    }

    /**
     * The order of checks matters: for a gallery, 360 or animated wins over pan, vertical and
     * flip, and a plain gallery is built only when its image list is non-empty; otherwise control
     * falls through to return null.
     */
    private View getView(Picker picker) {
        try {
            Picker.Type type = picker.getType();
            //setup the new view

            //Video
            if (type.isVideo()) {
                PickerVideoView pickerVideo = new PickerVideoView(mContext);
                pickerVideo.setPicker(picker, mIssue);
                return pickerVideo;
            }
            //Gallery
            else if (type.isGallery()) {
                if(picker.getGalleryType().is360() || picker.getGalleryType().isAnimated()) {
                    PickerGalleryBase pickerGalleryBase = new Picker360Gallery(mContext);
                    pickerGalleryBase.setPicker(mIssue, picker,
                            mCallback,
                            Color.BLACK,
                            mViewPager,
                            0, mListView, false);
                    return pickerGalleryBase;
                }else if(picker.getGalleryType().isPan()){
                    PickerPanImage pickerPan = new PickerPanImage(mContext);
                    pickerPan.setPicker(mIssue, picker, mCallback, mViewPager, mListView);
                    pickerPan.setIntercept(mListView);
                    return pickerPan;
                }
                else if(picker.getGalleryType().isVertical()) {
                    PickerGalleryBase pickerGalleryBase = new PickerVerticalGallery(mContext);
                    pickerGalleryBase.setPicker(mIssue, picker,
                            mCallback,
                            Color.BLACK,
                            mViewPager,
                            0, mListView, false);
                    return pickerGalleryBase;
                }
                else if(picker.getGalleryType().isFlip()){
                    PickerGalleryBase pickerGalleryBase = new PickerFlipGallery(mContext);
                    pickerGalleryBase.setPicker(mIssue, picker,
                            mCallback,
                            Color.BLACK,
                            mViewPager,
                            0, mListView, false);
                    return pickerGalleryBase;
                }
                else if(picker.getListIssueGalleryImageAppData() != null &&  picker.getListIssueGalleryImageAppData().size() > 0) {
                    PickerGallery pickerGallery = new PickerGallery(mContext);
                    pickerGallery.setPicker(mIssue, picker, mCallback,
                            Color.BLACK,
                            mViewPager,
                            0, mListView, false);
                    return pickerGallery;
                }
            }
            //WebView
            else if (type.isAllWebviewTypes()) {

                PickerWebView pickerWebView = new PickerWebView(mContext);
                pickerWebView.setPicker(picker, mIssue);
                pickerWebView.setInterceptListView(mListView);

                return pickerWebView;
            }
            //Standard button or Hotspot Activator
            else if (picker.getType().isStandardButton() || picker.getType().IsHotSpotActivator()) {
                // In print mode buttons and hotspot activators get no view, so null is returned
                // for them.
                if (!mIsPrint) {

                    PickerButton pickerButton = new PickerButton(mContext);
                    pickerButton.setPicker(picker, mCallback);

                    return pickerButton;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public View getPickerView(Picker picker,
                              int PageWidth,
                              int PageHeight,
                              int left, int top,
                              boolean isDoublePage,
                              OrientationUtil.OrientationMode orientationMode){
        FrameLayout.LayoutParams params = getLayoutParams(picker, PageWidth, PageHeight, left, top, isDoublePage, orientationMode);
        return getPickerView(picker, params);
    }

    /**
     * Lets a caller supply parameters it computed itself; they are applied only when a view was
     * built.
     */
    public View getPickerView(Picker picker, FrameLayout.LayoutParams params){
        View view = getView(picker);
        if(view != null){
            view.setLayoutParams(params);
        }
        return view;
    }

    /**
     * Parameter creation sits behind this interface, and mGetLayoutParam holds the implementation
     * that getLayoutParams uses.
     */
    interface GetLayoutParam {
        FrameLayout.LayoutParams getLayoutParams(int width, int height);
    }

    class GetLayoutParamImpl implements GetLayoutParam {
        @Override
        public FrameLayout.LayoutParams getLayoutParams(int width, int height){
            return new FrameLayout.LayoutParams(width, height);
        }
    }
}
