/*
 * Checks whether a newer app version exists and prompts the user to update, with a manual path for
 * Amazon builds and Play in-app updates for all other builds. checkAppVersion fetches the server's
 * AppVersion once until the flag is reset. It sends the force and latest versions either to dialog
 * flows, which space out prompts using timestamps in SharedPreferences, or to
 * checkGooglePlayAppUpdate, which asks the AppUpdateManager for an immediate or flexible update.
 * setCallback must run first because it supplies the view for dialogs, snackbars and intents and
 * creates the update manager; without it the Play paths do nothing. onActivityResume resumes an
 * unfinished immediate flow or offers the install again for a downloaded flexible update.
 */
package com.dorvavo.magclonerbase.ui.activities.home.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import com.crashlytics.android.Crashlytics
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.dorvavo.base.api.AppService
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.AppVersion
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.DeviceInfo
import java.util.regex.Pattern
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Prefix for the preference key holding the earliest time the force-update dialog may show; the
 * server's force version is appended, so each new version starts a fresh wait.
 */
private const val APP_FORCE_UPDATE_KEY = "app_force_update_"

/**
 * A duration in milliseconds, since it is added to System.currentTimeMillis() to compute the next
 * allowed prompt time.
 */
private const val APP_UPDATE_DISMISS_PERIOD = 604800000

/**
 * Prefix for the suggested-update key; the appended latest version keeps its timer separate from
 * the force-update timer.
 */
private const val APP_UPDATE_KEY = "app_update_"

class AppUpdateSystem @Inject constructor() {

    @Inject lateinit var sharedPreferences: SharedPreferences

    @Inject lateinit var deviceInfo: DeviceInfo

    @Inject lateinit var appService: AppService

    @Inject lateinit var appInfo: AppInfo

    private var baseView: BaseView? = null

    /**
     * Passed to startUpdateFlowForResult, so the hosting activity receives the Play update result
     * under this code.
     */
    private val requestCode: Int = 111

    /**
     * Guards checkAppVersion so only one network check runs until setHasChecked(false) clears it.
     */
    private var hasCheckedVersion = false

    /**
     * Public and replaceable so another GoogleUpdater can supply the AppUpdateManager; it must be
     * set before setCallback, which is where it is used.
     */
    var googleUpdater: GoogleUpdater = GoogleUpdaterImpl()

    /**
     * Stays null until setCallback receives a view with an activity context, and every use is
     * null-safe, so Play update calls are skipped until then.
     */
    private var appUpdateManager: AppUpdateManager? = null

    interface GoogleUpdater {
        fun getAppUpdateManager(context: Context): AppUpdateManager
    }

    class GoogleUpdaterImpl: GoogleUpdater {
        override fun getAppUpdateManager(context: Context): AppUpdateManager {
            return AppUpdateManagerFactory.create(context)
        }
    }

    /**
     * Passing null clears the view but leaves any earlier update manager in place.
     */
    fun setCallback(baseView: BaseView?) {
        this.baseView = baseView
        baseView?.activityContext?.let {
            appUpdateManager = googleUpdater.getAppUpdateManager(it)
        }
    }

    private fun gotoAppStore() {
        val intent = appInfo.getAppStoreIntent(baseView?.activityContext!!.packageName, null)
        baseView?.goToIntent(intent)
    }

    /**
     * Compares major, minor and patch from left to right and returns at the first difference, so
     * "2.10.0" against "2.9.5" gives [2,10,0] and [2,9,5], and 10 > 9 returns true. Equal versions
     * return false. Both arrays always have three entries, so the indexing stays in bounds.
     */
    private fun isAppVersionNewer(versionNew: String, versionExisting: String): Boolean {
        val newVersion = getVersionNumber(versionNew)
        val existingVersion = getVersionNumber(versionExisting)
        for (i in 0 until newVersion.size) {
            if (newVersion[i] != existingVersion[i]) {
                return newVersion[i] > existingVersion[i]
            }
        }
        return false
    }

