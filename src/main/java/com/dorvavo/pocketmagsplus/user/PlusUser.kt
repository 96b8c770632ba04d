/*
 * Caches the signed-in user's package subscription as JSON in shared preferences, with a separate
 * entry for each user GUID, and answers status queries from that cache. Every getter rereads and
 * parses the stored string, so a write through setCurrentPlusData shows up on the next call.
 * refreshPlusData asks PlusApi for fresh status only when the cached record is missing or not
 * active. It stores a successful result and then reports it through PlusUserCallback.
 */
package com.dorvavo.pocketmagsplus.user

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.extensions.isActive
import io.swagger.client.models.UserPackageSubscriptionAppData
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Current user's downloaded plus user info.
 */
class PlusUser @Inject constructor() {

    @Inject lateinit var accountData: AccountData
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var gson: Gson
    @Inject lateinit var plusApi: PlusApi


    fun interface PlusUserCallback {
        fun onRefresh(userData: UserPackageSubscriptionAppData?)
    }


    private fun getCurrentPlusData(): UserPackageSubscriptionAppData? {
        // A user with no stored entry gets the same default that is checked below, so the result
        // is null.
        val data = sharedPreferences.getString(KEY + accountData.userDetails.userGuid, "")
        return if (data == "") {
            null
        } else {
            gson.fromJson(data, UserPackageSubscriptionAppData::class.java)
        }
    }


    fun getUserPackageId(): Int {
        // Returns -1 when nothing is cached for this user.
        return getCurrentPlusData()?.id ?: -1
    }


    fun isActive(): Boolean {
        return (getCurrentPlusData()?.isActive()) ?: false
    }


    fun isExpired(): Boolean {
        // A missing record or a missing expiry date both count as not expired.
        val expiryDate = getCurrentPlusData()?.expiryDate ?: return false
        return expiryDate < Calendar.getInstance().time
    }


    fun refreshPlusData(plusUserCallback: PlusUserCallback) {
        val currentData = getCurrentPlusData()

        // When the cached data is already active, no request is made and the callback is never
        // called.
        if (currentData?.isActive() != true) {
            plusApi.getUserPackageStatus(1).enqueue(object : Callback<UserPackageSubscriptionAppData> {
                override fun onFailure(call: Call<UserPackageSubscriptionAppData>?, t: Throwable?) {
                    plusUserCallback.onRefresh(null)
                }
                override fun onResponse(call: Call<UserPackageSubscriptionAppData>?, response: Response<UserPackageSubscriptionAppData>?) {
                    // Failures and unsuccessful responses both report null and leave the cache
                    // unchanged.
                    if (response != null && response.isSuccessful) {
                        setCurrentPlusData(response.body()!!)
                        plusUserCallback.onRefresh(response.body())
                    } else {
                        plusUserCallback.onRefresh(null)
                    }
                }
            })
        }
    }


    fun setCurrentPlusData(userPackage: UserPackageSubscriptionAppData) {
        val data = gson.toJson(userPackage)
        val editor = sharedPreferences.edit()
        // apply() updates memory at once and writes to disk in the background; the key must match
        // the one read in getCurrentPlusData.
        editor.putString(KEY + accountData.userDetails.userGuid, data).apply()
    }


    companion object {
        const val KEY = "plus_user_data_"
    }


}
