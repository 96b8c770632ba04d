/*
 * Retrofit endpoints that post a user and an issue as form fields to two separate first-read
 * paths, each parsing a Boolean from the response body.
 */
package com.dorvavo.base.api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReaderService {

    @FormUrlEncoded
    @POST("reader/issuefirstread2pages")
    fun issueFirstRead2Pages(@Field("userguid") userGuid: String, @Field("issueid") issueId: Int): Call<Boolean>

    @FormUrlEncoded
    @POST("reader/issuefirstread")
    fun issueFirstRead(@Field("userguid") userGuid: String, @Field("issueid") issueId: Int): Call<Boolean>
}
