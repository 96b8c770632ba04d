/*
 * Shows the pages of one scroll page as rows of a vertical list, which an inner adapter builds
 * once both the page data and a measured size exist. setScrollPage injects dependencies and stores
 * the data, and onMeasure records the size; whichever of the two runs second attaches the adapter.
 * In paging mode each touch gesture snaps the list by one row, chosen by comparing the Y of the
 * first touch with the Y of the release, then moves picker and high-res loading to that row. The
 * public methods pass picker, hotspot and resolution changes to the rows attached right now. The
 * showPicker and showHighRes flags make rows bound later follow the same state.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.utils.SizeCompat;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class CustomScrollViewPage extends ListView {

    private static final String TAG = "CustomScrollViewPage";
    private CustomScrollPage scrollPage;
    private CustomIssue mCustomIssue;
    private Adapter adapter;
    private ViewPager interceptPager;
    private iReaderSingleClick clickCallback;
    public int position;

    /**
     * Makes getView add the picker to row 0 only on its first bind in paging mode, because the
     * same row is bound again on every rebind or recycle.
     */
    public boolean pagingViewStartPickerAdded = false;
    /**
     * Index of the row the paging gesture last snapped to; it starts at 0 and is clamped to the
     * range 0 to page count minus 1.
     */
    int mJumpPosition = 0;
    /**
     * Y of the first touch event in a gesture, or -1 while none is recorded; it resets after UP or
     * CANCEL.
     */
    float startYPosition = -1f;

    @Inject
    OrientationUtil mOrientationUtil;

    private static final float DEFAULT_Y_POSITION = -1f;

    /**
     * Stays 0 by 0 until the first onMeasure; rows and the orientation check read it.
     */
    private SizeCompat mViewSize = new SizeCompat(0, 0);

    /**
     * Ensures the adapter is created and attached only once.
     */
    private boolean childrenAdded = false;
    public boolean showPicker = false;
    public boolean showHighRes = false;
    private Context mContext;

    private static final int MIN_DISTANCE_FOR_FLING = 25;
    private static final int SCROLL_DURATION = 200; // in ms

    public ListView interceptListView;

    public CustomScrollViewPage(Context context) {

        super(context);
        mContext = context;
        // A zero cache color hint and a zero divider height make the page rows sit directly
        // against each other.
        setCacheColorHint(0);
        requestLayout();
        setDividerHeight(0);

        interceptListView = this;

    }

    private  class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Gives zero rows when there is no scroll page or no page list.
            if(scrollPage != null && scrollPage.getCustomPages() != null) {
                return scrollPage.getCustomPages().size();
            }
            else {
                return 0;
            }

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
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomView page;
            if(convertView == null) {
                page = new CustomView(mContext);

            }
            else {
                // Recycling assumes every row this list hands back is a CustomView.
                page = (CustomView)convertView;
            }

            boolean zoomEnabled = false;
            boolean catchSize = false;

            // Allow zooming when there is only one page or in paging mode
            if (scrollPage.getCustomPages().size() == 1 || isPagingView()) {
                zoomEnabled = true;
                catchSize = true;
            }

            page.setCustomPage(scrollPage.getCustomPages().get(position), mCustomIssue,
                    zoomEnabled, catchSize, mViewSize.getWidth(), mViewSize.getHeight(), interceptPager, clickCallback, interceptListView, isPagingView());


            // In scroll mode the picker follows showPicker on every bind. In paging mode only row
            // 0 gets it, once; later moves go through addPickerAndHighRes.
            if(!isPagingView()) {

                if (showPicker) {
                    page.addPicker();
                } else {
                    page.removePicker();
                }
            }
            else {
                if((position == 0) && !pagingViewStartPickerAdded) {
                    page.addPicker();
                    pagingViewStartPickerAdded = true;
                }
            }

            if (showHighRes) {
                page.loadHighRes();
            } else {
                page.removeHighRes();
            }

            return page;

        }

    }


    @Override
    protected void onMeasure(int childWidthSpec, int childHeightSpec) {
        super.onMeasure(childWidthSpec, childHeightSpec);

        // Records the spec sizes that setScrollPage and each bound row use.
        mViewSize.setSize(MeasureSpec.getSize(childWidthSpec), MeasureSpec.getSize(childHeightSpec));

        // Attaches the adapter here when setScrollPage ran before the first measure.
        if(mCustomIssue != null && !childrenAdded) {
            addChildViews();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(!isPagingView()) {
            return super.onTouchEvent(event);
        }
        else {

            MCLog.v(TAG, "onTouchEvent");
            if(startYPosition == -1) {
                startYPosition = event.getY();
            }
            // Still lets the list follow the finger, but the method returns true for every event
            // in paging mode.
            super.onTouchEvent(event);



            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                int oldJumpPosition = mJumpPosition;

                float movePosition = event.getY();

                // Example: start 500, release 440 gives -60, which is below -25, so the jump index
                // moves to the next row. A release at 510 gives 10, so the index stays and the
                // list snaps back.
                float distance = movePosition - startYPosition;


                if (distance  < -MIN_DISTANCE_FOR_FLING) {
                    int numberOfPages = scrollPage.getCustomPages().size();
                    mJumpPosition = Math.min(numberOfPages-1, mJumpPosition+1);

                } else if (distance  > MIN_DISTANCE_FOR_FLING) {
                    mJumpPosition = Math.max(0, oldJumpPosition-1);
                }

                startYPosition = DEFAULT_Y_POSITION;

                // Runs even when the index is unchanged, so a short drag springs back to the
                // current row.
                smoothScrollToPositionFromTop(mJumpPosition, 0, SCROLL_DURATION);

                // An unchanged index leaves picker and high-res state as they are.
                if (oldJumpPosition == mJumpPosition) {
                    return true;
                }

                removePickerAndHighRes();
                addPickerAndHighRes(mJumpPosition);
            }
            return true;
        }
    }

    /**
     * Stops showing the picker, asks each attached row to destroy its view, then detaches the
     * adapter.
     */
    public void destroy() {
        showPicker = false;

        for(int index = 0;index<getChildCount();index++) {
            // A failing cast or child call is swallowed so the remaining rows are still handled;
            // the other loops below do the same.
            try {
                CustomView page = ((CustomView) getChildAt(index));
                page.destroyView();
            }
            catch(Exception e) {

            }
        }
        setAdapter(null);

    }

    public void refreshHotSpots() {
        for(int index = 0;index<getChildCount();index++) {
            try {
                CustomView page = ((CustomView) getChildAt(index));
                page.refreshHotSpots();
            }
            catch(Exception e) {

            }
        }
    }


    public void stopPicker() {
        for(int index = 0;index<getChildCount();index++) {
            try {
                CustomView page = ((CustomView) getChildAt(index));
                page.stopPicker();
            }
            catch(Exception e) {

            }
        }
    }

    /**
     * Clears showPicker and calls removePicker on each attached row.
     */
    public void removePickerAndHighRes() {
        showPicker = false;

        for(int index = 0;index<getChildCount();index++) {
            try {
                CustomView page = ((CustomView) getChildAt(index));
                page.removePicker();
            }
            catch(Exception e) {

            }
        }
    }

    /**
     * Scroll mode sets the flag and updates every attached row; paging mode updates only the
     * current jump row.
     */
    public void addPicker() {
        if(!isPagingView()) {
            showPicker = true;
            for (int index = 0; index < getChildCount(); index++) {
                try {
                    CustomView page = ((CustomView) getChildAt(index));
                    page.addPicker();
                } catch (Exception e) {

                }
            }
        }
        else {
            addPickerAndHighRes(mJumpPosition);
        }
    }

    private void addPickerAndHighRes(int position) {

        MCLog.v(TAG, "Adding mPicker to page: " + position);

        // Turns an adapter position into a child index. Example: position 5, first visible 3, no
        // headers gives child 2. A row that is not attached yields null and is skipped.
        int mViewPosition = position - (getFirstVisiblePosition() - getHeaderViewsCount()) ;
        try {
            CustomView page = ((CustomView) getChildAt(mViewPosition));
            if(page != null) {
                page.loadHighRes();
                page.addPicker();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The flag lets rows bound later by getView load high res too.
     */
    public void loadHighRes() {
        showHighRes = true;
        for(int index = 0;index<getChildCount();index++) {
            try {
                CustomView page = ((CustomView) getChildAt(index));
                page.loadHighRes();
            }
            catch(Exception e) {

            }
        }
    }

    /**
     * Asks each attached row to load its low-res image.
     */
    public void loadLowRes() {
        for(int index = 0;index<getChildCount();index++) {
            try {
                CustomView page = ((CustomView) getChildAt(index));
                page.loadLowResImage();
            }
            catch(Exception e) {

            }
        }
    }


    private void addChildViews() {
        adapter = new Adapter();
        setAdapter(adapter);
        childrenAdded = true;
    }

    public void setScrollPage(CustomScrollPage scrollPage, CustomIssue mCustomIssue, ViewPager interceptPager, iReaderSingleClick clickCallback, int position) {

        ((BaseApplication) getContext().getApplicationContext()).getAppComponent().plusActivityComponent(new ActivityModule(getContext())).plusReaderActivity(new ReaderModule(getContext())).inject(this);

        this.scrollPage = scrollPage;
        this.mCustomIssue = mCustomIssue;
        this.interceptPager = interceptPager;
        this.clickCallback = clickCallback;
        this.position = position;


        // Portrait jump mode turns off fast scroll and sets friction far above the platform
        // default, so flings stop almost at once and the touch snapping takes over.
        if(mOrientationUtil.getOrientation(mViewSize, mCustomIssue.getIssue()) == OrientationUtil.OrientationMode.PORTRAIT && this.scrollPage.getIsJump()) {
            setFastScrollEnabled(false);
            setFriction(1.0f);
        }
        else {
            setFastScrollEnabled(true);
        }

        // Attaches the adapter here when a measure has already given a non-zero size.
        if(mViewSize.getWidth() > 0 && mViewSize.getHeight() > 0 && !childrenAdded) {
            addChildViews();
        }
    }

    public void showPage(final int position) {
        // Posting defers the scroll until pending layout has run.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollToPositionFromTop(position, 0);
            }

        });
    }


    /**
     * Paging applies when the jump flag is set and either the issue is landscape or the measured
     * orientation is portrait. It reads mCustomIssue and scrollPage, so setScrollPage must run
     * first.
     */
    private boolean isPagingView() {


        if(mCustomIssue.isLandscape() && scrollPage.getIsJump()) {
            return true;
        }
        else if(mOrientationUtil.getOrientation(mViewSize, mCustomIssue.getIssue()) == OrientationUtil.OrientationMode.PORTRAIT && scrollPage.getIsJump()) {
            return true;
        }
        else {
            return false;
        }


    }
}
