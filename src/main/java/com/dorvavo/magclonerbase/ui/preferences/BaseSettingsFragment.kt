/*
 * Runs a settings screen whose contents and behaviour are driven by a SettingsPresenter.
 * Subclasses supply the presenter and do the injection, and onCreatePreferences then attaches this
 * fragment as the presenter's view and starts it. The presenter calls back through the
 * SettingsPresenter.View methods here to inflate preference XML, prune categories and run
 * initPreferences. initPreferences looks up individual preferences by key and wires their click or
 * change listeners to presenter methods or to activity launches. Most UI requests (dialogs,
 * toasts, snackbars, loading indicators, navigation) are forwarded to the BaseActivity captured in
 * onAttach and do nothing while it is null, and a ProgressDialog held in a field shows progress
 * between showProgressDialog and hideProgressDialog.
 */
package com.dorvavo.magclonerbase.ui.preferences

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.mcutils.MCHelp
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity
import com.dorvavo.magclonerreader.utils.AppInfo
import com.dorvavo.magclonerreader.utils.ServerAppInfo
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity
import com.dorvavo.pocketmagsplus.user.PlusUser

import javax.inject.Inject

/**
 * Deprecation warnings are suppressed for the whole class, which covers its use of ProgressDialog
 * and the fragment's startActivityForResult.
 */
@Suppress("DEPRECATION")
abstract class BaseSettingsFragment : PreferenceFragmentCompat(), SettingsPresenter.View {

    /**
     * These injected fields are only filled once the subclass's onInject has run; the init methods
     * read appInfo, serverAppInfo and plusUser, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var serverAppInfo: ServerAppInfo
    @Inject
    lateinit var appInfo: AppInfo
    @Inject
    lateinit var plusUser: PlusUser
    @Inject
    lateinit var help: MCHelp

    /**
     * Set in onAttach and null until then; every forwarding method uses a safe call on it, so
     * requests made while it is null are dropped.
     */
    private var baseActivity: BaseActivity? = null
    /**
     * Set by initPreferences; until then removePreferenceCategory finds no root and does nothing.
     */
    private var rootCategory: PreferenceScreen? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * These cached preferences let later presenter callbacks update the account entry, the
     * notification checkbox and the storage summary without another key lookup.
     */
    private var linkAccount: Preference? = null
    private var preferenceBrandedIssueNotifications: CheckBoxPreference? = null
    private var storageLocations: Preference? = null

    /**
     * Called afresh at every use, including inside the click listeners, so every call goes to
     * whatever instance the subclass returns at that moment.
     */
    internal abstract fun getSettingsPresenter(): SettingsPresenter

