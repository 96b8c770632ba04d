package com.dorvavo.magclonerbase.ui.activities.home.base

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.provider.Settings
import androidx.annotation.StringRes
import com.dorvavo.base.api.IssueTitleService
import com.dorvavo.base.api.UserService
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.account.LoginController
import com.dorvavo.magclonerbase.analytics.InstallReferrer
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasingServiceImpl
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite
import com.dorvavo.magclonerreader.datamodel.Gdpr
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs
import com.dorvavo.magclonerreader.debugTools.DebugSetup
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate
import com.dorvavo.magclonerreader.downloaders.interfaces.UiProgressHandler
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.DeviceInfo
import com.dorvavo.magclonerreader.utils.MCLog
import com.dorvavo.pocketmagsplus.user.PlusUser
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class HomeBasePresenter @Inject constructor() : BasePresenter<HomeBasePresenter.View>() {

    @Inject lateinit var appInfo: AppInfo
    @Inject lateinit var loginController: LoginController
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var storageLocation: StorageLocation
    @Inject lateinit var appUpdateSystem: AppUpdateSystem
    @Inject lateinit var analyticsSuite: AnalyticsSuite
    @Inject lateinit var plusUser: PlusUser
    @Inject lateinit var accountData: AccountData
    @Inject lateinit var contentResolver: ContentResolver
    @Inject lateinit var userService: UserService
    @Inject lateinit var installReferrer: InstallReferrer
    @Inject lateinit var deviceInfo: DeviceInfo
    @Inject lateinit var issueTitleService: IssueTitleService
    @Inject lateinit var downloadServiceTool: DownloadServiceTool
    var amazonPurchasingService: AmazonPurchasingServiceImpl = AmazonPurchasingServiceImpl()

    var printSubs: GetPrintSubs.PrintSubsData? = null
    private var hasCheckedTerms: Boolean = false
    var hasLoggedIn: Boolean = false
    private var shouldRestartApp: Boolean = false
    private var isLoggingIn: Boolean = false
    private var showFreeIssues: Boolean = false

    /***
     * Begin the login sequence with default settings. Proofing apps skip the login.
     */
    private fun beginLogin() {
        if (!appInfo.isProofingApp()) {
            beginLogin(false, true)
        }
    }

    /***
     * Check if the user has already agreed to the current terms and conditions
     */
    private fun checkTermsAndConditions() {
        var intent: Intent? = null
        if (!deviceInfo.isOnline() || hasCheckedTerms || accountData.isUserAnon()) return
        if (deviceInfo.isOnline() && !hasCheckedTerms) {
            if (!accountData.isUserAnon()) {
                if (!accountData.getUserDetails().userGuid.isNullOrEmpty()) {
                    hasCheckedTerms = true

                    userService.getGdprSettings(accountData.getUserDetails().userGuid, appInfo.titleGuid).enqueue(object : Callback<Gdpr> {
                        override fun onFailure(call: Call<Gdpr>?, t: Throwable?) {
                        }

                        override fun onResponse(call: Call<Gdpr>?, response: Response<Gdpr>?) {
                            if (response != null && response.isSuccessful && response.body() != null) {
                                val gdpr = response.body()!!

                                if (gdpr.showTermsAndConditions() || DebugSetup.showTermsAndConditions()) {
                                    intent = UpdatedTermsActivity.getIntent(mView?.getActivityContext()!!, gdpr)
                                } else if (gdpr.showTitleMarketing() || DebugSetup.showPublisherMarketing()) {
                                    intent = PublisherMarketingActivity.getIntent(mView?.getActivityContext()!!, gdpr)
                                }

                                if (intent != null) {
                                    mView?.goToIntent(intent!!)
                                }
                            }
                        }

                    })
                }
            }
        }
    }

    /***
     * Create the download service model for binding to the download service
     */
    private fun createDownloadService() {
        downloadServiceTool.setCallback(object : DownloadServiceTool.DownloadServiceCallback {
            override fun getProgressHandler(): Handler {
                return UiProgressHandler(mView?.getLibraryDownloadUpdate())
            }

            override fun getFinishHandler(): Handler? {
                return null
            }

            override fun onServiceConnected() {

            }
        })
    }

    /***
     * Get the version numbers of the app to compare with it for a new update.
     *
     * @param version This is the version string to compare.
     */
    private fun getVersionNumber(version: String): IntArray {
        val pattern = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)(beta(\\d*))?")
        val matcher = pattern.matcher(version)
        if (matcher.matches()) {
            return intArrayOf(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)))
        } else {
            throw IllegalArgumentException("Malformed version number")
        }
    }

    /***
     * Take the user to the app store.
     */
    private fun gotoAppStore() {
        val appPackageName = mView?.getActivityContext()?.getPackageName()

        val intent = appInfo.getAppStoreIntent(appPackageName, null)
        mView?.goToIntent(intent)
    }

    /***
     * Compare the 2 versions of their string representation.
     * Compare each numeric part with the other.
     *
     */
    private fun isAppVersionNewer(versionNew: String, versionExisting: String): Boolean {
        val newArray = getVersionNumber(versionNew)
        val currentArray = getVersionNumber(versionExisting)

        for (i in newArray.indices) {
            if (newArray[i] != currentArray[i]) {
                return newArray[i] > currentArray[i]
            }
        }

        return false
    }

    /***
     * Load the login controller to listen for events and manage the login state
     */
    private fun loadLoginController() {
        loginController.setListener(object : LoginController.LoginListener {

            @SuppressLint("HardwareIds")
            override fun getGoogleAccountName() {
                setGoogleAccountAndLogin(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))

            }

            override fun onLoginComplete(success: Boolean, refreshHomepage: Boolean) {
                installReferrer.sendInstallReferrer()
                mView?.hideLoadingDialog()
                loginComplete(success, refreshHomepage)
            }

            override fun onRegisterComplete(success: Boolean) {
                installReferrer.sendInstallReferrer()
                mView?.hideLoadingDialog()
                loginComplete(success, true)
            }

            override fun onLoginFail(error: LoginController.LOGIN_ERROR) {
                isLoggingIn = false
                when (error) {
                    LoginController.LOGIN_ERROR.OFFLINE -> loginComplete(true, false)
                    LoginController.LOGIN_ERROR.SERVER_ERROR -> loginComplete(false, false)
                    LoginController.LOGIN_ERROR.NETWORK_ERROR -> loginComplete(true, false)
                    else -> {
                    }
                }
            }

            override fun showLoadingDialog(loadingText: Int) {
                mView?.showLoadingDialog(loadingText)
            }
        })

        if (appInfo.isAmazon()) {
            mView?.setAmazonPurchaseListener(object : PurchaseClickObserver.AmazonRegisterListener {
                override fun setCurrentUser(amazonUserId: String) {
                    MCLog.v("HomeBaseActivity", "Set current user")
                    loginController.registerAmazon(amazonUserId)
                }
            })
        }
    }

    /***
     * Get the print subs data for the standalone magazine
     */
    private fun loadPrintSubs() {
        if (!appInfo.isPocketmagsApp()) {
            val guid = appInfo.getStandaloneMagazine().titleGuid
            issueTitleService.getPrintSubs(guid).enqueue(object : Callback<GetPrintSubs.PrintSubsData> {
                override fun onFailure(call: Call<GetPrintSubs.PrintSubsData>, t: Throwable) {

                }

                override fun onResponse(call: Call<GetPrintSubs.PrintSubsData>, response: Response<GetPrintSubs.PrintSubsData>) {
                    printSubs = response.body()
                }
            })
        }
    }

    /*************************************************
     *  App won't work without internet and           *
     *  has no previous logins. Show dialog           *
     *  then exit                                     *
     *************************************************/
    private fun noInitialInternetLoad() {
        showFailedToStartDialog(R.string.toast_no_internet, R.string.dialog_startup_no_internet)
    }

    /***
     * Show a dialog when the user is trying to start the app but cant.
     */
    private fun showFailedToStartDialog(@StringRes title: Int, @StringRes body: Int) {
        mView?.showDialog(title, body, DialogInterface.OnClickListener { di, _ ->
            di.dismiss()
            mView?.finishActivity()
        })
    }

    /***
     * Handle the results from activities.
     * Client should pass all new intents through here and use the returned value to manage return results.

     * @param requestCode
     * *                    Request code passed to startActivityForResult
     * *
     * @param resultCode
     * *                    The resulting result code
     * *
     * @param data
     * *                    Any data attached to the intent
     * *
     * @return If the activity has been handled. If true do not handle this intent any further
     */
    fun checkActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 2001 || requestCode == 2002 || requestCode == 2003) {
            //AMAZON PURCHASING REQUESTS
            mView?.sendPurchaseIntentToFragment(requestCode, resultCode, data)
        } else if (requestCode == 1001 && resultCode == 3008) {
            mView?.hideLoadingDialog()
            startLogin(false, false)
            shouldRestartApp = true
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val accountName = data!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)!!
            setGoogleAccountAndLogin(accountName)
        } else if (resultCode == 3008 || resultCode == 3003) {
            shouldRestartApp = true
        } else if (requestCode == 100) {
            if (appInfo.isCloudTest) {
                setGoogleAccountAndLogin("testclouduser@mail.example")
            } else {
                mView?.hideLoadingDialog()
                showFailedToStartDialog(R.string.error, R.string.dialog_no_google_account)
            }
        } else {
            return false
        }

        return true
    }

    /***
     * Check the initial state of the app on first start up.
     * If no login can be found and device is offline then cancel and show error dialogs for user
     * @return If user is logged in offline or has internet then return true. If no internet and
     * no login data show error dialog and return false so app can exit
     */
    fun checkInitialInternet(): Boolean {
        if (!accountData.getUserDetails().hasPlatformId()) {
            if (!deviceInfo.isOnline()) {
                noInitialInternetLoad()
                return false
            }
        }
        return true
    }

    /***
     * Triggered when the loginController has completed login or registering a new user.
     * @param success User has officially logged in and a userGuid is saved
     */
    fun loginComplete(success: Boolean, refresh: Boolean) {
        isLoggingIn = false
        if (success) {
            hasLoggedIn = true

            if (appInfo.isPocketmagsApp() && !accountData.isUserAnon() && !accountData.getUserDetails().isHadFreeIssue) {
                showFreeIssues = false
                mView?.showRegisterFreeIssue()
            } else if (appInfo.isPocketmagsApp() && plusUser.isActive()) {
                mView?.loadPlus()
            } else {
                mView?.loadFragmentHomePage(refresh, true)
            }
        } else {
            beginLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        downloadServiceTool.doUnbindService(mView?.getActivityContext())

        appUpdateSystem.setHasChecked(false)
        hasLoggedIn = false
        isLoggingIn = false
        showFreeIssues = false
        shouldRestartApp = false
    }

    /***
     * Record the app opening and, if opened from a push notification, the pressed push.
     */
    fun onNewInstance(pushId: Int) {
        analyticsSuite.appOpened()
        if (pushId > 0) {
            analyticsSuite.pressedPushNotification(pushId)
        }
    }

    override fun onPause() {
        super.onPause()

        downloadServiceTool.doUnbindService(mView?.getActivityContext())

        analyticsSuite.dispatch()
    }

    override fun onResume() {
        super.onResume()

        if (!hasLoggedIn && !isLoggingIn) {
            beginLogin()
        }


        downloadServiceTool.doBindService(mView?.getActivityContext())

        if (shouldRestartApp) {
            mView?.reloadApp()
            shouldRestartApp = false
        }

        appUpdateSystem.onActivityResume()
    }

    /***
     * User has selected their google account from dialog or resources for cloud testing.
     *
     * @param googleAccountName String value of the users google account name
     */
    fun setGoogleAccountAndLogin(googleAccountName: String) {
        loginController.setGoogleAccountName(googleAccountName)
        beginLogin()
    }

    override fun start() {
        storageLocation.moveOldData()

        appUpdateSystem.setCallback(mView)
        appUpdateSystem.checkAppVersion()

        checkTermsAndConditions()

        loadLoginController()

        createDownloadService()

        loadPrintSubs()
    }

    /***
     * Given the login controller new login data request
     *
     * @param showLoadingDialog True if the user wants to see a loading dialog on first time login.
     * False to not use any dialog showing.
     * @param refreshHomepage True if homepage fragment needs to update its login data
     */
    fun startLogin(showLoadingDialog: Boolean, refreshHomepage: Boolean) {
        loginController.startLogin(showLoadingDialog, refreshHomepage)
    }

    /***
     * Begin the login sequence. Will try and register the user.
     *
     * @param showFreeIssues Should the users that purchase a print check settings and show
     * a dialog to share their free issues
     * @param refreshHomepage When new data is retrieved should the listener try to refresh the homepage
     */
    private fun beginLogin(showFreeIssues: Boolean, refreshHomepage: Boolean) {
        isLoggingIn = true
        MCLog.v("HomeBaseActivity", "Begin Login")
        this.showFreeIssues = showFreeIssues
        if (checkInitialInternet()) {
            // Don't try and register a user if they are offline
            if (deviceInfo.isOnline()) {
                if (appInfo.isAmazon()) {
                    if (accountData.getAmazonId().equals("")) {
                        MCLog.v("HomeBaseActivity", "Get user data")
                        amazonPurchasingService.getUserData()
                    } else {

                        startLogin(true, refreshHomepage)
                    }

                } else {

                    startLogin(true, refreshHomepage)
                }
            } else {
                if (!accountData.getUserDetails().hasValidUserGuid()) {
                    /***************************************************
                     * User hasn't logged in so doesn't have a userGuid.
                     * App won't work without internet and
                     * has no previous logins. Show dialog
                     * then exit
                     ****************************************************/
                    noInitialInternetLoad()
                    isLoggingIn = false
                } else {
                    mView?.loadFragmentHomePage(false, true)
                    installReferrer.sendInstallReferrer()

                    isLoggingIn = false
                }
            }
        } else {
            isLoggingIn = false
        }
    }

    interface View : BaseView {
        fun getLibraryDownloadUpdate(): LibraryDownloadUpdate

        fun loadFragmentHomePage(refresh: Boolean)

        fun loadFragmentHomePage(refresh: Boolean, checkIntents: Boolean)

        fun loadPlus()

        fun reloadApp()

        fun sendPurchaseIntentToFragment(requestCode: Int, resultCode: Int, data: Intent?)

        fun setAmazonPurchaseListener(listener: PurchaseClickObserver.AmazonRegisterListener)

        fun showRegisterFreeIssue()
    }
}
