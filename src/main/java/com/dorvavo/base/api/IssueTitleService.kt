/*
 * Declares the Retrofit endpoints for reading a user's home layout, titles, latest issues,
 * subscriptions and issues from the backend. Each method only builds a Call, and nothing is sent
 * until the caller runs execute or enqueue on it. Every argument is appended to the relative path
 * as a query parameter with the annotated name.
 */
package com.dorvavo.base.api

import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.HomeLayout
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IssueTitleService {

    @GET("Home/GetLayout")
    abstract fun getHomeLayout(@Query("userguid") userGuid: String, @Query("storeid") storeId: Int, @Query("titleguid") titleGuid: String): Call<HomeLayout>

    @GET("getallusertitles/GetAllUserTitles2")
    abstract fun getAllUserTitles(@Query("userguid") userGuid: String): Call<ArrayList<Magazine>>

    @GET("GetLatestIssues/GetUserLatestIssues")
    abstract fun getUserLatestIssues(@Query("userguid") userGuid: String, @Query("days") days: Int, @Query("amount") amount: Int, @Query("storeid") storeId: Int): Call<ArrayList<Issue>>

    @GET("GetSubscriptionInfo/GetSubscriptionInfo")
    abstract fun getSubscriptions(@Query("userguid") userGuid: String, @Query("storeid") storeId: Int, @Query("titleguid") titleGuid: String): Call<GetSubscriptions.GetSubscriptionsValue>

    @GET("getissues/getissues")
    abstract fun getIssues(@Query("userguid") userGuid: String, @Query("storeid") storeId: Int, @Query("titleguid") titleGuid: String): Call<GetIssues.GetIssuesValue>

    /**
     * Unlike the other endpoints it takes no user or store, so the result depends only on the
     * title.
     */
    @GET("getsubscriptioninfo/getprintsubscriptioninfo")
    abstract fun getPrintSubs(@Query("titleguid") titleGuid: String): Call<GetPrintSubs.PrintSubsData>
}