    internal abstract fun onInject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null) {
            // The host must be a BaseActivity, because this plain cast throws a ClassCastException
            // for any other activity type.
            baseActivity = activity as BaseActivity
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Injection comes first because the presenter's start can call back into initPreferences,
        // which reads the injected fields; attachView comes before start so the presenter already
        // has a view to call.
        onInject()
        getSettingsPresenter().attachView(this@BaseSettingsFragment)
        getSettingsPresenter().start()
    }

    override fun onResume() {
        super.onResume()
        getSettingsPresenter().onResume()
        // Resets the host action bar title to the settings label on every resume, after the
        // presenter has been told about the resume.
        baseActivity?.supportActionBar?.title =
            getString(R.string.home_nav_settings)
    }

    // **************************************************************
    // Presenter calls
    // **************************************************************

    override fun loadPreferenceFile(preference: Int) {
        // The argument is an XML resource id; addPreferencesFromResource inflates it and adds the
        // result to the current preference screen rather than replacing it.
        addPreferencesFromResource(preference)
    }

    override fun removePreferenceCategory(preference: Int) {
        // The argument is a string resource id whose text is the preference key; the category is
        // only removed when both it and rootCategory exist.
        val category: Preference? = findPreference(resources.getString(preference))
        rootCategory?.takeIf { category != null }?.removePreference(category)
    }

    override fun initPreferences() {
        // The preference keyed by the settings_title string must exist and be a PreferenceScreen,
        // since this plain cast throws otherwise.
        rootCategory = findPreference<Preference>(resources.getString(R.string.settings_title)) as PreferenceScreen

        // Each init step looks its preferences up by key; most lookups use safe calls, so a key
        // missing from the inflated XML simply leaves that entry unwired.
        initAccount()
        initPlus()
        initNotifications()
        initMyPurchases()
        initGeneral()
        initHelp()
        initAbout()
    }

    override fun setAppVersion(version: String) {
        findPreference<Preference>("about")?.summary = version
    }

    // **************************************************************
    // Presenter connectors
    // **************************************************************

    override fun getActivityContext() = context

    /**
     * Login is only shown when the host is a HomeBaseActivity; with any other host this does
     * nothing.
     */
    override fun startLogin() {
        (baseActivity as? HomeBaseActivity)?.apply {
            showLogin()
        }
    }

    /**
     * The summary is a string resource id; it has no effect until initGeneral has cached
     * storageLocations.
     */
    override fun setStorageLocationSummary(summary: Int) {
        storageLocations?.setSummary(summary)
    }

    override fun gotoUrl(url: String) {
        WebViewActivity.show(activity, url)
    }

    override fun hideStorageLocationOption() {
        // The general category and the storage entry are looked up afresh here instead of using
        // the cached storageLocations field, and removal needs both to be found.
        val general = findPreference<Preference>("general_category") as? PreferenceCategory
        val storageLocations: Preference? = findPreference("storagelocation")
        storageLocations?.takeIf { general != null }?.let { general?.removePreference(it) }
    }

    override fun showLoadingDialog() {
        baseActivity?.showLoadingDialog()
    }

    override fun finishActivity() {
        baseActivity?.apply { finishActivity() }
    }

    override fun goToIntent(intent: Intent) {
        baseActivity?.apply { goToIntent(intent) }
    }

    override fun goToIntent(intent: Intent, bundle: Bundle) {
        baseActivity?.apply { goToIntent(intent, bundle) }
    }

    override fun goToIntentForResult(intent: Intent?, requestCode: Int) {
        // Started from the fragment rather than the activity, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    override fun showDialog(@StringRes title: Int, message: String) {
        baseActivity?.showDialog(title, message)
    }

    override fun showDialog(@StringRes title: Int, @StringRes message: Int) {
        baseActivity?.showDialog(title, message)
    }

    override fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        listener: DialogInterface.OnClickListener
    ) {
        baseActivity?.showDialog(title, message, listener)
    }

    override fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
        listener: DialogInterface.OnClickListener
    ) {
        baseActivity?.showDialog(title, message, positiveButton, negativeButton, listener)
    }

    override fun showDialog(
        title: Int,
        message: Int,
        positiveButton: Int,
        cancelButton: Int,
        negativeButton: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        baseActivity?.showDialog(
            title,
            message,
            positiveButton,
            cancelButton,
            negativeButton,
            listener
        )
    }

    override fun showSnackBar(
        text: Int,
        actionText: Int,
        listener: View.OnClickListener?
    ) {
        baseActivity?.showSnackBar(
            text,
            actionText,
            listener
        )
    }

    override fun showSingleChoiceListDialog(
        title: Int,
        items: Array<CharSequence>,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener
    ) {
        // Returns early while detached, because the dialog builder needs a context.
        if (context == null)
            return
        val builder = context?.let {
            AlertDialog.Builder(it)
        }
        // Only a title and a radio list are set, with no buttons, so taps on an item go straight
        // to the listener.
        builder?.setTitle(title)
            ?.setSingleChoiceItems(items, checkedItem, listener)
        val dialog = builder?.create()
        dialog?.show()
    }

    override fun hideLoadingDialog() {
        baseActivity?.hideLoadingDialog()
    }

    override fun showLoadingDialog(text: Int) {
        baseActivity?.showLoadingDialog(text)
    }

    override fun showErrorToast(error: Int) {
        baseActivity?.apply {
            if (this != null)
                showErrorToast(error)
        }
    }

    override fun showProgressDialog() {
        // The dialog starts indeterminate and cannot be cancelled by the user, so it stays up
        // until hideProgressDialog dismisses it.
        progressDialog = ProgressDialog(context).apply {
            this.setMessage(getString(R.string.prefs_storage_moving_data))
            this.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            this.setCancelable(false)
            this.isIndeterminate = true
            this.show()
        }
    }

    override fun setProgressMax() {
        // Does nothing if no progress dialog has been shown yet.
        if (progressDialog == null) return
        progressDialog?.isIndeterminate = false
        // With max fixed at 100, setProgress values act as percentages; for example
        // setProgress(40) fills 40 of 100.
        progressDialog?.max = 100
    }

    override fun setProgress(progress: Int) {
        // Values set before setProgressMax are applied while the dialog is still indeterminate.
        progressDialog?.progress = progress
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun showToast(@StringRes text: Int, length: Int) {
        baseActivity?.showToast(text, length)
    }

    /**
     * Returns the fragment's own activity rather than the cached baseActivity, so it is null
     * whenever the fragment is detached.
     */
    override fun getBaseActivity(): FragmentActivity? = activity

    override fun startLogout() {
        // Intentionally empty.
    }

    override fun setBrandedIssueNotificationStatus(checked: Boolean) {
        // Keeps the checkbox in step with the presenter's state; it does nothing before
        // initNotifications has cached the preference.
        preferenceBrandedIssueNotifications?.isChecked = checked
    }

    // **************************************************************
    // Activity calls
    // **************************************************************

    override fun setAccountDetails(enabled: Boolean, title: Int, summary: String) {
        // This overload takes the summary as literal text, while the one below takes a string
        // resource id.
        linkAccount?.isEnabled = enabled
        linkAccount?.setTitle(title)
        linkAccount?.summary = summary
    }

    override fun setAccountDetails(enabled: Boolean, title: Int, summary: Int) {
        linkAccount?.isEnabled = enabled
        linkAccount?.setTitle(title)
        linkAccount?.setSummary(summary)
    }

    // **************************************************************************
    // Preference items
    // **************************************************************************

    private fun initAccount() {
        linkAccount = findPreference("linkaccount")
        linkAccount?.onPreferenceClickListener =
            object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    // Returning true marks the click as handled, so the preference does no further
                    // default handling.
                    getSettingsPresenter().onPressLinkAccount()
                    return true
                }
            }
    }

    private fun initPlus() {
        // The Plus section is made visible only for active or expired Plus users, and only then
        // does its manage-downloads entry get a listener.
        if (plusUser.isActive() || plusUser.isExpired()) {
            val plusGroup: PreferenceCategory? = findPreference("pocketmags_plus")
            plusGroup?.isVisible = true
            val plusManageDownloads: Preference? =
                findPreference("pocketmags_plus_manage_downloads")
            plusManageDownloads?.onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    // context!! throws if the fragment is detached when the entry is tapped.
                    PlusManageDownloadsActivity.show(context!!)
                    true
                }
        }
    }

    private fun initNotifications() {
        preferenceBrandedIssueNotifications = findPreference("issuenotifications")
        preferenceBrandedIssueNotifications?.onPreferenceChangeListener =
            object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(
                    preference: Preference,
                    newValue: Any?
                ): Boolean {
                    // A CheckBoxPreference reports its new checked state as a Boolean, which the
                    // cast relies on; returning true lets the preference store the new value.
                    getSettingsPresenter().onCheckboxChangeBrandedIssueNotification(
                        newValue as Boolean
                    )
                    return true
                }
            }

        val preferenceNotifications: Preference? = findPreference("pmissuenotifications")
        preferenceNotifications?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                // Tapping this entry opens the notification centre directly, without going through
                // the presenter.
                NotificationCentreActivity.show(context)
                true
            }
    }

    private fun initMyPurchases() {
        // If the category is missing, every removal below is skipped, but the listeners are still
        // attached.
        val category = findPreference<Preference>("my_purchases") as? PreferenceCategory

        val purchaseMoreInStore: Preference? = findPreference("manage_subs_google_play")
        // When the appInfo.isAmazon flag is set, the store subscriptions entry is removed from the
        // category.
        if (appInfo.isAmazon && category != null) {
            category.removePreference(purchaseMoreInStore)
        }
        purchaseMoreInStore?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                // The click opens the subscriptions page inside the in-app WebView through
                // gotoUrl.
                gotoUrl("http://play.google.com/store/account/subscriptions")
                true
            }

        val myPocketmags: Preference? = findPreference("my_pocketmags")
        // The my_pocketmags entry is kept only when appInfo.isPocketmagsApp is true; its click
        // does something only when the host is a HomePmBaseActivity.
        if (!appInfo.isPocketmagsApp && category != null) {
            category.removePreference(myPocketmags)
        }
        myPocketmags?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                (activity as? HomePmBaseActivity)?.loadFragment(
                    "MY_POCKETMAGS",
                    true
                )
                true
            }

        if (appInfo.isAmazon && category != null) {
            category.removePreference(purchaseMoreInStore)
        }

        val purchasesRestore: Preference? = findPreference("restore")
        // The restore entry stays only while serverAppInfo.showRestore() is true.
        if (!serverAppInfo.showRestore() && category != null) {
            category.removePreference(purchasesRestore)
        }
        (baseActivity as? HomeBaseActivity ?: null).apply {
            // The listener is built from the host cast to HomeBaseActivity, which is null when the
            // host is another type; it is attached even if the entry was just removed.
            purchasesRestore?.onPreferenceClickListener = BaseSettingsFragmentInitMyPurchasesClosure3(this)
        }

        val purchasesVoucher: Preference? = findPreference("voucher")
        // The voucher entry follows the same pattern, kept only while serverAppInfo.showVoucher()
        // is true.
        if (!serverAppInfo.showVoucher() && category != null) {
            category.removePreference(purchasesVoucher)
        }
        (baseActivity as? HomeBaseActivity ?: null).apply {
            purchasesVoucher?.onPreferenceClickListener = BaseSettingsFragmentInitMyPurchasesClosure4(this)
        }
    }

    private fun initGeneral() {
        // Cached so that setStorageLocationSummary can later update this entry's summary.
        storageLocations = findPreference("storagelocation")
        storageLocations?.onPreferenceClickListener =
            object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    getSettingsPresenter().showStorageLocationDialog()
                    return true
                }
            }

        (findPreference<Preference>("prefsenableanalytics") as CheckBoxPreference).onPreferenceChangeListener =
            object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(
                    preference: Preference,
                    newValue: Any?
                ): Boolean {
                    // The prefsenableanalytics preference must exist as a CheckBoxPreference,
                    // since the plain cast above throws otherwise; its new checked state goes to
                    // the presenter.
                    getSettingsPresenter().onPressAnalytics(newValue as Boolean)
                    return true
                }
            }
    }

    private fun initHelp() {
        findPreference<Preference>("faq")?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                // The page name comes from the store flag and the title id; for example, with
                // isAmazon false and titleId 123, the path ends in androidgoogle.aspx?titleid=123.
                val url = "https://www.magazine-help.example/information/android/" +
                    "android${if (appInfo.isAmazon) "amazon" else "google"}" +
                    ".aspx?titleid=${appInfo.titleId}"

                WebViewActivity.show(activity, url)
                true
            }

        findPreference<Preference>("contact_us")?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                // requireActivity throws an IllegalStateException if the fragment is detached when
                // the entry is tapped.
                help.sendHelpEmail(requireActivity())
                true
            }
    }

    private fun initAbout() {
        val category = findPreference<Preference?>("aboutSection") as? PreferenceCategory

        val moreFromPub = findPreference<Preference?>("more_from_pub")
        // The more_from_pub entry is removed in isPocketmagsApp builds, but its click listener is
        // still set.
        if (appInfo.isPocketmagsApp && category != null) {
            category.removePreference(moreFromPub)
        }
        moreFromPub?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                MoreFromPublisherActivity.show(context)
                true
            }

        findPreference<Preference?>("rate")?.onPreferenceClickListener =
            object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    // Rate, terms and privacy each hand their click to the presenter and return
                    // true to mark it handled.
                    getSettingsPresenter().onPressRate()
                    return true
                }
            }

        findPreference<Preference?>("tos")?.onPreferenceClickListener =
            object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    getSettingsPresenter().onPressTerms()
                    return true
                }
            }

        findPreference<Preference?>("privacy")?.onPreferenceClickListener =
            object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    getSettingsPresenter().onPressPrivacy()
                    return true
                }
            }
    }
}
