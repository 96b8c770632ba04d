/*
 * Shows a user's subscriptions, points total, latest issues and recommended titles as stacked
 * sections. getData clears the root layout, inserts four blank placeholder views to fix the
 * section order, then starts four requests through mAppRequests. Each success callback builds a
 * section view and passes it to addFeaturedItem, which swaps it in for its placeholder on a
 * Handler at times 750 ms apart. Responses can arrive in any order, but the placeholders keep the
 * sections in slot order 0 to 3. The layout must be bound and the activity attached before getData
 * runs, and the refresh menu item reruns the whole sequence.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.airsoftinternational.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedList;
import com.dorvavo.magclonerbase.pm.views.PMMySubscriptions;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPMPointsData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetRecommendedTitles;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMPointsData;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Use the {@link FragmentPmMyPocketmags#newInstance} factory
 * method to create an instance of this fragment.
 */
public class FragmentPmMyPocketmags extends FragmentPmBase
{
	@Inject Filtering                       mFiltering;
	@BindView(R.id.empty)                   LinearLayout          mEmpty;
	@BindView(com.dorvavo.magclonerbase.R.id.pmMyPocketmagsFragmentRoot) LinearLayout          mRoot;
	private Unbinder unbinder;
	private HomePmBaseActivity              mActivity;
	private ArrayList<View>                 mFakeViews;

	/**
	 * The ITEM_ values are indexes into mFakeViews, so each must lie in 0..3 and match the number
	 * of placeholders getData creates.
	 */
	public static final int ITEM_SUBSCRIPTIONS = 0;
	private static final int ITEM_POCKETMAG_POINTS = 1;
	public static final int ITEM_LATEST_ISSUES = 2;
	private static final int ITEM_RECOMMENDED = 3;

	/* Featured items are posted at staggered times,
	 * each one 750 ms after the previous one.
	 */
	private Handler                         mHandler      = new Handler();
	/**
	 * Uptime in milliseconds of the last scheduled swap; zero means none has been scheduled yet.
	 * It is never reset, so after a refresh new posts are spaced 750 ms after the last old one,
	 * and a time already past runs as soon as the Handler reaches it.
	 */
	private long                            mLastPostTime = 0;

	private ArrayList<Magazine>  mSubscriptions;
	private ArrayList<Magazine>  mRecommendedTitles;
	private ArrayList<Issue> mUserLatestIssues;
	private OnFeatureItemClick              mCallback;

	public FragmentPmMyPocketmags()
	{
		// Required empty public constructor
	}

