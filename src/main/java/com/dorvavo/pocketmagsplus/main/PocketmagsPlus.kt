/*
 * Coordinates the Plus subscription feature. It refreshes the user's data, caches the package's
 * title list until a remotely configured expiry passes, records reading-time events locally and
 * uploads them, and opens an issue either from the local library or through a fetched URL. State
 * lives in the injected collaborators plus one SharedPreferences timestamp, so every injected
 * field must be set before any method is called. Network work is done with asynchronous Retrofit
 * enqueues whose callbacks write to local stores only on a successful response, so a failure
 * leaves local data as it was for a later call to retry.
 */
package com.dorvavo.pocketmagsplus.main

import android.content.SharedPreferences

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.dorvavo.base.firebase.RemoteConfigImpl
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.utils.DeviceInfo
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.database.PlusLibrary
import com.dorvavo.pocketmagsplus.database.PlusReadTime
import com.dorvavo.pocketmagsplus.database.PlusTitles
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete
import com.dorvavo.pocketmagsplus.model.ReadTimeEvent
import com.dorvavo.pocketmagsplus.ui.popups.PlusReadingSetupFragment
import com.dorvavo.pocketmagsplus.user.PlusUser

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.IssueGuidUrlViewModel
import io.swagger.client.models.PackageAppData
import io.swagger.client.models.ReadEvent
import io.swagger.client.models.UserPackageSubscriptionAppData

import java.util.Date

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PocketmagsPlus @Inject constructor() {

    @Inject lateinit var plusTitles: PlusTitles

    @Inject lateinit var sharedPreferences: SharedPreferences

    @Inject lateinit var plusAutoDelete: PlusAutoDelete

    @Inject lateinit var plusReadTime: PlusReadTime

    @Inject lateinit var plusLibrary: PlusLibrary

    @Inject lateinit var plusApi: PlusApi

    @Inject lateinit var deviceInfo: DeviceInfo

    @Inject lateinit var plusUser: PlusUser

    @Inject lateinit var remoteConfigImpl: RemoteConfigImpl

    /**
     * Preference key holding the epoch millis of the last successful title fetch.
     */
    private val key_last_update = "plus_last_title_update"

    /**
     * The refresh runs even when the caller passes no callback; a non-null callback just receives
     * the refreshed data.
     */
    fun start(plusUserCallback: PlusUser.PlusUserCallback?) {
        plusUser.refreshPlusData(object: PlusUser.PlusUserCallback {
            override fun onRefresh(userData: UserPackageSubscriptionAppData?) {
                plusUserCallback?.onRefresh(userData)
            }
        })
    }

    fun loadTitles() {
        // A null title list counts the same as an empty one.
        val hasTitles = (plusTitles.getTitles(PackageId)?.size ?: 0) != 0
        val lastUpdate = sharedPreferences.getLong(key_last_update, 0L)
        // Elapsed millis are divided by 1000 to get seconds before comparing: for example,
        // 7,200,000 ms since the last update gives 7200, which triggers a refetch if the cache
        // time is 3600. A missing key reads as 0, so the elapsed time is huge and an update is
        // always due.
        val shouldUpdate = ((System.currentTimeMillis() - lastUpdate)/1000) > remoteConfigImpl.plusTitlesCacheTime()
        if(!hasTitles || shouldUpdate) {
            getNewTitleData()
        }
    }

    private fun getNewTitleData() {
        plusApi.getTitles(PackageId).enqueue(object: Callback<PackageAppData> {
            override fun onResponse(call: Call<PackageAppData>?, response: Response<PackageAppData>?) {
                if(response != null && response.isSuccessful) {
                    // Titles are stored and the timestamp stamped only on success, so an
                    // unsuccessful response leaves the cache due for another fetch.
                    plusTitles.updateTitles(response.body()!!)
                    sharedPreferences.edit().putLong(key_last_update, System.currentTimeMillis()).apply()
                }
            }

            // Failures are ignored here; because the timestamp is unchanged, the next loadTitles
            // tries again.
            override fun onFailure(call: Call<PackageAppData>?, t: Throwable?) {

            }

        })
    }

    fun addReadTimeEvent(issue: Issue, readTime: Int, page: Int, userGuid: String) {
        // Events are recorded only for Plus issues while the Plus user is active; anything else is
        // silently dropped.
        if(!issue.isPlus()) return
        if(!plusUser.isActive()) return

        val readEvent = ReadTimeEvent()
        readEvent.eventTime = System.currentTimeMillis()
        readEvent.isseuGuid = issue.guid
        readEvent.userGuid = userGuid
        readEvent.readTime = readTime
        readEvent.pageNumber = page

        plusReadTime.addEvent(readEvent)
    }

    fun deleteOldIssues() {

        plusAutoDelete.deleteOldIssues()

    }

    fun dispatchEvents() {
        // Only this captured batch is marked sent, and only after a successful upload, so events
        // added meanwhile or left after a failure stay unsent for the next dispatch.
        val events = plusReadTime.getUnsentEvents()
        if(events != null && events.size > 0) {
            val packageId = plusUser.getUserPackageId()
            // Each local event becomes an API ReadEvent, with its millis timestamp converted to a
            // Date.
            plusApi.putReadData(packageId, events.map { ReadEvent(Date(it.eventTime), it.readTime, it.isseuGuid, it.pageNumber) })
                .enqueue(object: Callback<Void> {
                    override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                        if(response != null && response.isSuccessful()) {
                            plusReadTime.setEventsSent(events)
                        }
                    }

                    override fun onFailure(call: Call<Void>?, t: Throwable?) {
                    }

                })
        }
    }

    interface IssueReadCallback {
        fun readIssue(issue: Issue)
        fun showError(@StringRes error: Int)
    }

    /**
     * issueAppData.id must be non-null or this throws.
     */
    fun readIssue(issueAppData: IssueAppData, callback: IssueReadCallback, activity: FragmentActivity) {
        val issues = plusLibrary.getReadIssues(PocketmagsPlus.PackageId).filter {
            it.id == issueAppData.id!!.toInt()
        }

        // Exactly one local match is read directly; no match or duplicate matches fall through to
        // the online path.
        if(issues.size == 1) {
            callback.readIssue(issues[0])
        } else {
            //Issue is not downloaded, lets check if its online and start reading
            if(deviceInfo.isOnline()) {
                // The setup dialog is shown before the request and dismissed in both callbacks.
                val dialogFragment = PlusReadingSetupFragment.newInstance(issueAppData)
                dialogFragment.show(activity.supportFragmentManager, "plusreadingsetup")

                plusApi.getIssueUrl(issueAppData.id!!.toInt()).enqueue(object: Callback<IssueGuidUrlViewModel> {
                    override fun onResponse(call: Call<IssueGuidUrlViewModel>, response: Response<IssueGuidUrlViewModel>) {
                        // dismissAllowingStateLoss avoids an exception if the activity has already
                        // saved its state by the time the response arrives.
                        dialogFragment.dismissAllowingStateLoss()
                        if(response.isSuccessful && response.body() != null) {
                            callback.readIssue(Issue(issueAppData, response.body()!!))
                        } else {
                            callback.showError(R.string.plus_error_start_read)
                        }
                    }

                    override fun onFailure(call: Call<IssueGuidUrlViewModel>, t: Throwable) {
                        dialogFragment.dismissAllowingStateLoss()
                        callback.showError(R.string.plus_error_start_read)
                    }
                })
            } else {
                callback.showError(R.string.plus_offline_read)
            }
        }
    }

    companion object {
        /**
         * Fixed package id used for title and library lookups.
         */
        const val PackageId = 1
    }

}
