/*
 * Declares a Retrofit service for the user's favourite titles and issues. The GET calls list
 * favourites filtered by a package id query parameter, while the PUT and DELETE calls add or
 * remove a single favourite whose id is sent as the request body.
 */
package com.dorvavo.pocketmagsplus.api.client

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Query

interface PlusFavouritesApi {

    @GET("User/Favourites/titles")
    fun getTitles(@Query("packageid") packageId:Int): Call<List<TitleAppData>>

    @GET("User/Favourites/issues")
    fun getIssues(@Query("packageid") packageId:Int): Call<List<IssueAppData>>

    @PUT("User/Favourites/titles")
    fun putTitle(@Body titleId: Int): Call<Void>

    @PUT("User/Favourites/issues")
    fun putIssue(@Body issueId: Int): Call<Void>

    @HTTP(method = "DELETE", path = "User/Favourites/titles", hasBody = true)
    fun removeTitle(@Body titleId: Int): Call<Void>

    @HTTP(method = "DELETE", path = "User/Favourites/issues", hasBody = true)
    fun removeIssue(@Body issueId: Int): Call<Void>

}
