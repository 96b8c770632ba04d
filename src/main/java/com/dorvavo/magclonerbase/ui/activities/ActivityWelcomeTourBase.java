/*
 * Runs a paged welcome tour: subclasses supply the layout, a list of integer page keys and the
 * text for each key, and this class pages through them with skip and next buttons, a dot indicator
 * and analytics events. onCreate sets the content view, binds views, then calls getIntentData,
 * initUi and setupScreen in that order. setupScreen builds the key list before the adapter is
 * attached, since the adapter's count and items read that list. Page-change callbacks swap the
 * next button's label, fade the skip button, fade and scale in the purchasing view on the final
 * swipe, and hand the selected position to subclasses.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public abstract class ActivityWelcomeTourBase extends BaseActivity {
    protected static final String TAG = "ActivityWelcome";

    /**
     * Bound by ButterKnife in onCreate, so each of these ids must exist in the layout returned by
     * getLayoutXml.
     */
    @BindView(R.id.fragment_branded_welcome_button_skip) Button mButtonSkip;
    @BindView(R.id.fragment_branded_welcome_button_next) Button mButtonNext;
    @BindView(R.id.fragment_branded_welcome_circlepageindicator) CirclePageIndicator mCirclePageIndicator;
    @BindView(R.id.fragment_branded_welcome_viewpager) ViewPager mViewPager;
    @BindView(R.id.welcome_tour_purchasing_root) LinearLayout mPurchasingLayout;

    /**
     * Page keys from createViewList. This is null until setupScreen runs, and is read by the click
     * handlers, the page listener and the adapter.
     */
    private ArrayList<Integer> mViewList;
    protected Context mContext;


    @OnClick(R.id.fragment_branded_welcome_button_next)
    void onClickNext() {
        // Advances until the last index, then the same button closes the tour. With four keys,
        // positions 0 to 2 move forward and position 3 finishes.
        if (mViewPager.getCurrentItem() < mViewList.size() - 1) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        } else {
            finish();
        }
    }

    @OnClick(R.id.fragment_branded_welcome_button_skip)
    void onClickSkip() {
        //We are at position x, so page x+1
        mAnalyticsSuite.welcomeTourEvent("WelcomeSkipPressed", mViewPager.getCurrentItem() + 1);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before binding, because binding looks up the annotated
        // views inside it.
        setContentView(getLayoutXml());
        ButterKnife.bind(this);//must be done first
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mContext = this;
        getIntentData();
        initUi();
        setupScreen();
    }

    /**
     * Overridden by subclasses.
     * Gives opportunity to grab info from intent.
     */
    protected abstract void getIntentData();

    /**
     * Returns the layout for the xml
     * Overridden by subclasses.
     *
     * @return int The R.layout.id
     */
    @LayoutRes
    protected abstract int getLayoutXml();

    /**
     * Overridden by subclasses. Set the text of the welcome tour slides, and the content of any view.
     * @param view
     * @param header
     * @param description
     * @param subtitle
     */
    protected abstract void setPageText(int view, TextView header, TextView description, TextView subtitle);

    /**
     * Create a list of view numbers to display for the welcome tour.
     * Each number is passed to setPageText() for its slide.
     *
     * @return An ArrayList of integers that represent a string (or layout resource)
     */
    protected abstract ArrayList<Integer> createViewList();

    /**
     * Set up the purchasing View.
     */
    protected abstract void setupPurchasingView();

    @Override
    protected void initUi() {
        super.initUi();
        //Draw under a translucent status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
    }

    protected void setupScreen() {
        // Must run before setupPager, since the adapter's getCount and instantiateItem read this
        // list.
        mViewList = createViewList();
        setupPager();
        setupPurchasingView();
    }


    private void setupPager() {
        mViewPager.setAdapter(new TextAdapter());
        // The listener is set on the indicator after setViewPager, which routes the pager's page
        // events through the indicator to this listener.
        mCirclePageIndicator.setViewPager(mViewPager);

        mCirclePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                viewPagerOnPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

                // On the last page the next button becomes done and the skip button fades out over
                // 200 ms to alpha 0. The else branch checks for that value, so the fade-in only
                // runs after such a fade-out and not on every page change.
                if (position == mViewList.size() - 1) {
                    mButtonNext.setText(R.string.welcome_tour_done);
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mButtonSkip, "alpha", 1f, 0f);
                    objectAnimator.setDuration(200);
                    objectAnimator.start();
                } else {
                    mButtonNext.setText(R.string.welcome_tour_next);
                    if (mButtonSkip.getAlpha() == 0f) {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mButtonSkip, "alpha", 0f, 1f);
                        objectAnimator.setDuration(200);
                        objectAnimator.start();
                    }
                }

                viewPagerOnPageSelected(position);

                //analytics
                String screenName;
                // Only the first four positions map to a screen name, so position 2 logs
                // WelcomeSlide3 and positions from 4 up log nothing.
                switch (position) {
                    case 0:
                        screenName = "WelcomeSlide1";
                        break;
                    case 1:
                        screenName = "WelcomeSlide2";
                        break;
                    case 2:
                        screenName = "WelcomeSlide3";
                        break;
                    case 3:
                        screenName = "WelcomeSlide4";
                        break;
                    default:
                        screenName = "";
                        break;
                }
                if (!screenName.equals("")) {
                    mAnalyticsSuite.welcomeTourEvent(screenName, 0);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Fades in the purchasing view.
     * Leave empty if you implement your own purchasing view.
     */
    protected void viewPagerOnPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the swipe between the second-to-last and the last page drives the purchasing view.
        // positionOffset runs from 0 to 1, so an offset of 0.5 gives alpha 0.5 and scale 0.75.
        // With a single key the target index is -1, and this never matches.
        if (position == getViewList().size() - 2) {
            /*
             * Faded in purchasing
             */
            mPurchasingLayout.setAlpha(positionOffset);
            //scale from half size up to full size
            mPurchasingLayout.setScaleX(.5f + positionOffset/2);
            mPurchasingLayout.setScaleY(.5f + positionOffset/2);
        }
    }

    /**
     * Called when a page is selected, after the buttons have been updated.
     *
     * @param position -- adapter position
     */
    protected abstract void viewPagerOnPageSelected(int position);

    protected void closeActivity() {
        // Plays the exit transition before finishing where the platform has one, and finishes
        // directly otherwise.
        ActivityCompat.finishAfterTransition(this);
    }

    public ArrayList<Integer> getViewList() {
        return mViewList;
    }

    /**
     * Builds one page per key from a shared text item layout. The inflated view itself is the page
     * object, which isViewFromObject matches by identity and destroyItem removes.
     */
    private class TextAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return ActivityWelcomeTourBase.this.getViewList().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent because the view is added to the container below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_branded_welcome_text, null);
            TextView header = (TextView) view.findViewById(R.id.item_branded_welcome_text_header);
            TextView description = (TextView) view.findViewById(R.id.item_branded_welcome_text_description);
            TextView subtitle = (TextView) view.findViewById(R.id.item_branded_welcome_text_subtitle);

            // The key stored at this position, not the position itself, is what setPageText
            // receives.
            int viewItem = mViewList.get(position);
            Log.v(TAG, "View item = " + viewItem);
            setPageText(viewItem, header, description, subtitle);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
