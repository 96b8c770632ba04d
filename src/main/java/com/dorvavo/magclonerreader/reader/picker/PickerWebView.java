/*
 * A WebView that shows one picker as an HTML string, as the index page unpacked for it in the
 * issue folder, or as its hyperlink. It runs JavaScript and keeps link navigation inside itself.
 * It reports touch gestures to an InterceptViewController and maps the picker start and pause
 * calls onto the WebView's resume and pause.
 */
package com.dorvavo.magclonerreader.reader.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.utils.FileTools;

import java.io.File;

import javax.inject.Inject;

/**
 * Shows a web page, a block of html text or the html downloaded with the issue
 */
public class PickerWebView extends WebView implements iPickerLoader {

	private static final String EMBEDDED_HTML_INDEX = "index.html";

	@Inject FileTools mFileTools;

	private InterceptViewController mInterceptController = new InterceptViewController();

	@SuppressLint("SetJavaScriptEnabled")
	public PickerWebView(Context context) {
		super(context);
		((BaseApplication) context.getApplicationContext()).getAppComponent()
				.plusViewComponent(new ViewModule(context)).inject(this);

		getSettings().setJavaScriptEnabled(true);
		// With a plain WebViewClient set, links load in this view instead of being handed to
		// another app.
		setWebViewClient(new WebViewClient());
	}

	public void setPicker(Picker picker, Issue issue) {
		Picker.Type type = picker.getType();
		if (type.isTextBlock()) {
			loadDataWithBaseURL(null, picker.getHTML(), "text/html", "utf-8", null);
		} else if (type.isEmbeddedHtml()) {
			// unpacked by the issue download into html/<picker id>/
			loadUrl("file://" + mFileTools.getIssuePath(issue) + "html" + File.separator
					+ picker.getId() + File.separator + EMBEDDED_HTML_INDEX);
		} else {
			loadUrl(picker.getHyperlink());
		}
	}

	public void setInterceptListView(ListView listView) {
		mInterceptController.setInterceptListView(listView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// A gesture counts as scrolling from its first event until the finger lifts or the gesture
		// is cancelled.
		mInterceptController.setIsScrolling(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
		return super.onTouchEvent(event);
	}

	@Override
	public void startPicker() {
		onResume();
	}

	@Override
	public void pausePicker() {
		onPause();
	}
}
