/*
 * Base screen of a magazine reader that shows issue pages in a pager and lays a thumbnail strip,
 * seek bar, toolbar, contents panel, bookmarks and an audio overlay over it. A tap on the page
 * toggles the thumbnail gallery together with the system bars, and a system UI visibility listener
 * keeps the two in step when the user reveals the bars by swiping. Taps on interactive page
 * regions (pickers) are routed by type to galleries, page jumps, web views, video, the dialer,
 * email, text messages or audio, and most of these routes log an analytics event. Subclasses
 * supply the layout, bitmaps and page counts, and call loadReader to create a download service
 * tool. That tool's handlers feed progress and newly downloaded pages back into the activity, and
 * onResume and onPause bind and unbind it.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.R2;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.analytics.IssueEditionType;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.issuedownload.BaseIssueDownload;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.PickerActivity;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerTextMessage;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.CustomViewPager;
import com.dorvavo.magclonerreader.reader.views.ReversibleSeekBar;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public abstract class ReaderBaseActivity extends BaseActivity implements iReaderSingleClick, ReaderBasePresenter
		.View {

	private static final String TAG = "ReaderBaseActivity";
	protected static final String KEY_ISSUE = "issue";
	protected static final String KEY_PAGE = "page";
	private static final String KEY_DOWNLOAD_STATE = "downloadstate";

	/**
	 * Download states drive the progress bar and the pause/resume menu item in
	 * updateDownloadStatusMenu; toggleDownload only moves between DOWNLOADING and PAUSED.
	 */
	public static final int DOWNLOAD_STATE_DOWNLOADING = 0, DOWNLOAD_STATE_PAUSED = 1, DOWNLOAD_STATE_DOWNLOAD_COMPLETE
			= 2;
	/**
	 * Starts as complete and is restored from the saved bundle in onCreate, so a download the user
	 * paused stays paused after recreation; onServiceConnected checks this before starting a
	 * download.
	 */
	protected int mDownloadState = DOWNLOAD_STATE_DOWNLOAD_COMPLETE;

	/**
	 * Set by setAudio when any audio picker exists; both menu callbacks read it to show or hide
	 * the audio menu item.
	 */
	protected boolean mHasAudio;
	protected int lastPage;
	/**
	 * Nullable because not every subclass layout contains a contents panel; every use checks for
	 * null first.
	 */
	@BindView(R2.id.readerContentsLayout)
	@Nullable
	protected LinearLayout contentsLayout;
	protected Context mContext;
	protected Activity mActivity;
	@Nullable
	protected Issue mIssue;
	protected CustomIssue mCustomIssue;
	@Inject
	protected GetBitmap mGetBitmap;
	protected BookmarksController mBookmarksController;
	@Inject
	protected FileTools mFileTools;
	@Inject
	protected ReaderRequests mReaderRequests;
	@Inject
	AnalyticsSuite mAnalyticsSuite;
	@Inject
	PmShare mShare;
	@Inject
	DeviceInfo mDeviceInfo;
	@Inject
	ReaderPreferences mReaderPreferences;
	@Inject
	OrientationUtil mOrientationUtil;
	@Inject
	ReaderUtils mReaderUtils;
	@Inject
	FilePathBuilder mFilePathBuilder;
	@Inject
	ThumbnailImageLoader mThumbnailImageLoader;
	@BindView(R2.id.reader_recyclerview_thumbnails)
	protected RecyclerView mRecyclerViewThumbnails;
	private LinearLayoutManager mLayoutManager;
	@BindView(R2.id.readerSeekBar)
	protected ReversibleSeekBar mSeekBar;
	@BindView(R2.id.viewPager)
	protected CustomViewPager mPager;
	@BindView(R2.id.readerUnderlinePageIndicator)
	protected UnderlinePageIndicator mPageIndicator;
	@BindView(R2.id.readerThumbnailsBackground)
	View mThumbnailsBackground;
	@BindView(R2.id.readerRootLayout)
	FrameLayout mRoot;

	private Animation galleryAnimIn;
	private Animation animInLeft;
	private Animation animOutLeft;
	private static final int ANIMATION_DURATION = 250;

	protected MenuItem menuToggleDownload;
	private MenuItem menuAudio;
	private PickerAudioView mPickerAudioView;
	/**
	 * Set to false in onPause and back to true one second after onResume, so visibility changes
	 * from pausing, resuming and hideSystemUi itself don't toggle the thumbnails.
	 */
	private boolean shouldListenToUiChanges = true;
	/**
	 * Guards notifyRead2Pages so the read-two-pages notification is sent at most once per activity
	 * instance.
	 */
	private boolean mSentReadNotification;
	protected DownloadServiceTool mDownloadServiceTool;
	/**
	 * Created lazily by the download callback and then reused, so every progress message reaches
	 * the same handler.
	 */
	private UiProgressHandler uiProgressHandler;
	@BindView(R2.id.readerProgressBar)
	ProgressBar mDownloadingProgressBar;

	private View mDecorView;

	/**
	 * Layout inflated in onCreate; it must contain every view bound with BindView here, apart from
	 * the nullable contents panel.
	 */
	@LayoutRes
	protected abstract int getContentViewId();

	/**
	 * Called once for each page number listed in a successful progress message from the download
	 * service.
	 */
	protected abstract void loadDownloadedPage(int pageNumber);

	/**
	 * Compared with getNumberOfPagesToDownload in onDownloadUpdate to work out the progress
	 * percentage.
	 */
	protected abstract int getDownloadedPages();

	/**
	 * Applied as the height of the thumbnail RecyclerView in setUpThumbnails.
	 */
	protected abstract int getThumbnailsHeight();

	/**
	 * When true, updateDownloadStatusMenu forces the state to complete and onServiceConnected
	 * skips starting a download.
	 */
	protected abstract boolean isIssueDownloaded();

	protected abstract void startDownload();

	protected abstract int getNumberOfPagesToDownload();

	/**
	 * Used for text-message pickers that include the page, with the picker's page number as the
	 * position.
	 */
	protected abstract Bitmap getBitmap(int position);

	/**
	 * Started at the end of onCreate, paused in onPause, and asked to track page read time by
	 * trackReadTime.
	 */
	abstract ReaderBasePresenter getPresenter();

	/**
	 * pagers are loaded before the layout is finished so some calculations won't work in
	 * onCreate()
	 * this allows for overriding
	 */
	protected void onPagerLoaded() {
	}

	/**
	 * Order matters: the content view must be set and ButterKnife bound before the visibility
	 * listener can touch mThumbnailsBackground, and the saved download state must be restored
	 * before the presenter starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		mActivity = this;

		setContentView(getContentViewId());

		ButterKnife.bind(this);

		mDecorView = getWindow().getDecorView();
		mDecorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				if (!shouldListenToUiChanges) {
					return;
				}

				// Visible navigation means the user brought the bars back, which here means the
				// gallery should show; hidden navigation hides it.
				boolean showGallery = false;

				if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
					showGallery = true;
				}

				if (!showGallery && mThumbnailsBackground.getVisibility() == View.VISIBLE) {
					if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
						showGallery = true;
					}
				}

				MCLog.v(TAG, "SystemUi: " + showGallery);

				if (showGallery) {
					showThumbnails();
				} else {
					hideThumbnails();
				}
			}
		});

		// A fresh launch keeps the default complete state until download progress arrives.
		if (savedInstanceState != null) {
			mDownloadState = savedInstanceState.getInt(KEY_DOWNLOAD_STATE);
		}

		getPresenter().start();
	}

	protected boolean isLandscapeDoublePage() {
		return mOrientationUtil.getOrientation(this, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE;
	}

	/**
	 * Builds the action bar, thumbnail strip, seek bar and animations, then starts with the
	 * gallery hidden and requests themed colours.
	 */
	@Override
	protected void initUi() {
		super.initUi();

		setUpActionBar();

		// Pager dimensions are only known after the first layout pass; the listener removes itself
		// so onPagerLoaded runs only once.
		mPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				onPagerLoaded();
				mPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

		setUpThumbnails();

		galleryAnimIn = AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom);
		animInLeft = AnimationUtils.loadAnimation(this, R.anim.in_from_left);
		animOutLeft = AnimationUtils.loadAnimation(this, R.anim.out_to_left);

		// Seek bar progress is a thumbnail position, so dragging it scrolls the strip;
		// programmatic progress changes are ignored to avoid feedback with the scroll listener.
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser) {
					mRecyclerViewThumbnails.scrollToPosition(progress);
				}
			}

			@Override public void onStartTrackingTouch(SeekBar seekBar) {
				// NOOP
			}

			@Override public void onStopTrackingTouch(SeekBar seekBar) {
				// NOOP
			}
		});

		// Hides the strip immediately so the reader opens on the page alone, with the system bars
		// hidden as well.
		hideThumbnails();
		setColours();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.reader_menu, menu);

		menuAudio = menu.findItem(R.id.menu_audio);
		// The item is hidden until setAudio finds audio pickers; onPrepareOptionsMenu refreshes
		// this after invalidateOptionsMenu.
		menuAudio.setVisible(mHasAudio);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Unbinds here as well as in onPause in case the activity is destroyed while still bound.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDownloadServiceTool != null) {
			mDownloadServiceTool.doUnbindService(mContext);
		}
	}

	/**
	 * Builds the activity and reader component chain from the application component so the Inject
	 * fields are filled.
	 */
	@Override
	public void onInject() {
		BaseApplication baseApplication = (BaseApplication) getApplication();
		baseApplication.getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.plusReaderActivity(new ReaderModule(this))
				.inject(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// back arrow
		if (id == android.R.id.home) {
			finish();
			return true;
		} else if (id == R.id.menu_goto_start) {
			showPage(0);
			return true;
		} else if (id == R.id.menu_contents) {
			// Contents, bookmarks, help and audio each close the gallery first so the panel isn't
			// covered by the thumbnail strip.
			toggleGallery();
			showContents();
			return true;
		} else if (id == R.id.menu_bookmarks) {
			toggleGallery();
			if (mBookmarksController != null) {
				mBookmarksController.showBookmarks();
			}
			return true;
		} else if (id == R.id.menu_help) {
			toggleGallery();
			showHelpScreen(true);
			return true;
		} else if (id == R.id.menu_doublepage_toggle) {
			// Flips the stored mode and restarts the activity with the same intent, because the
			// page layout is chosen when the reader is created.
			boolean isDouble = mReaderPreferences.getDoublePageMode();
			mReaderPreferences.setDoublePageMode(!isDouble);
			Intent intent = getIntent();
			finish();
			startActivity(intent);
			return true;
		} else if (id == R.id.menu_audio) {
			toggleGallery();
			mPickerAudioView.toggleVisible();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Stops audio, releases the service binding and clears cached thumbnails while the reader is
	 * in the background.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (mDownloadServiceTool != null) {
			mDownloadServiceTool.doUnbindService(mContext);
		}
		shouldListenToUiChanges = false;
		getPresenter().onPause();
		if (mPickerAudioView != null) {
			mPickerAudioView.stop();
		}
		mThumbnailImageLoader.clearCache();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (menuAudio != null) {
			menuAudio.setVisible(mHasAudio);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();

		hideSystemUi();

		// Delays re-enabling the visibility listener by 1000 ms so the bar changes caused by
		// hideSystemUi above are not taken as a user swipe.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				shouldListenToUiChanges = true;
			}
		}, 1000);

		// Rebinds the download service; the true argument is passed through to doBindService.
		if (mDownloadServiceTool != null) {
			mDownloadServiceTool.doBindService(mContext, true);
		}
		// Each resume logs the issue as opened, tagged custom when a custom issue is loaded and
		// print otherwise.
		mAnalyticsSuite.issueOpened(mIssue, (mCustomIssue != null ? IssueEditionType.CUSTOM : IssueEditionType.PRINT));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(KEY_DOWNLOAD_STATE, mDownloadState);
	}

	/**
	 * Handles a tap on an interactive page region, routing by picker type. Any exception thrown
	 * while routing is caught and printed, so a malformed picker never crashes the reader.
	 */
	@Override
	public void pickerClick(Picker picker, int index, View copyView) {
		// hide gallery if it's showing
		if (isGalleryShown()) {
			toggleGallery();
			return;
		}

		try {
			Picker.Type pickerType = picker.getType();

			if (pickerType.isAudio()) {
				onAudioClick(picker);
			} else if (pickerType.isGallery()) {
				// a visible hotspot with a single image just hides the hotspot
				if (picker.isHotSpot() && picker.isHotSpotVisible()) {
					if (picker.getListIssueGalleryImageAppData().size() == 1) {
						picker.setHotSpotVisible(false);
						return;
					}
				}

				// Non-expandable galleries behave like a plain tap on the page, which toggles the
				// gallery.
				if (picker.getSettings().isNonExpandable()) {
					// treat as a plain tap on the page
					singleClick(null, 0, 0);
					return;
				}

				PickerActivity.showGallery(mContext, mIssue, picker, index, mCustomIssue != null, copyView);
				mAnalyticsSuite.pickerEvent(picker, mIssue, "galleryexpanded", (mCustomIssue != null));
			} else if (pickerType.isPageJump()) {
				// Print issue page names are one-based while pager positions start at zero, so one
				// is subtracted; a name of "Page 12" keeps the digits 12 and shows position 11. A
				// name with no digits throws when parsed and falls into the catch below.
				int offset = -1;
				if (mCustomIssue != null) {
					// custom issues use the page number as is
					offset = 0;
				}
				showPage(Integer.valueOf(picker.getName().replaceAll("\\D+", "")) + offset);
			} else if (pickerType.isUrl()) {
				WebViewActivity.show(this, picker.getHyperlink());
				trackHyperlinkClick(picker);
			} else if (pickerType.isVideo()) {
				videoClick(picker);
			} else if (pickerType.isPhone()) {
				String phone = (picker.getHyperlink()).replace("http://", "");

				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
				startActivity(intent);

				trackHyperlinkClick(picker);
			} else if (pickerType.isEmail()) {
				String email = (picker.getHyperlink()).replace("http://", "");

				Intent email_intent = new Intent(Intent.ACTION_SEND);
				email_intent.setType("plain/text");
				email_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
				startActivity(Intent.createChooser(email_intent, "Send email..."));

				trackHyperlinkClick(picker);
			} else if (pickerType.isWebView()) {
				PickerActivity.showWebView(mContext, mIssue, picker, mCustomIssue != null);
				trackHyperlinkClick(picker);
			} else if (pickerType.isTextMessage()) {
				Intent intent;
				// When the page should be included, the bitmap for the picker's page is attached;
				// otherwise a text-only intent is built. A null intent starts nothing.
				if (picker.getSettings().textMessageIncludePage()) {
					Bitmap image = getBitmap(picker.getPageNumber());
					intent = PickerTextMessage.getImageMessageIntent(mContext, picker, image);
				} else {
					intent = PickerTextMessage.getTextMessageIntent(picker);
				}
				if (intent != null) {
					startActivity(intent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void trackHyperlinkClick(Picker picker) {
		mAnalyticsSuite.pickerEvent(picker, mIssue, "hyperlinkclicked", (mCustomIssue != null));
	}

	private void trackVideoViewed(Picker picker) {
		mAnalyticsSuite.pickerEvent(picker, mIssue, "videoviewed", (mCustomIssue != null));
	}

	/**
	 * Collects the audio pickers from the list and, only if there is at least one, creates a
	 * hidden audio overlay in the root layout and hands it those pickers.
	 */
	public void setAudio(ArrayList<Picker> pickers) {
		ArrayList<Picker> audioPickers = new ArrayList<>();
		for (Picker picker : pickers) {
			if (picker.getType().isAudio()) {
				audioPickers.add(picker);
			}
		}

		// don't bother if we have no audio pickers
		if (audioPickers.size() > 0) {
			try {
				mHasAudio = true;
				// Triggers onPrepareOptionsMenu so the audio menu item becomes visible.
				invalidateOptionsMenu();

				mPickerAudioView = new PickerAudioView(mContext);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT,
						17);
				mPickerAudioView.setLayoutParams(params);
				mRoot.addView(mPickerAudioView);
				// The overlay starts hidden; it is shown through the audio menu item or by tapping
				// an audio picker that is already playing.
				mPickerAudioView.hide();

				mPickerAudioView.setPickerArray(audioPickers, mIssue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns early when no audio overlay was created. Tapping a picker that isn't playing starts
	 * it and logs the play; tapping the one already playing only toggles the overlay.
	 */
	public void onAudioClick(Picker picker) {
		if (!mHasAudio || mPickerAudioView == null) {
			return;
		}
		if (!mPickerAudioView.isPlaying(picker)) {
			// start this audio
			mPickerAudioView.startPlaying(picker);
			mAnalyticsSuite.pickerEvent(picker, mIssue, "audioplayed", (mCustomIssue != null));
		} else {
			// toggle overlay
			mPickerAudioView.toggleVisible();
		}
	}

	/**
	 * A plain tap toggles the gallery only when neither the contents panel nor the bookmarks are
	 * showing; in every case both are then hidden, so a tap with a panel open just closes it.
	 */
	@Override
	public void singleClick(@Nullable MotionEvent surfaceEvent, int viewId, int position) {
		if (contentsLayout == null || contentsLayout.getVisibility() == View.GONE) {
			if (mBookmarksController == null || !mBookmarksController.isVisible()) {
				toggleGallery();
			}
		}
		hideContents();
		if (mBookmarksController != null) {
			mBookmarksController.hide();
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Returning false lets the normal context menu handling continue after the bookmarks
		// controller is told.
		if (mBookmarksController != null) {
			mBookmarksController.removeBookmarksContextCalled();
		}
		return false;
	}

	/**
	 * Scrolls the strip and seek bar to the current page, closes the other panels, then fades in
	 * the background and slides in the strip and seek bar. Does nothing if the gallery is already
	 * visible.
	 */
	private void showThumbnails() {
		if (mThumbnailsBackground.getVisibility() == View.VISIBLE) {
			return;
		}

		showToolbar();

		int page = mPager.getCurrentItem();
		// Double-page pager positions hold two pages each, so position p becomes page 2p-1;
		// position 3 gives page 5, and position 0 gives -1, which is clamped to 0 below.
		if (isLandscapeDoublePage() && mCustomIssue == null) {
			// convert the double page pager position to a single page number
			page = ((page * 2) - 1);
		}
		if (page < 0) {
			page = 0;
		}

		mRecyclerViewThumbnails.scrollToPosition(mIssue.getPageNumber(page));
		mSeekBar.setProgress(mIssue.getPageNumber(page));
		hideContents();

		if (mBookmarksController != null) {
			mBookmarksController.hide();
		}

		mThumbnailsBackground.setVisibility(View.VISIBLE);
		ObjectAnimator animator = ObjectAnimator.ofFloat(mThumbnailsBackground, "alpha", 0f, 1f);
		animator.setDuration(ANIMATION_DURATION);
		animator.start();

		mRecyclerViewThumbnails.setVisibility(View.VISIBLE);
		mRecyclerViewThumbnails.startAnimation(galleryAnimIn);
		mSeekBar.setVisibility(View.VISIBLE);
		mSeekBar.startAnimation(galleryAnimIn);
	}

	/**
	 * Stays true during the 250 ms fade-out, because hideThumbnails sets the background to GONE
	 * only when its animation ends.
	 */
	@Override
	public boolean isGalleryShown() {
		return mThumbnailsBackground.getVisibility() == View.VISIBLE;
	}

	public void setUpActionBar() {
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(false);

			if (mIssue != null) {
				String titleName;

				// Titles read "title | issue" only in that app mode and only when the issue has a
				// title name; otherwise just the issue name is shown.
				if (mAppInfo.isPocketmagsApp() && mIssue.getTitleName() != null) {
					titleName = mIssue.getTitleName() + " | " + mIssue.getName();
				} else {
					titleName = mIssue.getName();
				}
				actionBar.setTitle(titleName);
			}

			// we don't want the toolbar to show initially
			mToolbar.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Requests the home layout and tints the progress bar, page indicator and seek bar with its
	 * button colour; other apps and failed requests keep the default colours.
	 */
	private void setColours() {
		if (mAppInfo.isPocketmagsApp()) {
			mReaderRequests.getHomeLayout(false, mIssue, new Response.Listener<GetHomeLayout>() {
				@Override
				public void onResponse(GetHomeLayout response) {
					if (response != null && response.value != null) {
						mDownloadingProgressBar.setProgressTintList(
								ColorStateList.valueOf(response.value.getButtonColour()));
						mPageIndicator.setSelectedColor(response.value.getButtonColour());
						mSeekBar.setColour(response.value.getButtonColour());
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// failed to set colours but just leave the default colours
				}
			});
		}
	}

	/**
	 * Saves the issue as last read and creates the download service tool; the actual binding
	 * happens in onResume.
	 */
	protected void loadReader(Intent intent) {
		mFileTools.saveLastReadIssue(mIssue);

		ReaderBaseActivity finalActivity = ReaderBaseActivity.this;
		mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback() {
			@Override
			public Handler getFinishHandler() {
				// A new finish handler is created on each request, and it holds the activity only
				// weakly.
				return new FinishHandler(finalActivity);
			}

			@Override
			public Handler getProgressHandler() {
				if (uiProgressHandler == null) {
					uiProgressHandler = new UiProgressHandler(finalActivity);
				}
				return uiProgressHandler;
			}

			// Starts downloading on connection only when pages are missing and the user hadn't
			// paused, so a paused state restored from the bundle is respected.
			@Override public void onServiceConnected() {
				if (!isIssueDownloaded()) {
					if (mDownloadState != DOWNLOAD_STATE_PAUSED) {
						startDownload();
					}
				}
			}
		});

		notifyFirstRead();
	}

	private void notifyFirstRead() {
		if (mIssue != null) {
			mReaderUtils.issueReadFirstPage(mIssue);
		}
	}

	protected void notifyRead2Pages() {
		if (!mSentReadNotification) {
			mReaderUtils.issueRead2Pages(mIssue);
			mSentReadNotification = true;
		}
	}

	/**
	 * @param pageNumber the pager position; converted to a single page number when showing
	 *                   landscape double pages
	 */
	public int getPageNumber(int pageNumber) {
		// Doubling always gives an even number, so one is always subtracted: position 3 becomes 5
		// and position 0 becomes -1. Single-page mode and custom issues return the position
		// unchanged.
		if (isLandscapeDoublePage() && mCustomIssue == null) {
			pageNumber *= 2;

			if (pageNumber % 2 == 0) {
				pageNumber -= 1;
			}
		}
		return pageNumber;
	}

	/**
	 * Closes the gallery when it is open. Returns without moving if the pager is already at that
	 * position, and otherwise moves there through the page indicator.
	 */
	protected void showPage(final int page) {
		// if called from selecting from gallery, this would already be hidden - but not if from elsewhere
		if (mThumbnailsBackground.getVisibility() == View.VISIBLE) {
			toggleGallery();
		}

		if (mPager.getCurrentItem() == page) {
			return;
		}

		MCLog.v(TAG, "setCurrentItem: " + page);

		mPageIndicator.setCurrentItem(page);
	}

	/**
	 * Pausing stops the service downloads. Resuming needs a connection and restarts the print
	 * issue download from the current pager position with the service's mobile data setting. In
	 * the complete state nothing happens.
	 */
	protected void toggleDownload() {
		if (mDownloadState == DOWNLOAD_STATE_DOWNLOADING) {
			setDownloadState(DOWNLOAD_STATE_PAUSED);
			mDownloadServiceTool.stopDownloads(mContext);
		} else if (mDownloadState == DOWNLOAD_STATE_PAUSED) {
			// When offline, a dialog is shown and the state stays paused.
			if (!mDeviceInfo.isOnline()) {
				Dialogs.showDialogNoInternet(mContext);
			} else {
				setDownloadState(DOWNLOAD_STATE_DOWNLOADING);
				try {
					if (mDownloadServiceTool.getService(mContext, true) != null) {
						mDownloadServiceTool.getService(mContext, true)
								.getPrintIssueDownload()
								.startDownload(
										mIssue,
										mDownloadServiceTool.getService(mContext, true).getPrintIssueDownload()
												.getAllowMobileData(),
										mPager.getCurrentItem());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	protected void updateDownloadStatusMenu() {
		// A fully downloaded issue overrides any stored state, so the menu never offers pause or
		// resume once the issue is complete.
		if (isIssueDownloaded()) {
			mDownloadState = DOWNLOAD_STATE_DOWNLOAD_COMPLETE;
		}

		switch (mDownloadState) {
			case DOWNLOAD_STATE_DOWNLOADING:
				mDownloadingProgressBar.setVisibility(View.VISIBLE);

				// The menu item isn't assigned in this class, so it may still be null here and is
				// checked before use.
				if (menuToggleDownload != null) {
					menuToggleDownload.setIcon(R.drawable.ic_vector_download_pause);
					menuToggleDownload.setTitle(R.string.pause_download);
					menuToggleDownload.setVisible(true);
				}

				break;
			case DOWNLOAD_STATE_PAUSED:
				mDownloadingProgressBar.setVisibility(View.VISIBLE);

				if (menuToggleDownload != null) {
					menuToggleDownload.setIcon(R.drawable.ic_vector_download_start);
					menuToggleDownload.setTitle(R.string.download);
					menuToggleDownload.setVisible(true);
				}
				break;
			case DOWNLOAD_STATE_DOWNLOAD_COMPLETE:
				mDownloadingProgressBar.setVisibility(View.GONE);

				if (menuToggleDownload != null) {
					menuToggleDownload.setVisible(false);
				}
				break;
		}
	}

	private void setDownloadState(@DownloadState int downloadState) {
		mDownloadState = downloadState;
		updateDownloadStatusMenu();
	}

	/**
	 * Showing the gallery also shows the system bars; hiding it hides them again through
	 * hideThumbnails.
	 */
	protected void toggleGallery() {
		if (mThumbnailsBackground.getVisibility() == View.GONE) {
			showThumbnails();
			showSystemUi();
		} else {
			hideThumbnails();
		}
	}

	/**
	 * Immersive mode keeps the bars hidden until the user swipes from an edge; that swipe clears
	 * the hide-navigation flag, which the visibility listener turns into showing the thumbnails.
	 */
	protected void hideSystemUi() {
		if (mDecorView != null) {
			mDecorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE);
		}
	}

	private void showSystemUi() {
		if (mDecorView != null) {
			// The layout flags are kept so the content does not shift when the bars appear.
			mDecorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
	}

	/**
	 * Tapping the dimmed background behind the strip closes the gallery and the system bars.
	 */
	@OnClick(R2.id.readerThumbnailsBackground)
	void onClickThumbnailBackground() {
		hideThumbnails();
		hideSystemUi();
	}

	/**
	 * Always hides the system bars and toolbar, even if the gallery is already gone; the fade and
	 * slide-out run only when it is showing.
	 */
	protected void hideThumbnails() {
		hideSystemUi();
		hideToolbar();

		if (mThumbnailsBackground.getVisibility() == View.GONE) {
			return;
		}

		ObjectAnimator animator = ObjectAnimator.ofFloat(mThumbnailsBackground, "alpha", 1f, 0f);
		animator.setDuration(ANIMATION_DURATION);
		animator.addListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animator) {
				// NOOP
			}

			@Override public void onAnimationEnd(Animator animator) {
				mThumbnailsBackground.setVisibility(View.GONE);
			}

			@Override public void onAnimationCancel(Animator animator) {
				// NOOP
			}

			@Override public void onAnimationRepeat(Animator animator) {
				// NOOP
			}
		});
		animator.start();

		mRecyclerViewThumbnails.startAnimation(hideThumbnailsAnimation(mRecyclerViewThumbnails));
		mSeekBar.startAnimation(hideThumbnailsAnimation(mSeekBar));
	}

	/**
	 * Each call loads a fresh animation so the strip and the seek bar get separate listeners, each
	 * setting its own view to GONE when it ends.
	 */
	private Animation hideThumbnailsAnimation(final View view) {
		Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.out_to_bottom);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {
				// NOOP
			}

			@Override public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.GONE);
			}

			@Override public void onAnimationRepeat(Animation animation) {
				// NOOP
			}
		});
		return anim;
	}

	private void showToolbar() {
		// Only the first time after setUpActionBar made it invisible: make it visible and move it
		// above the screen so the slide-in starts from off screen.
		if (mToolbar.getVisibility() == View.INVISIBLE) {
			// First set visibility to VISIBLE so it can be animated.
			mToolbar.setVisibility(View.VISIBLE);
			mToolbar.setY(-mToolbar.getHeight()); // Move it up off screen.
		}
		mToolbar.animate()
				.translationY(0)
				.setInterpolator(new DecelerateInterpolator(2))
				.start();
	}

	private void hideToolbar() {
		mToolbar.animate()
				.translationY(-mToolbar.getHeight())
				.setInterpolator(new AccelerateInterpolator(2))
				.start();
	}

	/**
	 * Sizes the horizontal strip from getThumbnailsHeight and reverses it for right-to-left print
	 * issues. Scrolling keeps the seek bar on the first visible thumbnail.
	 */
	private void setUpThumbnails() {
		ViewGroup.LayoutParams params = mRecyclerViewThumbnails.getLayoutParams();
		params.height = getThumbnailsHeight();
		mRecyclerViewThumbnails.setLayoutParams(params);

		mRecyclerViewThumbnails.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mLayoutManager.setReverseLayout(mCustomIssue == null && mIssue != null && mIssue.getIsRtl());
		mRecyclerViewThumbnails.setLayoutManager(mLayoutManager);

		mRecyclerViewThumbnails.setOnScrollListener(new RecyclerView.OnScrollListener() {
			private int mLastThumbnailPosition;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				int position = mLayoutManager.findFirstVisibleItemPosition();
				// Updates the seek bar only when the first visible position changes, not on every
				// scroll pixel.
				if (position != mLastThumbnailPosition) {
					mSeekBar.setProgress(position);
					mLastThumbnailPosition = position;
				}
			}
		});
	}

	@Override
	public long getCurrentTime() {
		return System.currentTimeMillis();
	}

	public int getDownloadState() {
		return mDownloadState;
	}

	/**
	 * Nothing is started when the share helper returns no intent.
	 */
	protected void shareIssue(Bitmap bitmap) {
		Intent shareIntent = mShare.getShareIntent(mIssue, bitmap);
		if (shareIntent != null) {
			startActivity(shareIntent);
		}
	}

	private void showContents() {
		if (contentsLayout != null) {
			contentsLayout.setVisibility(View.VISIBLE);
			contentsLayout.startAnimation(animInLeft);
		}
	}

	/**
	 * Only hides a visible panel, so calling it repeatedly doesn't replay the slide-out animation.
	 */
	protected void hideContents() {
		if (contentsLayout != null && contentsLayout.getVisibility() == View.VISIBLE) {
			contentsLayout.setVisibility(View.GONE);
			contentsLayout.startAnimation(animOutLeft);
		}
	}

	/**
	 * Back closes the contents panel first, then the bookmarks, and only then leaves the reader.
	 */
	@Override
	public void onBackPressed() {
		if (contentsLayout != null && contentsLayout.getVisibility() == View.VISIBLE) {
			hideContents();
		} else if (mBookmarksController != null && mBookmarksController.isVisible()) {
			mBookmarksController.hide();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Shows the how-to dialog the first time, or always when asked from the menu, picking the
	 * custom or print version. The seen flag is stored separately for custom and print issues.
	 */
	protected void showHelpScreen(boolean alwaysShow) {
		boolean hasSeen = mReaderPreferences.getHasSeenHowToRead(mCustomIssue != null);

		if (!hasSeen || alwaysShow) {
			if (mCustomIssue == null) {
				Dialogs.showHowToRead(this);
			} else {
				Dialogs.showHowToReadCustom(this);
			}

			mReaderPreferences.setHasSeenHowToRead(true, mCustomIssue != null);
		}
	}

	@Override
	public void videoClick(Picker picker) {
		PickerVideoActivity.show(mContext, mIssue, picker);
		trackVideoViewed(picker);
	}

	protected void trackReadTime(int page) {
		getPresenter().trackPageReadTime(page);
	}

	protected void trackClosedPage(int lastPageViewed) {
		mAnalyticsSuite.lastReadPage(mIssue, mCustomIssue != null, lastPageViewed);
	}

	protected void setMagazineOrientation(int magOrientation) {
		setRequestedOrientation(magOrientation);
	}

	/**
	 * Static with a weak reference so queued download messages don't keep a destroyed activity
	 * alive.
	 */
	private static class UiProgressHandler extends Handler {

		private WeakReference<ReaderBaseActivity> reference;

		private UiProgressHandler(ReaderBaseActivity activityIn) {
			reference = new WeakReference<>(activityIn);
		}

		/**
		 * Messages for other issue ids are ignored. Offline and out-of-space statuses pause the
		 * download. Otherwise the pages listed in the message refresh the progress and are then
		 * loaded one by one. Any exception is swallowed.
		 */
		@Override
		public void handleMessage(Message httpMessage) {
			Bundle bundle = httpMessage.getData();
			try {
				if (reference != null && bundle.getInt(BaseIssueDownload.KEY_ISSUE_ID) == reference.get().mIssue.getId()) {
					ReaderBaseActivity magazineReaderActivity = reference.get();
					if (magazineReaderActivity == null) {
						return;
					}

					int status = bundle.getInt(BaseIssueDownload.KEY_STATUS);
					if (status == BaseIssueDownload.STATUS_OFFLINE) {
						magazineReaderActivity.wentOffline();
					} else if (status == BaseIssueDownload.STATUS_OUT_OF_SPACE) {
						magazineReaderActivity.outOfSpace();
					} else { // it was OK

						ArrayList<Integer> arrPages =
								bundle.getIntegerArrayList(BaseIssueDownload.KEY_PAGES);

						if (arrPages != null) {
							MCLog.v(TAG, "test handler message download get: " + arrPages.toString());

							magazineReaderActivity.onDownloadUpdate();
							if (arrPages != null) {
								for (int pageNum : arrPages) {
									magazineReaderActivity.loadDownloadedPage(pageNum);
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// ignored
			}
		}
	}

	/**
	 * Hides the progress bar when the download service reports completion, if the activity still
	 * exists.
	 */
	private static class FinishHandler extends Handler {

		private WeakReference<ReaderBaseActivity> reference;

		private FinishHandler(ReaderBaseActivity activityIn) {
			reference = new WeakReference<>(activityIn);
		}

		@Override
		public void handleMessage(Message httpMessage) {
			if (reference != null && reference.get() != null) {
				reference.get().mDownloadingProgressBar.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Progress is a percentage of the pages to download: 10 of 40 gives (100 / 40) * 10 = 25. When
	 * the downloaded count reaches the total, including a total of zero, the state becomes
	 * complete. The thumbnail adapter is refreshed either way so newly downloaded pages appear.
	 */
	private void onDownloadUpdate() {
		int totalNumber = getNumberOfPagesToDownload();
		int downloadedPages = getDownloadedPages();

		if (downloadedPages < totalNumber) {
			setDownloadState(DOWNLOAD_STATE_DOWNLOADING);
			mDownloadingProgressBar.setIndeterminate(false);
			int progress = (int) ((100d / totalNumber) * downloadedPages);
			mDownloadingProgressBar.setProgress(progress);
		} else {
			setDownloadState(DOWNLOAD_STATE_DOWNLOAD_COMPLETE);
		}

		mRecyclerViewThumbnails.getAdapter().notifyDataSetChanged();
	}

	/**
	 * Pauses the download so the user can resume it from the menu when back online.
	 */
	private void wentOffline() {
		setDownloadState(DOWNLOAD_STATE_PAUSED);
		showToast(R.string.reader_connection_lost, Toast.LENGTH_SHORT);
	}

	private void outOfSpace() {
		setDownloadState(DOWNLOAD_STATE_PAUSED);
		showDialog(R.string.reader_dialog_title_out_of_space, R.string.reader_dialog_message_out_of_space);
	}

	/**
	 * Source-only marker on setDownloadState's parameter for the download state constants; nothing
	 * is kept at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface DownloadState {
	}
}
