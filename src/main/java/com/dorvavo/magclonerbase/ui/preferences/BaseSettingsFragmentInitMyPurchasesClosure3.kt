/*
 * Preference click listener that calls showRestore on the held HomeBaseActivity; with a null
 * activity the click does nothing.
 */
package com.dorvavo.magclonerbase.ui.preferences

import androidx.preference.Preference

import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity

internal class BaseSettingsFragmentInitMyPurchasesClosure3 internal constructor(activity: HomeBaseActivity?) : Preference.OnPreferenceClickListener {
    internal val homeBaseActivity: HomeBaseActivity?

    init {
        homeBaseActivity = activity
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        homeBaseActivity?.showRestore()
        // True is returned even when the activity is null, marking the click as handled.
        return true
    }
}
