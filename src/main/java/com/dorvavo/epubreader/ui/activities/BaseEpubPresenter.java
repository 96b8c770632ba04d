/*
 * Holds the toolbar colour and night-mode logic for the EPUB screens. loadToolbarColour requests
 * the issue's home layout and passes its title colour back to the view, or a fixed night colour
 * when the view reports night. cycleNightMode steps the ReaderOptions setting from auto to off to
 * on and back to auto, applies it through the view, and records it in mCurrentNightMode. onResume
 * compares that record against the stored setting and re-applies the setting if it was changed
 * elsewhere.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.res.Configuration;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import javax.inject.Inject;

public class BaseEpubPresenter extends BasePresenter<BaseEpubPresenter.View>
{
	@Inject ReaderRequests mReaderRequests;
	@Inject ReaderOptions mReaderOptions;
	/**
	 * Compared against the stored setting in onResume. Because it starts at 0, the first onResume
	 * re-applies the stored mode unless that mode also equals 0.
	 */
	private int mCurrentNightMode;
	private Issue mIssue;

	@Inject BaseEpubPresenter()
	{
	}

	@Override protected void start()
	{

	}

	void loadToolbarColour()
	{
		mReaderRequests.getHomeLayout(false, mIssue, new Response.Listener<GetHomeLayout>()
		{
			@Override
			public void onResponse(GetHomeLayout response)
			{
				// A failed request is ignored, and a null response also leaves the toolbars
				// unchanged.
				if (response != null)
				{
					getMView().updateToolbarColour(getToolbarColour(response.value.getTitleColour()));
				}
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{

			}
		});
	}


	private int getToolbarColour(int originalColour)
	{

		if (getMView().getDayNightMode() == Configuration.UI_MODE_NIGHT_YES)
		{
			//Night mode
			return getMView().getCompatColour(R.color.epub_toolbar_night);
		}
		else
		{
			//Day mode
			return originalColour;
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (mReaderOptions.getNightMode() != mCurrentNightMode)
		{
			getMView().setNightMode(mReaderOptions.getNightMode());
		}
	}


	void cycleNightMode(boolean showToast)
	{
		// Stays 0 when the stored mode is none of the three known values. In that case no toast is
		// shown, but the mode is still applied and recorded.
		int stringResource = 0;
		if (mReaderOptions.getNightMode() == ReaderOptions.NIGHT_MODE_AUTO)
		{
			mReaderOptions.setNightmode(ReaderOptions.NIGHT_MODE_OFF);
			stringResource = R.string.epub_nightmode_day;
		}
		else if (mReaderOptions.getNightMode() == ReaderOptions.NIGHT_MODE_OFF)
		{
			mReaderOptions.setNightmode(ReaderOptions.NIGHT_MODE_ON);
			stringResource = R.string.epub_nightmode_night;
		}
		else if (mReaderOptions.getNightMode() == ReaderOptions.NIGHT_MODE_ON)
		{
			mReaderOptions.setNightmode(ReaderOptions.NIGHT_MODE_AUTO);
			stringResource = R.string.epub_nightmode_auto;
		}

		getMView().setNightMode(mReaderOptions.getNightMode());
		if (showToast && stringResource != 0)
		{
			getMView().showToast(stringResource);
		}

		mCurrentNightMode = mReaderOptions.getNightMode();
	}


	int getCurrentNightMode()
	{
		return mCurrentNightMode;
	}

	void setCurrentNightMode(int currentnightmode)
	{
		this.mCurrentNightMode = currentnightmode;
	}

	public void setIssue(Issue mIssue)
	{
		this.mIssue = mIssue;
	}

	interface View extends BaseView
	{
		void updateToolbarColour(int colour);

		int getDayNightMode();

		int getCompatColour(int resourceId);

		void showToast(int stringResource);

		Context getActivityContext();

		void setNightMode(int nightMode);
	}
}
