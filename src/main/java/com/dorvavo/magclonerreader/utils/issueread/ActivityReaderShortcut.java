/*
 * Entry activity that opens an Issue in the reader. getIntent packs the Issue into the intent as a
 * Gson JSON extra, and onCreate rebuilds the Issue and passes it to the injected
 * StartReadMagazineUtil, with this activity as its callback.
 */
package com.dorvavo.magclonerreader.utils.issueread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;

public class ActivityReaderShortcut extends BaseActivity{

	public static final String KEY_ISSUE = "issue";

	public static Intent getIntent(Context context, Issue issue, int customBuildVersion){
		Intent i = new Intent(context, ActivityReaderShortcut.class);
		i.setAction(Intent.ACTION_VIEW);
		i.putExtra(KEY_ISSUE,new Gson().toJson(issue));
		return i;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((BaseApplication) getApplication()).getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.plusReaderActivity(new ReaderModule(this))
				.inject(this);

		// Injection must already have run by this point, because it fills mStartReadMagazineUtil.
		// Any failure while parsing or starting the reader ends the activity. A missing extra only
		// yields a null issue, so nothing starts.
		try {
			String jsonIssue = getIntent().getStringExtra(KEY_ISSUE);
			Issue issue = new Gson().fromJson(jsonIssue, Issue.class);
			if (issue !=  null){
				mStartReadMagazineUtil.setCallback(this);
				mStartReadMagazineUtil.StartReadMagazine(issue, null, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause means this activity never stays behind once another screen,
		// such as the reader, covers it.
		finish();
	}
}