    @Throws(IllegalArgumentException::class)
    private fun getVersionNumber(version: String): IntArray {
        // The whole string must match, such as "1.2.3" or "1.2.3beta4". The beta part is accepted
        // but not returned, so "1.2.3beta4" and "1.2.3" compare as equal.
        val pattern = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)(beta(\\d*))?")
        val matcher = pattern.matcher(version)
        if (!matcher.matches()) {
            throw IllegalArgumentException("Malformed version number")
        }
        return intArrayOf(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)))
    }

    /**
     * The action button completes a flexible update that has already downloaded.
     */
    private fun showUpdateSnackBar()
    {
        baseView?.showSnackBar(R.string.app_update_snackbar_text, R.string.app_update_snackbar_action, object : View.OnClickListener {
            override fun onClick(view: View?) {
                appUpdateManager?.completeUpdate()
            }
        })
    }

    /**
     * Returns true whenever the force version is newer and the device meets the minimum OS
     * version, even if no dialog is shown, so the caller skips the suggested-update check.
     * Integer.valueOf throws NumberFormatException if the minimum OS value is not numeric.
     */
    private fun startManualForceUpdate(newVersion: String, appVersion: AppVersion): Boolean {
        if (isAppVersionNewer(newVersion, appInfo.appVersion)) {
            if (deviceInfo.deviceSdkVersion >= Integer.valueOf(appVersion.LastForceUpdateVersion_MinOSVersion!!).toInt()) {
                val key = APP_FORCE_UPDATE_KEY + appVersion.LastForceUpdateVersion
                val time = sharedPreferences.getLong(key, -1)
                // The first time a version is seen, this only records a future time and shows
                // nothing. The dialog appears on a later check once that time has passed, and it
                // keeps appearing from then on, because it never writes a new time.
                when {
                    time == -1L -> {
                        val waitTime = System.currentTimeMillis() + APP_UPDATE_DISMISS_PERIOD.toLong()
                        sharedPreferences.edit().putLong(key, waitTime).apply()
                    }
                    // The only button sends the user to the store and finishes the activity.
                    time < System.currentTimeMillis() -> baseView?.showDialog(R.string.app_version_checker_dialog_title, R.string.app_version_checker_dialog_force_update, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            gotoAppStore()
                            baseView?.finishActivity()
                            dialog.dismiss()
                        }
                    })
                }
                return true
            }
        }
        return false
    }

    /**
     * Works like the force flow, but either dialog button pushes the next prompt one dismiss
     * period into the future, so "maybe later" delays it too.
     */
    private fun startManualSuggestedUpdate(newVersion: String, appVersion: AppVersion) {
        if (isAppVersionNewer(newVersion, appInfo.appVersion)) {
            if (deviceInfo.deviceSdkVersion >= Integer.valueOf(appVersion.LatestVersion_MinOSVersion!!).toInt()) {
                val key = APP_UPDATE_KEY + appVersion.LatestVersion
                var time = sharedPreferences.getLong(key, -1)
                when {
                    time == -1L -> {
                        time = System.currentTimeMillis() + APP_UPDATE_DISMISS_PERIOD.toLong()
                        sharedPreferences.edit().putLong(key, time).apply()
                    }
                    time < System.currentTimeMillis() -> baseView?.showDialog(R.string.app_version_checker_dialog_title, R.string.app_version_checker_dialog_update, R.string.app_version_checker_dialog_download, R.string.app_version_checker_dialog_maybe_later, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            time = System.currentTimeMillis() + APP_UPDATE_DISMISS_PERIOD.toLong()
                            sharedPreferences.edit().putLong(key, time).apply()
                            // Only the download button opens the store and closes the activity;
                            // the other button just dismisses after the timer is reset.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                gotoAppStore()
                                baseView?.finishActivity()
                            }
                            dialog.dismiss()
                        }
                    })
                }
            }
        }
    }

    /**
     * Does nothing when offline or already checked. The flag is set before the request, so a
     * failed request is not retried until setHasChecked(false) is called.
     */
    fun checkAppVersion() {
        if (!deviceInfo.isOnline() || hasCheckedVersion) return
        hasCheckedVersion = true
        val call = appService.checkAppVersion(appInfo.titleGuid)
        call.enqueue(object : Callback<AppVersion> {
            override fun onResponse(call: Call<AppVersion>?, response: Response<AppVersion>?) {
                if (response != null && response.isSuccessful && response.body() != null) {
                    val appVersion: AppVersion = response.body()!!
                    // On Amazon, a force update that started returns early and skips the suggested
                    // check. On other builds, both the immediate and the flexible Play checks can
                    // run for the same response.
                    appVersion.LastForceUpdateVersion?.let {
                        if (appInfo.isAmazon) {
                            if (startManualForceUpdate(it, appVersion)) return
                        } else {
                            checkGooglePlayAppUpdate(true)
                        }
                    }
                    appVersion.LatestVersion?.let {
                        if (appInfo.isAmazon) {
                            startManualSuggestedUpdate(it, appVersion)
                        } else {
                            checkGooglePlayAppUpdate(false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<AppVersion>?, t: Throwable?) {
                Crashlytics.log("Error on app version checker")
            }
        })
    }

    /**
     * Does nothing unless setCallback has supplied both a view and an update manager. The update
     * flow starts only when Play reports an update is available and the requested type is allowed.
     */
    private fun checkGooglePlayAppUpdate(isForceUpdate: Boolean) {
        baseView?.let { ctx ->
            appUpdateManager?.appUpdateInfo?.let {
                // Force updates use IMMEDIATE, which blocks the app until installed; suggested
                // updates use FLEXIBLE, which downloads in the background.
                val updateType = if (isForceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
                it.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
                    override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
                        // Checks if app is available for update
                        if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                            // Checks if app is configured for the type allowed
                            if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                                appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, updateType, ctx.baseActivity as Activity, requestCode)
                                // Check if app is a flexible update and register the listener
                                if (updateType == AppUpdateType.FLEXIBLE) {
                                    // The listener is registered after the flow starts, and this
                                    // code never unregisters it. It shows the install snackbar
                                    // when the download finishes.
                                    appUpdateManager?.registerListener(createFlexibleUpdateListener())
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    internal fun createFlexibleUpdateListener(): InstallStateUpdatedListener {
        // Shows the snackbar once the flexible update has been downloaded
        return InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackBar()
            }
        }
    }


    /**
     * Call from the activity's onResume so an interrupted immediate update is resumed and a
     * downloaded flexible update is offered again. The first matching case wins.
     */
    fun onActivityResume() {
        appUpdateManager?.appUpdateInfo?.let {
            it.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    when {
                        // Resumes an immediate update that is already in progress
                        appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                            // The activity cast assumes a view has been set; if baseView is null,
                            // the cast of null to Activity throws.
                            appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, baseView?.baseActivity as Activity, requestCode)
                        }
                        // Shows the snackbar if an update has already been downloaded
                        appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                            showUpdateSnackBar()
                        }
                    }
                }
            })
        }
    }

    /**
     * Passing false lets the next checkAppVersion call query the server again.
     */
    fun setHasChecked(hasChecked: Boolean) {
        hasCheckedVersion = hasChecked
    }
}
