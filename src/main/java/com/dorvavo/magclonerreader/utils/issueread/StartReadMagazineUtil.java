package com.dorvavo.magclonerreader.utils.issueread;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.analytics.IssueEditionType;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;

/**
 * Utility class to help start activity for reading the magazine
 * Acts as a manager in a sense
 */
public class StartReadMagazineUtil {

	public static final int OPTION_GOTO_PRINT = 1;

	private final Context mContext;
	private final IssueStartChoice mIssueStartChoice;
	private final FileTools mFileTools;
	private final ServerDataCustomBuild mServerDataCustomBuild;
	@Nullable
	private Callback mCallback;
	private final AnalyticsSuite mAnalytics;
	@VisibleForTesting
	TaskFactoryInterface mTaskFactory;
	private final DeviceInfo mDeviceInfo;
	private final DynamicShortcuts mDynamicShortcuts;
	private final DownloadServiceTool mDownloadServiceTool;
	private final PlusLibrary plusLibrary;

	interface TaskFactoryInterface {
		void getCustomBin(Issue issue, final Bundle bundle, OnGetCustomBin onGetCustomBin);
	}

	class TaskFactory implements TaskFactoryInterface {

		@Override
		public void getCustomBin(Issue issue, final Bundle bundle, OnGetCustomBin onGetCustomBin) {
			//Get this off the UI!
			new GetCustomBin(issue, bundle, onGetCustomBin).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	public interface Callback extends BaseView {

		void onCancelled();
	}

	public StartReadMagazineUtil(Context context,
								 IssueStartChoice issueStartChoice,
								 DeviceInfo deviceInfo,
								 FileTools fileTools,
								 ServerDataCustomBuild serverDataCustomBuild,
								 AnalyticsSuite analyticsSuite,
								 DynamicShortcuts dynamicShortcuts,
								 DownloadServiceTool downloadServiceTool,
								 PlusLibrary library
	                             ) {
		mContext = context;
		mIssueStartChoice = issueStartChoice;
		mDeviceInfo = deviceInfo;
		mFileTools = fileTools;
		mServerDataCustomBuild = serverDataCustomBuild;
		mAnalytics = analyticsSuite;
		mDynamicShortcuts = dynamicShortcuts;
		mDownloadServiceTool = downloadServiceTool;
		plusLibrary = library;
		mTaskFactory = new TaskFactory();
	}

	//---------------------------------------------------------------------------------------------------------------------------------
	///public methods

	public void StartReadMagazine(@NonNull Issue issue, @Nullable Bundle bundle, @ColorInt int toolbarColour) throws Exception {
		StartReadMagazine(issue, bundle, toolbarColour, -1);
	}

	public void setCallback(@Nullable Callback callback) {
		mCallback = callback;
	}

	public void StartReadMagazine(@NonNull Issue issue, @Nullable Bundle bundle, @ColorInt int toolbarColour, int readerPage) {
		StartReadMagazine(issue, bundle, toolbarColour, readerPage, 0);
	}

	/**
	 *
	 * @param issue The issue to open
	 * @param bundle The bundle to start the next activity with
	 * @param toolbarColour The colour to set the toolbar as
	 * @param page The page to start at
	 * @param options Any special options to add. {@link #OPTION_GOTO_PRINT}
	 */
	public void StartReadMagazine(@NonNull final Issue issue, @Nullable final Bundle bundle, @ColorInt final int toolbarColour, final int page, int options) {
		if (issue == null) {
			return;
		}
		if (mCallback == null) {
			throw new NullPointerException("DataCallback is null");
		}

		mDynamicShortcuts.addReadIssueShortcut(mContext, issue);

		//Save the issue info for later reference
		mFileTools.saveIssue(issue);
		if (issue.isPlus()) {
			plusLibrary.readIssue(issue);
		}

		mIssueStartChoice.show(issue, options, new IssueStartChoice.OnIssueStartChoiceSelected() {
			@Override
			public void cancelled() {
				mCallback.onCancelled();
			}

			@Override
			public void cannotShowCustom() {
				mCallback.showDialog(R.string.custom_edition, R.string.custom_edition_tablet_only);
			}

			@Override
			public void startPrint() {
				startNormalIssueRead(issue, bundle, page);
			}

			@Override
			public void startEpub() {
				if (!mFileTools.isEpubDownloaded(issue) && !mDeviceInfo.isOnline()) {
					showDialogNoInternet();
				} else {
					mCallback.goToIntent(EpubMainActivity.getActivityIntent(mContext, issue));
					mAnalytics.readPressed(issue, IssueEditionType.EPUB);
				}
			}

			@Override
			public void startCustom() {
				mTaskFactory.getCustomBin(issue, bundle, new OnGetCustomBin() {
					@Override
					public void onGetCustomBin(CustomIssue customIssue, Bundle bundle) {
						//Download the pages
						startCustomIssueRead(customIssue, bundle, toolbarColour);
					}
				});
			}
		});
	}

	/**
	 * The callback for when the CustomBin objects have been retrieved
	 */
	interface OnGetCustomBin {
		void onGetCustomBin(CustomIssue customBin, Bundle bundle);
	}

	/**
	 * Background worker to get the CustomIssue from the server
	 */
	class GetCustomBin extends AsyncTask<Void, Void, Void> {

		private final Issue mIssue;
		private final Bundle mBundle;
		private final OnGetCustomBin mOnGetCustomBin;
		private CustomIssue mCustomIssue;

		public GetCustomBin(Issue issue, Bundle bundle, OnGetCustomBin onGetCustomBin) {
			mIssue = issue;
			mBundle = bundle;
			mOnGetCustomBin = onGetCustomBin;
			mCustomIssue = null;
		}

		@Override
		protected Void doInBackground(Void... params) {
			mCustomIssue = mServerDataCustomBuild.getCustomIssue(mIssue, true);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			if (mContext == null) {
				return;
			}
			mOnGetCustomBin.onGetCustomBin(mCustomIssue, mBundle);
		}
	}

	private void startCustomIssueRead(final CustomIssue customIssue, final Bundle bundle, @ColorInt final int toolbarColour) {

		int mDownloadPercentage = mFileTools.getCustomIssueDownloaded(customIssue);

		//detemine if we need to download the issue
		DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					//start downloading high priority and switch activity
					mDownloadServiceTool.startDownload(mContext, customIssue, true);
					trackIssueDownload(customIssue.getIssue(), true);
					mCallback.showToast(R.string.download_started, Toast.LENGTH_LONG);
				} else {
					dialog.dismiss();
					showToastNoInternet();
				}
				//Open the reader if a download was started or enough is already downloaded
				if (mDownloadPercentage > 10 || which == DialogInterface.BUTTON_POSITIVE) {
					startCustomActivity(customIssue, bundle, mDownloadPercentage, toolbarColour);
				}
			}
		};

