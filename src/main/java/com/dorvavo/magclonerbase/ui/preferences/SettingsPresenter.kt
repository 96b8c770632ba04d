/*
 * Presenter for a settings screen. start() loads the preference XML, shows the app version,
 * removes the notification category for anonymous users and sets up the storage-location option.
 * onResume() refreshes account details through the subclass and, for signed-in branded-app users,
 * fetches email settings to set the issue-notification checkbox. setupStorageLocations fills
 * storageFolders, and showStorageLocationDialog builds its choices from that list, so start() must
 * run before the dialog is opened. Picking a folder starts a move and then reruns setup so the
 * summary is refreshed.
 */
package com.dorvavo.magclonerbase.ui.preferences

import android.content.DialogInterface
import android.content.res.Resources

import androidx.annotation.StringRes

import com.android.volley.Response
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvavo.magclonerbase.BuildConfig
import com.dorvavo.base.firebase.CrashReporter
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.MCLog

import java.io.FileNotFoundException
import java.util.ArrayList

import javax.inject.Inject

const val URL_PRIVACY = "https://www.reader-site.example/privacy.aspx"
const val URL_TERMS = "https://www.reader-site.example/terms.aspx"

abstract class SettingsPresenter: BasePresenter<SettingsPresenter.View>() {
    /**
     * Contract the presenter drives. Every call goes through the nullable mView with ?., so calls
     * are silently skipped while no view is attached.
     */
    interface View : BaseView {
        fun setAccountDetails(isActive: Boolean, title: Int, summary: Int)
        fun setAccountDetails(isActive: Boolean, title: Int, summary: String)
        fun setAppVersion(appVersion: String)
        fun loadPreferenceFile(xmlResId: Int)
        fun initPreferences()
        fun startLogin()
        fun startLogout()
        fun removePreferenceCategory(key: Int)

        /**
         * The number of files being transferred between locations
         **/
        fun setProgressMax()

        /**
         * The number of files already transferred
         */
        fun setProgress(progress: Int)

        fun hideStorageLocationOption()

        fun setStorageLocationSummary(@StringRes status: Int)

        fun showProgressDialog()

        fun hideProgressDialog()

        /**
         * checkedItem is the index shown as preselected, and the listener receives the index the
         * user taps.
         */
        fun showSingleChoiceListDialog(@StringRes title: Int, items: Array<CharSequence>, checkedItem: Int, listener: DialogInterface.OnClickListener)

        fun setBrandedIssueNotificationStatus(isEnabled: Boolean)
    }

    @Inject lateinit var accountData: AccountData
    @Inject lateinit var resources: Resources
    @Inject lateinit var analytics: AnalyticsSuite
    @Inject lateinit var storageLocation: StorageLocation
    @Inject lateinit var appInfo: AppInfo
    @Inject lateinit var appRequests: AppRequests

    var mMovingFileProgress: Int = 0
    var mMovingFileTotal: Int = 0

    private var totalMovingFiles: Int = 0

    /**
     * Filled by setupStorageLocations. Each index matches the dialog item at the same position and
     * the value passed to onPickStorageLocation. The list stays empty until start() has run.
     */
    private var storageFolders: ArrayList<String> = ArrayList()



    /**
     * Supplied by the subclass. It is called on every resume, so the account row reflects any
     * login or logout done in another screen.
     */
    abstract fun getAccountDetails()

    /**
     * Order matters: setNotificationVisibility removes a category that exists only after
     * loadPreferences has loaded the XML.
     */
    public override fun start() {
        loadPreferences()
        setAppVersion()
        setNotificationVisibility()
        setupStorageLocations()
    }

    override fun onResume() {
        super.onResume()
        getAccountDetails()
        getUserNotificationPreferences()
    }



    /**
     * Exactly one notification file is loaded (the store-app one or the branded one), then the
     * shared file. initPreferences runs last so it sees preferences from both files.
     */
    open fun loadPreferences() {
        if(appInfo.isPocketmagsApp()){
            // If this is the store app, load its own notification preferences
            this.mView?.loadPreferenceFile(R.xml.settings_notifications_pocketmags)
        } else {
            // Otherwise load the generic ones
            this.mView?.loadPreferenceFile(R.xml.settings_notifications_branded)
        }
        this.mView?.loadPreferenceFile(R.xml.settings_all)
        this.mView?.initPreferences()
    }


