/*
 * Shows one EPUB article in a WebView as a page of the article pager activity, built through
 * getFragment, which packs the article, its location, a tint colour, the pager position and a
 * title id into the arguments. onCreateView binds the views, wires the WebView's clients and
 * listeners, hands the article to the presenter and starts loading the article, with a progress
 * bar shown until onPageFinished. When the page finishes, the fragment restores the saved scroll
 * offset, reruns any pending search and injects padding and text colour with JavaScript. Scroll
 * events move the pager's toolbars and report a read percentage for this page's position. Taps
 * open the image viewer on images and toggle the action bar everywhere else.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.views.ObservableWebView;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class FragmentArticle extends BaseFragment implements ArticlePresenter.View {

	@Inject
	DeviceInfo mDeviceInfo;
	@Inject
	ArticlePresenter mArticlePresenter;
	@Inject
	ReaderOptions mReaderOptions;
	@BindView(R.id.articleSearch)
	WebViewSearch mWebViewSearch;
	@BindView(R.id.epub_framgnet_article_progress)
	ProgressBar mProgressBar;
	@BindView(R.id.webView)
	ObservableWebView mWebView;

	private EpubArticle mArticle;
	private static final String KEY_ARTICLE = "article";
	private static final String KEY_LOCATION = "location";
	private static final String KEY_COLOUR = "colour";
	private static final String KEY_POSITION = "viewpagerposition";
	private static final String KEY_SCROLL_POSITION = "scrollposition";
	private static final String KEY_TITLE_ID = "titleid";

	/**
	 * shouldHideToolbar compares the WebView's vertical scroll offset against this value.
	 */
	public static final int TOOLBAR_SCROLL_THRESHOLD = 5;
	private String mSearchQuery;

	/**
	 * A touch that moves more than this distance on either axis since ACTION_DOWN counts as a
	 * drag, not a tap.
	 */
	public static final int DRAG_THRESHOLD = 10;
	private ArticlePagerActivity mActivityArticlePager;
	private String mEPubLocation;
	private int mPosition;
	/**
	 * Scroll offset restored from saved state, applied only once the page has loaded in
	 * onPageFinished.
	 */
	private int mScrollY;
	/**
	 * Tracks one touch gesture so ACTION_UP can tell a tap from a drag.
	 */
	private enum FINGER_STATE {TOUCHED, DRAGGING, RELEASED}

	private void applyNightMode() {
		if(getContext() == null){
			return;
		}
		// Masks off the alpha byte so only the RGB part is formatted, e.g. 0xFF333333 becomes
		// 0x333333 and then "#333333".
		int color = ContextCompat.getColor(getContext(), R.color.epub_text) & 0x00FFFFFF;
		String hexColor = String.format("#%06X", color);
		String js = String.format("document.body.style.color ='%s';", hexColor);

		// Runs after onCreateView and again in onPageFinished, because the colour has to be set on
		// a body that has already loaded.
		mWebView.evaluateJavascript(js, null);
	}

	public static FragmentArticle getFragment(EpubArticle article, String epubLocation, int colour, int position, int titleId) {
		FragmentArticle fragment = new FragmentArticle();
		Bundle args = new Bundle();
		args.putParcelable(KEY_ARTICLE, article);
		args.putString(KEY_LOCATION, epubLocation);
		args.putInt(KEY_COLOUR, colour);
		args.putInt(KEY_POSITION, position);
		args.putInt(KEY_TITLE_ID, titleId);
		fragment.setArguments(args);
		return fragment;
	}

	private void hideLoadingView() {
		mProgressBar.setVisibility(View.GONE);
		mWebView.setVisibility(View.VISIBLE);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initUi(View view) {
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.setWebViewClient(new WebViewClient() {

			private void addAdditionalPadding (){
				mDeviceInfo.getStatusBarHeight();
				mActivityArticlePager.getToolbarHeight();
				mWebView.loadUrl("javascript:(function(){ " +
						"document.body.style.paddingTop = '84px'})();");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (mSearchQuery != null && mWebViewSearch != null) {
					mWebViewSearch.show();
					mWebViewSearch.setQuery(mSearchQuery);
					mWebViewSearch.startSearch();
				}
				hideLoadingView();
				// Restoring has to wait until now, because the page has no content height to
				// scroll into before it has loaded.
				mWebView.scrollTo(0, mScrollY);
				addAdditionalPadding();
				// Reapplied here because the call in onCreateView can run before the document body
				// exists.
				applyNightMode();
			}




			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link the page tries to follow opens in a separate WebViewActivity, and
				// returning true keeps this WebView on the article.
				WebViewActivity.show(getActivity(), url);
				return true;
			}
		});
		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setDisplayZoomControls(false);
		mWebView.getSettings().setJavaScriptEnabled(true);

		mWebView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
			// Last y reported to this callback, so each event moves the toolbars by the change
			// only, e.g. y going from 100 to 130 gives scrollY 30 and moveToolBars(-30).
			private int lastPosY;

			@Override
			public void onScroll(int x, int y) {
				if (mWebViewSearch.isVisible()) { //Don't want to hide the toolbar if we're showing the webview search
					return;
				}
				if (!mActivityArticlePager.canChangeActionBar()) {
					return;
				}
				int scrollY = y - lastPosY;
				mActivityArticlePager.moveToolBars(-scrollY); //hide the toolbar is move down
				lastPosY = y;
				setPageReadPercentage();

			}
		});

		//Long press and dragging followed by a long press may try to open a context menu
		//to stop that we're just consuming onLongpress events
		mWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		mWebView.setLongClickable(false);


		mWebView.setOnTouchListener(new View.OnTouchListener() {
			private float startEventY;
			private float startEventX;
			private float heightChange;
			private float widthChange;
			private FINGER_STATE mFingerState;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction() & MotionEvent.ACTION_MASK;
				switch (action) {

					case MotionEvent.ACTION_DOWN:
						// Only a RELEASED state is reset to TOUCHED. The field starts as null, and
						// a null state still counts as a tap on ACTION_UP.
						if (mFingerState == FINGER_STATE.RELEASED) {
							mFingerState = FINGER_STATE.TOUCHED;
						}
						startEventY = event.getY();
						startEventX = event.getX();
						heightChange = 0;
						widthChange = 0;
						break;
					case MotionEvent.ACTION_MOVE:

						heightChange = (startEventY - event.getY());
						widthChange = startEventX - event.getX();
						if (Math.abs(heightChange) > DRAG_THRESHOLD || Math.abs(widthChange) > DRAG_THRESHOLD) {
							mFingerState = FINGER_STATE.DRAGGING;
						}
						break;
					case MotionEvent.ACTION_UP:
						if (mFingerState != FINGER_STATE.DRAGGING) {
							//non of the other options have fired so this must be a click
							WebView webView = (WebView) v;
							WebView.HitTestResult hit = webView.getHitTestResult();
							webViewClicked(hit);
						}
						// Every gesture ends RELEASED so the next ACTION_DOWN starts fresh, and
						// any other action, such as a cancel, resets it as well.
						mFingerState = FINGER_STATE.RELEASED;
						break;
					default:
						mFingerState = FINGER_STATE.RELEASED;
						break;
				}
				// Returning false leaves the event to the WebView, so scrolling and link handling
				// still work alongside this tap detection.
				return false;
			}
		});
		// Adds the status bar height to the search bar's existing top padding so it sits below the
		// status bar.
		mWebViewSearch.setPadding(0,mWebViewSearch.getPaddingTop()+mDeviceInfo.getStatusBarHeight(), 0, 0);
		mWebViewSearch.setWebView(mWebView);

		mWebView.setBackgroundColor(Color.TRANSPARENT);

	}



	private void setColours(int colour) {
		// Zero means no colour was passed, and the progress bar keeps its default tint.
		if(colour == 0){
			return;
		}
		mProgressBar.setProgressTintList(ColorStateList.valueOf(colour));
		mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(colour));
	}

	private void setPageReadPercentage() {

		// Content height is in CSS pixels, so it is multiplied by the scale to compare it with the
		// on-screen scroll offset.
		double webviewSize = mWebView.getContentHeight() * mWebView.getScale();
		double scrollY = mWebView.getScrollY();
		int readAmt = 0;
		if (webviewSize > 0 && scrollY > 0) {
			// Scroll offset divided by the scrollable range, e.g. content 2000 at scale 1.0 with a
			// view height of 800 and scrollY 600 gives 600 / 1200 × 100 = 50.
			readAmt = (int) ((scrollY / (webviewSize - mWebView.getHeight())) * 100);
		}
		if (mActivityArticlePager != null) {
			// Reported with this fragment's pager position so the activity can keep one value per
			// page.
			mActivityArticlePager.setPageReadPercentage(mPosition, readAmt);
		}
	}



	private void showLoadingView() {
		mProgressBar.setVisibility(View.VISIBLE);
		mWebView.setVisibility(View.INVISIBLE);
	}

	public WebViewSearch getWebViewSearch() {
		return mWebViewSearch;
	}

	private void webViewClicked(WebView.HitTestResult hit) {
		if (hit != null) {
			MCLog.i("HitTest", "getExtra = " + hit.getExtra() + "\t\t Type=" + hit.getType());
		}
		// Only image hits open the image viewer, with the image URL from getExtra. Any other tap,
		// or a null hit, toggles the action bar.
		if (hit != null && hit.getType() == WebView.HitTestResult.IMAGE_TYPE) {
			String imgUrl = hit.getExtra();
			EpubImagesActivity.show(getContext(), mEPubLocation, mArticle, imgUrl, null);
		} else {
			mActivityArticlePager.toggleActionBar();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		mActivityArticlePager = (ArticlePagerActivity) getActivity();
		View view = inflater.inflate(R.layout.epub_article_fragment, container, false);
		ButterKnife.bind(this, view);
		initUi(view);

		final Bundle args = getArguments();

		// The arguments are read after initUi, which already set the WebView clients, so
		// onPageFinished and taps can rely on the state filled in here.
		mArticle = args.getParcelable(KEY_ARTICLE);
		mEPubLocation = args.getString(KEY_LOCATION);
		int titleId = args.getInt(KEY_TITLE_ID);
		mArticlePresenter.attachView(this);
		mArticlePresenter.setEpub(mArticle, mEPubLocation, titleId);
		mPosition = args.getInt(KEY_POSITION, 0);
		setColours(args.getInt(KEY_COLOUR, 0));

		// loadUrl returns before the page has loaded, and the progress bar shown next stays up
		// until onPageFinished hides it.
		mWebView.loadUrl(mArticle.getArticleLocation(mEPubLocation));
		showLoadingView();
		if (savedInstanceState != null) {
			// Only fills mScrollY. The actual scroll happens in onPageFinished, which runs after
			// this method returns.
			mScrollY = savedInstanceState.getInt(KEY_SCROLL_POSITION, 0);
		}
		applyNightMode();

		return view;
	}

	@Override
	public void onInject() {
		BaseApplication app = (BaseApplication) (getActivity().getApplication());
		app.getAppComponent()
				.plusActivityComponent(new ActivityModule(getActivity()))
				.inject(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Hides the bars on any menu selection, including items this method passes to the
		// superclass.
		mActivityArticlePager.showActionBars(false); //hide this and then make them show if they're not interacting with te menu
		if(item.getItemId() == R.id.menu_search){
			mWebViewSearch.toggleVisibility();
			return true;
		}
		if(item.getItemId() == R.id.menu_share){
			mArticlePresenter.share();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplied on every resume so a text size changed in the reader options while the
		// fragment was paused takes effect.
		setTextSize();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		int scrollY = mWebView.getScrollY();
		outState.putInt(KEY_SCROLL_POSITION, scrollY);
	}

	/**
	 * Get the text size from the options and set that for the webview
	 */
	public void setTextSize() {
		int PercentFontSize = mReaderOptions.getTextSize();
		if (mDeviceInfo.isLargeScreen()) {
			// The compound assignment truncates back to int, e.g. 100 becomes 120 and 101 becomes
			// 121.
			PercentFontSize *= 1.2;
		}
		mWebView.getSettings().setTextZoom(PercentFontSize);

	}

	public boolean shouldHideToolbar(){
		//in the case that the webview scroll is initialised with a savedstate we won't automatically
		//get a scroll to change the actionbars status so we'll have to have this
		return mWebView.getScrollY() > TOOLBAR_SCROLL_THRESHOLD;
	}

	public void showSearch(String searchQuery) {
		// Stored so onPageFinished can run the search again if the page is still loading or
		// reloads.
		mSearchQuery = searchQuery;
		if(mWebViewSearch != null) {
			mWebViewSearch.show();
			mWebViewSearch.setQuery(mSearchQuery);
			mWebViewSearch.startSearch();
		}
		}


}
