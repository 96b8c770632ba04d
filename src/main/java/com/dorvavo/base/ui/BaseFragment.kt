/*
 * Base fragment that hands UI work to its host BaseActivity and serves as the callback for
 * StartReadMagazineUtil. On attach it stores the host, hides its spinner, injects dependencies
 * through the application's component and then registers itself with the injected util. The
 * toolbar logo URL survives recreation through the saved state bundle, is set on the toolbar in
 * onResume and is cleared in onPause. The dialog, toast, snackbar and navigation methods forward
 * to the host and do nothing while no host is held.
 */
package com.dorvavo.base.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation
import com.dorvavo.magclonerreader.server.ReaderRequests
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil
import javax.inject.Inject

open class BaseFragment : Fragment(), StartReadMagazineUtil.Callback {


    /**
     * TAG is used only for logging, and the KEY_ constants name Bundle entries; only KEY_LOGO_URL
     * is read or written in this class.
     */
    companion object {
        private const val TAG = "BaseFragment"
        protected const val KEY_LOGO_URL = "logo_url"
        const val KEY_MAGAZINE = "magazine"
        protected const val KEY_ISSUES = "issues"
    }

    @Inject lateinit var mStorageLocation: StorageLocation
    @Inject lateinit var mReaderRequests: ReaderRequests
    @Inject lateinit var mImageLoaderStatic: ImageLoaderStatic
    @Inject lateinit var startReadMagazineUtil: StartReadMagazineUtil

    /**
     * Host activity stored in onAttach; it stays null if the fragment had no activity then, and
     * that turns each forwarding call below into a no-op.
     */
    protected var baseActivityA: BaseActivity? = null
        private set

    protected var toolbarLogoUrl: String? = ""

    /**
     * Zero means no custom toolbar colour, which makes resetToolbarColour restore the default
     * toolbar.
     */
    protected var toolBarColour: Int = 0
    protected var brandColour: Int = 0
    protected var loadedCustomColour: Boolean = false

    override fun getBaseActivity(): BaseActivity? = baseActivityA

    override fun getActivityContext(): Context? = getContext()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (getActivity() != null) {
            // The cast throws ClassCastException when the host is not a BaseActivity, so this
            // fragment can only be attached to BaseActivity subclasses.
            baseActivityA = getActivity() as BaseActivity
        }
        baseActivityA?.hideSpinner()
        // Injection has to come before setCallback, because startReadMagazineUtil is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        onInject()
        startReadMagazineUtil.setCallback(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null) {
            baseActivityA = activity as BaseActivity
        }
        baseActivityA?.hideSpinner()
        onInject()
        startReadMagazineUtil.setCallback(this)
    }

    open fun onInject() {

        val  component = (activity?.application as BaseApplication).appComponent
        component.plusActivityComponent(ActivityModule   (activity))
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        Log.v(TAG, "onResume, mToolbarColor = " + toolBarColour)
        // Restores the default toolbar only when no custom colour was set, then puts back the logo
        // that onPause cleared.
        resetToolbarColour()
        baseActivityA?.hideSpinner()
        loadTitleLogo()
    }

    override fun onPause() {
        super.onPause()
        baseActivityA?.setToolbarImage(null)
    }

    /**
     * For example, a toolBarColour of 0 calls resetToolbar, while any non-zero value leaves the
     * toolbar as a subclass coloured it.
     */
    protected open fun resetToolbarColour() {
        if (toolBarColour == 0) {
            baseActivityA?.resetToolbar()
        }
    }

    open fun onShown() {

    }

    protected fun updateToolBarItems() {
        baseActivityA?.invalidateOptionsMenu()
    }


    /**
     * Reads back the logo URL stored by onSaveInstanceState; a missing key yields null, which
     * loadTitleLogo passes on as is.
     */
    open fun getDataFromSavedState(savedInstanceState: Bundle) {
        toolbarLogoUrl = savedInstanceState.getString(KEY_LOGO_URL, null)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_LOGO_URL, toolbarLogoUrl)
    }

    /**
     * Passes the URL unchanged to the host's toolbar, including null or an empty string.
     */
    open fun loadTitleLogo() {

        baseActivityA?.setToolbarImage(toolbarLogoUrl)
    }

    override fun showLoadingDialog() {
        baseActivityA?.showLoadingDialog()
    }

    override fun showLoadingDialog(text: Int) {
        baseActivityA?.showLoadingDialog(text)
    }

    override fun hideLoadingDialog() {
        baseActivityA?.hideLoadingDialog()
    }

    override fun showErrorToast(error: Int) {
        baseActivityA?.showErrorToast(error)
    }

    override fun onCancelled() {

    }

    override fun showSnackBar(
        text: Int,
        actionText: Int,
        listener: View.OnClickListener?
    ) {
        baseActivityA?.showSnackBar(text, actionText, listener)
    }

    //launch new activities and launch intents
    override fun goToIntent(intent: Intent) {
        baseActivityA?.goToIntent(intent)
    }

    override fun goToIntent(intent: Intent, bundle: Bundle?) {
        baseActivityA?.goToIntent(intent, bundle)
    }

    override fun goToIntentForResult(intent: Intent, requestCode: Int) {
        baseActivityA?.goToIntentForResult(intent, requestCode)
    }

    override fun gotoUrl(url: String) {
        baseActivityA?.gotoUrl(url)
    }

    override fun finishActivity() {
        baseActivityA?.finishActivity()
    }

    override fun showDialog(@StringRes title: Int, @StringRes message: Int) {
        baseActivityA?.showDialog(title, message)
    }

    override fun showDialog(@StringRes title: Int, message: String) {
        baseActivityA?.showDialog(title, message)
    }

    override fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        listener: DialogInterface.OnClickListener
    ) {
        baseActivityA?.showDialog(title, message, listener)
    }


    override fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
        listener: DialogInterface.OnClickListener
    ) {
        baseActivityA?.showDialog(title, message, positiveButton, negativeButton, listener)
    }

    override fun showToast(@StringRes text: Int, length: Int) {
        baseActivityA?.showToast(text, length)
    }

    override fun showDialog(
        title: Int,
        message: Int,
        positiveButton: Int,
        cancelButton: Int,
        negativeButton: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        baseActivityA?.showDialog(title, message, positiveButton, cancelButton, negativeButton, listener)
    }

}