	/**
	 * Called when a new Runnable is ready to be added to the queue.
	 *
	 * We calculate the posting time which should be 750 ms
	 * past the previous post
	 */
	private void addFeaturedItem(final View v, final int type)
	{
		// Calculate last post time
		if (mLastPostTime == 0)
		{
			// Example: a first call at uptime 10000 schedules 10000, and the next two calls
			// schedule 10750 and 11500, whatever the arrival times of their responses.
			mLastPostTime = SystemClock.uptimeMillis();
		}
		else
		{
			mLastPostTime += 750;
		}

		mHandler.postAtTime(new Runnable()
		{
			@Override public void run()
			{
				try
				{
					// mFakeViews is read when the runnable runs, not when it is posted. Index -1
					// means that placeholder is no longer in mRoot, and the new view is dropped.
					// After onDestroyView mRoot is null, and the resulting exception is caught
					// below.
					int index = mRoot.indexOfChild(mFakeViews.get(type));
					if (index > -1)
					{
						mRoot.removeViewAt(index);
						// Adding at the same index keeps the section in its slot position.
						mRoot.addView(v, index);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}, mLastPostTime);
	}

	protected void addSubscriptions()
	{
		try
		{
			// Any section that arrives hides the empty message; the message stays visible only if
			// no request delivers data.
			mEmpty.setVisibility(View.GONE);

			PMMySubscriptions subs = new PMMySubscriptions(getActivity(), this);
			subs.setMagazines(mSubscriptions);

			addFeaturedItem(subs, ITEM_SUBSCRIPTIONS);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	private void addLatestIssues()
	{
		try
		{
			mEmpty.setVisibility(View.GONE);

			PMFeaturedList allSubscriptions = new PMFeaturedList(getActivity(), mCallback);
			// The full display width in pixels is passed to the list as its width.
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			allSubscriptions.setViewWidth(size.x);
			allSubscriptions.setIssues(mUserLatestIssues, ITEM_LATEST_ISSUES, false);
			allSubscriptions.setTitle(getString(com.dorvavo.magclonerbase.R.string.pm_feature_my_latest_issues));

			addFeaturedItem(allSubscriptions, ITEM_LATEST_ISSUES);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	private void addPocketmagsPoints(final int points)
	{
		try
		{
			mEmpty.setVisibility(View.GONE);

			PMPoints pmPoints = new PMPoints(getActivity());
			pmPoints.setPocketmagsPoints(points);

			addFeaturedItem(pmPoints, ITEM_POCKETMAG_POINTS);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void addRecommendedTitles()
	{
		try
		{
			mEmpty.setVisibility(View.GONE);
			PMFeaturedList listView = new PMFeaturedList(getActivity(), mCallback);
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			listView.setViewWidth(size.x);
			listView.setMagazineArray(mRecommendedTitles, 7);
			listView.setTitle(getString(com.dorvavo.magclonerbase.R.string.pm_feature_recommended_magazines));

			addFeaturedItem(listView, ITEM_RECOMMENDED);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void getData()
	{
		// Remove all views
		if (mRoot.getChildCount() > 0)
		{
			mRoot.removeAllViews();
		}

		// Assume message for all empty views
		mEmpty.setVisibility(View.VISIBLE);

		// Reset variables
		mUserLatestIssues = null;
		// Only the latest-issue and recommended lists are cleared; mSubscriptions keeps its
		// previous list until a non-empty response replaces it.
		mRecommendedTitles = null;

		// Add fake views for ordering
		mFakeViews = new ArrayList<>();
		// Four placeholders, one per ITEM_ slot, are added before any request starts, so the first
		// response to arrive, whichever it is, finds its slot.
		for (int i = 0; i < 4; i++)
		{
			View fakeView = new View(getActivity());
			mFakeViews.add(fakeView);
			mRoot.addView(fakeView);
		}

		// Get the data

		getPocketmagsPoints();

		// Requests start in this order, but their callbacks are independent; placement order comes
		// from the placeholders, not from this sequence.
		getSubscriptions();

		getLatestIssues();

		getRecommendedTitles();
	}

	private void getLatestIssues()
	{
		mAppRequests.getUserLatestIssues(new Response.Listener<GetIssueMagazine>()
		{
			@Override public void onResponse(GetIssueMagazine magazine)
			{
				// A null or empty result adds no section and leaves its placeholder blank.
				if ( magazine != null && magazine.value != null && magazine.value.size() > 0 )
				{
					mUserLatestIssues = magazine.value;
					addLatestIssues();
				}
			}
		}, new Response.ErrorListener()
		{
			@Override public void onErrorResponse(VolleyError error)
			{
				error.printStackTrace();
			}
		},false);
	}

	private void getPocketmagsPoints()
	{
		mAppRequests.getPMPoints(new Response.Listener<GetPMPointsData>()
		{
			@Override
			public void onResponse(GetPMPointsData points)
			{
				if (points != null && points.value != null)
				{
					// Amounts are summed, so an empty list still shows a section with 0. For
					// example, amounts 100 and 250 give 350. A null value adds nothing.
					int pocketmagPoints = 0;
					if (points.value.size() > 0)
					{
						for (PMPointsData point : points.value)
						{
							pocketmagPoints += point.getAmount();
						}
					}

					addPocketmagsPoints(pocketmagPoints);
				}
			}
		}, new Response.ErrorListener()
		{
			// Errors add nothing and, unlike the other three requests, are not logged.
			@Override
			public void onErrorResponse(VolleyError error)
			{
			}
		},false);
	}

	private void getRecommendedTitles()
	{
		mAppRequests.getUserRecommendedTitles(new Response.Listener<GetRecommendedTitles>()
		{
			@Override public void onResponse(GetRecommendedTitles titles)
			{
				if ( titles != null && titles.value != null && titles.value.size() > 0 )
				{
					mRecommendedTitles = titles.value;
					// Sorted in place before display, so the response's own list is reordered.
					mFiltering.sortByCountry(mRecommendedTitles);
					addRecommendedTitles();
				}
			}
		}, new Response.ErrorListener()
		{
			@Override public void onErrorResponse(VolleyError error)
			{
				error.printStackTrace();
			}
		},false);
	}

	private void getSubscriptions()
	{
		mAppRequests.getAllUserTitles(new Response.Listener<GetMagazines>()
		{
			@Override public void onResponse(GetMagazines subs)
			{
				if ( subs != null && subs.value != null && subs.value.size() > 0 )
				{
					mSubscriptions = subs.value;
					addSubscriptions();
				}
			}
		}, new Response.ErrorListener()
		{
			@Override public void onErrorResponse(VolleyError error)
			{
				error.printStackTrace();
			}
		},false);
	}

	public static FragmentPmMyPocketmags newInstance()
	{
		return new FragmentPmMyPocketmags();
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// The cast throws ClassCastException if the fragment is attached to any other activity;
		// onCreateView relies on mActivity for the action bar title.
		mActivity = (HomePmBaseActivity) activity;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(com.dorvavo.magclonerbase.R.menu.pm_my_pocketmags, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// This assignment compiles only because the fragment is an OnFeatureItemClick; the feature
		// lists report clicks back to it.
		mCallback = this;

		View rootView = inflater.inflate(com.dorvavo.magclonerbase.R.layout.fragment_pm_my_pocketmags, container, false);
		// Binding must come before getData, which uses mRoot and mEmpty.
		unbinder = ButterKnife.bind(this, rootView);

		mActivity.getSupportActionBar().setTitle(com.dorvavo.magclonerbase.R.string.pm_drawer_my_pocketmags);
		setHasOptionsMenu(true);
		getData();

		// Analytics
		mAnalyticsSuite.logEvent("view_my_pocketmags");

		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Unbinding nulls the bound views, so swaps still pending on mHandler fail inside their
		// catch instead of touching the old layout.
		unbinder.unbind();
	}

	@Override
	public void onInject()
	{
		BaseApplication bA = ((BaseApplication) getActivity().getApplication());
		// Builds an activity-scoped subcomponent and fills the @Inject fields, such as mFiltering,
		// that the requests and sorting depend on.
		bA.getAppComponent()
				.plusActivityComponent(new ActivityModule(getActivity()))
				.inject(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == com.dorvavo.magclonerbase.R.id.menu_refresh)
		{
			// Refresh rebuilds the placeholders and requests all four sections again.
			getData();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
