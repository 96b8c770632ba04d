/*
 * Shared base for the EPUB reader screens. It takes its presenter, request helper, image loader,
 * reader options and inflater from a Dagger activity component, reads the issue and EPUB from the
 * launching intent, and hands the issue to BaseEpubPresenter before starting it. As the
 * presenter's View, it applies the toolbar colours and night mode the presenter picks and shows
 * its toasts. Night mode is set locally through the AppCompat delegate. Before Android 10, the
 * mode comes from ReaderOptions on first creation, and on recreation the presenter's remembered
 * mode is restored from the saved state instead.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.ui.menu.SplitToolbar;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public abstract class BaseEpubActivity extends BaseActivity implements BaseEpubPresenter.View
{
	private static final String KEY_TITLE_COLOUR = "titlecolour";
	/**
	 * Saved-state key for the presenter's current night mode. onSaveInstanceState writes it, and
	 * onCreate reads it back only on devices before Android 10.
	 */
	private static final String KEY_CURRENT_NIGHT_MODE = "currentnightmode";
	@Inject BaseEpubPresenter mPresenter;
	@Inject ReaderRequests mReaderRequests;
	@Inject protected ImageLoaderStatic mImageLoaderStatic;
	@Inject protected ReaderOptions mReaderOptions;
	@Inject LayoutInflater mLayoutInflater;
	@BindView(R.id.epub_toolbar_bottom) @Nullable SplitToolbar mToolbarBottom;
	protected Context mContext;
	protected Issue mIssue;
	protected EPub mEpub;
	private static final String TAG = "BaseEpubActivity";
	/**
	 * Kept so that a new night-mode toast can cancel the previous one instead of queueing behind
	 * it.
	 */
	private Toast mNightModeToast;
	protected static final String KEY_ISSUE = "issue";
	protected static final String KEY_EPUB = "epub";


	@Override protected void resetNightMode()
	{
	}

	@Override
	public int getCompatColour(int resourceId)
	{
		return ContextCompat.getColor(this, resourceId);
	}

	@Override
	public int getDayNightMode()
	{
		// Keeps only the night bits of uiMode, such as UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
		// BaseEpubPresenter compares this value against UI_MODE_NIGHT_YES to pick the toolbar
		// colour.
		return getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
	}

	@Override protected void initUi()
	{
		super.initUi();
		// When colouring the top toolbar returns false, the colour is fetched from the server
		// through the presenter, which later calls updateToolbarColour. The bottom toolbar is
		// coloured here only when the top one succeeded.
		if (!setToolbarColour(mToolbar, false))
		{
			mPresenter.loadToolbarColour();
		}
		else
		{
			if (mToolbarBottom != null)
			{
				setToolbarColour(mToolbarBottom, false);
			}
		}

		if(getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		// Once the colour has been handled, the extra is dropped so that later reads of this
		// intent no longer see it.
		getIntent().removeExtra("toolbarcolour");
	}


	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = this;

		// Presenter bindings
		mPresenter.attachView(this);
		MCLog.v(TAG, "currentNightMode = " + (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK));
		//Setting night mode pre android 10
		if (!mDeviceInfo.isAndroid10())
		{
			// On a fresh start the stored reader preference is applied. On recreation only the
			// presenter's remembered mode is restored, and the presenter's onResume re-applies the
			// preference if the two differ.
			if (savedInstanceState == null)
			{
				setNightMode(mReaderOptions.getNightMode());
			}
			else
			{
				mPresenter.setCurrentNightMode(savedInstanceState.getInt(KEY_CURRENT_NIGHT_MODE));
			}
		}


		// getParcelableExtra returns null when an extra is absent, and a null issue is then passed
		// on to the presenter and used in its home layout request.
		mIssue = getIntent().getParcelableExtra(KEY_ISSUE);
		mEpub = getIntent().getParcelableExtra(KEY_EPUB);
		mPresenter.setIssue(mIssue);
		mPresenter.start();
	}

	protected void coloursLoaded()
	{

	}


	@Override protected void onInject()
	{
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		if (menuItemPressed(item))
		{
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected boolean menuItemPressed(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}
		else if (item.getItemId() == R.id.menu_epub_toggle_colour)
		{
			// Passing true makes the presenter show a toast naming the newly selected mode.
			mPresenter.cycleNightMode(true);
			return true;
		}
		return false;
	}


	@Override
	public void updateToolbarColour(int colour)
	{
		// The colour is stored in the inherited mToolbarColour field before both toolbars are
		// recoloured. coloursLoaded() runs last, so subclasses react after the toolbars have been
		// updated.
		mToolbarColour = colour;
		setToolbarColour(mToolbar, true);
		if(mToolbarBottom != null)
		{
			setToolbarColour(mToolbarBottom, true);
		}

		coloursLoaded();

	}

	@Override public void showToast(int messageResource)
	{
		if (mNightModeToast != null)
		{
			mNightModeToast.cancel();
		}
		mNightModeToast = Toast.makeText(mContext, messageResource, Toast.LENGTH_SHORT);
		mNightModeToast.show();
	}


	@Override
	protected void onResume()
	{
		super.onResume();
		mPresenter.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Saves the presenter's remembered mode so that onCreate can restore it on devices before
		// Android 10 without re-applying the preference.
		outState.putInt(KEY_CURRENT_NIGHT_MODE, mPresenter.getCurrentNightMode());
	}

	@Override public void onCancelled()
	{

	}

	@Override public Context getActivityContext()
	{
		return this;
	}

	//Setting Night mode
	@Override
	public void setNightMode(int mode)
	{
		// setLocalNightMode affects only this activity and can recreate it when the mode changes,
		// which is why onCreate distinguishes a fresh start from a restored one.
		getDelegate().setLocalNightMode(mode);
	}
}
