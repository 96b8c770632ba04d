/*
 * Google settings presenter: loads settings_google before the base loading, fills the account
 * entry according to whether the user is anonymous, and may then remove the whole account
 * category.
 */
package com.dorvavo.magclonerbase.ui.preferences

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.utils.ServerAppInfo

import javax.inject.Inject

class GoogleSettingsPresenter @Inject constructor(): SettingsPresenter() {

    @Inject
    lateinit var serverAppInfo: ServerAppInfo

    override fun loadPreferences() {
        mView?.loadPreferenceFile(R.xml.settings_google)

        super.loadPreferences()
    }

    override fun getAccountDetails() {
        val userDetails = accountData.getUserDetails()
        // Anonymous users get a link-account entry with a fixed summary; others get a logout entry
        // whose summary names the linked username.
        if (userDetails.isAnonymous){
            mView?.setAccountDetails(true, R.string.settings_link_account, R.string.settings_link_account_summary)
        }else{
            val value = resources.getString(R.string.settings_account_linked_to, userDetails.username)
            mView?.setAccountDetails(true, R.string.dialog_logout, value)
        }
        // This runs after the account details are set, so removal wins: the category goes when
        // isProofingApp is true or showLogin() is false.
        if(appInfo.isProofingApp == true || serverAppInfo.showLogin() == false){
            mView?.removePreferenceCategory(R.string.settings_account)
        }
    }
}
