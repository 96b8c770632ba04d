/*
 * Shows and updates the Android notifications for issue downloads, both for plain issues and for
 * custom issues. Each issue gets one tracked record in a shared list, and its id is used both as
 * the notification id and as the content PendingIntent request code. A progress call first builds
 * an ongoing notification with a cancel action and later re-posts it with new progress. A
 * completion call replaces it with a tap-to-open notification. Both notifications are posted only
 * after the cover image callback runs.
 */
package com.dorvavo.magclonerreader.downloaders.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;

import java.util.ArrayList;

public class IssueDownloadNotifications {

	/**
	 * Upper and lower bounds used to clamp progress before it reaches the notification's progress
	 * bar.
	 */
	private static final int MAX_PROGRESS = 100;
	private static final int MIN_PROGRESS = 0;
	/**
	 * Extra key under which the completed-download intent for a plain issue carries the Issue to
	 * ReaderPrintActivity.
	 */
	private static final String KEY_ISSUE = "issue";

	private final Context mContext;
	private final NotificationManager mNotificationManager;
	private final ImageLoaderStatic mImageLoaderStatic;
	private final NotificationUtils mNotificationUtils;
	/**
	 * Counter behind getUniqueNotificationId; it is incremented before use, so the first id handed
	 * out is 1.
	 */
	private int mNotificationId = 0;

	/**
	 * One record per issue seen so far; the lookups below append to it but nothing in this class
	 * removes entries.
	 */
	private ArrayList<IssueNotification> mIssueNotifications = new ArrayList<>();


	public IssueDownloadNotifications(Context context,
											 NotificationManager notificationManager,
											 ImageLoaderStatic imageLoaderStatic,
											 NotificationUtils notificationUtils) {
		mContext = context;
		mNotificationManager = notificationManager;
		mImageLoaderStatic = imageLoaderStatic;
		mNotificationUtils = notificationUtils;
	}

	/**
	 * This cancels every notification this app has posted through the manager, not only the
	 * download ones; a null manager is skipped.
	 */
	public void cancelAllNotifications() {
		if (mNotificationManager != null) {
			mNotificationManager.cancelAll();
		}
	}

	/**
	 * Synchronized so that concurrent lookups creating records cannot hand out the same id twice.
	 */
	private synchronized int getUniqueNotificationId() {
		mNotificationId++;
		return mNotificationId;
	}

	/**
	 * The boolean picks which cancel action the download service receives, so a custom issue
	 * download and a plain one are cancelled separately.
	 */
	private Intent getCancelIntent(boolean customIssue) {
		Intent cancel = new Intent(mContext, IssueDownloadService.class);
		cancel.setAction(customIssue ? IssueDownloadService.ACTION_CANCEL_CUSTOM_ISSUE :
								 IssueDownloadService.ACTION_CANCEL_ISSUE);
		return cancel;
	}


	/*
	Remembers each individual notification for an issue,
	 e.g. whether it's downloaded already.
	 */
	private class IssueNotification {
		/**
		 * Serves as the notification id, so a later notify with the same id replaces the shown
		 * notification, and also as the content intent request code.
		 */
		int mId;
		/**
		 * Only one of mIssue or mCustomIssue is set, depending on the constructor used; the other
		 * stays null.
		 */
		public Issue mIssue;
		public CustomIssue mCustomIssue;
		/**
		 * Last notification built for this record; when non-null, updateNotification takes the
		 * cheap update path instead of rebuilding.
		 */
		Notification mDownloadingNotification;
		/**
		 * Cached large icon, fetched at most once while it stays non-null.
		 */
		Bitmap mBitmap;
		/**
		 * Kept so progress updates can change the bar and rebuild without recreating the whole
		 * notification.
		 */
		NotificationCompat.Builder mBuilder;


		IssueNotification(int id, CustomIssue customIssue) {
			mId = id;
			mCustomIssue = customIssue;
		}

		IssueNotification(int id, Issue issue) {
			mId = id;
			mIssue = issue;
		}


	}

