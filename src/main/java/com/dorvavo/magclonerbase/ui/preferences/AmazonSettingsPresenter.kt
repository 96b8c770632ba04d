/*
 * Amazon settings presenter: loads settings_amazon before the base loading, and sets a login entry
 * only when the username and Amazon id differ.
 */
package com.dorvavo.magclonerbase.ui.preferences

import com.dorvavo.magclonerbase.R

import javax.inject.Inject

class AmazonSettingsPresenter @Inject constructor(): SettingsPresenter() {


    override fun loadPreferences() {
        mView?.loadPreferenceFile(R.xml.settings_amazon)

        super.loadPreferences()
    }

    override fun getAccountDetails() {
        val userDetails = accountData.getUserDetails()

        // Example: username and amazonId both "abc" means setAccountDetails is not called here.
        if (userDetails.username != userDetails.amazonId) {

            val value = resources.getString(R.string.settings_account_linked_to, userDetails.username)
            mView?.setAccountDetails(false, R.string.login, value)
        }
    }
}
