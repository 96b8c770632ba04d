/*
 * Amazon variant of the settings screen, supplying AmazonSettingsPresenter through
 * getSettingsPresenter and filling its three @Inject fields from an activity-scoped component in
 * onInject. After the base preferences are set up, tapping the "amazonid" preference opens a
 * dialog that shows the stored Amazon id in a text field, with an OK button that only dismisses
 * it.
 */
package com.dorvavo.magclonerbase.ui.preferences

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData

import javax.inject.Inject

class AmazonSettingsFragment : BaseSettingsFragment() {

    /**
     * The fields below are lateinit, so they must not be read before onInject has run
     * inject(this).
     */
    @Inject
    lateinit var presenter: AmazonSettingsPresenter
    @Inject
    lateinit var inflater: LayoutInflater
    @Inject
    lateinit var accountData: AccountData

    override fun getSettingsPresenter(): SettingsPresenter {
        return presenter
    }

    override fun onInject() {
        (activity?.application as BaseApplication)
                .appComponent
                .plusActivityComponent(ActivityModule(activity))
                .inject(this)
    }

    override fun initPreferences() {
        super.initPreferences()

        // findPreference returns null when the loaded preference XML has no "amazonid" key, and
        // then no listener is attached.
        findPreference<Preference>("amazonid")?.setOnPreferenceClickListener(object: Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference?): Boolean {
                showAmazonId()
                // Returning false reports the click as not handled, so the preference's further
                // click handling still runs after the dialog is shown.
                return false
            }
        })
    }

    /**
     * The layout is inflated with a null parent because the dialog attaches it through setView.
     * The EditText is pre-filled from accountData.userDetails.amazonId, and nothing reads its
     * contents back.
     */
    private fun showAmazonId() {
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setTitle(context?.getString(R.string.amazon_app_id))
            val view: View = inflater.inflate(R.layout.dialog_settings_amazonid, null)
            val emailEditText = view.findViewById<EditText>(R.id.settings_amazonid_edittext)
            emailEditText.setText(accountData.userDetails.amazonId)
            builder.setView(view)

            builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        }
        catch (e: Exception) { }
    }

}
