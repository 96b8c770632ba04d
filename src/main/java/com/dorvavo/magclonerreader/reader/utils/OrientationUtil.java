package com.dorvavo.magclonerreader.reader.utils;

import android.app.Activity;
import android.graphics.Point;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;

/**
 * This OrientationUtil class should concern itself with the issue's orientation in relation to the
 * device.
 */
public class OrientationUtil
{
	public enum OrientationMode
	{
		PORTRAIT,
		LANDSCAPE_SINGLE_PAGE,
		LANDSCAPE_DOUBLE_PAGE
	}


	private final ReaderPreferences mReaderPreferences;


	public OrientationUtil(ReaderPreferences readerPreferences)
	{
		mReaderPreferences = readerPreferences;
	}


	/**
	 * @param act The activity
	 * @return The best way to show an issue in the current orientation. e.g. It's landscape when
	 * holding a device sideways. Portrait when standing device up.
	 */
    public OrientationMode getOrientation(Activity act, Issue issue)
	{
        Point p = new Point();
        act.getWindowManager().getDefaultDisplay().getSize(p);

		return getOrientationMode(p.x, p.y, issue);
	}

	/**
	 * @param screenSize The screen dimensions.
	 * @return The best way to show an issue in the current orientation. e.g. It's landscape when
	 * holding a device sideways. Portrait when standing device up.
	 */
	public OrientationMode getOrientation(SizeCompat screenSize, Issue issue)
	{
		return getOrientationMode(screenSize.getWidth(), screenSize.getHeight(), issue);
	}


	private OrientationMode getOrientationMode(int width, int height, Issue issue)
	{
		if (width > height)
		{
			if ((mReaderPreferences.getDoublePageMode()) && (!issue.isSinglePage()))
			{
				return OrientationMode.LANDSCAPE_DOUBLE_PAGE;
			}
			return OrientationMode.LANDSCAPE_SINGLE_PAGE;

		}
		return OrientationMode.PORTRAIT;
	}
}