    private fun setAppVersion() {
        // Joins version name and code, e.g. name 3.2.1 and code 321 give "3.2.1 - 321".
        this.mView?.setAppVersion("${BuildConfig.VERSION_NAME} - ${BuildConfig.VERSION_CODE}")
    }

    fun onCheckboxChangeBrandedIssueNotification(isChecked: Boolean) {
        // Both listeners ignore the outcome, so the checkbox keeps whatever state the user set,
        // even if the request fails.
        appRequests.setIssueNotification(appInfo.titleGuid, isChecked, Response.Listener {

        }, Response.ErrorListener {

        })
    }

    fun onCheckBoxChangeBrandedPublisherOptIn(isChecked: Boolean) {
        appRequests.setEmailSettings(appInfo.titleGuid, isChecked, false, Response.Listener {
        }, Response.ErrorListener {
        })
    }


    fun onPressLinkAccount() {
        // Anonymous users are sent to log in and signed-in users to log out, so the same row
        // toggles between the two actions.
        if (accountData.isUserAnon()) {
            this.mView?.startLogin()
        } else {
            this.mView?.startLogout()
        }
    }

    fun onPressRate() {
        // Runs only when a view and its activity context exist. The context's package name builds
        // the store intent, and the rating is recorded in analytics after navigation starts.
        this.mView?.activityContext?.apply {
            val packageName = this.getPackageName()
            val intent = appInfo.getAppStoreIntent(packageName, null)

            this@SettingsPresenter.mView?.goToIntent(intent)

            analytics.ratedApp()
        }
    }

    fun onPressPrivacy() {
        this.mView?.gotoUrl("https://www.reader-portal.example/privacy.aspx")
    }

    fun onPressTerms() {
        this.mView?.gotoUrl("https://www.reader-portal.example/terms.aspx")
    }

    fun onPressOpenSource() {

    }

    private fun getUserNotificationPreferences() {
        // Skipped for anonymous users and for the store app. On success, the checkbox is set from
        // the active flag only when both the response and its value are non-null; errors are
        // ignored.
        if (!accountData.isUserAnon() && !appInfo.isPocketmagsApp()) {
            appRequests.getEmailSettings(appInfo.titleGuid, Response.Listener {
                it?.value?.let { emailSettings ->
                    this.mView?.setBrandedIssueNotificationStatus(emailSettings.active)
                }
            }, Response.ErrorListener {})
        }
    }

    fun onPressAnalytics(isChecked: Boolean) {
        this.mView?.activityContext?.apply {
            // The checkbox means "collect analytics", so Google Analytics opt-out is its inverse
            // while Firebase takes it directly.
            GoogleAnalytics.getInstance(this).appOptOut = !isChecked
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(isChecked)
        }
    }

    private fun setNotificationVisibility() {
        // If the user is anonymous, remove the 'notifications' category
        if(accountData.isUserAnon()) {
            this.mView?.removePreferenceCategory(R.string.settings_notification_centre_header)
        }
    }

