/*
 * Retrofit endpoint that posts a store purchase for a user and an issue as form fields and parses
 * the reply as an IssueResponse.
 */
package com.dorvavo.base.api

import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PurchaseService {

    @FormUrlEncoded
    @POST("purchase/purchaseissue")
    fun purchaseIssue(@Field("storeid") storeId: Int, @Field("userguid") userGuid: String, @Field("issueid") issueId: Int, @Field("originaljson") originalJson: String, @Field("signature") signature: String): Call<PurchaseIssueResponse.IssueResponse>
}
