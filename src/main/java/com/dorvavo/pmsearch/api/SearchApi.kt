/*
 * Retrofit call to GET search/searchtitles, sending query and storeid as URL parameters and
 * reading back a list of Magazine.
 */
package com.dorvavo.pmsearch.api

import com.dorvavo.magclonerreader.datamodel.Magazine

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("search/searchtitles")
    fun search(@Query("query") query: String, @Query("storeid") storeId: Int): Call<ArrayList<Magazine>>
}