    /**
     * Setup the storage locations preference menu
     */
    private fun setupStorageLocations() {

        // The inner handler catches FileNotFoundException and the outer one NullPointerException,
        // for example from the lateinit storageLocation. Both paths hide the option, which may
        // also reset storage to internal, and both log the error.
        try {
            try {
                val currentStorageLocation: String? = storageLocation.issueStorageLocation?.path
                val defaultStorageLocation: String? = storageLocation.internalStorageLocation?.path

                storageFolders = storageLocation.externalStorageLocations

                // The option appears only with more than one folder: two folders show it, while
                // one or none hides it.
                if (storageFolders.size > 1) {
                    setStorageLocationPreference(currentStorageLocation, defaultStorageLocation)
                } else {
                    hideStorageOptions()
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                hideStorageOptions()

                CrashReporter.log("Error checking for external devices", e)
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
            hideStorageOptions()

            CrashReporter.log("Error checking for external devices", e)
        }
    }

    private fun setStorageLocationPreference(currentStorageLocation: String?, defaultStorageLocation: String?) {

        // Equal paths, including both being null, count as internal storage; any other current
        // path is labelled external.
        if (currentStorageLocation == defaultStorageLocation) {
            this@SettingsPresenter.mView?.setStorageLocationSummary(R.string.prefs_storage_location_internal)
        } else {
            this@SettingsPresenter.mView?.setStorageLocationSummary(R.string.prefs_storage_location_external)
        }
    }

    fun showStorageLocationDialog() {

        // Labels depend only on position. Index 0 is internal, 1 is external, and later slots add
        // their index, e.g. three folders give internal, external, "external 2".
        val simpleListArray: Array<CharSequence?> = arrayOfNulls(storageFolders.size)
        var currentLocationPosition = 0

        for (i in simpleListArray.indices) {
            if (i == 0)
                simpleListArray[i] = resources.getString(R.string.prefs_storage_location_internal)
            else if (i == 1)
                simpleListArray[i] = resources.getString(R.string.prefs_storage_location_external)
            else
                simpleListArray[i] = resources.getString(R.string.prefs_storage_location_external) + " $i"
        }

        // Preselects the first folder that the current issue path starts with, and stays at 0 if
        // none match. A null issue path throws NullPointerException, which escapes this method
        // because only FileNotFoundException is caught.
        for (i in simpleListArray.indices) {
            try {

                if (storageLocation.issueStorageLocation?.path?.startsWith(storageFolders[i]) ?: throw NullPointerException()) {
                    currentLocationPosition = i
                    break
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        // The cast holds because the loop above filled every slot. The listener then shows
        // progress, starts the move and reruns setup to refresh the summary.
        @Suppress("UNCHECKED_CAST")
        this.mView?.showSingleChoiceListDialog(R.string.prefs_storage_location_choose, simpleListArray as Array<CharSequence>, currentLocationPosition, DialogInterface.OnClickListener { dialog, which ->
            this@SettingsPresenter.mView?.showProgressDialog()
            onPickStorageLocation(which)
            setupStorageLocations()
            dialog.dismiss()
        })

    }

    /**
     * When the user picks a new Issue storage location
     */
    private fun onPickStorageLocation(selectedOptionPosition: Int) {
        // A negative index falls back to the internal path. The !! operators throw
        // NullPointerException if that path is missing, and it is not caught here.
        try {
            val newStorageLocationPath: String =
                    if (selectedOptionPosition > -1) {
                        storageFolders[selectedOptionPosition]
                    } else {

                        storageLocation.internalStorageLocation!!.path!!
                    }

            // Just check that we are definitely changing location first
            if (newStorageLocationPath == storageLocation.issueStorageLocation?.path) {
                // Do nothing
                MCLog.v("Settings", "storage location hasn't changed")
            } else {
                // Set the new location
                MCLog.v("Settings", "moving to: $newStorageLocationPath")


                // The presenter is wrapped in SettingsPresenterOnPickStorageLocationClosure and
                // handed to setNewStorageLocation as the callback for the move.
                storageLocation.setNewStorageLocation(newStorageLocationPath, SettingsPresenterOnPickStorageLocationClosure(this))

            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            CrashReporter.log("Picking storage location", e)

        }

    }

    /**
     * In case we get an error from trying to access the new Location - Reset it to default
     */
    private fun hideStorageOptions() {
        // Hides the option first. If the issue storage differs from internal storage, it is then
        // moved back to internal with no callback. Any exception is logged rather than rethrown.
        this.mView?.hideStorageLocationOption()

        try {
            val currentStorageLocationPath = storageLocation.internalStorageLocation?.path
            val storageLocationPath = storageLocation.issueStorageLocation?.path

            if (currentStorageLocationPath != storageLocationPath) {

                storageLocation.setNewStorageLocation(storageLocation.internalStorageLocation.toString(), null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.log("Error hiding external devices", e)
        }

    }
}
