/*
 * Retrofit declarations for app-wide server calls. Each method returns an unexecuted Call that the
 * caller must execute or enqueue. GET methods send their arguments as query parameters, and POST
 * methods send them as form fields.
 */
package com.dorvavo.base.api

import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerreader.datamodel.AppVersion
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppService {

    @FormUrlEncoded
    @POST("review/addreview")
    fun addReview(@Field("userguid") userGuid: String, @Field("rating") rating: Int, @Field("text") text: String): Call<Void>

    @GET("appversion/checkappversion")
    fun checkAppVersion(@Query("titleguid") titleGuid: String): Call<AppVersion>

    @GET("featuredarticles/getfeaturedarticles")
    fun getFeaturedArticles(@Query("userguid") userGuid: String, @Query("issueid") issueId: Int): Call<List<FeaturedArticle>>

    /**
     * Call<Void> drops any response body, so callers can judge availability from the HTTP status
     * or a failure alone.
     */
    @GET("server/isserveravailable")
    fun isServerAvailable(): Call<Void>
}
