/*
 * Declares the Retrofit HTTP endpoints for the Plus service, with paths relative to the base URL
 * given when Retrofit builds this interface. Each method returns a Call that the caller must
 * execute or enqueue before any request is sent. @Path values are put into the URL template and
 * @Query values are appended as query parameters. @Body values are serialized by the configured
 * converter.
 */
package com.dorvavo.pocketmagsplus.api.client

import io.swagger.client.models.CategoryAppData
import io.swagger.client.models.IssueAppData
import io.swagger.client.models.IssueGuidUrlViewModel
import io.swagger.client.models.PackageAppData
import io.swagger.client.models.ReadEvent
import io.swagger.client.models.TitleAppData
import io.swagger.client.models.UserPackageSubscriptionAppData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getIssues and getIssueUrl both map to GET Issues/{…}. They differ only in the extra
 * userPackageId query parameter and in the response type.
 */
interface PlusApi {

    // Titles
    //-----------------------------------------------------

    @GET("Packages/{packageId}")
    fun getTitles(@Path("packageId") packageId:Int): Call<PackageAppData>

    /**
     * Takes the package id in the path and adds the day window as the noOfDays query parameter.
     */
    @GET("Packages/{packageId}/issues/latest")
    fun getLatestIssues(@Path("packageId") packageId:Int, @Query("noOfDays") noOfDays:Int): Call<List<TitleAppData>>

    /**
     * Takes the user's package id as a query parameter, unlike the package-scoped calls that put
     * the id in the path.
     */
    @GET("User/Favourites/issues/new")
    fun getUserLatestIssues(@Query("userPackageId") userPackageId:Int, @Query("noOfDays") noOfDays:Int): Call<List<TitleAppData>>


    // Issues
    //-----------------------------------------------------

    @GET("Issues/{titleGuid}")
    fun getIssues(@Path("titleGuid") titleGuid:String, @Query("userPackageId") userPackageId:Int): Call<List<IssueAppData>>




    // User
    //-----------------------------------------------------

    @GET("User/Packages/{packageId}")
    fun getUserPackageStatus(@Path("packageId") packageId:Int): Call<UserPackageSubscriptionAppData>

    // Issues
    //-----------------------------------------------------
    @GET("Issues/{issueId}")
    fun getIssueUrl(
            @Path("issueId") issueId:Int
    ): Call<IssueGuidUrlViewModel>


    // Purchases
    //-----------------------------------------------------
    @POST("PlusPurchases/{packageId}/subscription/google")
    fun purchaseSubscription(
            @Path("packageId") packageId:Int,
            @Body token: String
    ): Call<UserPackageSubscriptionAppData>

    // Categories
    //------------------------------------------------------
    @GET("Categories")
    fun getCategories(): Call<List<CategoryAppData>>

    // Read data
    //---------------------------------------------------------
    @PUT("User/Packages/{userPackageId}/readmultiple")
    fun putReadData(
            @Path("userPackageId") userPackageId:Int,
            @Body body: List<ReadEvent>
    ): Call<Void>
}
