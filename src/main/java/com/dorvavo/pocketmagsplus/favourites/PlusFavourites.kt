/*
 * Wraps the favourites API so callers can list, add and remove favourite titles and issues
 * asynchronously, with results reported through a FavouritesResponse listener. Each request is
 * enqueued with Retrofit, and either a transport failure or a non-successful HTTP response ends in
 * onError. Add and remove calls don't report the changed item. On success they chain into
 * getTitles or getIssues, so onSuccess receives the refreshed full list. Issues are converted from
 * IssueAppData into the reader's Issue model, while titles are passed through as TitleAppData.
 */
package com.dorvavo.pocketmagsplus.favourites

import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlusFavourites @Inject constructor() {

    /**
     * This field is injected, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var plusFavouritesApi: PlusFavouritesApi

    fun getTitles(listener: FavouritesResponse<TitleAppData>) {
        plusFavouritesApi.getTitles(1).enqueue(object : Callback<List<TitleAppData>> {
            override fun onFailure(call: Call<List<TitleAppData>>?, t: Throwable?) {
                listener.onError()
            }

            override fun onResponse(call: Call<List<TitleAppData>>?, response: Response<List<TitleAppData>>?) {
                if (response != null && response.isSuccessful) {
                    // A successful response is expected to carry a body. The list is copied into a
                    // new ArrayList before it is handed to the listener.
                    listener.onSuccess(ArrayList(response.body()!!))
                } else {
                    listener.onError()
                }
            }
        })
    }

    fun getIssues(listener: FavouritesResponse<Issue> ) {
        plusFavouritesApi.getIssues(1).enqueue(object : Callback<List<IssueAppData>> {
            override fun onFailure(call: Call<List<IssueAppData>>?, t: Throwable?) {
                listener.onError()
            }

            override fun onResponse(call: Call<List<IssueAppData>>?, response: Response<List<IssueAppData>>?) {
                if (response != null && response.isSuccessful) {
                    // Each IssueAppData is wrapped in an Issue, keeping the server's order.
                    listener.onSuccess(ArrayList(response.body()!!.map { Issue(it) }.toList()))
                } else {
                    listener.onError()
                }
            }
        })
    }

    fun addTitle(magazine: Magazine, listener: FavouritesResponse<TitleAppData>) {
        plusFavouritesApi.putTitle(magazine.titleId).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                listener.onError()
            }

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                if (response != null && response.isSuccessful) {
                    // The listener gets the refreshed full title list rather than the added title,
                    // and a failure of this second request also ends in onError.
                    getTitles(listener)
                } else {
                    listener.onError()
                }
            }
        })
    }

    fun removeTitle(magazine: Magazine, listener: FavouritesResponse<TitleAppData>) {
        plusFavouritesApi.removeTitle(magazine.titleId).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                listener.onError()
            }

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                if (response != null && response.isSuccessful) {
                    // This uses the same refresh as addTitle, so the listener sees the list
                    // without the removed title.
                    getTitles(listener)
                } else {
                    listener.onError()
                }
            }
        })
    }

    fun addIssue(issue: Issue, listener: FavouritesResponse<Issue>) {
        plusFavouritesApi.putIssue(issue.id).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                listener.onError()
            }

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                if (response != null && response.isSuccessful) {
                    // Issue changes are followed by a full reload of the issue list through
                    // getIssues, just as titles are.
                    getIssues(listener)
                } else {
                    listener.onError()
                }
            }
        })
    }

    fun removeIssue(issue: Issue, listener: FavouritesResponse<Issue>) {
        plusFavouritesApi.removeIssue(issue.id).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                listener.onError()
            }

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                if (response != null && response.isSuccessful) {
                    getIssues(listener)
                } else {
                    listener.onError()
                }
            }
        })
    }

    /**
     * Every operation ends in exactly one of these calls. onError carries no cause, so callers
     * cannot tell a network failure from an HTTP error.
     */
    interface FavouritesResponse <T>{
        fun onSuccess(result: List<T>)
        fun onError()
    }
}
