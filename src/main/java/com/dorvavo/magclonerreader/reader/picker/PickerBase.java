package com.dorvavo.magclonerreader.reader.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

/**
 * Base of the picker views placed over a page. Injection happens in the constructor so the
 * subclasses can use their injected members straight away.
 */
public abstract class PickerBase extends FrameLayout {

	@Inject protected AnalyticsSuite mAnalyticsSuite;
	@Inject protected FileTools mFileTools;

	public PickerBase(Context context) {
		super(context);
		onInject();
	}

	public PickerBase(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		onInject();
	}

	protected void onInject() {
		((BaseApplication) getContext().getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(getContext())).inject(this);
	}
}
