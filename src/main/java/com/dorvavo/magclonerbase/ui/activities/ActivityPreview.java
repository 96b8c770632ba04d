/*
 * Shows a swipeable preview of an issue's sample pages, started for a result by show() with the
 * issue, magazine, subscription flag and start page packed as extras. onCreate reads those extras,
 * then initUi builds a ViewPager whose Adapter loads one image per preview page and, for priced
 * issues, adds a final EndOfPreviewView. Page indices pass through getPosition so right-to-left
 * issues run mirrored. The end-of-preview listener closes the screen with result code 3004 for a
 * subscription or 3001, carrying the issue, for a purchase.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityPreview extends BaseActivity {

	@Inject DeviceInfo mDeviceInfo;
	@Inject MCPreferences mPreferences;

	private Context mContext;
    private Issue mIssue;

    public Magazine mMagazine;
    private boolean mShowSubscriptions;
    public Activity mActivity;
    private boolean showPaymentPage;

    private static final String KEY_SHOW_SUBS = "keyshowsubs";
    private static final String KEY_START_PAGE = "keystartpage";
    /**
     * A page number from the issue's preview page list, not a pager index; initUi searches the
     * list for it.
     */
    int mStartPage;
    
    private EndOfPreviewView.PreviewPurchaseListener mListener = new EndOfPreviewView.PreviewPurchaseListener() {
		
		@Override
		public void onStartSubscription() {
			setResult(3004);
        	finish();
		}
		
		@Override
		public void onStartPurchase() {
			Intent returnIntent = new Intent();
        	returnIntent.putExtra("issue",mIssue);
        	setResult(3001, returnIntent);
            finish();
		}
	};
	

	// Mirrors the position for right-to-left issues
	private int getPosition(final int currentPosition) {
		// Mirrors against the last pager index: with 5 preview pages and a payment page, getCount
		// is 6, so 0 maps to 5 (the payment page) and 5 maps to 0; without one, 0 maps to 4.
		// Math.max keeps the result from going below 0.
		if (mIssue.getIsRtl()) {
			return Math.max(0, getPreviewPages().size() - (showPaymentPage ? 0 : 1) - currentPosition);
		}
		return currentPosition;
	}

    private ArrayList<Integer> getPreviewPages() {
        return mIssue.getDevicePreviewPages(mDeviceInfo.isLargeScreen());
    }

    public static void show(final Activity oldActivity, final Issue oldIssue, final Magazine oldMagazine, final boolean showSubscription, final int startPage, final View anchor) {
        final Intent intent = new Intent(oldActivity, ActivityPreview.class);
		final Bundle params = new Bundle();
		params.putParcelable("issue", oldIssue);
		params.putParcelable("magazine", oldMagazine);
		params.putBoolean(KEY_SHOW_SUBS, showSubscription);
		params.putInt(KEY_START_PAGE, startPage);
		intent.putExtras(params);

        // Request code 1001 lets the caller recognise this screen's 3001 or 3004 result.
        oldActivity.startActivityForResult(intent, 1001, ActivityAnimations.scaleUp(anchor));
    }


    private void showPreviewToolTip(){
    	
    	boolean seen = mPreferences.checkSeenPreviewToolTip();
    	
    	// The tip is shown only while the stored flag says it has not been seen.
    	if(!seen){
    		
    		AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
			
    		 alertbox.setMessage(R.string.tooltip_preview_message).setTitle(R.string.tooltip_preview_title);
			
			 alertbox.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
				}
			});
			 
			 // show it
			 AlertDialog dialog = alertbox.create();
		       
			 dialog.show();
    		
    	}
    }
    
    @Override
	protected void initUi() {
		super.initUi();
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(false);

		final ViewPager viewPager = (ViewPager)findViewById(R.id.previewViewPager);
		
		viewPager.setAdapter(new Adapter());
	        
		UnderlinePageIndicator circlePageIndicator = (UnderlinePageIndicator) findViewById(R.id.previewUnderlinePageIndicator);
		
		circlePageIndicator.setViewPager(viewPager);
		
		// Only the first matching page is used; if mStartPage is not in the list, the pager stays
		// on its default item.
		for (int i = 0; i<getPreviewPages().size();i++) {
			if (getPreviewPages().get(i) == mStartPage) {
				// The list index is mirrored so that, for right-to-left issues, the indicator
				// lands on the pager slot that actually shows that page.
				int pos = getPosition(i);
				circlePageIndicator.setCurrentItem(pos);
				break;
			}
		} 
	}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);

        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);

        mActivity = this;
        // Must be set before initUi, since the Adapter constructor and the tip dialog use
        // mContext.
        mContext = this;

        try {
            Bundle params = getIntent().getExtras();

            if (params == null) {
                finish();
                return;
            }

            mIssue = params.getParcelable("issue");

            if (mIssue == null) {
                finish();
                return;
            }

            mMagazine = params.getParcelable("magazine");
            mShowSubscriptions = params.getBoolean(KEY_SHOW_SUBS);
            mStartPage = params.getInt(KEY_START_PAGE);

        } catch (final Exception e) {
            // If the issue was read before the failure, the screen carries on with default values
            // for the remaining extras.
            if (mIssue == null) {
                finish();
                return;
            }
        }

        if (mMagazine == null) {
            mMagazine = mAppInfo.getStandaloneMagazine();
        }

        // A payment page is added only for issues with a price tier above zero in apps that are
        // not subscription only; getCount and getPosition both depend on this flag.
        showPaymentPage = mIssue.getPricingTier() > 0 && !mAppInfo.isSubscriptionOnly();

        initUi();

        if (getSupportActionBar() != null) {
            if (mAppInfo.isPocketmagsApp()) {
                getSupportActionBar().setTitle(mIssue.getTitleName() + " | " + mIssue.getName());
            }
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.actionbar_bg));
        }

        if (savedInstanceState == null) {
            // A null state means a fresh start, so the tip is not shown again after a
            // configuration change.
            showPreviewToolTip();
        }
    }
    
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	private class Adapter extends PagerAdapter {

		private LayoutInflater mInflater;
		

		public Adapter () {
			mInflater = LayoutInflater.from(mContext);
		}
		
		@Override
		public void destroyItem(final View collection, final int position, final Object view) {
			if (view instanceof FrameLayout) {
				((ViewPager) collection).removeView((FrameLayout) view);
			} else if (view instanceof EndOfPreviewView) {
				((ViewPager) collection).removeView((EndOfPreviewView) view);
			}

		}

		@Override
		public void finishUpdate(final View view) {
		}

		@Override
		public int getCount() {
			if (showPaymentPage) {
				return getPreviewPages().size() + 1;
			} else {
				return getPreviewPages().size();
			}
		}

		@Override
		public Object instantiateItem(final View collection, final int currentPosition) {

            int position = getPosition(currentPosition);
			
			// The last mirrored position is the payment slot only when a payment page exists;
			// every other position shows a preview image.
			if (position < getCount() - 1 || !showPaymentPage) {
				
				View wrapperView = mInflater.inflate(R.layout.list_item_preview,
						null);
				ImageView previewImage = (ImageView) wrapperView.findViewById(R.id.previewItemImage);
				
				// The custom flag groups as (large screen and custom) or custom only, so
				// custom-only issues always ask for the custom page URL.
				mImageLoaderStatic.volleyLoadImage(mIssue.getPreviewPageUrl(
						position,mDeviceInfo.isLargeScreen() && mIssue.isCustom() || mIssue.isCustomOnly()),
						previewImage);
				
				((ViewPager) collection).addView(wrapperView, 0);
				return wrapperView;
			} else {

				// End of preview view - its the last screen.
				int pageCount = 8;
				try{
					// The page count is the last preview page number plus one; pages [0, 1, 2, 7]
					// give 8. An empty list throws on get(-1), which is caught, leaving the
					// default of 8.
					pageCount = getPreviewPages().get(getPreviewPages().size() - 1) + 1;
				} catch (Exception e) {
				}
				final EndOfPreviewView view = new EndOfPreviewView(mContext, null);
				view.loadEndOfPreview(mIssue, mMagazine, mActivity, pageCount, mListener, mShowSubscriptions);

				((ViewPager) collection).addView(view, 0);
				return view;
			}

		}

		@Override
		public boolean isViewFromObject(final View view, final Object object) {
			// instantiateItem returns the page view itself as its key, so identity is enough.
			return view == object;
		}

		@Override
		public void restoreState(final Parcelable ps, final ClassLoader classLoader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(final View view) {
		}

		@Override
		public int getItemPosition(final Object object) {
			// POSITION_NONE makes the pager drop and rebuild every page whenever the adapter
			// reports a change.
			return POSITION_NONE;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Queued analytics are sent each time the screen leaves the foreground.
		mAnalyticsSuite.dispatch();
	}
	
}
