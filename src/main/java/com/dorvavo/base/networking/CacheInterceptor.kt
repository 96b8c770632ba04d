package com.dorvavo.base.networking

import com.dorvavo.magclonerreader.utils.DeviceInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(private val offlineCache: Long, private val deviceInfo: DeviceInfo) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain?): Response {
        val request = chain!!.request()
        val response = chain.proceed(

                if (deviceInfo.isOnline)
            // online - always make network hit and cache for 5 seconds
                    request.newBuilder().header("Cache-Control", "public, max-age=" + 5).build()
                else
            // offline - only use cached data up to offlineCache seconds stale
                    request.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + offlineCache).build()
        )

        return response
    }
}
