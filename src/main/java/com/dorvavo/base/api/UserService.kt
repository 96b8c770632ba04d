/*
 * Retrofit endpoints that read a user's GDPR settings for a title and post one
 * accepted-or-declined decision for an event id. The setter returns no body.
 */
package com.dorvavo.base.api

import com.dorvavo.magclonerreader.datamodel.Gdpr
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    @GET("gdpr/getgdprsettings")
    fun getGdprSettings(@Query("userguid") userGuid: String, @Query("titleguid") titleGuid: String): Call<Gdpr>

    @FormUrlEncoded
    @POST("gdpr/setgdpr")
    fun setGdpr(@Field("userguid") userGuid: String, @Field("eventid") eventId: Int, @Field("accepted") accepted: Boolean, @Field("titleguid") titleGuid: String): Call<Void>
}