		//determine if the issue needs to be downloaded
		if (mDownloadPercentage < 99) {
			if (mDeviceInfo.isOnline()) { //there is internet

				//If not currently in wifi and the issue is not downloaded, then ask user if we should download anyway
				if (!mDeviceInfo.isWifi()) {
						//user does not have wifi, ask before downloading
						mCallback.showDialog(
								R.string.dialog_no_wifi, R.string.dialog_no_wifi_detail
								, R.string.ok, R.string.cancel
								, onClick
						);
						return;
				}

				//user has wifi - start background download, no callback needed
				mDownloadServiceTool.startDownload(mContext, customIssue, false);

			} else
			//there is no internet - at least 10% must already be downloaded to read
			if (mDownloadPercentage < 10) {
				//need to be downloaded 10% or more before we let the user read
				showDialogNoInternet();
				return;
			} else {
				//Can read as we have at least 10% downloaded
				showToastNoInternet();
			}
		}

		//Start the reading activity
		startCustomActivity(customIssue, bundle, mDownloadPercentage, toolbarColour);
	}

	/**
	 * Starts a normal print activity
	 * @param page If set to > 0 then this pages will be loaded rather than the last read position
	 */
	private void startNormalIssueRead(final Issue issue, final Bundle bundle, final int page) {

		int mDownloadPercentage = mFileTools.getIssueDownloadPercentage(issue);

		//detemine if we need to download the issue
		DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					startPrintIssueDownload(issue, true);
				} else if (mDownloadPercentage > 1) {
					showToastNoInternet();
				}

				dialog.dismiss();
				//Open the reader if a download was started or some of the issue is already downloaded
				if (mDownloadPercentage > 1 || which == DialogInterface.BUTTON_POSITIVE) {
					ReadMagazine(mContext, issue, bundle, page);
				}
			}
		};

		//determine if the issue needs to be downloaded
		if (mDownloadPercentage < 99) {
			if (mDeviceInfo.isOnline()) { //there is internet

				//If not currently in wifi and the issue is not downloaded, then ask user if we should download anyway
				if (!mDeviceInfo.isWifi()) {
					//user does not have wifi, ask before downloading
					mCallback.showDialog(
							R.string.dialog_no_wifi, R.string.dialog_no_wifi_detail
							, R.string.ok, R.string.cancel
							, onClick
					);
					return;
				}

				//user has wifi - start background download, no callback needed
				startPrintIssueDownload(issue, false);

			} else
			//there is no internet - something must already be downloaded to read
			if (mDownloadPercentage == 0) {
				//nothing downloaded, the user cannot read
				showDialogNoInternet();
				return;
			} else {
				//Can read as part of the issue is downloaded
				showToastNoInternet();
			}
		}

		//Start reading activity
		ReadMagazine(mContext, issue, bundle, page);
	}

	//---------------------------------------------------------------------------------------------------------------------------------
	///shared methods

	/**
	 *
	 * @param context Activity context
	 * @param rmi Magazine Issue object to read
	 * @param bundle Bundle object
	 * @param page Page to read to, or keep < 0 for normal
	 */
	private void ReadMagazine(Context context, Issue rmi, Bundle bundle, int page)
	{

		Intent intent = ReaderPrintActivity.getActivityIntent(context, rmi, page);
		mCallback.goToIntent(intent, bundle);
		mAnalytics.readPressed(rmi, IssueEditionType.PRINT);
	}

	private void showDialogNoInternet() {
		//User does not have internet and we don't have the file saved
		mCallback.showDialog(R.string.dialog_error, R.string.dialog_no_internet);
	}

	private void showToastNoInternet() {
		//User is still being allowed to read, even though they don't have internet. Tell them that some parts may/may not be available
		mCallback.showToast(R.string.toast_no_internet_download, Toast.LENGTH_SHORT);
	}

	private void startCustomActivity(CustomIssue customIssue, Bundle bundle, int mDownloadPercentage, @ColorInt int toolbarColour) {
		mAnalytics.readPressed(customIssue.getIssue(), IssueEditionType.CUSTOM);
		if (mDownloadPercentage >= 10) {
			//only read if at least 10% is downloaded
			Intent intent = ReaderCustomActivity.getActivityIntent(mContext, customIssue);
			mCallback.goToIntent(intent, bundle);

		} else {
			//Download less than 10%, show holding page while downloading
			mCallback.goToIntent(PopupCustomDownloading.getActivityIntent(mContext, customIssue.getIssue(), toolbarColour));
		}
	}

	/**
	 * start the background service to download the issue and tell analytics
	 */
	private void startPrintIssueDownload(Issue issue, boolean isHighPriority) {
		mDownloadServiceTool.startDownload(mContext, issue, isHighPriority);
		trackIssueDownload(issue, false);
		mCallback.showToast(R.string.download_started, Toast.LENGTH_LONG);
	}

	/**
	 * Tracks an issue download with analytics
	 */
	private void trackIssueDownload(Issue issue, boolean isCustom) {
		mAnalytics.issueDownload(issue, isCustom);
	}

}