	/**
	 * Matches by object identity, so an equal but separate Issue instance gets a new record and a
	 * new notification id.
	 */
	private IssueNotification getIssueNotification(Issue issue) {
		for (IssueNotification issueNotification:mIssueNotifications) {
			if (issueNotification.mIssue == issue) {
				return issueNotification;
			}
		}
		IssueNotification notification = new IssueNotification(getUniqueNotificationId(), issue);
		mIssueNotifications.add(notification);
		return notification;
	}

	private IssueNotification getIssueNotification(CustomIssue customIssue) {
		for (IssueNotification issueNotification:mIssueNotifications) {
			try {
				// Compares the wrapped issues by identity; records made for plain issues have a
				// null mCustomIssue and throw here, which the catch turns into a skip.
				if (issueNotification.mCustomIssue.getIssue() == customIssue.getIssue()) {
					return issueNotification;
				}
			} catch (NullPointerException e) {
				// skip notifications that have no custom issue
			}

		}
		IssueNotification notification = new IssueNotification(getUniqueNotificationId(), customIssue);
		mIssueNotifications.add(notification);
		return notification;
	}


	/* Normal issue notifications */

	public void showDownloadedNotification(Issue issue) {
		if( issue == null ) return;
		IssueNotification issueNotification = getIssueNotification(issue);

		Intent printIntent = new Intent(mContext, ReaderPrintActivity.class);
		printIntent.putExtra(KEY_ISSUE, issue);

		createDownloadedNotification(issueNotification, mContext, issue, printIntent);
	}
	/**
	 * Synchronized with the custom-issue overload, so progress calls do not interleave while a
	 * record's builder is being replaced.
	 */
	public synchronized void updateNotification(Issue issue, int progressPercent) {
		if( issue == null ) return;
		IssueNotification issueNotification = getIssueNotification(issue);
		if (issueNotification.mDownloadingNotification != null) {
			updateDownloadingNotification(issueNotification, progressPercent);
		} else {
			showDownloadingNotification(issueNotification, issue, progressPercent);
		}
	}
	private void showDownloadingNotification(IssueNotification issueNotification, Issue issue, int progress) {
		// Page 0 is passed to the reader intent, and the task stack adds ReaderPrintActivity's
		// parent activities so Back from the opened reader goes to them.
		Intent printIntent = ReaderPrintActivity.getActivityIntent(mContext, issue, 0);
		Intent intent = getCancelIntent(false);

		TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(mContext);
		taskStackBuilder.addParentStack(ReaderPrintActivity.class);
		taskStackBuilder.addNextIntent(printIntent);

		createDownloadingNotification(issueNotification, issue, taskStackBuilder, progress, intent);
	}
	private void createDownloadedNotification(IssueNotification issueNotification, Context context, Issue issue, Intent intent) {
		try{
			// Removes the ongoing progress notification under the same id before the completed one
			// is built.
			mNotificationManager.cancel(issueNotification.mId);
		} catch (Exception e) {}


		// Example: title name "Weekly" and name "No. 5" give "Weekly | No. 5"; with a null title
		// name the format would print "null", so the next line falls back to the name alone.
		String title = String.format("%s | %s",
									 issue.getTitleName(),
									 issue.getName()
		);
		if( issue.getTitleName() == null ) title = issue.getName();

		final NotificationCompat.Builder builder = mNotificationUtils.getIssueDownloadNotification(mContext)
										.setSmallIcon(R.drawable.ic_stat_newissue)
										.setContentTitle(title)
										.setContentText(mContext.getString(R.string.download_complete))
										.setOnlyAlertOnce(true)
										.setAutoCancel(true)// remove the notification once clicked
										.setLocalOnly(true)
										.setPriority(Notification.PRIORITY_DEFAULT)
										.setVisibility(Notification.VISIBILITY_PRIVATE)
										.setCategory(NotificationCompat.CATEGORY_PROGRESS)
										;
		// The bitmap returned here is not assigned; the large icon comes from the cover load
		// below.
		getNotificationBitmap(issueNotification);



			PendingIntent resultPendingIntent;
			// Using the record id as request code keeps each issue's PendingIntent distinct.
			resultPendingIntent = PendingIntent.getActivity(
					mContext,
					issueNotification.mId,
					intent,
	// recreate the pending intent instead of only updating its extras
					PendingIntent.FLAG_CANCEL_CURRENT
					);


			builder.setContentIntent(resultPendingIntent);
			Issue i = issue;
			if( i != null ) {
				mImageLoaderStatic.volleyLoadBitmap(
						i.getLowCoverUrl(),
						new ImageLoaderStatic.OnVolleyLoadBitmap() {
							@Override
							public void imageLoaded(Bitmap bitmap) {
								// If the cover load yields null, the notification is still posted,
								// only without a large icon; onError posts nothing.
								if (bitmap != null) {
									builder.setLargeIcon(bitmap);
								}
								// Storing the completed notification here makes
								// mDownloadingNotification non-null, so a later progress call for
								// this issue goes to updateDownloadingNotification.
								issueNotification.mDownloadingNotification = builder.build();
								mNotificationManager.notify(issueNotification.mId, issueNotification.mDownloadingNotification);
							}
							@Override
							public void onError() {

							}
						}
				);
			}

	}
	private void updateDownloadingNotification(
			IssueNotification issueNotification,
			int progress) {

		// Clamp example: 150 becomes 100 and -5 becomes 0.
		progress = Math.max(MIN_PROGRESS, Math.min(MAX_PROGRESS, progress));
		try {
			// Nothing is drawn until the first build in the cover callback has stored a
			// notification, and nothing happens without a builder.
			if (issueNotification.mDownloadingNotification == null) return;
			if (issueNotification.mBuilder != null) {
					issueNotification.mBuilder.setProgress(MAX_PROGRESS, progress, false);
					if (issueNotification.mBitmap == null) {
						// Loads the first low-resolution page as the icon; if it comes back null,
						// the next update tries again.
						issueNotification.mBitmap = getNotificationBitmap(issueNotification);
						if (issueNotification.mBitmap != null) {
							issueNotification.mBuilder.setLargeIcon(issueNotification.mBitmap);
						}
					}
					issueNotification.mDownloadingNotification = issueNotification.mBuilder.build();
					mNotificationManager.notify(issueNotification.mId, issueNotification.mDownloadingNotification);
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
	private void createDownloadingNotification(
			IssueNotification issueNotification,
			Issue issue,
			TaskStackBuilder taskStackBuilder,
			int progress,
			Intent deleteIntent) {

		try {
			// Clears the previous notification under this id before the builder is recreated.
			mNotificationManager.cancel(issueNotification.mId);
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch ( Exception e1) {
				e1.printStackTrace();
				return;
			}
		}

		try {
			if( issueNotification.mDownloadingNotification != null ) {
				updateDownloadingNotification(issueNotification, progress);
			}
			// Reset so the record stays on the creation path until the cover callback builds a
			// notification again; until then every updateNotification call rebuilds the builder
			// through this method.
			issueNotification.mDownloadingNotification = null;
			issueNotification.mBuilder = null;

			// Same title rule as the completed notification: "title name | name", or the name
			// alone when there is no title name.
			String titleName = "";
			if( issue.getTitleName() != null ) titleName = issue.getTitleName()+" | ";
			String title = titleName+issue.getName();

			issueNotification.mBuilder = mNotificationUtils.getIssueDownloadNotification(mContext).setSmallIcon(R.drawable.ic_stat_newissue)
											.setContentTitle(title)
											.setContentText(mContext.getString(R.string.download_in_progress))
											.setOnlyAlertOnce(true)
											.setOngoing(true)
											.setAutoCancel(true)
											.setProgress(MAX_PROGRESS, progress, false)
											.setPriority(Notification.PRIORITY_DEFAULT)
											.setLocalOnly(true)
											.setColor(mContext.getResources().getColor(com.jfc.component_views.R.color.app_brand_colour))
											.setVisibility(Notification.VISIBILITY_PRIVATE)
											.setCategory(NotificationCompat.CATEGORY_PROGRESS)
											;

			PendingIntent resultPendingIntent;
			resultPendingIntent = taskStackBuilder.getPendingIntent(
					issueNotification.mId,
					PendingIntent.FLAG_CANCEL_CURRENT);
			// cancel intent for delete
			PendingIntent deletePendingIntent = PendingIntent.getService(mContext, 0, deleteIntent, 0);
			issueNotification.mBuilder.addAction(R.drawable.ic_close, mContext.getString(R.string.notification_cancel_download), deletePendingIntent);

			issueNotification.mBuilder.setContentIntent(resultPendingIntent);


			// The notification first appears only when this callback runs; if onError fires
			// instead, mDownloadingNotification stays null.
			mImageLoaderStatic.volleyLoadBitmap(
					issue.getLowCoverUrl(),
					new ImageLoaderStatic.OnVolleyLoadBitmap() {
						@Override
						public void imageLoaded(Bitmap mBitmap) {
							try {
								NotificationManager notificationManager =
										(NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
								issueNotification.mBitmap = mBitmap;
								if( issueNotification.mBitmap != null && issueNotification.mBuilder != null) {
									issueNotification.mBuilder.setLargeIcon(issueNotification.mBitmap);
								}
								// The builder is read again here because a later progress call may
								// have replaced it before the image arrived.
								issueNotification.mDownloadingNotification = issueNotification.mBuilder.build();
								if (notificationManager != null) {
									notificationManager.notify(issueNotification.mId, issueNotification.mDownloadingNotification);
								}
							} catch ( OutOfMemoryError e ) {

							}
						}

						@Override
						public void onError() {

						}
					});

		} catch ( Exception e ) {
			e.printStackTrace();
		}


	}


	/* Custom issue notifications */

	public void showDownloadedNotification(CustomIssue customIssue) {
		if( customIssue == null ) return;
		IssueNotification issueNotification = getIssueNotification(customIssue);

			// The custom reader intent is built by ReaderCustomActivity itself, unlike the plain
			// issue, which puts the Issue under KEY_ISSUE.
			Intent printIntent = ReaderCustomActivity.getActivityIntent(mContext, customIssue);

			createDownloadedNotification(issueNotification, mContext, customIssue.getIssue(), printIntent);

	}
	public synchronized void updateNotification(CustomIssue customIssue, int progressPercent) {
		if( customIssue == null ) return;
		IssueNotification issueNotification = getIssueNotification(customIssue);
		if (issueNotification.mDownloadingNotification != null) {
			updateDownloadingNotification(issueNotification, progressPercent);
		} else {
			showDownloadingNotification(issueNotification, customIssue, progressPercent);
		}
	}
	private void showDownloadingNotification(IssueNotification issueNotification, CustomIssue customIssue, int progress) {
		Intent readerIntent = ReaderCustomActivity.getActivityIntent(mContext, customIssue);
		Intent intent = getCancelIntent(true);

		TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(mContext);
		taskStackBuilder.addParentStack(ReaderCustomActivity.class);
		taskStackBuilder.addNextIntent(readerIntent);

		// The wrapped issue supplies the title and cover URL, while the task stack and cancel
		// intent are the custom-issue ones.
		createDownloadingNotification(issueNotification, customIssue.getIssue(), taskStackBuilder, progress, intent);
	}




	/**
	 * Returns the first low-resolution page of whichever issue the record holds, or null when it
	 * holds neither.
	 */
	private Bitmap getNotificationBitmap(IssueNotification issueNotification) {
		Issue issue = issueNotification.mIssue;
		if( issue != null ) {
			return mImageLoaderStatic.getNotificationBitmap(issue.getLowPageUrl(0), "low");
		} else if( issueNotification.mCustomIssue != null ) {
			return mImageLoaderStatic.getNotificationBitmap(issueNotification.mCustomIssue.getIssue().getLowPageUrl(0), "low");
		}
		return null;
	}
}
